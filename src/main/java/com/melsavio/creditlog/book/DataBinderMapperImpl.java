/*
 * Resolves Android layout resource ids and root-view tags to this app's concrete ViewDataBinding
 * classes, and turns binding-variable ids back into their names. A call to getDataBinder with a
 * single view first shrinks the R.layout id to a dense index from 1 to 44 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal the matching
 * "layout/<name>_0" string before it constructs the binding. getLayoutId runs the other way, from
 * tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. The tables are static, filled once in static initializers and only read
 * afterwards, so a layout added to one must also be added to the others and to the switch, or
 * lookups for it quietly give null or 0.
 */
package com.melsavio.creditlog.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.databinding.ActivityAllTransactionListBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityBackupTransferGuidBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityCustomerAddEditBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityCustomerListBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityCustomerTransactionListBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityDisclosureBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityMainDashboardBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityMainDrawerBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityMainPagerBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityProVersionPurchaseBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityProductSelectionBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityReportsListBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityRestoreListBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivitySettingBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivitySplashBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityTransactionAddEditBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityTransactionCustomerFilterAddEditBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityTransactionFilterAddEditBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityUserAddEditBindingImpl;
import com.melsavio.creditlog.book.databinding.ActivityUserListBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogBackupBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogExportBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogRecyclerListBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogRestoreBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogTransactionDetailsBindingImpl;
import com.melsavio.creditlog.book.databinding.AlertDialogTwoButtonBindingImpl;
import com.melsavio.creditlog.book.databinding.AppBarMainBindingImpl;
import com.melsavio.creditlog.book.databinding.DialogProgressBindingImpl;
import com.melsavio.creditlog.book.databinding.DialogUnlockBindingImpl;
import com.melsavio.creditlog.book.databinding.FragmentMainBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomTabBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomerBindingImpl;
import com.melsavio.creditlog.book.databinding.RowCustomerTransactionBindingImpl;
import com.melsavio.creditlog.book.databinding.RowDashboardItemBindingImpl;
import com.melsavio.creditlog.book.databinding.RowDrawerItemBindingImpl;
import com.melsavio.creditlog.book.databinding.RowProductSelectionBindingImpl;
import com.melsavio.creditlog.book.databinding.RowSelectionItemBindingImpl;
import com.melsavio.creditlog.book.databinding.RowTransactionBindingImpl;
import com.melsavio.creditlog.book.databinding.RowUserBindingImpl;
import com.melsavio.creditlog.book.databinding.SortDialogBindingImpl;
import com.melsavio.creditlog.book.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers for exactly the 44 layouts listed below. Any other layout id yields null from
 * getDataBinder and 0 from getLayoutId, and collectDependencies names the base-adapters mapper as
 * a further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 44 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key. getDataBinder relies on that and treats 0 as a layout this mapper
   * does not know. A new layout needs the next unused number here, a put in the static block and a
   * case in the switch.
   */
  private static final int LAYOUT_ACTIVITYALLTRANSACTIONLIST = 1;

  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERADDEDIT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST = 5;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 6;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 8;

  private static final int LAYOUT_ACTIVITYMAINPAGER = 9;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 10;

  private static final int LAYOUT_ACTIVITYPRODUCTSELECTION = 11;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 12;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYTRANSACTIONADDEDIT = 16;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT = 17;

  private static final int LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT = 18;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 19;

  private static final int LAYOUT_ACTIVITYUSERLIST = 20;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 21;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 22;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 23;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 24;

  private static final int LAYOUT_ALERTDIALOGTRANSACTIONDETAILS = 25;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 26;

  private static final int LAYOUT_APPBARMAIN = 27;

  private static final int LAYOUT_DIALOGPROGRESS = 28;

  private static final int LAYOUT_DIALOGUNLOCK = 29;

  private static final int LAYOUT_FRAGMENTMAIN = 30;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 31;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 32;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 33;

  private static final int LAYOUT_ROWCUSTOMTAB = 34;

  private static final int LAYOUT_ROWCUSTOMER = 35;

  private static final int LAYOUT_ROWCUSTOMERTRANSACTION = 36;

  private static final int LAYOUT_ROWDASHBOARDITEM = 37;

  private static final int LAYOUT_ROWDRAWERITEM = 38;

  private static final int LAYOUT_ROWPRODUCTSELECTION = 39;

  private static final int LAYOUT_ROWSELECTIONITEM = 40;

  private static final int LAYOUT_ROWTRANSACTION = 41;

  private static final int LAYOUT_ROWUSER = 42;

  private static final int LAYOUT_SORTDIALOG = 43;

  /**
   * The highest index, 44, equals the number of layouts. The capacities given to the two lookup
   * tables match it only for sizing, not for correctness, since both containers grow when more
   * entries are put.
   */
  private static final int LAYOUT_TOOLBARBINDING = 44;

  /**
   * Keys are R.layout resource ids, which are large resource integers, and values are the small
   * indexes above; the initial capacity of 44 matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it.
    // Putting the same R.layout id twice would keep only the last index, so each layout appears
    // here once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_transaction_list, LAYOUT_ACTIVITYALLTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_add_edit, LAYOUT_ACTIVITYCUSTOMERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_transaction_list, LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager, LAYOUT_ACTIVITYMAINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_selection, LAYOUT_ACTIVITYPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_add_edit, LAYOUT_ACTIVITYTRANSACTIONADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_customer_filter_add_edit, LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_filter_add_edit, LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_transaction_details, LAYOUT_ALERTDIALOGTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer, LAYOUT_ROWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer_transaction, LAYOUT_ROWCUSTOMERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_selection, LAYOUT_ROWPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_dialog, LAYOUT_SORTDIALOG);
    // Last put; the table now holds 44 keys, and nothing in this class writes to it after this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for one inflated root view. Unknown layout ids return null, and a known
   * layout whose tag is null throws RuntimeException. A known layout whose tag differs from the
   * expected string throws IllegalArgumentException; otherwise the matching BindingImpl is
   * constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_user maps to 42, and any id not put in the static block maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes above 0 belong to this mapper; for anything else the method skips the tag check
    // entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and a variant suffix, and it is the only thing
      // checked against the layout id before a binding is created.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a missing tag fails the same way for every known
        // layout, with no layout name in the message.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 44 has a case, so no value read from the lookup can leave the switch
      // unmatched. Each case compares the tag with one exact string ending in _0 and builds one
      // class, with no fallback to any other variant.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLTRANSACTIONLIST: {
          // Trace: layoutId R.layout.activity_all_transaction_list gives index 1, the tag
          // "layout/activity_all_transaction_list_0" passes, and
          // ActivityAllTransactionListBindingImpl is returned. A tag of
          // "layout/activity_all_transaction_list_1" reaches the throw below instead.
          if ("layout/activity_all_transaction_list_0".equals(tag)) {
            return new ActivityAllTransactionListBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_all_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERADDEDIT: {
          if ("layout/activity_customer_add_edit_0".equals(tag)) {
            return new ActivityCustomerAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLIST: {
          if ("layout/activity_customer_list_0".equals(tag)) {
            return new ActivityCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST: {
          if ("layout/activity_customer_transaction_list_0".equals(tag)) {
            return new ActivityCustomerTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            return new ActivityMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPAGER: {
          if ("layout/activity_main_pager_0".equals(tag)) {
            return new ActivityMainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
          if ("layout/activity_pro_version_purchase_0".equals(tag)) {
            return new ActivityProVersionPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSELECTION: {
          if ("layout/activity_product_selection_0".equals(tag)) {
            return new ActivityProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONADDEDIT: {
          if ("layout/activity_transaction_add_edit_0".equals(tag)) {
            return new ActivityTransactionAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_add_edit is invalid. Received: " + tag);
        }
        // The two filter layouts, indexes 17 and 18, have separate tags and classes. A view
        // inflated from one cannot be bound as the other, because the tag strings differ.
        case  LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT: {
          if ("layout/activity_transaction_customer_filter_add_edit_0".equals(tag)) {
            return new ActivityTransactionCustomerFilterAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_customer_filter_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT: {
          if ("layout/activity_transaction_filter_add_edit_0".equals(tag)) {
            return new ActivityTransactionFilterAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_filter_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new ActivityUserAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        // The alert-dialog layouts, indexes 21 to 26, follow the same exact-match rule as the
        // activity layouts above.
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
          if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
            return new AlertDialogRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTRANSACTIONDETAILS: {
          if ("layout/alert_dialog_transaction_details_0".equals(tag)) {
            return new AlertDialogTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Row layouts, indexes 31 to 42, are resolved here too. Each inflated row view must carry
        // its own tag, since a null tag throws before this switch is reached.
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMER: {
          if ("layout/row_customer_0".equals(tag)) {
            return new RowCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMERTRANSACTION: {
          if ("layout/row_customer_transaction_0".equals(tag)) {
            return new RowCustomerTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_customer_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTSELECTION: {
          if ("layout/row_product_selection_0".equals(tag)) {
            return new RowProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONITEM: {
          if ("layout/row_selection_item_0".equals(tag)) {
            return new RowSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSER: {
          if ("layout/row_user_0".equals(tag)) {
            return new RowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTDIALOG: {
          if ("layout/sort_dialog_0".equals(tag)) {
            return new SortDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_dialog is invalid. Received: " + tag);
        }
        // Index 44 is the last case. A new layout needs a new case for its constant, or
        // getDataBinder returns null for it even when the lookup knows it.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table. For a valid index every case either returns
    // or throws, so the switch never falls out to here.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for unknown layouts. For a known layout it only checks that the first view has
   * a tag and then still returns null, because this method has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array or a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method; unknown layouts skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: it returns the R.layout id for an exact tag
   * string, or 0 when the tag is null or absent from InnerLayoutIdLookup. For example,
   * "layout/sort_dialog_0" returns R.layout.sort_dialog, while "layout/sort_dialog_1" or
   * "sort_dialog" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for a null tag without reading the lookup table at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id, or null when the id has no entry. Ids 0 to 53 are
   * filled: 0 gives "_all", 5 gives "amount" and 53 gives "viewType", while 54 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here triggers its static initializer, so the name table is
    // built only when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The single entry is the androidx base-adapters
   * mapper, created anew on each call, hence the initial capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, its static block runs only when sKeys is
   * first read, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 54 equals the number of entries, ids 0 through 53 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 is "_all", and ids 1 to 53 follow the names in alphabetical order. Keeping that order
      // makes a missing or duplicated name easy to spot when the list changes.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "add");
      sKeys.put(3, "addNotes");
      sKeys.put(4, "address");
      sKeys.put(5, "amount");
      sKeys.put(6, "arrayList");
      sKeys.put(7, "back");
      sKeys.put(8, "carryForward");
      sKeys.put(9, "carryForwardBal");
      sKeys.put(10, "carryForwardType");
      sKeys.put(11, "credit");
      sKeys.put(12, "creditsCount");
      sKeys.put(13, "currentBalance");
      sKeys.put(14, "currentBalanceType");
      sKeys.put(15, "customerDataModel");
      sKeys.put(16, "customerId");
      sKeys.put(17, "customerRowModel");
      sKeys.put(18, "dataModel");
      sKeys.put(19, "dateFilter");
      sKeys.put(20, "dateTimeInMillis");
      sKeys.put(21, "debit");
      sKeys.put(22, "delete");
      sKeys.put(23, "emailId");
      sKeys.put(24, "filterModel");
      sKeys.put(25, "filterType");
      sKeys.put(26, "fromDateInMillis");
      sKeys.put(27, "home");
      sKeys.put(28, "lastTransactionTime");
      sKeys.put(29, "mobileNo");
      sKeys.put(30, "model");
      sKeys.put(31, "name");
      sKeys.put(32, "note");
      sKeys.put(33, "otherEt");
      sKeys.put(34, "otherEtHint");
      sKeys.put(35, "otherEtText");
      sKeys.put(36, "otherMenu");
      sKeys.put(37, "paymentsCount");
      sKeys.put(38, "pdf");
      sKeys.put(39, "productRowModel");
      sKeys.put(40, "progressMenu");
      sKeys.put(41, "rowModel");
      sKeys.put(42, "searchMenu");
      sKeys.put(43, "selected");
      sKeys.put(44, "share");
      sKeys.put(45, "showSummary");
      sKeys.put(46, "sortType");
      sKeys.put(47, "spinnerMenu");
      sKeys.put(48, "title");
      sKeys.put(49, "toDateInMillis");
      sKeys.put(50, "total");
      sKeys.put(51, "transactionType");
      sKeys.put(52, "type");
      // 53 is the highest id; convertBrIdToString returns null for anything above it.
      sKeys.put(53, "viewType");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values the R.layout ids, with 44 entries, one for each
     * layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each tag here must be identical to the string tested in the matching getDataBinder case.
      // If they drift apart, getLayoutId still finds the layout, but getDataBinder then rejects
      // the same tag with IllegalArgumentException.
      sKeys.put("layout/activity_all_transaction_list_0", R.layout.activity_all_transaction_list);
      sKeys.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_customer_add_edit_0", R.layout.activity_customer_add_edit);
      sKeys.put("layout/activity_customer_list_0", R.layout.activity_customer_list);
      sKeys.put("layout/activity_customer_transaction_list_0", R.layout.activity_customer_transaction_list);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_main_dashboard_0", R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
      sKeys.put("layout/activity_main_pager_0", R.layout.activity_main_pager);
      sKeys.put("layout/activity_pro_version_purchase_0", R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_product_selection_0", R.layout.activity_product_selection);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transaction_add_edit_0", R.layout.activity_transaction_add_edit);
      sKeys.put("layout/activity_transaction_customer_filter_add_edit_0", R.layout.activity_transaction_customer_filter_add_edit);
      sKeys.put("layout/activity_transaction_filter_add_edit_0", R.layout.activity_transaction_filter_add_edit);
      sKeys.put("layout/activity_user_add_edit_0", R.layout.activity_user_add_edit);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_recycler_list_0", R.layout.alert_dialog_recycler_list);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_transaction_details_0", R.layout.alert_dialog_transaction_details);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/row_custom_spinner_item_0", R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_custom_tab_0", R.layout.row_custom_tab);
      sKeys.put("layout/row_customer_0", R.layout.row_customer);
      sKeys.put("layout/row_customer_transaction_0", R.layout.row_customer_transaction);
      sKeys.put("layout/row_dashboard_item_0", R.layout.row_dashboard_item);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/row_product_selection_0", R.layout.row_product_selection);
      sKeys.put("layout/row_selection_item_0", R.layout.row_selection_item);
      sKeys.put("layout/row_transaction_0", R.layout.row_transaction);
      sKeys.put("layout/row_user_0", R.layout.row_user);
      sKeys.put("layout/sort_dialog_0", R.layout.sort_dialog);
      // Last entry. Together with the switch and INTERNAL_LAYOUT_ID_LOOKUP, this makes three
      // places that must list the same 44 layouts.
      sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}

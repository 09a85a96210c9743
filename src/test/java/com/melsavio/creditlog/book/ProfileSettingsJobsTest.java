/*
 * Exercises profiles, settings and the pro upgrade screen under Robolectric, for a returning user
 * who already chose personalized ads and owns one profile named Shop. Screens are mostly reached
 * through the customer list's drawer. Each change is checked in AppPref, in the Room DAOs and in
 * what the screens show after returning. Profiles hold customers, so tests seed customers per
 * profile to see which data a switch, a delete or a clear-all touches. Helpers at the end open
 * drawer items, read list rows, save editors, pick spinner entries and look up profiles by id.
 */
package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.ProVersionPurchaseActivity;
import com.melsavio.creditlog.book.appBase.view.SettingActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;
import com.melsavio.creditlog.book.appBase.view.user.UserListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileSettingsJobsTest extends JobTest {

    private String shopId;

    /**
     * Consent is stored as personalized here, so the settings consent dialog opens with that
     * choice checked.
     */
    @Before
    public void returningUserWithAProfile() {
        returningUser(ConsentStatus.PERSONALIZED);
        shopId = profile("Shop");
    }

    @Test
    public void profilesCanBeAddedSwitchedEditedAndDeleted() {
        // The list header shows the current profile's name.
        CustomerListActivity list = start(CustomerListActivity.class, null);
        assertEquals("Shop", text(list, R.id.profileName));
        UserListActivity users = fromDrawer(list, R.id.drawer_manager_profile, UserListActivity.class);

        users.findViewById(R.id.fabAdd).performClick();
        AddEditUserActivity editor = startNext(users, AddEditUserActivity.class);
        type(editor, R.id.etName, "Home");
        // Marks the new profile as a business type before saving.
        editor.findViewById(R.id.txtBusiness).performClick();
        save(editor, users);
        // Saving a new profile makes it current and active, and Shop is no longer active.
        String homeId = AppPref.getCurrentUserId(context);
        assertNotEquals(shopId, homeId);
        UserRowModel home = user(homeId);
        assertEquals("Home", home.getName());
        assertEquals(Constants.USER_TYPE_BUSINESS, home.getType());
        assertTrue(home.isActive());
        assertFalse(user(shopId).isActive());

        // Row 0 holds Shop here; its select button switches the current id back and flips both
        // active flags.
        row(users, 0).findViewById(R.id.imgSelect).performClick();
        assertEquals(shopId, AppPref.getCurrentUserId(context));
        assertTrue(user(shopId).isActive());
        assertFalse(user(homeId).isActive());

        row(users, 0).performClick();
        editor = startNext(users, AddEditUserActivity.class);
        // Surrounding spaces are trimmed on save, so the stored name is Shop Two.
        type(editor, R.id.etName, "  Shop Two  ");
        save(editor, users);
        assertEquals("Shop Two", db().userDao().getName(shopId));

        // Row 1 is Home, now inactive, so it can be deleted once the dialog is confirmed.
        row(users, 1).performClick();
        editor = startNext(users, AddEditUserActivity.class);
        editor.findViewById(R.id.imgDelete).performClick();
        click(R.id.btnOk);
        returnTo(users, editor);
        assertEquals(1, db().userDao().getAll().size());
        // Both the table and the adapter drop to one profile.
        assertEquals(1, ((RecyclerView) users.findViewById(R.id.recycler)).getAdapter().getItemCount());

        users.findViewById(R.id.imgBack).performClick();
        returnTo(list, users);
        // Back on the list, the header shows the renamed current profile.
        assertEquals("Shop Two", ((TextView) list.findViewById(R.id.profileName)).getText().toString());
    }

    @Test
    public void anEmptyProfileNameIsRefused() {
        UserListActivity users = start(UserListActivity.class, null);
        users.findViewById(R.id.fabAdd).performClick();
        AddEditUserActivity editor = startNext(users, AddEditUserActivity.class);
        EditText name = editor.findViewById(R.id.etName);
        // A name made only of spaces counts as empty.
        name.setText("   ");
        editor.findViewById(R.id.imgOther).performClick();
        assertFalse(editor.isFinishing());
        assertNotNull(name.getError());
        assertEquals(1, db().userDao().getAll().size());
        // Nothing is saved, and the current profile stays Shop.
        assertEquals(shopId, AppPref.getCurrentUserId(context));
    }

    @Test
    public void onlyAnInactiveProfileCanBeDeletedAndItTakesItsTransactionsWithIt() {
        String homeId = profile("Home");
        // Each profile gets one customer with a single 100 credit and no payment, so each customer
        // has one transaction to lose.
        String c1 = customer(shopId, "Customer c1", null, 100, 0, System.currentTimeMillis());
        String c2 = customer(homeId, "Customer c2", null, 100, 0, System.currentTimeMillis());
        UserListActivity users = start(UserListActivity.class, null);

        // Row 1 is the active profile, and its editor hides the delete button.
        row(users, 1).performClick();
        AddEditUserActivity active = startNext(users, AddEditUserActivity.class);
        assertEquals(View.GONE, active.findViewById(R.id.imgDelete).getVisibility());

        // Deleting the inactive profile in row 0 removes c1's transaction, while the other
        // profile's c2 keeps its one.
        row(users, 0).performClick();
        AddEditUserActivity editor = startNext(users, AddEditUserActivity.class);
        editor.findViewById(R.id.imgDelete).performClick();
        click(R.id.btnOk);
        assertTrue(editor.isFinishing());
        assertEquals(1, db().userDao().getAll().size());
        assertTrue(db().transactionDao().getAllCustomer(c1).isEmpty());
        assertEquals(1, db().transactionDao().getAllCustomer(c2).size());
    }

    @Test
    public void settingsStoreFormatsCurrencyLockAndConsentAndClearAllData() {
        // Two profiles with one customer each; the list shows only the current profile's customer,
        // so 1 of the 2.
        String homeId = profile("Home");
        String c2 = customer(homeId, "Customer c2", null, 100, 0, System.currentTimeMillis());
        String c1 = customer(shopId, "Customer c1", null, 100, 0, System.currentTimeMillis());
        AppPref.setCurrentUserId(context, shopId);
        // A secured device lets the system lock be switched on below.
        deviceSecure(true);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        SettingActivity settings = fromDrawer(list, R.id.drawer_setting, SettingActivity.class);

        // Spinner positions map to stored values: date 1 is MM/dd/yyyy and time 1 is HH:mm.
        // Currency 2 stores its label as the name and its value as the symbol.
        assertEquals("MM/dd/yyyy", pick(settings, R.id.spinnerDateFormat, 1).getLabel());
        assertEquals("MM/dd/yyyy", AppPref.getDateFormat(context));
        pick(settings, R.id.spinnerTimeFormat, 1);
        assertEquals("HH:mm", AppPref.getTimeFormat(context));
        SpinnerRowModel currency = pick(settings, R.id.spinnerCurrency, 2);
        assertEquals(currency.getLabel(), AppPref.getCurrencyName(context));
        assertEquals(currency.getValue(), AppPref.getCurrencySymbol(context));

        settings.findViewById(R.id.cardSysLock).performClick();
        assertTrue(AppPref.isSystemLock(context));

        // The consent dialog starts on the stored personalized choice; switching to
        // non-personalized updates the consent SDK and sets npaflag.
        settings.findViewById(R.id.cardAdsSetting).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        RadioButton personalized = consent.findViewById(R.id.radioPersonalized);
        assertTrue(personalized.isChecked());
        ((RadioButton) consent.findViewById(R.id.radioNonPersonalized)).setChecked(true);
        consent.findViewById(R.id.btnOk).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertTrue(AdConstants.npaflag);

        // Clearing all data removes the customers and transactions of both profiles but keeps both
        // profiles.
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        click(R.id.btnOk);
        assertTrue(db().customerDao().getAllId(shopId).isEmpty());
        assertTrue(db().customerDao().getAllId(homeId).isEmpty());
        assertTrue(db().transactionDao().getAllCustomer(c1).isEmpty());
        assertTrue(db().transactionDao().getAllCustomer(c2).isEmpty());
        assertEquals(2, db().userDao().getAll().size());

        settings.findViewById(R.id.imgBack).performClick();
        returnTo(list, settings);
        // The list empties on return, going from 1 row to 0.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void settingsOpenOnTheStoredChoicesAndReportNoChangeWhenNothingChanged() {
        // Position 2 holds yyyy/MM/dd, and opening the screen must not overwrite the stored
        // choice.
        AppPref.setDateFormat(context, "yyyy/MM/dd");
        SettingActivity settings = start(SettingActivity.class, null);
        idle(1);
        assertEquals(2, ((Spinner) settings.findViewById(R.id.spinnerDateFormat)).getSelectedItemPosition());
        assertEquals("yyyy/MM/dd", AppPref.getDateFormat(context));
        settings.findViewById(R.id.imgBack).performClick();
        // Leaving without a change reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    @Test
    public void theSystemLockNeedsADeviceLockAndSwitchesOffAgain() {
        SettingActivity settings = start(SettingActivity.class, null);
        // Without a device lock the switch stays off and a toast says why.
        settings.findViewById(R.id.imgSysLock).performClick();
        assertFalse(AppPref.isSystemLock(context));
        assertEquals("Set a screen lock on your device first", ShadowToast.getTextOfLatestToast());

        deviceSecure(true);
        // Once the device is secure, the same button toggles the lock on and then off.
        settings.findViewById(R.id.imgSysLock).performClick();
        assertTrue(AppPref.isSystemLock(context));
        settings.findViewById(R.id.imgSysLock).performClick();
        assertFalse(AppPref.isSystemLock(context));
    }

    @Test
    public void goProAsksBillingWhichAnswersUnpaidSoAdFreeStaysOff() {
        CustomerListActivity list = start(CustomerListActivity.class, null);
        ProVersionPurchaseActivity pro = fromDrawer(list, R.id.drawerProversion, ProVersionPurchaseActivity.class);
        // The offer text is captured first to show that a failed purchase changes nothing on
        // screen.
        String offer = text(pro, R.id.textButton);
        // A purchase that does not complete shows a toast, keeps the offer text and leaves ad-free
        // off.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertEquals("The purchase did not complete.", ShadowToast.getTextOfLatestToast());
        assertEquals(offer, text(pro, R.id.textButton));
        assertFalse(AppPref.getIsAdfree(context));
    }

    @Test
    public void goProShowsThePlanAsBoughtWhenAlreadyAdFree() {
        AppPref.setIsAdfree(context, true);
        ProVersionPurchaseActivity pro = start(ProVersionPurchaseActivity.class, null);
        // An ad-free user sees Purchased, and tapping the plan shows no toast at all.
        assertEquals("Purchased", text(pro, R.id.textButton));
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Scans every profile for the id and throws AssertionError when none matches, so callers never
     * get null.
     */
    private UserRowModel user(String id) {
        for (UserRowModel user : db().userDao().getAll()) {
            if (user.getId().equals(id)) return user;
        }
        throw new AssertionError("no profile " + id);
    }

    /**
     * Opens the drawer and idles so its items can take the click. It then taps the item, expects
     * the given screen to start and idles again so that screen settles.
     */
    private static <T extends Activity> T fromDrawer(CustomerListActivity list, int item, Class<T> screen) {
        list.findViewById(R.id.imgDrawer).performClick();
        idle(1);
        list.findViewById(item).performClick();
        T next = startNext(list, screen);
        idle(1);
        return next;
    }

    /**
     * Idles first so the recycler binds its rows. findViewHolderForAdapterPosition returns null
     * for a position with no bound holder, which would make the itemView read throw.
     */
    private static View row(UserListActivity users, int position) {
        idle(1);
        RecyclerView recycler = users.findViewById(R.id.recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Saves with imgOther and waits for the return to the calling screen.
     */
    private static void save(AddEditUserActivity editor, Activity caller) {
        editor.findViewById(R.id.imgOther).performClick();
        returnTo(caller, editor);
    }

    /**
     * Selects by position and idles so the selection listener can store the choice. It then
     * returns the model now selected, so callers can check its label or value.
     */
    private static SpinnerRowModel pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        idle(1);
        return (SpinnerRowModel) spinner.getSelectedItem();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

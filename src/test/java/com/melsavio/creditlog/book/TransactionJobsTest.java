package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AddEditTransactionFilterActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AllTransactionListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.ProductSelectionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h1600dp")
public class TransactionJobsTest extends JobTest {

    static final int CREDIT = Constants.TRANSACTION_TYPE_CREDIT, PAYMENT = Constants.TRANSACTION_TYPE_DEBIT;

    @Test
    public void allTransactionsListTheProfilesRowsAndShowOnesDetails() {
        String ann = customer(context, "Ann", "");
        String bob = customer(context, "Bob", "");
        transaction(context, ann, CREDIT, 250, noon(0), "rice");
        transaction(context, bob, PAYMENT, 40, noon(1), "");
        otherProfileWithARow(context);

        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        list.findViewById(R.id.drawer_all_transaction).performClick();
        AllTransactionListActivity all = next(list, AllTransactionListActivity.class);
        idle(1);
        assertEquals(asList("Ann", "Bob"), names(all));
        assertEquals(asList("250.00", "40.00"), amounts(all));
        all.findViewById(R.id.imgShow).performClick();
        idle(1);
        assertTrue(shown(all).containsAll(asList("210.00", "Due", "1 Credits", "250.00", "1 Payments", "40.00")));

        rows(all).get(0).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        idle(1);
        assertTrue(details.isShowing());
        assertTrue(shown(details.getWindow().getDecorView()).containsAll(asList("Ann", "250.00", "rice")));
        details.findViewById(R.id.imgClose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void filterAllTransactionsByDateTypeAndPickedCustomerThenReset() {
        String ann = customer(context, "Ann", "");
        String bob = customer(context, "Bob", "");
        transaction(context, ann, CREDIT, 250, noon(0), "");
        transaction(context, bob, CREDIT, 100, noon(0), "");
        transaction(context, bob, PAYMENT, 40, noon(0), "");
        transaction(context, bob, CREDIT, 70, noon(3), "");
        AllTransactionListActivity all = start(AllTransactionListActivity.class, null);
        all.findViewById(R.id.imgShow).performClick();
        idle(1);

        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = next(all, AddEditTransactionFilterActivity.class);
        filter.findViewById(R.id.radioSortToday).performClick();
        filter.findViewById(R.id.radioTypeIncome).performClick();
        filter.findViewById(R.id.cardProduct).performClick();
        ProductSelectionActivity pick = next(filter, ProductSelectionActivity.class);
        idle(1);
        row(pick, "Bob").performClick();
        deliver(filter, pick);
        idle(1);
        assertEquals("Bob", ((TextView) filter.findViewById(R.id.etName)).getText().toString());
        filter.findViewById(R.id.imgAdd).performClick();
        deliver(all, filter);
        idle(1);
        assertEquals(singletonList("100.00"), amounts(all));
        assertTrue(shown(all).containsAll(asList("Today's Credits Of Bob", "1 Credits", "0 Payments")));
        assertEquals(R.drawable.filter_filled, icon(all, R.id.imgAdd));

        all.findViewById(R.id.imgAdd).performClick();
        filter = next(all, AddEditTransactionFilterActivity.class);
        filter.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        deliver(all, filter);
        idle(1);
        assertEquals(4, rows(all).size());
        assertTrue(shown(all).containsAll(asList("All Transactions ", "3 Credits", "1 Payments")));
        assertEquals(R.drawable.filter_empty, icon(all, R.id.imgAdd));
    }

    @Test
    public void eachDateRangeAndTypeKeepsItsOwnRowsAndTheCountsAgree() {
        Calendar lastSaturday = Calendar.getInstance();
        lastSaturday.setTimeInMillis(noon(0));
        lastSaturday.add(Calendar.DAY_OF_MONTH, -lastSaturday.get(Calendar.DAY_OF_WEEK));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.setTimeInMillis(noon(0));
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        String ann = customer(context, "Ann", "");
        transaction(context, ann, CREDIT, 1, noon(0), "");
        transaction(context, ann, CREDIT, 2, noon(1), "");
        transaction(context, ann, CREDIT, 3, lastSaturday.getTimeInMillis(), "");
        transaction(context, ann, CREDIT, 4, lastMonth.getTimeInMillis(), "");
        transaction(context, ann, PAYMENT, 5, lastMonth.getTimeInMillis(), "");
        AllTransactionListActivity all = start(AllTransactionListActivity.class, null);
        all.findViewById(R.id.imgShow).performClick();
        idle(1);

        assertEquals(singletonList("1.00"), credits(all, R.id.radioSortToday));
        assertRange(credits(all, R.id.radioSortYesterday), "2.00", "1.00");
        assertRange(credits(all, R.id.radioSortLastWeek), "3.00", "1.00");
        assertRange(credits(all, R.id.radioSortThisMonth), "1.00", "4.00");
        assertRange(credits(all, R.id.radioSortLastMonth), "4.00", "1.00");

        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = next(all, AddEditTransactionFilterActivity.class);
        filter.findViewById(R.id.radioDateFilter).performClick();
        pickDate(filter, R.id.linFromDate, lastMonth);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(noon(1));
        pickDate(filter, R.id.linToDate, yesterday);
        filter.findViewById(R.id.radioTypeIncome).performClick();
        filter.findViewById(R.id.imgAdd).performClick();
        deliver(all, filter);
        idle(1);
        List<String> between = amounts(all);
        assertTrue(between.containsAll(asList("2.00", "4.00")) && !between.contains("1.00"));
        assertTrue(shown(all).contains(between.size() + " Credits"));

        List<String> payments = filter(all, R.id.radioSortAll, R.id.radioTypeExpense);
        assertEquals(singletonList("5.00"), payments);
        assertTrue(shown(all).containsAll(asList("0 Credits", "1 Payments")));
    }

    private static void assertRange(List<String> amounts, String in, String out) {
        assertTrue(amounts + " lacks " + in, amounts.contains(in));
        assertFalse(amounts + " has " + out, amounts.contains(out));
    }

    /** Credits in the list after the given date range, checked against the count the totals query gives. */
    private static List<String> credits(AllTransactionListActivity all, int range) {
        List<String> amounts = filter(all, range, R.id.radioTypeIncome);
        assertTrue(shown(all).contains(amounts.size() + " Credits"));
        return amounts;
    }

    private static List<String> filter(AllTransactionListActivity all, int... choices) {
        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = next(all, AddEditTransactionFilterActivity.class);
        for (int choice : choices) filter.findViewById(choice).performClick();
        filter.findViewById(R.id.imgAdd).performClick();
        deliver(all, filter);
        idle(1);
        return amounts(all);
    }

    static void pickDate(Activity screen, int field, Calendar day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    // --- helpers shared with ExportJobsTest ---

    /** Adds a customer to the current profile "u1", which the first call makes. */
    static String customer(Context context, String name, String phone) {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        if (!"u1".equals(AppPref.getCurrentUserId(context))) {
            UserRowModel user = new UserRowModel();
            user.setId("u1");
            user.setName("Shop");
            db.userDao().insert(user);
            AppPref.setCurrentUserId(context, "u1");
        }
        return customerOf(context, "u1", name, phone);
    }

    static String customerOf(Context context, String userId, String name, String phone) {
        CustomerRowModel row = new CustomerRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setUserId(userId);
        row.setName(name);
        row.setMobileNo(phone);
        row.setEmailId("");
        row.setAddress("");
        AppDataBase.getAppDatabase(context).customerDao().insert(row);
        return row.getId();
    }

    static void otherProfileWithARow(Context context) {
        transaction(context, customerOf(context, "u2", "Zed", ""), CREDIT, 999, noon(0), "");
    }

    static void transaction(Context context, String customerId, int type, double amount, long when, String note) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setCustomerId(customerId);
        row.setTransactionType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(when);
        row.setNote(note);
        AppDataBase.getAppDatabase(context).transactionDao().insert(row);
    }

    static long noon(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return day.getTimeInMillis();
    }

    /** Starts the screen the given one started last, with the intent passed through a Parcel as Android does. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, parcelled(intent));
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void deliver(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent result = shadowOf(finished).getResultIntent();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                result == null ? null : parcelled(result));
    }

    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The texts a user can see under the view. */
    static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    static List<View> rows(Activity screen) {
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(recycler.getChildAt(i));
        return rows;
    }

    static View row(Activity screen, String text) {
        for (View row : rows(screen)) if (shown(row).contains(text)) return row;
        throw new AssertionError("no row shows " + text);
    }

    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) names.add(shown(row).get(0));
        return names;
    }

    static List<String> amounts(Activity screen) {
        List<String> amounts = new ArrayList<>();
        for (View row : rows(screen)) {
            for (String text : shown(row)) {
                if (text.matches("\\d+\\.\\d\\d")) {
                    amounts.add(text);
                    break;
                }
            }
        }
        return amounts;
    }
}

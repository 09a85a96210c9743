/*
 * Robolectric tests that drive the app's all-transactions screen through clicks: the list and its
 * totals, a row's details dialog, the filter screen (date range, custom dates, type, picked
 * customer), resetting the filter and adding a transaction. Each test seeds customers and
 * transactions under the profile made before it, then compares row amounts and summary texts. The
 * private helpers reopen the filter screen per choice, set a date picker, read an icon's resource
 * and collect one amount text per row.
 */
package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AddEditTransactionActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AddEditTransactionFilterActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AllTransactionListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.ProductSelectionActivity;

import org.junit.Before;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h1600dp")
public class TransactionJobsTest extends JobTest {

    /**
     * Profile id that each test's customers are attached to.
     */
    private String user;

    /**
     * Runs before each test, so every test works against the profile this returns.
     */
    @Before
    public void profile() {
        user = profile("Shop");
    }

    @Test
    public void allTransactionsListTheProfilesRowsAndShowOnesDetails() {
        String ann = customer(user, "Ann", "");
        String bob = customer(user, "Bob", "");
        transaction(ann, CREDIT, 250, noon(0), "rice");
        transaction(bob, PAYMENT, 40, noon(1), "");
        // Row of another profile with an amount no other row uses; the lists at 58 and 59 show it
        // must stay out of this profile's view.
        transaction(customer("another profile", "Zed", ""), CREDIT, 999, noon(0), "");

        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        list.findViewById(R.id.drawer_all_transaction).performClick();
        AllTransactionListActivity all = startNext(list, AllTransactionListActivity.class);
        idle(1);
        assertEquals(asList("Ann", "Bob"), names(all));
        assertEquals(asList("250.00", "40.00"), amounts(all));
        // Shows the totals: 250 credit minus 40 payment gives the 210.00 due.
        all.findViewById(R.id.imgShow).performClick();
        idle(1);
        assertTrue(shown(all).containsAll(asList("210.00", "Due", "1 Credits", "250.00", "1 Payments", "40.00")));

        rows(all).get(0).performClick();
        // Tapping a row opens a dialog; the shadow returns the most recent one so its texts and
        // close button can be checked.
        Dialog details = ShadowDialog.getLatestDialog();
        idle(1);
        assertTrue(details.isShowing());
        assertTrue(shown(details.getWindow().getDecorView()).containsAll(asList("Ann", "250.00", "rice")));
        details.findViewById(R.id.imgClose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void filterAllTransactionsByDateTypeAndPickedCustomerThenReset() {
        String ann = customer(user, "Ann", "");
        String bob = customer(user, "Bob", "");
        transaction(ann, CREDIT, 250, noon(0), "");
        transaction(bob, CREDIT, 100, noon(0), "");
        transaction(bob, PAYMENT, 40, noon(0), "");
        // Only Bob's 100 credit passes Today, Income and Bob: Ann's 250 fails the customer, Bob's
        // 40 the type and this 70 the date.
        transaction(bob, CREDIT, 70, noon(3), "");
        AllTransactionListActivity all = start(AllTransactionListActivity.class, null);
        all.findViewById(R.id.imgShow).performClick();
        idle(1);

        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = startNext(all, AddEditTransactionFilterActivity.class);
        filter.findViewById(R.id.radioSortToday).performClick();
        filter.findViewById(R.id.radioTypeIncome).performClick();
        filter.findViewById(R.id.cardProduct).performClick();
        ProductSelectionActivity pick = startNext(filter, ProductSelectionActivity.class);
        idle(1);
        row(pick, "Bob").performClick();
        returnTo(filter, pick);
        assertEquals("Bob", ((TextView) filter.findViewById(R.id.etName)).getText().toString());
        filter.findViewById(R.id.imgAdd).performClick();
        returnTo(all, filter);
        assertEquals(singletonList("100.00"), amounts(all));
        assertTrue(shown(all).containsAll(asList("Today's Credits Of Bob", "1 Credits", "0 Payments")));
        // The filter icon reads filled while a filter is set and empty again after the reset
        // below.
        assertEquals(R.drawable.filter_filled, icon(all, R.id.imgAdd));

        all.findViewById(R.id.imgAdd).performClick();
        filter = startNext(all, AddEditTransactionFilterActivity.class);
        // Delete asks for confirmation; OK clears the filter, bringing back all four rows: credits
        // 250, 100 and 70, one payment of 40.
        filter.findViewById(R.id.imgDelete).performClick();
        click(R.id.btnOk);
        returnTo(all, filter);
        assertEquals(4, rows(all).size());
        assertTrue(shown(all).containsAll(asList("All Transactions ", "3 Credits", "1 Payments")));
        assertEquals(R.drawable.filter_empty, icon(all, R.id.imgAdd));

        // A transaction added from the list must show at once and still show after the range is
        // set to All.
        all.findViewById(R.id.fabAdd).performClick();
        AddEditTransactionActivity add = startNext(all, AddEditTransactionActivity.class);
        type(add, R.id.etAmount, "55");
        add.findViewById(R.id.imgOther).performClick();
        returnTo(all, add);
        assertTrue(amounts(all).contains("55.00"));
        assertTrue(filter(all, R.id.radioSortAll).contains("55.00"));
    }

    @Test
    public void eachDateRangeAndTypeKeepsItsOwnRowsAndTheCountsAgree() {
        Calendar lastSaturday = Calendar.getInstance();
        lastSaturday.setTimeInMillis(noon(0));
        // Going back DAY_OF_WEEK days (Sunday 1 to Saturday 7) always lands on the Saturday before
        // this week's Sunday: on a Wednesday (4) four days back, on a Saturday (7) seven days
        // back.
        lastSaturday.add(Calendar.DAY_OF_MONTH, -lastSaturday.get(Calendar.DAY_OF_WEEK));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.setTimeInMillis(noon(0));
        lastMonth.add(Calendar.MONTH, -1);
        // The 15th exists in every month, so this date is always valid.
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        String ann = customer(user, "Ann", "");
        transaction(ann, CREDIT, 1, noon(0), "");
        transaction(ann, CREDIT, 2, noon(1), "");
        transaction(ann, CREDIT, 3, lastSaturday.getTimeInMillis(), "");
        transaction(ann, CREDIT, 4, lastMonth.getTimeInMillis(), "");
        transaction(ann, PAYMENT, 5, lastMonth.getTimeInMillis(), "");
        AllTransactionListActivity all = start(AllTransactionListActivity.class, null);
        all.findViewById(R.id.imgShow).performClick();
        idle(1);

        // Only memberships that hold on any day are checked: yesterday can also fall in last week
        // or last month, so each range gets one row that must be in and one that must be out.
        assertEquals(singletonList("1.00"), credits(all, R.id.radioSortToday));
        assertRange(credits(all, R.id.radioSortYesterday), "2.00", "1.00");
        assertRange(credits(all, R.id.radioSortLastWeek), "3.00", "1.00");
        assertRange(credits(all, R.id.radioSortThisMonth), "1.00", "4.00");
        assertRange(credits(all, R.id.radioSortLastMonth), "4.00", "1.00");

        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = startNext(all, AddEditTransactionFilterActivity.class);
        // A custom range from last month's 15th to yesterday, credits only, must hold 2.00 and
        // 4.00 but not today's 1.00.
        filter.findViewById(R.id.radioDateFilter).performClick();
        pickDate(filter, R.id.linFromDate, lastMonth);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(noon(1));
        pickDate(filter, R.id.linToDate, yesterday);
        filter.findViewById(R.id.radioTypeIncome).performClick();
        filter.findViewById(R.id.imgAdd).performClick();
        returnTo(all, filter);
        List<String> between = amounts(all);
        assertTrue(between.containsAll(asList("2.00", "4.00")) && !between.contains("1.00"));
        assertTrue(shown(all).contains(between.size() + " Credits"));

        // Switching the range to All and the type to payments leaves only the 5.00 payment.
        List<String> payments = filter(all, R.id.radioSortAll, R.id.radioTypeExpense);
        assertEquals(singletonList("5.00"), payments);
        assertTrue(shown(all).containsAll(asList("0 Credits", "1 Payments")));
    }

    /**
     * Both messages print the whole list, so a failure shows which rows the range held.
     */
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

    /**
     * Each call reopens the filter screen from the list, clicks the given option ids in order,
     * applies them and returns the list's amounts afterwards.
     */
    private static List<String> filter(AllTransactionListActivity all, int... choices) {
        all.findViewById(R.id.imgAdd).performClick();
        AddEditTransactionFilterActivity filter = startNext(all, AddEditTransactionFilterActivity.class);
        for (int choice : choices) filter.findViewById(choice).performClick();
        filter.findViewById(R.id.imgAdd).performClick();
        returnTo(all, filter);
        return amounts(all);
    }

    private static void pickDate(Activity screen, int field, Calendar day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so the month
        // passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the picked date to the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    private static int icon(Activity screen, int id) {
        // Robolectric's drawable shadow records the resource the drawable was made from, so it can
        // be compared with R.drawable ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * One amount per row: the first shown text of the form digits, dot, two digits, such as
     * "250.00".
     */
    private static List<String> amounts(Activity screen) {
        List<String> amounts = new ArrayList<>();
        for (View row : rows(screen)) {
            for (String text : shown(row)) {
                // The whole text must match, so "1 Credits" or "Due" are skipped; a row with no
                // match adds nothing, which can leave the list shorter than the rows.
                if (text.matches("\\d+\\.\\d\\d")) {
                    amounts.add(text);
                    break;
                }
            }
        }
        return amounts;
    }
}

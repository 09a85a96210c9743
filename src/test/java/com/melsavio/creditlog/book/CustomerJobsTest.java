package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerJobsTest extends JobTest {

    static final String USER = "0000000000000000001";

    @Before
    public void profile() {
        profile(context);
    }

    @Test
    public void addCustomerWithOpeningBalanceEditItAndDeleteItWithItsTransactions() {
        String other = customer(db(), USER, "Other", null, 70, 0, 1000);
        CustomerListActivity list = start(CustomerListActivity.class, null);

        list.findViewById(R.id.fabAdd).performClick();
        AddEditCustomerActivity add = startNext(list, AddEditCustomerActivity.class);
        type(add, R.id.etName, " Asha ");
        add.findViewById(R.id.linExistingCustomer).performClick();
        add.findViewById(R.id.txtCredit).performClick();
        type(add, R.id.etCarryForwardBalance, "500");
        add.findViewById(R.id.imgOther).performClick();
        returnTo(list, add);
        assertTrue(text(row(list, "Asha")).endsWith("500.00 Due"));

        row(list, "Asha").performClick();
        CustomerTransactionListActivity ledger = startNext(list, CustomerTransactionListActivity.class);
        ledger.findViewById(R.id.imgDelete).performClick();
        AddEditCustomerActivity edit = startNext(ledger, AddEditCustomerActivity.class);
        assertEquals("Asha", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        type(edit, R.id.etName, "Asha Rao");
        edit.findViewById(R.id.imgOther).performClick();
        returnTo(ledger, edit);
        ledger.findViewById(R.id.imgBack).performClick();
        returnTo(list, ledger);
        assertEquals(2, rows(list).size());
        assertTrue(text(row(list, "Asha Rao")).endsWith("500.00 Due"));
        CustomerDataModel edited = db().customerDao().getAll(USER).get(0);
        assertEquals("Asha Rao", edited.getRowModel().getName());
        String asha = edited.getRowModel().getId();

        row(list, "Asha Rao").performClick();
        ledger = startNext(list, CustomerTransactionListActivity.class);
        ledger.findViewById(R.id.imgDelete).performClick();
        edit = startNext(ledger, AddEditCustomerActivity.class);
        edit.findViewById(R.id.linDelete).performClick();
        click(R.id.btnCancel);
        assertFalse(edit.isFinishing());
        edit.findViewById(R.id.linDelete).performClick();
        click(R.id.btnOk);
        returnTo(ledger, edit);
        returnTo(list, ledger);

        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("Other"));
        assertEquals(1, db().customerDao().getAll(USER).size());
        assertTrue(db().transactionDao().getAllCustomer(asha).isEmpty());
        assertEquals(1, db().transactionDao().getAllCustomer(other).size());
    }

    @Test
    public void customerFormRefusesABlankNameAndAMissingOpeningBalance() {
        CustomerListActivity list = start(CustomerListActivity.class, null);
        list.findViewById(R.id.fabAdd).performClick();
        AddEditCustomerActivity add = startNext(list, AddEditCustomerActivity.class);
        EditText name = add.findViewById(R.id.etName);
        EditText balance = add.findViewById(R.id.etCarryForwardBalance);

        type(add, R.id.etName, "   ");
        add.findViewById(R.id.imgOther).performClick();
        assertNotNull(name.getError());

        type(add, R.id.etName, "Asha");
        add.findViewById(R.id.linExistingCustomer).performClick();
        for (String amount : new String[]{"", "0"}) {
            type(add, R.id.etCarryForwardBalance, amount);
            add.findViewById(R.id.imgOther).performClick();
            assertNotNull(balance.getError());
        }
        assertFalse(add.isFinishing());
        assertTrue(db().customerDao().getAll(USER).isEmpty());

        add.findViewById(R.id.txtDebit).performClick();
        type(add, R.id.etCarryForwardBalance, "250");
        add.findViewById(R.id.imgOther).performClick();
        returnTo(list, add);
        CustomerDataModel saved = db().customerDao().getAll(USER).get(0);
        assertEquals(250, saved.getCurrentBalance(), 0);
        assertEquals(Constants.TRANSACTION_TYPE_DEBIT, saved.getCurrentBalanceType());
        assertTrue(text(row(list, "Asha")).endsWith("250.00 Advance"));
    }

    @Test
    public void listShowsEachBalanceAsCreditMinusPaymentWithItsType() {
        customer(db(), USER, "Owes", null, 300, 120, 1000);
        customer(db(), USER, "Ahead", null, 100, 250, 2000);
        customer(db(), USER, "New", null, 0, 0, 0);
        customer(db(), "0000000000000000002", "Someone else's", null, 50, 0, 3000);

        CustomerListActivity list = start(CustomerListActivity.class, null);

        List<String> rows = rows(list);
        assertEquals(Arrays.asList("New", "Ahead", "Owes"), names(list));
        assertEquals("New N.A. 0.00", rows.get(0));
        assertTrue(rows.get(1).endsWith("150.00 Advance"));
        assertTrue(rows.get(2).endsWith("180.00 Due"));
    }

    @Test
    public void searchAndSortCustomers() {
        customer(db(), USER, "Mona", null, 300, 0, 2000);
        customer(db(), USER, "Ravi", null, 0, 500, 3000);
        customer(db(), USER, "asha", null, 400, 0, 1000);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        assertEquals(Arrays.asList("asha", "Ravi", "Mona"), names(list));

        SearchView search = list.findViewById(R.id.search);
        search.setQuery(" ON", false);
        assertEquals(Arrays.asList("Mona"), names(list));
        search.setQuery("", false);
        assertEquals(Arrays.asList("asha", "Ravi", "Mona"), names(list));

        sort(list, R.id.llByName);
        assertEquals(Arrays.asList("asha", "Mona", "Ravi"), names(list));
        sort(list, R.id.llAmountMost);
        assertEquals(Arrays.asList("Ravi", "asha", "Mona"), names(list));
        sort(list, R.id.llAmtLeast);
        assertEquals(Arrays.asList("Mona", "asha", "Ravi"), names(list));
        sort(list, R.id.llMostRecent);
        assertEquals(Arrays.asList("Ravi", "Mona", "asha"), names(list));
    }

    private static void sort(CustomerListActivity list, int option) {
        list.findViewById(R.id.imgAdd).performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
    }

    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) names.add(row.substring(0, row.indexOf(' ')));
        return names;
    }

    static void profile(Context context) {
        UserRowModel user = new UserRowModel();
        user.setId(USER);
        user.setName("My Shop");
        AppDataBase.getAppDatabase(context).userDao().insert(user);
        AppPref.setCurrentUserId(context, USER);
    }

    /** Stores a customer with a credit and then a payment (each left out when 0), made at the given time. */
    static String customer(AppDataBase db, String user, String name, String mobileNo, double credit, double payment, long time) {
        CustomerRowModel customer = new CustomerRowModel();
        customer.setId(AppConstants.getUniqueId());
        customer.setUserId(user);
        customer.setName(name);
        customer.setMobileNo(mobileNo);
        db.customerDao().insert(customer);
        if (credit > 0) transaction(db, customer.getId(), Constants.TRANSACTION_TYPE_CREDIT, credit, time);
        if (payment > 0) transaction(db, customer.getId(), Constants.TRANSACTION_TYPE_DEBIT, payment, time + 1);
        return customer.getId();
    }

    private static void transaction(AppDataBase db, String customerId, int type, double amount, long time) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setCustomerId(customerId);
        row.setTransactionType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(time);
        db.transactionDao().insert(row);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks a button of the dialog shown last. */
    static void click(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(1);
    }

    /** Hands the result the finished screen set to the screen that started it, as Android would. */
    static void returnTo(Activity caller, Activity screen) {
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(1);
    }

    /** The text each shown row of the screen's list shows, top down. */
    static List<String> rows(Activity screen) {
        idle(1);
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(text(recycler.getChildAt(i)));
        return rows;
    }

    static View row(Activity screen, String name) {
        List<String> rows = rows(screen);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(name + " ")) return ((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + rows);
    }

    /** The texts the view shows, in layout order, one space apart. */
    static String text(View view) {
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) text.append(text.length() > 0 ? " " : "").append(child);
            }
        }
        return text.toString();
    }
}

/*
 * End-to-end checks of the customer screens, run through Robolectric activities and helpers from
 * JobTest. Each test first creates a profile and seeds customers for it. It then drives the list,
 * editor and ledger by clicking views, and checks both the list rows and the database. Row text
 * and order are compared with expected values, and the DAO is queried with the same profile string
 * to confirm what was stored or deleted.
 */
package com.melsavio.creditlog.book;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CustomerJobsTest extends JobTest {

    private String user;

    @Before
    public void profile() {
        // The returned string is the owner passed to customer and to the DAO queries.
        user = profile("My Shop");
    }

    @Test
    public void addCustomerWithOpeningBalanceEditItAndDeleteItWithItsTransactions() {
        // A second customer with one transaction, kept to show that deleting Asha leaves other
        // customers' transactions in place.
        String other = customer(user, "Other", null, 70, 0, 1000);
        CustomerListActivity list = start(CustomerListActivity.class, null);

        list.findViewById(R.id.fabAdd).performClick();
        AddEditCustomerActivity add = startNext(list, AddEditCustomerActivity.class);
        // The padded name is saved trimmed, since the editor later shows "Asha".
        type(add, R.id.etName, " Asha ");
        // Choosing an existing customer makes the opening balance required; Credit then shows as
        // Due in the list.
        add.findViewById(R.id.linExistingCustomer).performClick();
        add.findViewById(R.id.txtCredit).performClick();
        type(add, R.id.etCarryForwardBalance, "500");
        // The toolbar's imgOther view saves the form, after which control returns to the list.
        add.findViewById(R.id.imgOther).performClick();
        returnTo(list, add);
        assertTrue(text(row(list, "Asha")).endsWith("500.00 Due"));

        row(list, "Asha").performClick();
        CustomerTransactionListActivity ledger = startNext(list, CustomerTransactionListActivity.class);
        // From the ledger, the toolbar's imgDelete view opens the same editor filled with the
        // customer's data.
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
        CustomerDataModel edited = db().customerDao().getAll(user).get(0);
        assertEquals("Asha Rao", edited.getRowModel().getName());
        // The id is kept before deletion so that the transaction query below can use it.
        String asha = edited.getRowModel().getId();

        row(list, "Asha Rao").performClick();
        ledger = startNext(list, CustomerTransactionListActivity.class);
        ledger.findViewById(R.id.imgDelete).performClick();
        edit = startNext(ledger, AddEditCustomerActivity.class);
        edit.findViewById(R.id.linDelete).performClick();
        // Cancel in the confirm dialog must keep the editor open; OK then deletes the customer and
        // closes both the editor and the ledger.
        click(R.id.btnCancel);
        assertFalse(edit.isFinishing());
        edit.findViewById(R.id.linDelete).performClick();
        click(R.id.btnOk);
        returnTo(ledger, edit);
        returnTo(list, ledger);

        assertEquals(1, rows(list).size());
        assertTrue(text(rows(list).get(0)).startsWith("Other"));
        assertEquals(1, db().customerDao().getAll(user).size());
        // No transactions remain for Asha's id, while Other's one transaction is untouched.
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
        // Both an empty amount and 0 are refused with an error on the balance field.
        for (String amount : new String[]{"", "0"}) {
            type(add, R.id.etCarryForwardBalance, amount);
            add.findViewById(R.id.imgOther).performClick();
            assertNotNull(balance.getError());
        }
        assertFalse(add.isFinishing());
        assertTrue(db().customerDao().getAll(user).isEmpty());

        // Debit stores TRANSACTION_TYPE_DEBIT and shows as Advance, the opposite of Credit's Due.
        add.findViewById(R.id.txtDebit).performClick();
        type(add, R.id.etCarryForwardBalance, "250");
        add.findViewById(R.id.imgOther).performClick();
        returnTo(list, add);
        CustomerDataModel saved = db().customerDao().getAll(user).get(0);
        assertEquals(250, saved.getCurrentBalance(), 0);
        assertEquals(Constants.TRANSACTION_TYPE_DEBIT, saved.getCurrentBalanceType());
        assertTrue(text(row(list, "Asha")).endsWith("250.00 Advance"));
    }

    @Test
    public void listShowsEachBalanceAsCreditMinusPaymentWithItsType() {
        // Worked numbers: 300 minus 120 gives 180.00 Due, 100 minus 250 gives 150.00 Advance, and
        // a customer with no amounts shows N.A. 0.00.
        customer(user, "Owes", null, 300, 120, 1000);
        customer(user, "Ahead", null, 100, 250, 2000);
        customer(user, "New", null);
        // Seeded under another profile, so it must not appear among the three rows.
        customer("another profile", "Someone else's", null, 50, 0, 3000);

        CustomerListActivity list = start(CustomerListActivity.class, null);

        List<View> rows = rows(list);
        // The expected order is the reverse of the order in which the customers were created.
        assertEquals(Arrays.asList("New", "Ahead", "Owes"), names(list));
        assertEquals("New N.A. 0.00", text(rows.get(0)));
        assertTrue(text(rows.get(1)).endsWith("150.00 Advance"));
        assertTrue(text(rows.get(2)).endsWith("180.00 Due"));
    }

    @Test
    public void searchAndSortCustomers() {
        customer(user, "Mona", null, 300, 0, 2000);
        customer(user, "Ravi", null, 0, 500, 3000);
        customer(user, "asha", null, 400, 0, 1000);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        assertEquals(Arrays.asList("asha", "Ravi", "Mona"), names(list));

        SearchView search = list.findViewById(R.id.search);
        // Only Mona is expected, which holds when the query is trimmed and matched without regard
        // to case.
        search.setQuery(" ON", false);
        assertEquals(Arrays.asList("Mona"), names(list));
        search.setQuery("", false);
        assertEquals(Arrays.asList("asha", "Ravi", "Mona"), names(list));

        sort(list, R.id.llByName);
        // asha coming before Mona shows that the name sort ignores case.
        assertEquals(Arrays.asList("asha", "Mona", "Ravi"), names(list));
        sort(list, R.id.llAmountMost);
        // Amount sorts follow the size of the balance: Ravi 500, asha 400, Mona 300.
        assertEquals(Arrays.asList("Ravi", "asha", "Mona"), names(list));
        sort(list, R.id.llAmtLeast);
        assertEquals(Arrays.asList("Mona", "asha", "Ravi"), names(list));
        sort(list, R.id.llMostRecent);
        // Most recent follows the last seeding argument, largest first: Ravi 3000, Mona 2000, asha
        // 1000.
        assertEquals(Arrays.asList("Ravi", "Mona", "asha"), names(list));
    }

    /**
     * Opens the sort dialog from imgAdd, waits through idle(1) so it can show, picks the option
     * and requires the dialog to have closed.
     */
    private static void sort(CustomerListActivity list, int option) {
        list.findViewById(R.id.imgAdd).performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Drives the customer ledger screen end to end under Robolectric. Each test seeds a profile and
 * customers through the shared helpers, opens the ledger and taps its views. It then reads back
 * the card text, the row texts and the database. The balance card is checked as one flattened
 * string, so its wording and number format are held fixed by these tests. Adding, editing and
 * deleting go through the transaction editor, whose save or delete returns control to the ledger
 * before the next assertion.
 */
package com.melsavio.creditlog.book;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AddEditTransactionActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LedgerJobsTest extends JobTest {

    private String user;

    /**
     * Every test here works under this one profile, whose id is passed whenever a customer is
     * seeded.
     */
    @Before
    public void profile() {
        user = profile("My Shop");
    }

    @Test
    public void ledgerShowsBalanceAndSummaryAndDialsTheCustomer() {
        // Seeds a credit of 300 and a payment of 120, so the card shows 300 − 120 = 180.00 Due and
        // the ledger has two rows.
        customer(user, "Asha", "9876543210", 300, 120, 1000);
        CustomerTransactionListActivity ledger = openLedger("Asha");
        View card = ledger.findViewById(R.id.cardCustomer);
        assertEquals("180.00 Due", text(card));
        assertEquals(2, rows(ledger).size());

        // The toggle expands the card to add the count and total of each kind of entry, and a
        // second tap collapses it back.
        ledger.findViewById(R.id.imgShow).performClick();
        idle(1);
        assertEquals("180.00 Due 1 Payments 120.00 1 Credits 300.00", text(card));
        ledger.findViewById(R.id.imgShow).performClick();
        idle(1);
        assertEquals("180.00 Due", text(card));

        ledger.findViewById(R.id.imgCall).performClick();
        Intent dial = nextStarted(ledger);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
    }

    @Test
    public void ledgerOfANewCustomerWithoutPhoneShowsNothingOwedAndDialsNothing() {
        // A customer with no transactions and no phone: the card shows a bare 0.00 with no Due
        // suffix, and the empty-state view is shown.
        customer(user, "New", null);
        CustomerTransactionListActivity ledger = openLedger("New");
        assertEquals("0.00", text(ledger.findViewById(R.id.cardCustomer)));
        assertTrue(ledger.findViewById(R.id.linNoData).isShown());

        ledger.findViewById(R.id.imgCall).performClick();
        // Without a phone number the call button only toasts and starts no dialer.
        assertEquals("Phone number not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ledger).getNextStartedActivity());
    }

    @Test
    public void recordACreditAndAPaymentEditAndDeleteThemAndTheBalancesFollow() {
        customer(user, "Asha", null);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        row(list, "Asha").performClick();
        CustomerTransactionListActivity ledger = startNext(list, CustomerTransactionListActivity.class);
        View card = ledger.findViewById(R.id.cardCustomer);

        // Balance after each entry: credit 300 gives 300.00 Due, then payment 120 gives 180.00
        // Due.
        record(ledger, R.id.textGiveCredit, "300");
        assertEquals("300.00 Due", text(card));
        record(ledger, R.id.textAcceptPayment, "120");
        assertEquals("180.00 Due", text(card));
        List<View> rows = rows(ledger);
        // The later payment sits in row 0 with its amount in the first column; the credit in row 1
        // has its amount in the second.
        assertTrue(text(rows.get(0)).endsWith("120.00 -"));
        assertTrue(text(rows.get(1)).endsWith("- 300.00"));

        rows(ledger).get(1).performClick();
        AddEditTransactionActivity edit = startNext(ledger, AddEditTransactionActivity.class);
        assertEquals("300", ((EditText) edit.findViewById(R.id.etAmount)).getText().toString());
        // Raising the credit from 300 to 400 makes the balance 400 − 120 = 280.00 Due.
        type(edit, R.id.etAmount, "400");
        edit.findViewById(R.id.imgOther).performClick();
        returnTo(ledger, edit);
        assertEquals("280.00 Due", text(card));

        // Deleting the 120 payment in row 0 leaves only the 400 credit, so 400.00 Due and a single
        // row.
        rows(ledger).get(0).performClick();
        edit = startNext(ledger, AddEditTransactionActivity.class);
        edit.findViewById(R.id.imgDelete).performClick();
        click(R.id.btnOk);
        returnTo(ledger, edit);
        assertEquals("400.00 Due", text(card));
        assertEquals(1, rows(ledger).size());

        // The customer list row must pick up the new balance once the ledger is left.
        ledger.findViewById(R.id.imgBack).performClick();
        returnTo(list, ledger);
        assertTrue(text(row(list, "Asha")).endsWith("400.00 Due"));
    }

    @Test
    public void transactionWithoutAnAmountIsRefused() {
        String asha = customer(user, "Asha", null);
        CustomerTransactionListActivity ledger = openLedger("Asha");
        ledger.findViewById(R.id.textGiveCredit).performClick();
        AddEditTransactionActivity add = startNext(ledger, AddEditTransactionActivity.class);

        // Empty text, zero and a lone decimal point must each set a field error instead of saving.
        for (String amount : new String[]{"", "0", "."}) {
            type(add, R.id.etAmount, amount);
            add.findViewById(R.id.imgOther).performClick();
            assertNotNull(((EditText) add.findViewById(R.id.etAmount)).getError());
        }
        // The editor stays open and no transaction reached the database.
        assertFalse(add.isFinishing());
        assertTrue(db().transactionDao().getAllCustomer(asha).isEmpty());
    }

    /**
     * Taps a ledger button that opens the transaction editor, types the amount, saves with
     * imgOther and waits for the return to the ledger, so the caller can read the updated card.
     */
    private static void record(CustomerTransactionListActivity ledger, int button, String amount) {
        ledger.findViewById(button).performClick();
        AddEditTransactionActivity screen = startNext(ledger, AddEditTransactionActivity.class);
        type(screen, R.id.etAmount, amount);
        screen.findViewById(R.id.imgOther).performClick();
        returnTo(ledger, screen);
    }
}

package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test gets a fresh app and database; the app's background work runs
 * in line so that the main looper alone decides when results arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    static final int CREDIT = Constants.TRANSACTION_TYPE_CREDIT, PAYMENT = Constants.TRANSACTION_TYPE_DEBIT;

    protected Context context;

    @Before
    public void freshApp() throws Exception {
        resetDatabase();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeApp() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        resetDatabase();
    }

    private static void resetDatabase() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDataBase db = (AppDataBase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }

    protected AppDataBase db() {
        return AppDataBase.getAppDatabase(context);
    }

    // --- the device and the app's settings ---

    protected void returningUser(ConsentStatus consent) {
        AppPref.setIsTermsAccept(context, true);
        AppPref.setFirstLaunch(context, false);
        ConsentInformation.getInstance(context).setConsentStatus(consent);
    }

    protected void deviceSecure(boolean secure) {
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setIsKeyguardSecure(secure);
        keyguard.setIsDeviceSecure(secure);
    }

    // --- rows stored through the app's DAOs ---

    /** Stores a profile as the app adds one (the others made inactive) and makes it the current one. */
    protected String profile(String name) {
        UserRowModel user = new UserRowModel();
        user.setId(AppConstants.getUniqueId());
        user.setName(name);
        db().userDao().setDeActiveAll();
        db().userDao().insert(user);
        AppPref.setCurrentUserId(context, user.getId());
        return user.getId();
    }

    protected String customer(String userId, String name, String phone) {
        CustomerRowModel row = new CustomerRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setUserId(userId);
        row.setName(name);
        row.setMobileNo(phone);
        row.setEmailId("");
        row.setAddress("");
        db().customerDao().insert(row);
        return row.getId();
    }

    /** A customer with a credit and then a payment (each left out when 0), made at the given time. */
    protected String customer(String userId, String name, String phone, double credit, double payment, long time) {
        String id = customer(userId, name, phone);
        if (credit > 0) transaction(id, CREDIT, credit, time, "");
        if (payment > 0) transaction(id, PAYMENT, payment, time + 1, "");
        return id;
    }

    protected void transaction(String customerId, int type, double amount, long when, String note) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setCustomerId(customerId);
        row.setTransactionType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(when);
        row.setNote(note);
        db().transactionDao().insert(row);
    }

    static long noon(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return day.getTimeInMillis();
    }

    // --- screens ---

    /** Lets the app's time pass on the main looper. */
    protected static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the screen started last. */
    protected static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), next);
        return next;
    }

    /** Starts the screen that the given one started last, with the intent passed through a Parcel as Android does. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, parcelled(next));
    }

    /** Hands the result the finished screen set, through a Parcel, to the screen that started it. */
    protected static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        Intent result = shadowOf(finished).getResultIntent();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                result == null ? null : parcelled(result));
        idle(1);
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks a button of the dialog shown last. */
    protected static void click(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(1);
    }

    /** The customer's ledger, opened from the customer list as the user does. */
    protected static CustomerTransactionListActivity openLedger(String name) {
        CustomerListActivity list = start(CustomerListActivity.class, null);
        row(list, name).performClick();
        CustomerTransactionListActivity ledger = startNext(list, CustomerTransactionListActivity.class);
        idle(1);
        return ledger;
    }

    // --- what the screen shows ---

    /** The texts a user can see under the view, in layout order. */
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

    /** The texts the view shows, trimmed, the empty left out, one space apart. */
    static String text(View view) {
        if (!view.isShown()) return "";
        StringBuilder text = new StringBuilder();
        for (String shown : shown(view)) {
            if (!shown.trim().isEmpty()) text.append(text.length() > 0 ? " " : "").append(shown.trim());
        }
        return text.toString();
    }

    /** The rows the screen's list shows, top down, once the app has had a second to fill it. */
    static List<View> rows(Activity screen) {
        idle(1);
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(recycler.getChildAt(i));
        return rows;
    }

    static View row(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(screen)) {
            if (shown(row).contains(text)) return row;
            texts.add(text(row));
        }
        throw new AssertionError("no row shows " + text + " in " + texts);
    }

    /** The first text of each row. */
    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) names.add(shown(row).get(0));
        return names;
    }
}

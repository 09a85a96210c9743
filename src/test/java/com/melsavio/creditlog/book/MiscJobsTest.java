/*
 * Covers the app's side features under Robolectric: the daily reminder alarms and the notification
 * they lead to, and the drawer's share, policy and rating rows. It also covers the rating prompt
 * on back, and banner and interstitial requests when no ad is served. Alarms are found through the
 * shadow alarm manager by the request code stored in each pending intent. They are fired by hand,
 * so each step of the reminder chain can be checked in turn. Several tests set static fields on
 * AdConstants or SplashActivity, which outlive any one activity.
 */
package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.dailyAlarm.AlarmReceiver;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MiscJobsTest extends JobTest {

    /**
     * Sets up a profile and clears the first-launch flag before opening the list, so the list
     * opens with first launch already done.
     */
    private CustomerListActivity startCustomerList() {
        profile("My Shop");
        AppPref.setFirstLaunch(context, false);
        return start(CustomerListActivity.class, new Intent(context, CustomerListActivity.class));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(AlarmManager.class));
    }

    /** The alarm armed for the given request code, or null. */
    private ScheduledAlarm alarm(int requestCode) {
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // A pending intent without the extra reads as 0, so asking for code 0 would match it;
            // when two alarms carry the same code, the first one listed wins.
            if (intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == requestCode) return alarm;
        }
        return null;
    }

    /**
     * Fails with the code in its message when nothing is armed instead of handing null to
     * fireAlarm, then idles so the receiver's work runs.
     */
    private void fire(int requestCode) {
        ScheduledAlarm alarm = alarm(requestCode);
        assertNotNull("no alarm armed for " + requestCode, alarm);
        alarms().fireAlarm(alarm);
        idle(0);
    }

    @Test
    public void dailyReminderIsArmedAtFirstLaunchPostsTheNotificationAndItsTapOpensTheApp() throws Exception {
        // Starting the splash alone must arm the daily reminder.
        start(SplashActivity.class, null);

        ScheduledAlarm daily = alarm(Constants.REQUEST_CODE_REMIND_24);
        assertNotNull(daily);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(daily.operation).getSavedIntent().getComponent().getClassName());
        // The trigger must fall at 20:00 local time and within the next 24 hours, that is
        // 86,400,000 ms.
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(daily.triggerAtTime);
        assertEquals(20, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, due.get(Calendar.MINUTE));
        assertTrue(daily.triggerAtTime > System.currentTimeMillis());
        assertTrue(daily.triggerAtTime <= System.currentTimeMillis() + 24 * 3600 * 1000L);

        // Firing the daily alarm arms the follow-up, which must lie more than 2 hours (7,200,000
        // ms) ahead.
        fire(Constants.REQUEST_CODE_REMIND_24);
        ScheduledAlarm later = alarm(Constants.REQUEST_CODE_REMIND_3);
        assertNotNull(later);
        assertTrue(later.triggerAtTime - System.currentTimeMillis() > 2 * 3600 * 1000L);

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // No notification exists until the set-alarm code fires; fire asserts that this alarm is
        // already armed at this point.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        fire(Constants.REQUEST_CODE_SET_ALARM);
        Notification notification = shadowOf(notifications).getNotification(Constants.REQUEST_CODE_ALARM_ID);
        assertNotNull(notification);
        assertEquals(Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT, shadowOf(notification).getContentText());

        // Sending the notification's content intent must start the splash screen, which is then
        // started for real.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        start(SplashActivity.class, opened);

        // Firing the follow-up by hand must arm the next daily reminder again, closing the loop.
        alarms().fireAlarm(later);
        idle(0);
        assertNotNull("the next day's reminder is armed again", alarm(Constants.REQUEST_CODE_REMIND_24));
    }

    @Test
    public void drawerRowsRateShareAndOpenThePolicies() {
        CustomerListActivity list = startCustomerList();

        // Share wraps an ACTION_SEND text/plain intent carrying the store link inside a chooser.
        list.findViewById(R.id.drawer_share).performClick();
        Intent chooser = nextStarted(list);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Constants.APP_PLAY_STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));

        list.findViewById(R.id.drawer_privacy_policy).performClick();
        Intent privacy = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), privacy.getData());

        list.findViewById(R.id.drawer_terms_of_service).performClick();
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), nextStarted(list).getData());

        // The rate row opens a dialog; only its positive button opens the store link and records
        // the rate action.
        list.findViewById(R.id.drawer_ratting).performClick();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(AppPref.IsRateUsAction(context));
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent store = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Constants.APP_PLAY_STORE_URL), store.getData());
        assertTrue(AppPref.IsRateUsAction(context));
    }

    @Test
    public void firstBackFromTheListAsksForARatingInsteadOfClosing() {
        CustomerListActivity list = startCustomerList();

        // The first back shows the rating dialog and marks that it was asked, keeping the list
        // open.
        list.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTrue(AppPref.IsRateUs(context));
        assertFalse(list.isFinishing());
        // Declining opens nothing and leaves the rate action unrecorded; the next back then closes
        // the list.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(AppPref.IsRateUsAction(context));

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void afterAnEntryIsSavedLeavingAsksAgainAndThenCloses() {
        // IsRateUs is already true, so this is not the first ask; isRate is set after start,
        // before back is pressed.
        AppPref.setIsRateUs(context, true);
        CustomerListActivity list = startCustomerList();
        SplashActivity.isRate = true;

        list.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(list.isFinishing());
        // Here declining closes the list and sets isRateFlag.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(list.isFinishing());
        assertTrue(SplashActivity.isRateFlag);
    }

    @Test
    public void noAdIsServedYetBannerScreensAndSavesGoOn() {
        // The ad counters are static, so they are set before the list reads them.
        AdConstants.adCount = 0;
        AdConstants.adModeCounter = 1;
        CustomerListActivity list = startCustomerList();
        idle(1);
        // The banner container receives one ad view while the main banner frame stays hidden.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.frmMainBannerView).getVisibility());
        // Interstitial requests are counted through log lines under the Ads tag, one so far after
        // the list opens.
        assertEquals("the list asks for an interstitial", 1, ShadowLog.getLogsForTag("Ads").size());

        list.findViewById(R.id.fabAdd).performClick();
        AddEditCustomerActivity add = startNext(list, AddEditCustomerActivity.class);
        idle(1);
        assertEquals(View.GONE, add.findViewById(R.id.frmMainBannerView).getVisibility());
        type(add, R.id.etName, "Ravi");
        // Saving the customer still finishes with RESULT_OK, moves adModeCounter from 1 to 2 and
        // logs a second request, while no interstitial is held.
        add.findViewById(R.id.imgOther).performClick();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(2, AdConstants.adModeCounter);
        assertEquals("the second back asks for the next interstitial", 2, ShadowLog.getLogsForTag("Ads").size());
        assertNull(CustomerListActivity.admob_interstitial);
        assertEquals(1, db().customerDao().getAll(AppPref.getCurrentUserId(context)).size());
    }
}

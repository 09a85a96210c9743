/*
 * Walks the splash start-up paths under Robolectric. These are the first run through ad consent,
 * the disclosure and the first profile to the customer list, and returning starts that may ask for
 * the device credential or for consent. Each test first sets the stored consent status and lock
 * flags, then starts the splash and idles. It then expects the next activity, a shown dialog or a
 * finishing splash. The last test checks that answers arriving after the splash has moved on or
 * been left open no further screen.
 */
package com.melsavio.creditlog.book;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.widget.RadioButton;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.view.DisclosureActivity;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartJobsTest extends JobTest {

    @Test
    public void firstStartGoesThroughConsentDisclosureAndFirstProfileToTheCustomerList() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        idle(1);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((RadioButton) consent.findViewById(R.id.radioPersonalized)).setChecked(true);
        // On a first run the consent dialog is shown, and choosing personalized and confirming
        // moves on to the disclosure.
        consent.findViewById(R.id.btnOk).performClick();
        idle(5);

        DisclosureActivity disclosure = startNext(splash, DisclosureActivity.class);
        // Accepting the disclosure is stored as terms accepted and leads to the first profile
        // editor.
        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(context));

        AddEditUserActivity profile = startNext(disclosure, AddEditUserActivity.class);
        type(profile, R.id.etName, "My Shop");
        profile.findViewById(R.id.imgOther).performClick();
        idle(1);

        // Saving the first profile opens the list, clears the first-launch flag and makes that
        // profile current.
        startNext(profile, CustomerListActivity.class);
        assertFalse(AppPref.isFirstLaunch(context));
        assertEquals("My Shop", db().userDao().getName(AppPref.getCurrentUserId(context)));
    }

    @Test
    public void deviceLockAtStartOpensTheListOnlyOnAConfirmedCredential() {
        // A returning user with the system lock on and a secured device is asked to confirm the
        // credential at start.
        returningUser(ConsentStatus.PERSONALIZED);
        AppPref.setSystemLock(context, true);
        deviceSecure(true);

        SplashActivity splash = start(SplashActivity.class, null);
        idle(4);
        Intent lock = lockRequest(splash);
        // A confirmed credential opens the list.
        shadowOf(splash).receiveResult(lock, Activity.RESULT_OK, null);
        startNext(splash, CustomerListActivity.class);

        SplashActivity again = start(SplashActivity.class, null);
        idle(4);
        // A cancelled confirmation finishes the splash and opens nothing.
        shadowOf(again).receiveResult(lockRequest(again), Activity.RESULT_CANCELED, null);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void noDeviceLockWhenTheOptionIsOffOrTheDeviceHasNoLock() {
        returningUser(ConsentStatus.PERSONALIZED);
        deviceSecure(true);
        SplashActivity splash = start(SplashActivity.class, null);
        idle(4);
        // With the lock option off, the list opens with no credential request.
        startNext(splash, CustomerListActivity.class);

        // With the option on but no device lock, the start still goes straight to the list.
        AppPref.setSystemLock(context, true);
        deviceSecure(false);
        splash = start(SplashActivity.class, null);
        idle(4);
        startNext(splash, CustomerListActivity.class);
    }

    @Test
    public void consentChoiceAtStartIsStoredAndTheStartGoesOnAfterTheFailedAdLoad() {
        returningUser(ConsentStatus.UNKNOWN);
        // With consent unknown the dialog appears, and nothing starts until it is answered.
        SplashActivity splash = start(SplashActivity.class, null);
        idle(13);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((RadioButton) consent.findViewById(R.id.radioNonPersonalized)).setChecked(true);
        // Confirming non-personalized stores that status and sets npaflag, after which the start
        // continues to the list.
        consent.findViewById(R.id.btnOk).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertTrue(AdConstants.npaflag);
        idle(4);
        startNext(splash, CustomerListActivity.class);
    }

    @Test
    public void decliningConsentAtStartClosesTheApp() {
        returningUser(ConsentStatus.UNKNOWN);
        SplashActivity splash = start(SplashActivity.class, null);
        idle(1);
        // Cancelling the dialog finishes the splash, opens nothing and leaves the status unknown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idle(15);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(context).getConsentStatus());
    }

    @Test
    public void consentIsNotAskedOnceChosenNorWhenAdFree() {
        returningUser(ConsentStatus.PERSONALIZED);
        SplashActivity splash = start(SplashActivity.class, null);
        idle(4);
        startNext(splash, CustomerListActivity.class);

        // An ad-free user is not asked even when consent is unknown, so no dialog has been shown.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.UNKNOWN);
        AppPref.setIsAdfree(context, true);
        splash = start(SplashActivity.class, null);
        idle(4);
        startNext(splash, CustomerListActivity.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aLateConsentAnswerOrALeftSplashOpensNoFurtherScreen() {
        returningUser(ConsentStatus.PERSONALIZED);
        SplashActivity splash = start(SplashActivity.class, null);
        idle(4);
        startNext(splash, CustomerListActivity.class);
        // Calling afternpa after the splash has already moved on must start nothing more.
        splash.afternpa();
        idle(15);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A splash left with back and then destroyed must also start nothing once pending work
        // runs.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idle(15);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /**
     * Returns the next started intent after checking that its action begins with the device
     * credential confirmation action, so a test can hand a result back for it.
     */
    private static Intent lockRequest(Activity splash) {
        Intent next = nextStarted(splash);
        assertTrue(next.getAction().startsWith(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL));
        return next;
    }
}

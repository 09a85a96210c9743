/*
 * Shows the launch screen, then decides when to leave it and where to go. With ads enabled, it
 * checks ad consent, loads an interstitial and moves on once the ad is dismissed or fails, with
 * delayed handler posts as fallbacks; without ads it simply waits three seconds. Every path
 * reaches openMainActivity, which routes to the disclosure screen, first-user setup, a
 * device-credential prompt or the customer list. The Ad_Show flag is the shared gate that stops
 * timers and ad callbacks from navigating while a consent dialog is open or after an ad has taken
 * over. On a first launch it also schedules alarms and fills default database rows on a background
 * thread.
 */
package com.melsavio.creditlog.book.appBase.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.dailyAlarm.AlarmUtil;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AdsTwoButtonDialogListener;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognize the result of the device-credential
     * screen.
     */
    private static final int LOCK_REQUEST_CODE = 221;
    /**
     * Holds the background subscription for the default-data insert.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    SplashActivity splash_activity;
    /**
     * Navigation gate read by OpenMainRunnable, OpenMainAfterLoadFailRunnable and onAdLoaded.
     * openMainActivity, a shown ad and an unknown-consent dialog clear it, and afternpa opens it
     * again; a delayed post that fires while it is false does nothing.
     */
    boolean Ad_Show = true;
    /** Posts the delayed moves to the next screen; what is still pending is dropped at destroy. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lets the consent callback check that this screen still exists and is not finishing before it
     * shows the dialog.
     */
    private WeakReference<SplashActivity> splash_activityWeakReference;
    private Context context;
    private AppDataBase db;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Static, so these outlive the activity; the constructor resets them to false, along with the
     * ad counters, whenever a splash screen is created.
     */
    public static boolean isRate;
    public static boolean isRateFlag;
    public SplashActivity() {
        // Each new splash instance restarts the shared ad counters at 0 and 1.
        AdConstants.adCount = 0;
        AdConstants.adModeCounter = 1;
         isRate = false;
         isRateFlag = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        db = AppDataBase.getAppDatabase(this);
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            TextView versionApp = findViewById(R.id.versionApp);
            versionApp.setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only on a first launch whose insert has not completed. The inserted pref is set
        // only after the background insert succeeds, so an interrupted insert is retried on the
        // next launch.
        if (AppPref.isFirstLaunch(context) && !AppPref.isDefaultInserted(context)) {
            AlarmUtil.setAllAlarm(SplashActivity.this);
            insertDefaultDataList();
            Ad_Show = true;
        }

        if (!AppPref.getIsAdfree(context)) {
            // Fallback: if the consent check and ad load have not led anywhere within 12 seconds,
            // this moves on, provided the gate is still open.
            handler.postDelayed(new OpenMainRunnable(), 12000L);
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            splash_activity = this;
            splash_activityWeakReference = new WeakReference<>(splash_activity);
            // Starts the consent lookup; the ad request is built only after it reports, in
            // afternpa, so the non-personalized flag is settled first.
            fornpa();
        } else {
            Ad_Show = true;
            // Ad-free users get a fixed 3 s splash with no consent check or ad load.
            handler.postDelayed(new OpenMainRunnable(), 3000L);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void insertDefaultDataList() {
        // The Room insert runs on the io scheduler because Room rejects main-thread queries by
        // default. The returned false is only an emission that lets subscribe mark defaults as
        // inserted on the main thread.
        disposable.add(Observable.fromCallable(() -> {
            insertDefaultList();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> AppPref.setDefaultInserted(context, true)));
    }

    private void insertDefaultList() {
        insertDBVersion();
        addCostCategoryList();
    }

    private void insertDBVersion() {
        // Has its own pref guard, so the version row is written at most once even if the default
        // insert is repeated.
        if (!AppPref.IsDbVersionInserted(context)) {
            AppDataBase.getAppDatabase(context).dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
            AppPref.setIsDbVersionInserted(context, true);
        }
    }

    private void openMainActivity() {
        try {
            // Closing the gate first stops a later timer or load callback from starting a second
            // navigation.
            Ad_Show = false;
            // Routing: terms not accepted leads to the disclosure screen; accepted on a first
            // launch leads to creating the first user; accepted on later launches leads to the
            // optional device lock, then the customer list.
            if (AppPref.IsTermsAccept(context)) {
                if (!AppPref.isFirstLaunch(context)) {
                    checkSysLock();
                } else {
                    addUser();
                }
            } else {
                startActivity(new Intent(SplashActivity.this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addCostCategoryList() {

    }

    private void addUser() {
        // A fresh model holding only a generated id; position -1 and isEdit false open the user
        // screen in add mode.
        UserRowModel rowModel = new UserRowModel();
        rowModel.setId(AppConstants.getUniqueId());
        openItemDetail( -1, rowModel, false);
    }

    private void openItemDetail( int position, UserRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditUserActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The activity finishes right after starting this, so the REQUEST_CODE_DETAIL result is
        // never delivered here.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
        finish();
    }

    private void checkSysLock() {
        // Shows the credential prompt only when the device has a secure lock and the app's lock
        // pref is on; otherwise goes straight to the customer list.
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        startActivity(new Intent(context, CustomerListActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // For the lock request, any result other than RESULT_OK, such as backing out of the
            // prompt, finishes the splash without opening the list.
            if (requestCode == LOCK_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    openMainScreen();
                } else {
                   finish();
                }
            }
    }

    private void authenticateApp() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The credential intent is created and launched only on Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.unlock),
                    getResources().getString(R.string.confirm_pattern));
            startActivityForResult(intent, LOCK_REQUEST_CODE);
        }
    }


    public void fornpa() {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(this.context);

        // The listener either loads the ad via afternpa or, for an unknown status in the EEA,
        // holds navigation and asks the user.
        consentInformation.requestConsentInfoUpdate(AdConstants.publisherIds, new ConsentInfoUpdateListener() {
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("consentStatus", consentStatus.toString());
                Log.d("conse", "" + ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown());
                // Example: in the EEA with a stored NON_PERSONALIZED status, npaflag becomes true
                // and afternpa loads a non-personalized request. Outside the EEA, npaflag is false
                // whatever status is stored.
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                        AdConstants.npaflag = false;

                        afternpa();

                    }

                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {

                        AdConstants.npaflag = true;
                        afternpa();

                    }

                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
                        // Closing the gate stops the 12 s fallback from leaving while the dialog
                        // waits for an answer.
                        Ad_Show = false;
                        try {
                            if (splash_activityWeakReference.get() != null && !splash_activityWeakReference.get().isFinishing()) {
                                showDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {

                    AdConstants.npaflag = false;
                    afternpa();
                }
            }

            public void onFailedToUpdateConsentInfo(String errorDescription) {

                // When the lookup fails, setnpa sets the flag by AdConstants' own rules and the ad
                // load still goes ahead.
                AdConstants.setnpa(SplashActivity.this);
                afternpa();

            }
        });
    }

    public void afternpa() {
        // The request carries the non-personalized extra while AdConstants.npaflag is set.
        AdRequest adRequest = AdConstants.newAdRequest();
        // Reopens the gate so that, after a consent dialog, the 12 s fallback and the load
        // callbacks can navigate again; once the splash is finishing it stays closed.
        Ad_Show = !isFinishing();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, AdConstants.AD_Full, adRequest, new AdMobCallClass());

    }

    private void showDialog() {
        AdConstants.showPersonalizeDialog(true, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onCancel() {
                // Declining closes the splash; onDestroy then drops the pending fallback posts, so
                // nothing navigates afterwards.
                finish();
            }

            @Override
            public void onOk(boolean flag) {
                // Stores the choice, so later launches take the PERSONALIZED or NON_PERSONALIZED
                // branch without asking; setnpa then derives the flag from the stored status.
                if (flag) {

                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                AdConstants.setnpa(SplashActivity.this);
                afternpa();
            }
        });
    }

    /**
     * Timer target for both the 12 s and the 3 s posts from onCreate.
     */
    class OpenMainRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    class AdMobCallClass extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                   openMainActivity();
                }
            };
            // The content callback is attached before show, so both dismissing the ad and failing
            // to show it still lead to openMainActivity.
            SplashActivity.this.interstitialAd = interstitialAd;
            SplashActivity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown only while the gate is open: if a fallback has already navigated, the gate is
            // false and the loaded ad is dropped. Closing the gate before show keeps the 12 s
            // fallback from leaving while the ad is on screen.
            if (SplashActivity.this.interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    SplashActivity.this.interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    // If show throws, move on at once instead of waiting for a timer.
                    openMainActivity();
                }

            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load moves on 3 s later unless the gate has closed. The 12 s fallback is
            // still pending as well, and whichever runs first closes the gate for the other.
            handler.postDelayed(new OpenMainAfterLoadFailRunnable(), 3000L);
        }

        class OpenMainAfterLoadFailRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }
    }
}

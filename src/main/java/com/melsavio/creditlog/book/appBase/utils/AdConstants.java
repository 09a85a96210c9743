/*
 * Holds the AdMob settings and helpers. The ad unit ids come from native methods. A banner loader
 * builds an adaptive AdView, and a consent dialog together with setnpa decides whether requests
 * are personalized. setnpa copies the Google consent status into the shared npaflag, and
 * newAdRequest reads that flag every time it builds a request, so setnpa has to run before loading
 * for the user's choice to apply. showPersonalizeDialog only reports the radio choice through
 * AdsTwoButtonDialogListener and stores no consent itself.
 */
package com.melsavio.creditlog.book.appBase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;

public class AdConstants {

    /**
     * These are implemented in the native library loaded by the static block below. Each one is
     * called once, during class initialization, to fill the public id fields.
     */
    private static native String strADFULL();

    private static native String strADBanner();

    private static native String strAdReward();

    private static native String strPublisherId();
    static {
        // Static initializers run in source order, so this load happens before the field
        // initializers below call the native getters. Moving those fields above this block would
        // call them before the library is loaded and fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * These are public and non-final, so other classes can reassign them; loadBanner reads
     * Ad_Banner on each call.
     */
    public static String AD_Full = strADFULL();
    public static String Ad_Banner = strADBanner();
    public static String AD_Reward = strAdReward();
    public static String[] publisherIds = {strPublisherId()};

    /**
     * Set by setnpa; when true, ad requests carry the non-personalized extra. Starts false, so
     * personalized requests go out until consent is read.
     */
    public static boolean npaflag = false;

    public static int adCount = 0;
    public static int adModeCounter = 1;
    public static int adLimit = 3;
    public static boolean isAdShown=false;



    /**
     * Shows an adaptive banner inside mFrmBanner. Ad-free users get frmContainer hidden and no
     * request is made. On success only frmShimmer is hidden; on failure the whole frmContainer
     * goes, so a failed load leaves no empty space. Any exception during setup is printed and
     * swallowed, leaving the views as they were.
     */
    public static void loadBanner(Activity mActivity, final FrameLayout frmContainer, final FrameLayout frmShimmer ,FrameLayout mFrmBanner) {
        try {
            if (AppPref.getIsAdfree(mActivity)) {
                frmContainer.setVisibility(View.GONE);
                return;
            }
            AdView adView = new AdView(mActivity);
            adView.setAdUnitId(AdConstants.Ad_Banner);
            // The view is attached before size and listener are set; loadAd below sends the request.
            mFrmBanner.addView(adView);
            AdRequest adRequest = newAdRequest();
            AdSize adSize = getAdSize(mActivity);
            // AdView needs its size and unit id set before loadAd is called, so this must stay
            // ahead of the loadAd call.
            adView.setAdSize(adSize);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("banner", "onAdFailedToLoad - " + adError.getCode());
                    frmContainer.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An ad request, with the non-personalized extra while npaflag is set. */
    public static AdRequest newAdRequest() {
        Log.d("NPA", npaflag + "");
        if (npaflag) {
            // "npa" = "1" asks for non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        return new AdRequest.Builder()
                .build();
    }

    /**
     * Converts the window width from pixels to dp, since the anchored adaptive size takes a width
     * in dp. For example, 1080 px at density 2.75 gives 392.7, and the int cast truncates it to
     * 392. API 30 (R) and later read the current window's bounds; earlier versions fall back to
     * the default display's metrics, because getCurrentWindowMetrics only exists from API 30.
     */
    public static AdSize getAdSize(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = mActivity.getWindowManager().getCurrentWindowMetrics();
            float widthPixels = windowMetrics.getBounds().width();
            float density = mActivity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
        } else {
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            // Get the adSize with screen width.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
        }
    }

    /**
     * Builds a dialog that is not cancelable, so back press or an outside touch can't close it and
     * the user must press OK or Cancel. The result goes only to the listener.
     */
    public static void showPersonalizeDialog(boolean is_FirstCheck, final Context mContext, String title, String descrption1, String descrption2, String descrption3, final AdsTwoButtonDialogListener onTwoButtonDialogListener) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDescription1 = dialog.findViewById(R.id.txtDesc1);
        TextView txtDescription2 = dialog.findViewById(R.id.txtDesc2);
        TextView txtDescription3 = dialog.findViewById(R.id.txtDesc3);
        RadioButton radioPersonalized = dialog.findViewById(R.id.radioPersonalized);
        RadioButton radioNonPersonalized = dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        txtTitle.setText(title);
        txtDescription1.setText(descrption1);
        txtDescription2.setText(descrption2);
        txtDescription3.setText(descrption3);
        TextView txtprivacy = dialog.findViewById(R.id.txtprivacy);
        txtprivacy.setText("Learn how "+ mContext.getResources().getString(R.string.app_name) +" and our partners collect and use data.");

        txtprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyuriparse(Constants.PRIVACY_POLICY_URL,mContext);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onTwoButtonDialogListener.onCancel();
            }
        });

        // On a later check the radios are preset from the stored status. Only PERSONALIZED or
        // NON_PERSONALIZED checks a radio; any other status, such as UNKNOWN, leaves both as the
        // layout sets them.
        if (!is_FirstCheck){
            radioNonPersonalized.setChecked(ConsentInformation.getInstance(mContext).getConsentStatus()== ConsentStatus.NON_PERSONALIZED);
            radioPersonalized.setChecked(ConsentInformation.getInstance(mContext).getConsentStatus()== ConsentStatus.PERSONALIZED);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Anything other than the personalized radio, including no radio checked, is
                // reported as false. Here the listener runs before dismiss, whereas Cancel
                // dismisses first.
                if (radioGroup.getCheckedRadioButtonId()==R.id.radioPersonalized){
                    onTwoButtonDialogListener.onOk(true);
                }else {
                    onTwoButtonDialogListener.onOk(false);
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Opens url in an external viewer. NO_HISTORY drops that activity once the user leaves it, and
     * NEW_DOCUMENT with MULTIPLE_TASK launch it in its own task. If nothing handles the flagged
     * intent, a plain ACTION_VIEW of PRIVACY_POLICY_URL is tried instead; that retry is outside
     * the try, so a second ActivityNotFoundException reaches the caller.
     */
    public static void privacyuriparse(String url, Context mcontext){
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
        mcontext.startActivity(intent);
            }
        catch (ActivityNotFoundException e){
            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
        }
    }

    /**
     * Maps the stored consent status onto npaflag. PERSONALIZED clears it and NON_PERSONALIZED
     * sets it. Any other status leaves the previous value, which is false until first set.
     */
    public static void setnpa(Context mContext) {
        if (ConsentInformation.getInstance(mContext).getConsentStatus()== ConsentStatus.PERSONALIZED){
            npaflag = false;
        }
        if (ConsentInformation.getInstance(mContext).getConsentStatus()== ConsentStatus.NON_PERSONALIZED){
            npaflag = true;
        }
        Log.d("consentStatus setting", ConsentInformation.getInstance(mContext).getConsentStatus() + "");

    }


}

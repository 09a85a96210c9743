package com.melsavio.creditlog.book;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.view.DisclosureActivity;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartJobsTest extends JobTest {

    @Test
    public void firstStartGoesThroughConsentDisclosureAndFirstProfileToTheCustomerList() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        idle(1);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((RadioButton) consent.findViewById(R.id.radioPersonalized)).setChecked(true);
        consent.findViewById(R.id.btnOk).performClick();
        idle(5);

        DisclosureActivity disclosure = startNext(splash, DisclosureActivity.class);
        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(context));

        AddEditUserActivity profile = startNext(disclosure, AddEditUserActivity.class);
        ((EditText) profile.findViewById(R.id.etName)).setText("My Shop");
        profile.findViewById(R.id.imgOther).performClick();
        idle(1);

        startNext(profile, CustomerListActivity.class);
        assertFalse(AppPref.isFirstLaunch(context));
        assertEquals("My Shop", db().userDao().getName(AppPref.getCurrentUserId(context)));
    }
}

/*
 * First-run disclosure: shows what the app stores and why it asks for permissions, with a link to
 * the privacy policy. Accept records the terms as accepted and goes on with the start the way
 * SplashActivity does after the terms; decline closes the app.
 */
package com.melsavio.creditlog.book.appBase.view;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;
import com.melsavio.creditlog.book.databinding.ActivityDisclosureBinding;

public class DisclosureActivity extends BaseActivityBinding {

    private ActivityDisclosureBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        binding.txtPrivacy.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.btnDecline.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.txtDesc.setText(Constants.DISCLOSURE_DIALOG_DESC);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtPrivacy:
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.btnAccept:
                AppPref.setIsTermsAccept(context, true);
                openNext();
                break;
            case R.id.btnDecline:
                finish();
                break;
        }
    }

    /**
     * A first launch goes on to the new profile screen exactly as SplashActivity.addUser starts
     * it; otherwise the splash runs again and, the terms now accepted, takes the lock check and
     * customer list path itself.
     */
    private void openNext() {
        Intent intent;
        if (AppPref.isFirstLaunch(context)) {
            UserRowModel rowModel = new UserRowModel();
            rowModel.setId(AppConstants.getUniqueId());
            intent = new Intent(context, AddEditUserActivity.class);
            intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, false);
            intent.putExtra(AddEditUserActivity.EXTRA_POSITION, -1);
            intent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(context, SplashActivity.class);
        }
        startActivity(intent);
        finish();
    }
}

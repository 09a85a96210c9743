/*
 * The pro version (ad-free) offer. The buy card asks the billing service; here that is a stand-in
 * that answers unpaid, so the screen says the purchase did not complete. When the app is already
 * ad-free the screen shows the plan as bought.
 */
package com.melsavio.creditlog.book.appBase.view;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingStandIn;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.databinding.ActivityProVersionPurchaseBinding;

public class ProVersionPurchaseActivity extends BaseActivityBinding {

    private static final String PRODUCT_ID = "pro_version";

    private ActivityProVersionPurchaseBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        binding.imgBack.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        if (AppPref.getIsAdfree(context)) {
            showBought();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.cardBuyPlan:
                buy();
                break;
        }
    }

    private void buy() {
        if (AppPref.getIsAdfree(context)) {
            return;
        }
        if (BillingStandIn.purchase(this, PRODUCT_ID)) {
            showBought();
        } else {
            Toast.makeText(context, "The purchase did not complete.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showBought() {
        binding.textButton.setText("Purchased");
    }
}

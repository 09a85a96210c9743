package com.melsavio.creditlog.book.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the list screens: the same setup order as BaseActivityBinding, plus the recycler, an
 * optional remote call and the first fill of the list.
 */
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The recycler needs the model made in setBinding, and fillData needs the adapter that
        // setRecycler attaches.
        setBinding();
        setToolbar();
        setOnClicks();
        setRecycler();
        initMethods();
        callApi();
        fillData();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void setRecycler();

    protected abstract void initMethods();

    protected abstract void callApi();

    protected abstract void fillData();
}

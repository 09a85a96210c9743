/*
 * Abstract activity base that fixes the setup order for subclasses. After the platform onCreate,
 * it stores itself as context and then calls setBinding, setToolbar, setOnClicks and initMethods
 * in turn.
 */
package com.melsavio.creditlog.book.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The type Base activity.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the hooks so that each of them can use context.
        context = this;
        // The order is fixed here, so a hook that relies on work done by an earlier one must keep
        // its place in this sequence.
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    /**
     * Sets binding.
     */
    protected abstract void setBinding();

    /**
     * Sets toolbar.
     */
    protected abstract void setToolbar();

    /**
     * Sets on clicks.
     */
    protected abstract void setOnClicks();

    /**
     * Init methods.
     */
    protected abstract void initMethods();
}

package com.melsavio.creditlog.book.appBase.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Static binding adapters that the generated bindings call directly.
 */
public class CustomBindingAdapter {

    /**
     * Shows a drawable resource; 0 (no model yet) clears the image.
     */
    @BindingAdapter("imageResource")
    public static void setImage(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }
}

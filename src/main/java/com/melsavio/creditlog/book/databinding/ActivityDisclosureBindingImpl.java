/*
 * Finds the disclosure views once, when the binding is built, and passes them up to the abstract
 * binding's fields. mapBindings walks the root and fills a five-slot array, and the private
 * constructor then casts each slot into place. A single dirty bit carries the rebind state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

/**
 * No variables and no observable fields, so binding does nothing beyond clearing the dirty state.
 */
@SuppressWarnings("unchecked")
public class ActivityDisclosureBindingImpl extends ActivityDisclosureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the views found by id take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtDesc, 1);
    sViewsWithIds.put(R.id.txtPrivacy, 2);
    sViewsWithIds.put(R.id.btnDecline, 3);
    sViewsWithIds.put(R.id.btnAccept, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDisclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views follow the abstract constructor's parameter order, not slot order. btnAccept comes
    // from slot 4 and txtDesc from slot 1, so any change to sViewsWithIds must be matched here.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the root's tag and calling setRootTag links the root view back to this binding once
    // mapping is done.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is only one thing to rebind. The field starts as all
        // ones, so hasPendingBindings reports true even before this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is reported as set, although nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the same lock that hasPendingBindings takes, so that method
      // returns false once a pass has run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

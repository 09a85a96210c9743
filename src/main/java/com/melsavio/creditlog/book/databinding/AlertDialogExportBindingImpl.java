/*
 * Finds the export dialog's views once, during construction, and keeps a dirty flag for pending
 * rebinds. The public constructor scans the root into an array of eight slots, slot 0 being the
 * root LinearLayout and slots 1 to 7 the ids in the table. It then passes those slots to the base
 * constructor. With no variables or observed fields, a rebind does nothing beyond clearing the
 * flag that invalidateAll set.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

@SuppressWarnings("unchecked")
public class AlertDialogExportBindingImpl extends AlertDialogExportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDec, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    // radioExcel takes slot 4 and radioPdf slot 5. The private constructor must read the slots in
    // that same order, or the two buttons would swap.
    sViewsWithIds.put(R.id.radioExcel, 4);
    sViewsWithIds.put(R.id.radioPdf, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.btnOk, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AlertDialogExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is one slot for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AlertDialogExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (RadioButton) bindings[4]
        , (RadioGroup) bindings[3]
        , (RadioButton) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Slot 0 holds the root itself, typed as the layout's top-level LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the scan relied on to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so looking it up from that view later yields this same
    // instance.
    setRootTag(root);
    // Marks one bind as pending, so executeBindings runs at the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. It is written under the lock so an invalidation and
        // executeBindings can't interleave.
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
      // No variables exist for this layout, so every id is accepted, nothing is stored, and true
      // comes back.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // The binding registers zero local fields, so there is never a field change to react to.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flag is the whole rebind, and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

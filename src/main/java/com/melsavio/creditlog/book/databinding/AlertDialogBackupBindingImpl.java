/*
 * Finds the backup dialog's views once, at construction, and tracks whether a rebind is pending.
 * The public constructor scans the root into an eight-slot array and hands the slots to the base
 * constructor. Slot 0 is the root LinearLayout, and slots 1 to 7 are the views listed in the id
 * table. There are no variables or observed fields, so executeBindings only clears the dirty flag
 * that invalidateAll set.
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
public class AlertDialogBackupBindingImpl extends AlertDialogBackupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its array slot. For example, R.id.btnCancel goes to slot 6,
    // which the private constructor passes on as btnCancel.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDec, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    sViewsWithIds.put(R.id.radioLocal, 4);
    sViewsWithIds.put(R.id.radioDrive, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.btnOk, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AlertDialogBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers slot 0 for the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AlertDialogBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (RadioButton) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Slot 0 is always the root view, cast to the LinearLayout used at the top of the layout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the scan used to find the root, so it doesn't stay on the view.
    this.mboundView0.setTag(null);
    // Marks the root with this binding, so a later lookup from that view returns this instance
    // rather than building another.
    setRootTag(root);
    // Starts with one pending bind, so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any nonzero value means bindings are pending, and the lock keeps
        // this write from racing executeBindings.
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
      // This layout declares no variables, so any id is accepted without storing the value, and
      // the call reports true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No local fields are registered, so no change notification is ever handled here.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a rebind just clears the flag. After that,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

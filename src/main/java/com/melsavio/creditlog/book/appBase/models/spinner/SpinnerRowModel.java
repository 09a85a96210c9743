/*
 * Observable spinner entry whose label, value and selected flag each notify bound views when set.
 * Label and value start as "", so a new entry reads empty strings rather than null.
 */
package com.melsavio.creditlog.book.appBase.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One spinner entry: a label shown to the user and the value it stands for.
 */
public class SpinnerRowModel extends BaseObservable {

    private String label = "";
    private String value = "";
    private boolean isSelected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // notifyChange refreshes every bound property of this entry, not only the selected flag.
        notifyChange();
    }
}

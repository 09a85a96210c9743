package com.melsavio.creditlog.book.appBase.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One choice in a single-selection list; the label is kept exactly as given.
 */
public class SelectionRowModel extends BaseObservable {

    private String label;
    private boolean isSelected;

    public SelectionRowModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}

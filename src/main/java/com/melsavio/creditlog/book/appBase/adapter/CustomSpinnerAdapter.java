/*
 * Spinner adapter that shows a list of SpinnerRowModel entries through data-binding layouts. The
 * closed spinner always uses one compact row layout. The open drop-down uses one of two layouts,
 * picked by the boolean passed to the constructor. Each row view is inflated fresh and filled at
 * once by executePendingBindings.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemBinding;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemOpenBinding;
import com.melsavio.creditlog.book.databinding.RowCustomSpinnerItemOpenValueBinding;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    /**
     * The list is stored by reference. Changes made by the caller show up after the adapter is
     * told the data changed.
     */
    private ArrayList<SpinnerRowModel> list;
    private boolean isValueOnly;

    /**
     * The isValueFirst argument is stored as isValueOnly. When it is true, the drop-down uses the
     * value-only open layout.
     */
    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isValueFirst) {
        this.context = context;
        this.list = list;
        this.isValueOnly = isValueFirst;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids are stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (!isValueOnly) {
            RowCustomSpinnerItemOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open, parent, false);
            binding.setRowModel(list.get(position));
            // Bindings apply values right away instead of on the next frame. Without this, the
            // returned view could be measured before its text is set.
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemOpenValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open_value, parent, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowCustomSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item, parent, false);
        binding.setRowModel(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }

}

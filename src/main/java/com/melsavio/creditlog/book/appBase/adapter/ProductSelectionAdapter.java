/*
 * RecyclerView adapter that shows CustomerDataModel items with a selected flag, keeping at most
 * one item selected. A tap first clears the flag on every item in the shared list, then flips the
 * tapped item's flag, then tells the callback. The adapter does not notify itself, so the rows
 * redraw only when the callback refreshes the adapter.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowProductSelectionBinding;

import java.util.ArrayList;

public class ProductSelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is held by reference, so the selected flags set here can be read by the caller from
     * its own list.
     */
    private ArrayList<CustomerDataModel> arrayList;
    private OnRecyclerItemClick recyclerItemClick;

    public ProductSelectionAdapter(Context context, ArrayList<CustomerDataModel> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setDataModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowProductSelectionBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clearing everything before the toggle means the tapped item always ends up selected.
            // For example, if item 2 is selected and item 2 is tapped, the clear sets it to false
            // and the toggle sets it back to true.
            selectionAll(false);
            arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
            // Click type 1 is reported after the flags change, so the callback sees the new
            // selection.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

    /**
     * Sets the same flag on every item. An empty list is left unchanged.
     */
    private void selectionAll(boolean isSelect) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelect);
        }
    }
}

/*
 * Shows SelectionRowModel rows from a list the caller owns and, on a tap, changes their selected
 * flags in place before reporting the tapped position to the caller's OnRecyclerItemClick. Each
 * row binds its model through data binding. SelectionRowModel.setSelected calls notifyChange, so
 * rows already bound repaint on their own and the adapter needs no notify call for a selection
 * change.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.selection.SelectionRowModel;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowSelectionItemBinding;

import java.util.ArrayList;

/**
 * List of labelled options. With isSingleSelection a tap clears the other rows and selects the
 * tapped one; otherwise a tap toggles only its own row.
 */
public class SelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private boolean isSingleSelection;
    private ArrayList<SelectionRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * The list is kept by reference and read on every bind, count and click, so after adding or
     * removing items the caller must notify this adapter.
     */
    public SelectionAdapter(Context context, boolean isSingleSelection, ArrayList<SelectionRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.isSingleSelection = isSingleSelection;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // executePendingBindings applies the new model at once rather than on the next frame,
            // so a recycled row does not draw a frame with its previous label.
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSelectionItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            // bind attaches a binding to the row_selection_item view that onCreateViewHolder has
            // already inflated.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // A tap can arrive after the row was removed or before its position is settled;
            // NO_POSITION is -1 and would fail as a list index.
            if (pos == RecyclerView.NO_POSITION)
                return;
            if (isSingleSelection) {
                // Example with three rows and a tap on row 1: rows 0 and 2 are set unselected and
                // row 1 selected, even if row 1 was already selected, so in this mode a tap on a
                // selected row leaves it selected.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(i == pos);
                }
            } else {
                arrayList.get(pos).setSelected(!arrayList.get(pos).isSelected());
            }
            // The flags are changed before the callback runs, so the caller already sees the new
            // selection; action code 1 is passed with the position.
            onRecyclerItemClick.onClick(pos, 1);
        }
    }
}

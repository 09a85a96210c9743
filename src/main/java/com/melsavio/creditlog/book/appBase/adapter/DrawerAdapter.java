/*
 * RecyclerView adapter for navigation drawer entries, built from DrawerRowModel items and the
 * row_drawer_item binding layout. Each holder keeps its binding and sets a new row model on every
 * bind. Taps on the row or on its linMain container send the adapter position and click type 1 to
 * the shared OnRecyclerItemClick callback.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.drawer.DrawerRowModel;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is shared with the caller by reference, and items are read by position when each
     * row is bound.
     */
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the binding right away, so a recycled row does not show a stale title or
            // icon for a frame.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // linMain is wired as well as the item root, so a tap on the inner container that
            // takes the touch still reaches the callback.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both views report type 1. The position is -1 (NO_POSITION) if the row is no longer
            // in the adapter.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}

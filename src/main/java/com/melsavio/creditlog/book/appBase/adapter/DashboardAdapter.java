/*
 * RecyclerView adapter that shows DrawerRowModel entries as dashboard tiles using the
 * row_dashboard_item binding layout. The holder binds once and gets a new row model each time it
 * is bound. A tap on the whole item or on its linMain container reports the same position and
 * click type 1 to the OnRecyclerItemClick callback.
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
import com.melsavio.creditlog.book.databinding.RowDashboardItemBinding;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DashboardAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        // The list is kept by reference, so the caller's later edits to it need a notify call to
        // show up.
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the row model at once, so a reused tile shows the right entry before it is
            // drawn.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDashboardItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // linMain gets the same listener as the item root. If linMain covers the tile and
            // takes the touch, the root listener would not see it.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The callback cannot tell which of the two views was tapped, because both report
            // click type 1.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}

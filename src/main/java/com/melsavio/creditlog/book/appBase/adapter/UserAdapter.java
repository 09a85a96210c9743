/*
 * RecyclerView adapter for UserRowModel rows using the row_user binding layout. Each holder binds
 * once and has its model replaced on every bind. Taps are sent to the OnRecyclerItemClick callback
 * with the row position. The click type tells apart a tap on the imgSelect icon
 * (Constants.CLICK_TYPE_BTN) and a tap anywhere else on the row (Constants.CLICK_TYPE_ROW).
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowUserBinding;

import java.util.ArrayList;

public class UserAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is shared with the caller by reference, and the adapter reads items from it by
     * position.
     */
    private ArrayList<UserRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public UserAdapter(Context context, ArrayList<UserRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the bound values at once, so a recycled row shows the new user before it is
            // drawn.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowUserBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // The icon has its own listener, so tapping it is reported as a button click, not a
            // row click.
            binding.imgSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The branch is chosen by the id of the tapped view. Any view other than imgSelect,
            // including the row root, counts as a row click.
            switch (view.getId()) {
                case R.id.imgSelect:
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                    break;

                default:
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                    break;
            }
        }
    }

}

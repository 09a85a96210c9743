/*
 * RecyclerView adapter that lists CustomerDataModel rows using the row_customer binding layout.
 * Each holder binds its view once when it is created. onBindViewHolder swaps in the model for the
 * current position. Taps on a row go to the shared OnRecyclerItemClick callback with the row
 * position.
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
import com.melsavio.creditlog.book.databinding.RowCustomerBinding;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so the caller edits this list and must notify the adapter itself.
     */
    private ArrayList<CustomerDataModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public CustomerAdapter(Context context, ArrayList<CustomerDataModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation. The context field is not used here.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // executePendingBindings applies the new model at once, so a recycled row does not
            // briefly show the previous customer.
            rowHolder.binding.setDataModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowCustomerBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            // bind attaches to the already-inflated row view, and the binding is kept so that each
            // rebind only sets a new model.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the click type 2 for every customer row. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            onRecyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}

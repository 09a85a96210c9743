/*
 * RecyclerView adapter for a list of transactions, using the row_customer_transaction binding
 * layout. When each row is bound, it gets a bottom margin on its mainCard. The margin is small for
 * every row except the last, which gets a large gap so it can scroll clear of anything drawn over
 * the list's end. Row taps are passed to the shared OnRecyclerItemClick callback with the adapter
 * position.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowCustomerTransactionBinding;

import java.util.ArrayList;

public class CustomerTransactionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TransactionDataModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;
    private boolean isUserDetail;
    /**
     * A template that each bind copies. It gives full width and wrap-content height, which
     * FrameLayout params need because mainCard's parent is treated as a FrameLayout.
     */
    private FrameLayout.LayoutParams layoutParams;
    private int marginCommon;
    private int marginMax;

    public CustomerTransactionAdapter(Context context, boolean isUserDetail, ArrayList<TransactionDataModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.isUserDetail = isUserDetail;
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin sizes are worked out once, in pixels: 1 dp for normal rows and 12 dp as the
        // base for the last-row gap.
        marginCommon = AppConstants.getDPToPixel(context, 1);
        marginMax = AppConstants.getDPToPixel(context, 12);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            // Each row gets its own copy so margins of one row don't leak into the others
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams);
            // Position 0 is checked first, so a list with one item gives that item the 1 dp
            // margin, not the large one.
            if (position == 0){
                params.setMargins(0, 0, 0, marginCommon);
            }else {
                // The last row of a longer list gets marginMax * 5 = 60 dp. For example, with 3
                // items, positions 0 and 1 get 1 dp and position 2 gets 60 dp.
                if (position == arrayList.size() - 1){
                    params.setMargins(0, 0, 0, marginMax * 5);
                }else {
                    params.setMargins(0, 0, 0, marginCommon);
                }
            }
            RowHolder rowHolder = (RowHolder) holder;
            // The params are set on every bind because holders are recycled. A holder that was
            // last shown as the final row would otherwise keep the 60 dp gap.
            rowHolder.binding.mainCard.setLayoutParams(params);
            rowHolder.binding.setDataModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowCustomerTransactionBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends click type 2. The position can be NO_POSITION (-1) while the row is being
            // removed.
            onRecyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}

/*
 * Binds TransactionDataModel rows from a list the caller owns into row_transaction views and
 * forwards taps on each row's mainCard to an OnRecyclerItemClick. The isUserDetail flag is fixed
 * at construction and decides, on every bind, whether the row's linUser block is shown or removed
 * from the layout.
 */
package com.melsavio.creditlog.book.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.RowTransactionBinding;

import java.util.ArrayList;

/**
 * Lists transactions of several customers; with isUserDetail each row also shows its customer's
 * name. The list is held by reference, so the caller's changes show after a notify call.
 */
public class TransactionAdapter extends RecyclerView.Adapter {
    private Context context;
    private boolean isUserDetail;
    private ArrayList<TransactionDataModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * isUserDetail cannot change later; a screen that needs the other mode builds a new adapter.
     */
    public TransactionAdapter(Context context, boolean isUserDetail, ArrayList<TransactionDataModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.isUserDetail = isUserDetail;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // Visibility is set on every bind, not once per holder, so a recycled holder always
            // takes this adapter's setting; GONE also frees the block's space in the row.
            rowHolder.binding.linUser.setVisibility(isUserDetail ? View.VISIBLE : View.GONE);
            // The model is bound after the visibility is set, and executePendingBindings applies
            // it before the row is drawn, so a recycled row does not show its previous transaction
            // for a frame.
            rowHolder.binding.setDataModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the caller edits the
        // list, before any notify call.
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowTransactionBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener sits on the mainCard view of the binding rather than on the whole item
            // view.
            binding.mainCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Action code 2: a row was tapped, as in CustomerTransactionAdapter.
            onRecyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}

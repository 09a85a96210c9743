/*
 * Observable holder for three running amounts (credit, debit and total) that data-binding layouts
 * can read through the @Bindable getters. Each setter stores its value and calls notifyChange(),
 * so every bound property refreshes. Total is set on its own and is never computed from credit and
 * debit.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.container;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TotalContainer extends BaseObservable {

    private double credit = 0;
    private double debit = 0;
    private double total = 0;

    @Bindable
    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
        notifyChange();
    }

    @Bindable
    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
        notifyChange();
    }

    @Bindable
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
        notifyChange();
    }
}

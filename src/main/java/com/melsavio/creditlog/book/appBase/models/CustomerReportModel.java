/*
 * Immutable holder for one customer's name with credit and debit totals as floats. All three
 * values are fixed at construction and can only be read through getters; a float keeps about seven
 * significant digits, so large totals are rounded.
 */
package com.melsavio.creditlog.book.appBase.models;

/**
 * One customer's credit and debit totals for the customer report.
 */
public class CustomerReportModel {

    private String name;
    private float totalCredit;
    private float totalDebit;

    public CustomerReportModel(String name, float totalCredit, float totalDebit) {
        this.name = name;
        this.totalCredit = totalCredit;
        this.totalDebit = totalDebit;
    }

    public String getName() {
        return name;
    }

    public float getTotalCredit() {
        return totalCredit;
    }

    public float getTotalDebit() {
        return totalDebit;
    }
}

package com.melsavio.creditlog.book.appBase.models.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * Holds the transaction filter, builds its SQL fragments and labels, and can be passed between
 * screens as a Parcelable.
 */
public class TransactionFilterModel extends BaseObservable implements Parcelable {

    private int sortType = Constants.SORT_TYPE_ALL,
            filterType = Constants.TRANSACTION_TYPE_All;
    /**
     * Only sort, filter, date-filter, both dates and the customer are parcelled; isPdf,
     * isShowSummary, isAddNotes and totalContainer return to defaults after unparcelling.
     */
    private boolean isPdf = true, isShowSummary = false;
    private boolean isAddNotes;
    private boolean isDateFilter;
    private long fromDateInMillis, toDateInMillis;
    private CustomerDataModel productRowModel;
    private TotalContainer totalContainer;

    /**
     * Instantiates a new Transaction filter model.
     */
    public TransactionFilterModel() {

    }

    /**
     * Instantiates a new Transaction filter model.
     *
     * @param in the in
     */
    protected TransactionFilterModel(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them.
        sortType = in.readInt();
        filterType = in.readInt();
        isDateFilter = in.readByte() != 0;
        fromDateInMillis = in.readLong();
        toDateInMillis = in.readLong();
        productRowModel = in.readParcelable(CustomerDataModel.class.getClassLoader());
    }


    /**
     * Gets sort type.
     *
     * @return the sort type
     */
    @Bindable
    public int getSortType() {
        return sortType;
    }

    /**
     * Sets sort type.
     *
     * @param sortType the sort type
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyChange();
    }

    /**
     * Gets filter type.
     *
     * @return the filter type
     */
    @Bindable
    public int getFilterType() {
        return filterType;
    }

    /**
     * Sets filter type.
     *
     * @param filterType the filter type
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyChange();
    }

    /**
     * Is date filter boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isDateFilter() {
        return isDateFilter;
    }

    /**
     * Sets date filter.
     *
     * @param dateFilter the date filter
     */
    public void setDateFilter(boolean dateFilter) {
        isDateFilter = dateFilter;
        notifyChange();
    }

    /**
     * Gets from date in millis.
     *
     * @return the from date in millis
     */
    @Bindable
    public long getFromDateInMillis() {
        return fromDateInMillis;
    }

    /**
     * Sets from date in millis.
     *
     * @param fromDateInMillis the from date in millis
     */
    public void setFromDateInMillis(long fromDateInMillis) {
        this.fromDateInMillis = fromDateInMillis;
        notifyChange();
    }

    /**
     * Gets to date in millis.
     *
     * @return the to date in millis
     */
    @Bindable
    public long getToDateInMillis() {
        return toDateInMillis;
    }

    /**
     * Sets to date in millis.
     *
     * @param toDateInMillis the to date in millis
     */
    public void setToDateInMillis(long toDateInMillis) {
        this.toDateInMillis = toDateInMillis;
        notifyChange();
    }

    /**
     * Gets product row model.
     *
     * @return the product row model
     */
    @Bindable
    public CustomerDataModel getProductRowModel() {
        // Created lazily so getRowModel().getId() can be called without a null check; an empty id
        // means no customer filter.
        if (productRowModel == null) {
            productRowModel = new CustomerDataModel();
        }
        return productRowModel;
    }

    /**
     * Sets product row model.
     *
     * @param productRowModel the product row model
     */
    public void setProductRowModel(CustomerDataModel productRowModel) {
        this.productRowModel = productRowModel;
        notifyChange();
    }

    /**
     * Is add notes boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isAddNotes() {
        return isAddNotes;
    }

    /**
     * Sets add notes.
     *
     * @param addNotes the add notes
     */
    public void setAddNotes(boolean addNotes) {
        isAddNotes = addNotes;
        notifyChange();
    }

    /**
     * Is pdf boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isPdf() {
        return isPdf;
    }

    /**
     * Sets pdf.
     *
     * @param pdf the pdf
     */
    public void setPdf(boolean pdf) {
        isPdf = pdf;
        notifyChange();
    }

    /**
     * Gets total container.
     *
     * @return the total container
     */
    public TotalContainer getTotalContainer() {
        if (totalContainer == null) {
            totalContainer = new TotalContainer();
        }
        return totalContainer;
    }

    /**
     * Sets total container.
     *
     * @param totalContainer the total container
     */
    public void setTotalContainer(TotalContainer totalContainer) {
        this.totalContainer = totalContainer;
    }


    /**
     * Gets from date formatted.
     *
     * @return the from date formatted
     */
    public String getFromDateFormatted() {
        return AppConstants.getFormattedDate(getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    /**
     * Gets to date formatted.
     *
     * @return the to date formatted
     */
    public String getToDateFormatted() {
        return AppConstants.getFormattedDate(getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    /**
     * Is contains boolean.
     *
     * @param rowModel the row model
     * @return the boolean
     */
    public boolean isContains(TransactionDataModel rowModel) {
        // A row passes when each of three conditions holds: date in range unless sort is ALL, type
        // matches unless filter is ALL, and customer matches unless no customer is chosen. Any
        // filter value other than IN is compared as OUT. Date bounds are inclusive raw millis,
        // unlike the SQL which compares local calendar days.
        return (getSortType() == Constants.SORT_TYPE_ALL ||
                (rowModel.getDateInMillis() >= getFromDateInMillis() &&
                        rowModel.getDateInMillis() <= getToDateInMillis()))
                &&
                (getFilterType() == Constants.TRANSACTION_TYPE_All ||
                        (getFilterType() == Constants.TRANSACTION_TYPE_IN ?
                                rowModel.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_IN :
                                rowModel.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_OUT)
                )
                &&
                (getProductRowModel().getRowModel().getId().length() <= 0
                        || (getProductRowModel().getRowModel().getId().equalsIgnoreCase(rowModel.getRowModel().getCustomerId()))
                );
    }


    /**
     * Gets payments count query.
     *
     * @param currentUserId the current user id
     * @param type          the type
     * @return the payments count query
     */
    public String getPaymentsCountQuery(String currentUserId, int type) {
        // The where clause starts with AND, so it can be appended straight after the pre-query's
        // own WHERE condition.
        String sql = getPaymentsCountPreQuery(currentUserId, type) + getWhereClause();
        Log.i("DB", "getPaymentsCountQuery: " + sql);
        return sql;
    }

    private String getPaymentsCountPreQuery(String currentUserId, int type) {
        return "SELECT count(transactionType) FROM transactionList LEFT JOIN customerList ON transactionList.customer_id = customerList.customerId WHERE customerList.userId ='"
                + escapeSql(currentUserId) + "' AND transactionType ="
                + type + " ";
    }

    /**
     * Gets total filter query.
     *
     * @param currentUserId the current user id
     * @return the total filter query
     */
    public String getTotalFilterQuery(String currentUserId) {
        String sql = getTotalPreQuery(currentUserId)
                + getWhereClause() + getTotalPostQuery();
        Log.i("DB", "getTotalFilterQuery: " + sql);
        return sql;
    }


    private String getTotalPreQuery(String currentUserId) {
        // Type 1 is summed as credit and type 2 as debit; total is debit minus credit, e.g. debit
        // 500 and credit 200 give 300. ifnull turns the sums to 0 when no rows match.
        return "SELECT ifnull(credit,0) AS credit " +
                ", ifnull(debit,0) AS debit , ifnull((debit - credit),0) AS total " +
                "FROM  " +
                "(SELECT sum(CASE WHEN transactionType = 1 THEN amount ELSE 0 END) credit, " +
                "SUM(CASE WHEN transactionType = 2 THEN amount ELSE 0 END) debit " +
                "FROM transactionList  INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
                "WHERE customerList.userId ='" + escapeSql(currentUserId) + "' ";
    }

    /**
     * Closes the subquery opened in getTotalPreQuery, so the where clause must be inserted between
     * the two.
     */
    private String getTotalPostQuery() {
        return " ) ";
    }

    // Doubles single quotes so a value stays inside its SQL string literal.
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Gets where clause.
     *
     * @return the where clause
     */
    public String getWhereClause() {
        // Each part begins with " AND", so an empty result means no filter and isFilter relies on
        // that.
        String whereSql = "";
        if (getFilterType() != Constants.TRANSACTION_TYPE_All) {
            String typeSql = " AND transactionList.transactionType in ( " + getFilterType() + " )";
            whereSql += typeSql;
        }
        if (getSortType() != Constants.SORT_TYPE_ALL) {
            // Millis are divided by 1000 and compared as local dates, so the whole from-day and
            // to-day are included regardless of time of day.
            String sortSql =
                    " AND date(dateTimeInMillis/1000,'unixepoch','localtime')>= date(" + getFromDateInMillis() +
                            "/1000,'unixepoch','localtime') AND date(dateTimeInMillis/1000,'unixepoch','localtime')<= date(" + getToDateInMillis() + "/1000,'unixepoch','localtime')";
            whereSql += sortSql;
        }
        if (getProductRowModel().getRowModel().getId().length() > 0) {
            String sql = " AND transactionList.customer_id in ( '" + escapeSql(getProductRowModel().getRowModel().getId()) + "' )";
            whereSql += sql;
        }
        return whereSql;
    }

    /**
     * Is filter boolean.
     *
     * @return the boolean
     */
    public boolean isFilter() {
        return getWhereClause().length() > 0;
    }

    /**
     * Gets filter label.
     *
     * @return the filter label
     */
    public String getFilterLabel() {
        String label = "";
        label += getDateLabel(getSortType());

        if (getFilterType() != Constants.TRANSACTION_TYPE_All) {
            // Any filter other than CREDIT is labelled Payments.
            label += getFilterType() == Constants.TRANSACTION_TYPE_CREDIT ? "Credits " : "Payments ";
        } else {
            label += "Transactions ";
        }
        // Example result: "Today's Credits Of " followed by the customer name.
        if (getProductRowModel().getRowModel().getId().length() > 0) {
            String productLabel = "Of " + getProductRowModel().getRowModel().getName();
            label += productLabel;
        }
        return label;
    }

    private String getDateLabel(int sortType) {
        String label = "";
        // Any sort type not listed, including ALL, gives "All"; a trailing space separates it from
        // the next word.
        label += (sortType == Constants.SORT_TYPE_TODAY ? "Today's" :
                sortType == Constants.SORT_TYPE_YESTERDAY ? "Yesterday's" :
                        sortType == Constants.SORT_TYPE_LAST_WEEK ? "Last Week's" :
                                sortType == Constants.SORT_TYPE_THIS_MONTH ? "This Month's" :
                                        sortType == Constants.SORT_TYPE_LAST_MONTH ? "Last Month's"
                                                : sortType == Constants.SORT_TYPE_BETWEEN_DATES ?
                                                getFromDateFormatted() + " - " + getToDateFormatted() : "All");
        label += " ";
        return label;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field for field.
        dest.writeInt(sortType);
        dest.writeInt(filterType);
        dest.writeByte((byte) (isDateFilter ? 1 : 0));
        dest.writeLong(fromDateInMillis);
        dest.writeLong(toDateInMillis);
        dest.writeParcelable(productRowModel, flags);
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<TransactionFilterModel> CREATOR = new Creator<TransactionFilterModel>() {
        @Override
        public TransactionFilterModel createFromParcel(Parcel in) {
            return new TransactionFilterModel(in);
        }

        @Override
        public TransactionFilterModel[] newArray(int size) {
            return new TransactionFilterModel[size];
        }
    };
}

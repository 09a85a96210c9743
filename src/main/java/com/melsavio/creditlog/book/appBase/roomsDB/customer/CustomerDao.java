/*
 * Room data access for the customer table, scoped by userId. The two read queries join each
 * customer to per-customer credit and debit totals and the latest transaction time, so the list
 * and detail screens get balances without a second query. Because the join is a LEFT JOIN, a
 * customer with no transactions still appears, with balance 0, balance type 1 and
 * lastTransactionTime 0. The insert, update and delete methods take the row entity, while the
 * reads return the larger CustomerDataModel.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.customer;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CustomerDao {

    @Insert
    public long insert(CustomerRowModel rowModel);

    @Update
    int update(CustomerRowModel rowModel);

    @Delete
    int delete(CustomerRowModel rowModel);

    // Balance is the absolute credit/debit difference; type 2 when debit exceeds credit, otherwise 1
    @Query("SELECT C.*, " +
            "ifnull(CASE WHEN (credit-debit)< 0 THEN abs(credit-debit) ElSE  credit-debit END,0) " +
            " currentBalance, CASE WHEN (credit-debit)< 0 THEN 2 ElSE  1 END currentBalanceType, " +
            "ifnull(A.pDate,0) as lastTransactionTime from customerList C " +
            " LEFT JOIN ( select customer_id, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when " +
            "transactionType = 2 THEN amount ELSE 0 END)debit, max(dateTimeInMillis) pDate from " +
            "transactionlist" + " GROUP BY customer_id) A on C.customerId=A.customer_id " +
            " where C.userId =:userId" +
            " ORDER BY C.customerId desc ")
    List<CustomerDataModel> getAll(final String userId);

    /**
     * This uses the same aggregation as getAll, narrowed to one customerId under the given userId.
     * For example, credit 100 and debit 250 give a difference of -150, which is reported as
     * balance 150 with type 2. If no row matches, Room returns null for this single-object result.
     */
    @Query("SELECT C.*, " +
            "ifnull(CASE WHEN (credit-debit)< 0 THEN abs(credit-debit) ElSE  credit-debit END,0) " +
            " currentBalance, CASE WHEN (credit-debit)< 0 THEN 2 ElSE  1 END currentBalanceType, " +
            "ifnull(A.pDate,0) as lastTransactionTime from customerList C " +
            " LEFT JOIN ( select customer_id, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when " +
            "transactionType = 2 THEN amount ELSE 0 END)debit, max(dateTimeInMillis) pDate from " +
            "transactionlist" + " GROUP BY customer_id) A on C.customerId=A.customer_id " +
            " where C.userId =:userId" +
            " and customerId =:id" +
            " ORDER BY C.customerId desc ")
    CustomerDataModel getDetail(final String userId, String id);

    /**
     * Returns only the ids of this user's customers, newest order not guaranteed since there is no
     * ORDER BY.
     */
    @Query("SELECT customerId FROM " + "customerList" +" WHERE userId=:userId")
    List<String> getAllId(final String userId);


    /**
     * Clears the whole table for every user. Transaction rows are not touched by this query.
     */
    @Query("DELETE FROM " + "customerList")
    void deleteAll();
}

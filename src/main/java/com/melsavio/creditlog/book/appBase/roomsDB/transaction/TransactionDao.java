/*
 * Room data access for transaction rows, reaching the owning user through a join on
 * customerList.customerId = transactionList.customer_id. Lists come back newest first by
 * dateTimeInMillis. Totals sum type 1 amounts as credit and type 2 amounts as debit, and report
 * total as debit minus credit, the opposite sign of the customer balance. Counts and raw-query
 * variants let callers filter further by building their own SQL.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.transaction;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melsavio.creditlog.book.appBase.models.CustomerReportModel;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;

import java.util.List;

@Dao
public interface TransactionDao {

    @Insert
    public long insert(TransactionRowModel rowModel);

    @Update
    int update(TransactionRowModel rowModel);

    @Delete
    int delete(TransactionRowModel rowModel);

    /**
     * Selects every column of both tables, plus customerList.customerId aliased as customer_Id so
     * the joined customer id is available under its own name.
     */
    @Query("SELECT *,"+ "customerList"+".customerId as "+ "customer_Id" +" FROM " + "transactionList"
            +" INNER JOIN " + "customerList"
            +" ON " + "customerList"+".customerId" + " = " + "transactionList"+".customer_id"
            +" WHERE customerId=:customerId"
            +" ORDER BY dateTimeInMillis DESC")
    List<TransactionDataModel> getAllCustomer(String customerId);

    /**
     * Lists all transactions of all customers belonging to userId, newest first.
     */
    @Query("SELECT *,"+ "customerList"+".customerId as "+ "customer_Id" +" FROM " + "transactionList"
            +" INNER JOIN " + "customerList"
            +" ON " + "customerList"+".customerId" + " = " + "transactionList"+".customer_id"
            +" WHERE " + "customerList"+".userId=:userId"
            +" ORDER BY dateTimeInMillis DESC")
    List<TransactionDataModel> getAllProfile(String userId);

    /**
     * Credit and debit totals per customer of userId, ordered by customer name, for the report.
     */
    @Query("SELECT customerList.name,sum(case when (transactionType = 1) then amount else 0 end) totalCredit, sum(case when (transactionType = 2) then amount else 0 end) totalDebit from transactionList"
            + " left join customerList on customerList.customerId = transactionList.customer_id"
            + " WHERE customerList.userId=:uid"
            + " GROUP by customerList.customerId"
            + " order by customerList.name")
    List<CustomerReportModel> getAllCustomerTransaction(String uid);


    /**
     * Removes every transaction for every user.
     */
    @Query("DELETE FROM " + "transactionList")
    void deleteAll();

    /**
     * This overload removes only one customer's transactions, for example before or after deleting
     * that customer.
     */
    @Query("DELETE FROM " + "transactionList"+ " WHERE customer_id=:customerId")
    void deleteAll(String customerId);

    // Type 1 amounts sum to credit, type 2 amounts to debit
    @Query("SELECT credit , debit"
            +", (debit - credit) " + " AS " + "total"
            +" FROM ("
            +"SELECT"
            +" sum(CASE WHEN " + "TransactionType"
            +" = " + "1" +" THEN " + "amount" + " ELSE 0 END) "
            +"credit"
            +", SUM(CASE WHEN " + "TransactionType"
            +" = " + "2" +" THEN " + "amount" + " ELSE 0 END) "
            +"debit"
            +" FROM "+ "transactionList"
            +" INNER JOIN " + "customerList"
            +" on "+ "customerList" + "."+  "customerId"
            +" = "      +"transactionList" + "."+  "customer_id"
            +" WHERE "+ "customerList" + "."+"userId"
            +" =:userId "
            +" ) "
    )
   TotalContainer totalAll(String userId);

    /**
     * Totals one customer's transactions without joining customerList, so no userId check applies.
     * With no matching rows, SQLite SUM yields NULL for credit, debit and total. Example: credits
     * 300 and debits 120 give total -180.
     */
    @Query("SELECT credit , debit"
            +", (debit - credit) " + " AS " + "total"
            +" FROM ("
            +"SELECT"
            +" sum(CASE WHEN " + "TransactionType"
            +" = " + "1" +" THEN " + "amount" + " ELSE 0 END) "
            +"credit"
            +", sum(CASE WHEN " + "TransactionType"
            +" = " + "2" +" THEN " + "amount" + " ELSE 0 END) "
            +"debit"

            +" FROM "+ "transactionList"
            +" WHERE " + "customer_id"
            +" =:customerId"
            +" ) "
    )
    TotalContainer totalCustomer(String customerId);


    /**
     * The caller builds the SQL. Room maps result columns to TotalContainer by name, so the query
     * should return credit, debit and total columns.
     */
    @RawQuery
    TotalContainer totalAll(SupportSQLiteQuery query);

    /**
     * This raw-query overload returns the first column of the caller's SQL as an int.
     */
    @RawQuery
    int countOfPaymentsAll(SupportSQLiteQuery query);
    /**
     * Counts one user's transactions of a single type. The WHERE on customerList.userId drops
     * unmatched rows, so the LEFT JOIN behaves like an inner join here.
     */
    @Query("SELECT count("+ "transactionType" +") FROM " + "transactionList"
            +" LEFT JOIN " + "customerList"
            +" ON " + "transactionList"  +"." +"customer_id"
                    +" = "+
            "customerList"  +"."+ "customerId"
            + " WHERE "
            + "customerList"  +"."+ "userId"
            + " =:userId"
            + " AND "+"transactionType"
            +" =:transactionType "

    )
    int countOfPaymentsAll(String userId, int transactionType);

    /**
     * Same count, further limited to one customer of that user.
     */
    @Query("SELECT count("+ "transactionType" +") FROM " + "transactionList"
            +" LEFT JOIN " + "customerList"
            +" ON " + "transactionList"  +"." +"customer_id"
                    +" = "+
            "customerList"  +"."+ "customerId"
            + " WHERE "
            + "customerList"  +"."+ "userId"
            + " =:userId"
            + " AND " + "transactionList"  +"." +"customer_id" +" =:customerId"
            + " AND "+"transactionType"
            +" =:transactionType "

    )
    int countOfPaymentsCustomer(String userId, String customerId, int transactionType);

}

/*
 * Stores customer rows and reads them back by id or by PTID as LiveData, which Room re-queries
 * whenever the customers table changes.
 */
package com.caltetor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.CustomerEntity;

import java.util.List;

/**
 * Customers the user can work for.
 */
@Dao
public interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCustomers(List<CustomerEntity> customers);

    @Query("DELETE FROM customers")
    void deleteAllCustomers();

    @Query("SELECT * FROM customers WHERE id_customer=:id")
    LiveData<CustomerEntity> getCustomer(int id);

    @Query("SELECT * FROM customers WHERE PTID=:PTID")
    LiveData<List<CustomerEntity>> getCustomers(String PTID);

    /**
     * Keeps only customers whose id is listed. An empty list makes NOT IN () true for every row,
     * so all customers are deleted. A null element makes the test NULL for every unlisted row, so
     * none of them are deleted.
     */
    @Query("DELETE FROM customers WHERE id_customer NOT IN (:idList)")
    void deleteCustomers(List<Integer> idList);
}

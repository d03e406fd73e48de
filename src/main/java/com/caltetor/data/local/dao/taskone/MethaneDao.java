/*
 * Room access to methane reference data (sections, items, item types and list values) and to the
 * values stored per ticket in tkdetailmethane. Each table has a bulk REPLACE upsert and a delete
 * with no WHERE clause, so a table can be cleared and written again, and every read returns a
 * plain list on the calling thread instead of LiveData.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.taskone.Methane;
import com.caltetor.data.local.entity.taskone.MethaneItem;
import com.caltetor.data.local.entity.taskone.MethaneItemType;
import com.caltetor.data.local.entity.taskone.MethaneValueListItem;
import com.caltetor.data.local.entity.taskone.TicketMethane;

import java.util.List;

/**
 * Methane (incident report) sections, items, item types, list values and the values entered on tickets.
 */
@Dao
public interface MethaneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMethaneList(List<Methane> methaneList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMethaneItems(List<MethaneItem> methaneItemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMethaneItemTypes(List<MethaneItemType> methaneItemTypeList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMethaneValueListItem(List<MethaneValueListItem> methaneValueListItemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketMethaneList(List<TicketMethane> ticketMethaneList);

    @Query("DELETE FROM methane")
    void deleteMethaneList();

    @Query("DELETE FROM methaneitem")
    void deleteMethaneItems();

    @Query("DELETE FROM methaneitemtype")
    void deleteMethaneItemTypes();

    @Query("DELETE FROM methane_value_list_item")
    void deleteMethaneValueListItems();

    @Query("DELETE FROM tkdetailmethane")
    void deleteTicketMethaneList();

    /**
     * Sections are returned sorted by methane_order, smallest first.
     */
    @Query("SELECT * FROM methane ORDER BY methane_order ASC")
    List<Methane> getMethaneList();

    /**
     * Returns the items shared by all customers, stored with a NULL or 0 id_customer, plus those
     * of the given customer; items of other customers are left out.
     */
    @Query("SELECT * FROM methaneitem WHERE id_customer IS NULL OR id_customer = 0 OR id_customer=:idCustomer")
    List<MethaneItem> getMethaneItems(int idCustomer);

    @Query("SELECT * FROM methaneitemtype")
    List<MethaneItemType> getMethaneItemTypes();

    @Query("SELECT * FROM methane_value_list_item")
    List<MethaneValueListItem> getMethaneValueListItems();

    @Query("SELECT * FROM tkdetailmethane WHERE id_ticket=:idTicket")
    List<TicketMethane> getTicketMethaneList(int idTicket);
}

package com.caltetor.data.local.dao.taskone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.local.entity.taskone.TicketChecklistValueUpdate;
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemStatusEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.taskone.WorkflowSiteEntity;
import com.caltetor.data.local.entity.taskone.WorkflowValueItem;

import java.util.List;

/**
 * Room DAO for the workflow tables. Many reads and deletes are scoped by id_ticket, so data from one
 * ticket is kept apart from another's.
 */
@Dao
public interface WorkflowDao {

    /**
     * Returns all items of the ticket in no set order; the query has no ORDER BY.
     */
    @Query("SELECT * FROM tkwfitems WHERE id_ticket =:idTicket")
    List<WorkflowItemEntity> getWorkflowItems (int idTicket);

    /**
     * The LiveData form re-emits whenever the tkwfitems table changes.
     */
    @Query("SELECT * FROM tkwfitems WHERE id_ticket =:idTicket")
    LiveData<List<WorkflowItemEntity>> getWorkflowItemsAsLiveData (int idTicket);

    @Query("SELECT * FROM tkwfitems WHERE id_ticket_workflow_item =:idTicketWorkflowItem")
    WorkflowItemEntity getWorkflowItem (long idTicketWorkflowItem);

    /**
     * Matches only when the item belongs to the given ticket; otherwise it returns null.
     */
    @Query("SELECT * FROM tkwfitems WHERE id_ticket_workflow_item =:idTicketWorkflowItem AND id_ticket =:idTicket")
    WorkflowItemEntity getWorkflowItem (long idTicket, long idTicketWorkflowItem);

    /**
     * LIMIT 1 returns at most one item for the ticket, workflow and workflow item.
     */
    @Query("SELECT * FROM tkwfitems WHERE id_ticket = :idTicket AND id_workflow = :idWorkflow AND id_workflow_item = :idWorkflowItem LIMIT 1")
    LiveData<WorkflowItemEntity> getTicketWorkflowItem (int idTicket, int idWorkflow, int idWorkflowItem);

    /**
     * Looks the item up by its ticket workflow item id alone.
     */
    @Query("SELECT * FROM tkwfitems WHERE id_ticket_workflow_item = :idTicketWorkflowItem LIMIT 1")
    LiveData<WorkflowItemEntity> getTicketWorkflowItem (long idTicketWorkflowItem);

    /**
     * The ids of the ticket's workflow items that have a local update.
     */
    @Query("SELECT id_ticket_workflow_item FROM tkwfitems_update WHERE id_ticket =:idTicket")
    List<Integer> getWorkflowItemUpdates (int idTicket);

    /**
     * idCustomer is not used in the query.
     */
    @Query("SELECT * FROM tkwfitemtypes WHERE id_workflow_item_type =:idWorkflowItemType")
    LiveData<WorkflowItemTypeEntity> getWorkflowItemType (int idCustomer, int idWorkflowItemType);

    @Query("SELECT * FROM tkwfitemtypes")
    List<WorkflowItemTypeEntity> getWorkflowItemTypes (int idCustomer);

    @Query("SELECT * FROM tkwfitemteams WHERE id_ticket = :idTicket")
    List<WorkflowItemTeamEntity> getWorkflowItemTeams (int idTicket);

    @Query("SELECT * FROM tkwfitemteams WHERE id_ticket_workflow_item = :idTicketWorkflowItem AND id_ticket =:idTicket")
    LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(int idTicket, int idTicketWorkflowItem);

    @Query("SELECT * FROM tkwfitemteams WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(int idTicketWorkflowItem);

    @Query("SELECT * FROM tkwfitemdepts WHERE id_ticket = :idTicket")
    List<WorkflowItemDepartmentEntity> getWorkflowItemDepartments (int idTicket);

    @Query("SELECT * FROM tkwfitemdepts WHERE id_ticket_workflow_item = :idTicketWorkflowItem AND id_ticket =:idTicket")
    LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(int idTicket, int idTicketWorkflowItem);

    @Query("SELECT * FROM tkwfitemdepts WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(int idTicketWorkflowItem);

    /**
     * Expects at most one update per workflow item; if more exist, only one row is mapped.
     */
    @Query("SELECT * FROM tkwfitems_update WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    WorkflowItemUpdateEntity getWorkflowUpdate (long idTicketWorkflowItem);

    @Query("SELECT * FROM tkwfitems_update WHERE update_id = :idUpdate")
    WorkflowItemUpdateEntity getWorkflowItemUpdate (long idUpdate);

    @Query("DELETE FROM tkwfitems_update WHERE update_id = :idUpdate")
    void deleteWorkFlowItemUpdate(long idUpdate);

    /**
     * Removes only the update that ties this ticket to the given workflow item; updates tied to
     * other items stay.
     */
    @Query("DELETE FROM tkwfitems_update WHERE id_ticket = :idTicket AND id_ticket_workflow_item = :idWorkFlowItem")
    void deleteWorkFlowItemUpdate(long idTicket, long idWorkFlowItem);
    @Query("DELETE FROM tkwfitems_update WHERE id_ticket_workflow_item = :idTicketWorkflow")
    void deleteWorkFlowItemUpdateByTicketWorkflow(long idTicketWorkflow);

    @Query("SELECT * FROM ticket_checklist_item WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    LiveData<List<TicketChecklistItemEntity>> getTicketChecklist (long idTicketWorkflowItem);

    @Query("SELECT * FROM ticket_checklist_value_updates WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    List<TicketChecklistValueUpdate> getWorkflowChecklistValueUpdates (long idTicketWorkflowItem);

    /**
     * The whole status row, so its label and colours can be copied onto an item.
     */
    @Query("SELECT * FROM tkwfitemstatus WHERE workflow_item_status_value = :statusValue")
    WorkflowItemStatusEntity getStatusByStatusValue(long statusValue);

    /**
     * Every stored item type; the arguments are not used.
     */
    @Query("SELECT * FROM tkwfitemtypes")
    LiveData<List<WorkflowItemTypeEntity>> getWorkflowItemTypeList (int idCustomer, int idWorkflowItemType);

    @Query("DELETE FROM ticket_checklist_value_updates WHERE id_ticket_workflow_item = :idTicketWorkflowItem")
    void deleteTicketChecklistValueUpdate(long idTicketWorkflowItem);

    @Query("SELECT * FROM wf_value_items WHERE id_workflow_item = :idWorkflowItem")
    List<WorkflowValueItem> getWorkflowItemValues(int idWorkflowItem);

    /**
     * Removes all values. The overload below limits the delete to the listed workflow
     * item ids.
     */
    @Query("DELETE FROM wf_value_items")
    void deleteWorkflowItemValues();

    @Query("DELETE FROM wf_value_items WHERE id_workflow_item IN (:workflowItemIds)")
    void deleteWorkflowItemValues(List<Integer> workflowItemIds);

    @Query("DELETE FROM tkwfitems")
    void deleteAllWorkflowItems();
    @Query("DELETE FROM tkwfitems WHERE id_ticket = :idTicket")
    void deleteAllWorkflowItems(int idTicket);

    /**
     * Keeps only the listed ids for the ticket, the usual pruning step after a sync. With an empty
     * list, NOT IN () matches every row, so all of the ticket's items are deleted.
     */
    @Query("DELETE FROM tkwfitems WHERE id_ticket = :idTicket AND id_ticket_workflow_item NOT IN (:workflowItemIds)")
    void deleteWorkflowItemsWhereNotIn(int idTicket, List<Integer> workflowItemIds);

    @Query("DELETE FROM tkwfitemteams WHERE id_ticket = :idTicket")
    void deleteAllWorkflowItemTeams(int idTicket);
    /**
     * Same pruning for teams; an empty id list clears all of the ticket's teams.
     */
    @Query("DELETE FROM tkwfitemteams WHERE id_ticket = :idTicket AND id_ticket_workflow_item_team NOT IN (:workflowItemTeamIds)")
    void deleteWorkflowItemTeamsWhereNotIn(int idTicket, List<Integer> workflowItemTeamIds);

    @Query("DELETE FROM tkwfitemdepts WHERE id_ticket = :idTicket")
    void deleteAllWorkflowItemDepartments(int idTicket);
    /**
     * Same pruning for departments; an empty id list clears all of the ticket's departments.
     */
    @Query("DELETE FROM tkwfitemdepts WHERE id_ticket = :idTicket AND id_ticket_workflow_item_department NOT IN (:workflowItemDepartmentIds)")
    void deleteWorkflowItemDepartmentsWhereNotIn(int idTicket, List<Integer> workflowItemDepartmentIds);

    @Query("DELETE FROM tkwfitemstatus")
    void deleteWorkflowStatuses();

    @Query("DELETE FROM tkwfitemtypes")
    void deleteAllWorkflowItemTypes(int idCustomer);
    /**
     * Same pruning for item types; an empty id list clears all types.
     */
    @Query("DELETE FROM tkwfitemtypes WHERE id_workflow_item_type NOT IN (:workflowItemTypeIds)")
    void deleteWorkflowItemTypesWhereNotIn(int idCustomer, List<Integer> workflowItemTypeIds);

    @Query("DELETE FROM tkwfitems_update")
    void deleteAllWorkFlowItemUpdates();

    /**
     * REPLACE overwrites rows with a matching primary key, so saving the same list again refreshes
     * data without duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItemValues(List<WorkflowValueItem> workflowItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItems(List<WorkflowItemEntity> workflowItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItem(WorkflowItemEntity workflowItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItemTeams(List<WorkflowItemTeamEntity> workflowItemTeams);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItemDepartments(List<WorkflowItemDepartmentEntity> workflowItemDepartments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItemTypes(List<WorkflowItemTypeEntity> workflowItemTypes);

    /**
     * Returns the rowid of the stored row, which callers can use as the update's local id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveWorkflowItemUpdate(WorkflowItemUpdateEntity workflowItemUpdate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowSiteList(List<WorkflowSiteEntity> siteEntitySite);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowStatuses(List<WorkflowItemStatusEntity> workflowStatuses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketChecklist(List<TicketChecklistItemEntity> checklist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketChecklistValueUpdate(TicketChecklistValueUpdate valueUpdate);

    /**
     * The status value of the ticket's item with this workflow item id (a parent item).
     */
    @Query("SELECT ticket_workflow_item_status_value FROM tkwfitems WHERE id_workflow_item = :idWorkflowItem AND id_ticket = :idTicket")
    String getStatusValueForIdWorkflowItem(long idWorkflowItem, int idTicket);

    /**
     * Returns null when the ticket has no such item, which is why the return type is a boxed Integer.
     */
    @Query("SELECT ticket_workflow_item_status FROM tkwfitems WHERE id_workflow_item = :idWorkflowItem AND id_ticket = :idTicket")
    Integer getStatusForIdWorkflowItem(long idWorkflowItem, int idTicket);

    /**
     * groupBy is not bound into the query; every site row is returned.
     */
    @Query("SELECT * FROM workflow_site_entity")
    List<WorkflowSiteEntity> getWorkflowSiteList(String groupBy);

}

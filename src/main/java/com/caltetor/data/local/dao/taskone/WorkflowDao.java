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
 * Room DAO for the workflow tables. Many reads and deletes are scoped by id_site, so data from one
 * site is kept apart from another's.
 */
@Dao
public interface WorkflowDao {

    /**
     * Returns all items for the site in no set order; the query has no ORDER BY.
     */
    @Query("SELECT * FROM workflow_items WHERE id_site =:idSite")
    List<WorkflowItemEntity> getWorkflowItems (int idSite);

    /**
     * The LiveData form re-emits whenever the workflow_items table changes.
     */
    @Query("SELECT * FROM workflow_items WHERE id_site =:idSite")
    LiveData<List<WorkflowItemEntity>> getWorkflowItemsAsLiveData (int idSite);

    @Query("SELECT * FROM workflow_items WHERE id_workflow_item =:idWorkflow")
    WorkflowItemEntity getWorkflowItem (long idWorkflow);

    /**
     * Matches only when the item belongs to the given site; otherwise it returns null.
     */
    @Query("SELECT * FROM workflow_items WHERE id_workflow_item =:idWorkflow AND id_site =:idSite")
    WorkflowItemEntity getWorkflowItem (long idWorkflow, long idSite);

    /**
     * LIMIT 1 returns at most one item per ticket and site. idWorkflow is not used in the query.
     */
    @Query("SELECT * FROM workflow_items WHERE id_pmkt = :idTicket AND id_site =:idSiteTicket LIMIT 1")
    LiveData<WorkflowItemEntity> getTicketWorkflowItem (int idSiteTicket, int idTicket, int idWorkflow);

    /**
     * Not scoped by site; if several sites share a ticket id, any one of the matches may come
     * back.
     */
    @Query("SELECT * FROM workflow_items WHERE id_pmkt = :idTicket LIMIT 1")
    LiveData<WorkflowItemEntity> getTicketWorkflowItem (long idTicket);

    /**
     * Despite the name, this returns team ids from m_workflow_item_team.
     */
    @Query("SELECT id_workflow_item_team FROM m_workflow_item_team WHERE id_workflow_item =:idWorkflow")
    List<Integer> getWorkflowItemUpdates (int idWorkflow);

    /**
     * idWorkflowItem is not used in the query.
     */
    @Query("SELECT value FROM m_workflow_item_type WHERE id_workflow_item_type =:idType")
    LiveData<WorkflowItemTypeEntity> getWorkflowItemType (int idType, int idWorkflowItem);

    @Query("SELECT * FROM m_workflow_item_types WHERE id_site = :idSite")
    List<WorkflowItemTypeEntity> getWorkflowItemTypes (int idSite);

    @Query("SELECT * FROM m_workflow_item_team WHERE id_workflow_item = :idWorkflowItem")
    List<WorkflowItemTeamEntity> getWorkflowItemTeams (int idWorkflowItem);

    @Query("SELECT * FROM m_workflow_item_team WHERE id_workflow_item = :idWorkflowItem AND id_site =:idSiteTicket")
    LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(int idWorkflowItem, int idSiteTicket);

    @Query("SELECT * FROM m_workflow_item_team WHERE id_workflow_item = :idWorkflowItem")
    LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(int idWorkflowItem);

    @Query("SELECT * FROM m_workflow_item_department WHERE id_workflow_item = :idWorkflowItem")
    List<WorkflowItemDepartmentEntity> getWorkflowItemDepartments (int idWorkflowItem);

    @Query("SELECT * FROM m_workflow_item_department WHERE id_workflow_item = :idWorkflowItem AND id_site =:idSiteTicket")
    LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(int idWorkflowItem, int idSiteTicket);

    @Query("SELECT * FROM m_workflow_item_department WHERE id_workflow_item = :idWorkflowItem")
    LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(int idWorkflowItem);

    /**
     * Expects at most one update per ticket; if more exist, only one row is mapped.
     */
    @Query("SELECT * FROM workflow_item_update WHERE id_pmkt = :idTicket")
    WorkflowItemUpdateEntity getWorkflowUpdate (long idTicket);

    @Query("SELECT * FROM workflow_item_update WHERE id_workflow_item_update = :idUpdate")
    WorkflowItemUpdateEntity getWorkflowItemUpdate (long idUpdate);

    @Query("DELETE FROM workflow_item_update WHERE id_pmkt = :idTicket")
    void deleteWorkFlowItemUpdate(long idTicket);

    /**
     * Removes only the update that ties this ticket to the given workflow item; updates tied to
     * other items stay.
     */
    @Query("DELETE FROM workflow_item_update WHERE id_pmkt = :idTicket AND id_workflow_item = :idWorkFlowItem")
    void deleteWorkFlowItemUpdate(long idTicket, long idWorkFlowItem);
    @Query("DELETE FROM workflow_item_update WHERE id_workflow_item_update = :idTicketWorkflow")
    void deleteWorkFlowItemUpdateByTicketWorkflow(long idTicketWorkflow);

    @Query("SELECT * FROM workflow_items_checklist WHERE id_pmkt = :idTicket")
    LiveData<List<TicketChecklistItemEntity>> getTicketChecklist (long idTicket);

    @Query("SELECT * FROM workflow_items_checklist_value_update WHERE id_pmkt = :idTicket")
    List<TicketChecklistValueUpdate> getWorkflowChecklistValueUpdates (long idTicket);

    /**
     * Only the id column is selected, so the other fields of the returned entity are not filled in
     * from this row.
     */
    @Query("SELECT id_workflow_item_status FROM workflow_item_status WHERE display_status_value = :statusValue")
    WorkflowItemStatusEntity getStatusByStatusValue(long statusValue);

    /**
     * idWorkflow is not used; only the site filters the result.
     */
    @Query("SELECT * FROM workflow_item_types WHERE id_site =:idSite")
    LiveData<List<WorkflowItemTypeEntity>> getWorkflowItemTypeList (int idWorkflow, int idSite);

    @Query("DELETE FROM workflow_items_checklist_value_update WHERE id_pmkt = :idTicket")
    void deleteTicketChecklistValueUpdate(long idTicket);

    @Query("SELECT * FROM workflow_items_value WHERE id_site = :idSite")
    List<WorkflowValueItem> getWorkflowItemValues(int idSite);

    /**
     * Removes values for all sites. The overload below limits the delete to the listed workflow
     * item ids.
     */
    @Query("DELETE FROM workflow_items_value")
    void deleteWorkflowItemValues();

    @Query("DELETE FROM workflow_items_value WHERE id_workflow_item IN (:workflowItemIds)")
    void deleteWorkflowItemValues(List<Integer> workflowItemIds);

    @Query("DELETE FROM workflow_items")
    void deleteAllWorkflowItems();
    @Query("DELETE FROM workflow_items WHERE id_site = :idSite")
    void deleteAllWorkflowItems(int idSite);

    /**
     * Keeps only the listed ids for the site, the usual pruning step after a sync. With an empty
     * list, NOT IN () matches every row, so all of the site's items are deleted.
     */
    @Query("DELETE FROM workflow_items WHERE id_site = :idSite AND id_workflow_item NOT IN (:workflowItemIds)")
    void deleteWorkflowItemsWhereNotIn(int idSite, List<Integer> workflowItemIds);

    @Query("DELETE FROM m_workflow_item_team WHERE id_site = :idSite")
    void deleteAllWorkflowItemTeams(int idSite);
    /**
     * Same pruning for teams; an empty id list clears all of the site's teams.
     */
    @Query("DELETE FROM m_workflow_item_team WHERE id_site = :idSite AND id_workflow_item_team NOT IN (:workflowItemTeamIds)")
    void deleteWorkflowItemTeamsWhereNotIn(int idSite, List<Integer> workflowItemTeamIds);

    @Query("DELETE FROM m_workflow_item_department WHERE id_site = :idSite")
    void deleteAllWorkflowItemDepartments(int idSite);
    /**
     * Same pruning for departments; an empty id list clears all of the site's departments.
     */
    @Query("DELETE FROM m_workflow_item_department WHERE id_site = :idSite AND id_workflow_item_department NOT IN (:workflowItemDepartmentIds)")
    void deleteWorkflowItemDepartmentsWhereNotIn(int idSite, List<Integer> workflowItemDepartmentIds);

    @Query("DELETE FROM workflow_item_status")
    void deleteWorkflowStatuses();

    @Query("DELETE FROM m_workflow_item_types WHERE id_site = :idSite")
    void deleteAllWorkflowItemTypes(int idSite);
    /**
     * Same pruning for item types; an empty id list clears all of the site's types.
     */
    @Query("DELETE FROM m_workflow_item_types WHERE id_site = :idSite AND id_workflow_item_type NOT IN (:workflowItemTypeIds)")
    void deleteWorkflowItemTypesWhereNotIn(int idSite, List<Integer> workflowItemTypeIds);

    @Query("DELETE FROM workflow_item_update")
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
     * idSite is not used; the status is looked up by id alone.
     */
    @Query("SELECT Status_Value FROM workflow_item_status WHERE id_workflow_item_status = :statusId ")
    String getStatusValueForIdWorkflowItem(long statusId, int idSite);

    /**
     * Returns null when no status has that id, which is why the return type is a boxed Integer.
     */
    @Query("SELECT id_workflow_item_status FROM workflow_item_status WHERE id_workflow_item_status = :statusId ")
    Integer getStatusForIdWorkflowItem(long statusId, int idSite);

    /**
     * groupBy is not bound into the query; every site row is returned.
     */
    @Query("SELECT * FROM workflow_site")
    List<WorkflowSiteEntity> getWorkflowSiteList(String groupBy);

}

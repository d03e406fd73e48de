/*
 * Stores and reads a ticket's workflow data in SQLite through Room. The data covers workflow item
 * rows, per-item teams and departments, checklist items, item types, item statuses, item value
 * lists and site entries, plus two update tables: tkwfitems_update and
 * ticket_checklist_value_updates. The constructor builds one reusable delete statement per
 * fixed-shape delete and one insert-or-replace adapter per entity type, all tied to the single
 * RoomDatabase in __db. Blocking reads borrow a pooled query, map each cursor row through a
 * private converter, then close the cursor and return the query. LiveData reads keep their bound
 * query until the LiveData is collected and rerun it when its watched table changes. Each write
 * runs in its own transaction, so a failing statement leaves the tables as they were.
 */
package com.caltetor.data.local.dao.taskone;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WorkflowDao: a ticket's workflow items with their teams, departments, types, statuses, values, checklists and local updates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowDao_Impl implements WorkflowDao {
  // The one database that all statements, adapters and queries here run against; its transaction
  // methods wrap each write and its invalidation tracker feeds the LiveData reads.
  private final RoomDatabase __db;

  // Reusable delete on tkwfitems_update keyed by update_id alone; every acquire() here is paired
  // with a release() in a finally block so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkFlowItemUpdate;

  // Second delete on tkwfitems_update, keyed by the pair id_ticket and id_ticket_workflow_item,
  // backing the two-argument deleteWorkFlowItemUpdate overload.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkFlowItemUpdate_1;

  // Delete on tkwfitems_update keyed by id_ticket_workflow_item with no ticket filter, so it
  // clears matching update rows whatever ticket they carry.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkFlowItemUpdateByTicketWorkflow;

  // Delete on ticket_checklist_value_updates keyed by id_ticket_workflow_item, clearing all
  // checklist answer rows stored for one item.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketChecklistValueUpdate;

  // Unfiltered delete that empties wf_value_items; the variant that takes a list of ids builds its
  // own SQL per call because its placeholder count changes with the list size.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowItemValues;

  // Unfiltered delete that empties tkwfitems for all tickets.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkflowItems;

  // Per-ticket delete on tkwfitems, used by the deleteAllWorkflowItems overload that takes
  // idTicket.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkflowItems_1;

  // Per-ticket delete on tkwfitemteams; the NOT IN variant further down compiles fresh SQL on each
  // call instead of using a field like this.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkflowItemTeams;

  // Per-ticket delete on tkwfitemdepts, paired with a NOT IN variant that keeps the listed
  // department rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkflowItemDepartments;

  // Unfiltered delete that empties tkwfitemstatus, the lookup that getStatusByStatusValue reads
  // from.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowStatuses;

  // Unfiltered delete that empties tkwfitemtypes; it takes no bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkflowItemTypes;

  // Unfiltered delete that empties tkwfitems_update for all tickets and items.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkFlowItemUpdates;

  // Insert-or-replace writer for wf_value_items; like the other adapters below, it keeps one
  // compiled INSERT and rebinds it for each entity it writes.
  private final EntityInsertionAdapter<WorkflowValueItem> __insertionAdapterOfWorkflowValueItem;

  // Insert-or-replace writer for tkwfitems, binding all 54 columns of a WorkflowItemEntity; both
  // saveWorkflowItems and saveWorkflowItem go through it.
  private final EntityInsertionAdapter<WorkflowItemEntity> __insertionAdapterOfWorkflowItemEntity;

  // Insert-or-replace writer for tkwfitemteams, 16 columns per team member row.
  private final EntityInsertionAdapter<WorkflowItemTeamEntity> __insertionAdapterOfWorkflowItemTeamEntity;

  // Insert-or-replace writer for tkwfitemdepts, five columns per department row.
  private final EntityInsertionAdapter<WorkflowItemDepartmentEntity> __insertionAdapterOfWorkflowItemDepartmentEntity;

  // Insert-or-replace writer for tkwfitemtypes, four columns per type row.
  private final EntityInsertionAdapter<WorkflowItemTypeEntity> __insertionAdapterOfWorkflowItemTypeEntity;

  // Insert-or-replace writer for tkwfitems_update; its update_id placeholder goes through nullif
  // so a zero id is written as NULL, and saveWorkflowItemUpdate reads back the resulting row id.
  private final EntityInsertionAdapter<WorkflowItemUpdateEntity> __insertionAdapterOfWorkflowItemUpdateEntity;

  // Insert-or-replace writer for workflow_site_entity, two text columns that may both be NULL.
  private final EntityInsertionAdapter<WorkflowSiteEntity> __insertionAdapterOfWorkflowSiteEntity;

  // Insert-or-replace writer for tkwfitemstatus, mapping numeric status values to their label and
  // colours.
  private final EntityInsertionAdapter<WorkflowItemStatusEntity> __insertionAdapterOfWorkflowItemStatusEntity;

  // Insert-or-replace writer for ticket_checklist_item, one row per checklist entry of a workflow
  // item.
  private final EntityInsertionAdapter<TicketChecklistItemEntity> __insertionAdapterOfTicketChecklistItemEntity;

  // Insert-or-replace writer for ticket_checklist_value_updates; its id placeholder is wrapped in
  // nullif so an entity with id 0 is stored with a NULL id.
  private final EntityInsertionAdapter<TicketChecklistValueUpdate> __insertionAdapterOfTicketChecklistValueUpdate;

  // Creates every statement and adapter object up front but compiles no SQL yet: Room's
  // SharedSQLiteStatement, which EntityInsertionAdapter extends, compiles its createQuery text on
  // first acquire, so a malformed query would only surface on first use.
  public WorkflowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous subclass only supplies its SQL text; acquire() in the delete methods compiles
    // it once and reuses it while it is not in use.
    this.__preparedStmtOfDeleteWorkFlowItemUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled by deleteWorkFlowItemUpdate(long) with the update id.
        final String _query = "DELETE FROM tkwfitems_update WHERE update_id = ?";
        return _query;
      }
    };
    // Two placeholders, bound in the order id_ticket then id_ticket_workflow_item; the caller's
    // argument order must match this text.
    this.__preparedStmtOfDeleteWorkFlowItemUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are removed only when both the ticket and the workflow-item id match, so updates
        // for the same item under another ticket stay.
        final String _query = "DELETE FROM tkwfitems_update WHERE id_ticket = ? AND id_ticket_workflow_item = ?";
        return _query;
      }
    };
    // Delete keyed by one id, shared across tickets.
    this.__preparedStmtOfDeleteWorkFlowItemUpdateByTicketWorkflow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder is compared with id_ticket_workflow_item, whatever the caller names its
        // argument.
        final String _query = "DELETE FROM tkwfitems_update WHERE id_ticket_workflow_item = ?";
        return _query;
      }
    };
    // Delete for checklist answers belonging to one workflow item.
    this.__preparedStmtOfDeleteTicketChecklistValueUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all answer rows for the bound item, including several per checklist entry if
        // they exist.
        final String _query = "DELETE FROM ticket_checklist_value_updates WHERE id_ticket_workflow_item = ?";
        return _query;
      }
    };
    // Delete with no placeholder; nothing is bound before it runs.
    this.__preparedStmtOfDeleteWorkflowItemValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Without a WHERE clause this removes every value row in the table.
        final String _query = "DELETE FROM wf_value_items";
        return _query;
      }
    };
    // Full wipe of the workflow item table.
    this.__preparedStmtOfDeleteAllWorkflowItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholder; all tickets lose their items.
        final String _query = "DELETE FROM tkwfitems";
        return _query;
      }
    };
    // Per-ticket version of the wipe above.
    this.__preparedStmtOfDeleteAllWorkflowItems_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder receives idTicket.
        final String _query = "DELETE FROM tkwfitems WHERE id_ticket = ?";
        return _query;
      }
    };
    // Per-ticket team delete.
    this.__preparedStmtOfDeleteAllWorkflowItemTeams = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows for other tickets are left untouched.
        final String _query = "DELETE FROM tkwfitemteams WHERE id_ticket = ?";
        return _query;
      }
    };
    // Per-ticket department delete.
    this.__preparedStmtOfDeleteAllWorkflowItemDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder receives idTicket.
        final String _query = "DELETE FROM tkwfitemdepts WHERE id_ticket = ?";
        return _query;
      }
    };
    // Full wipe of the status lookup table.
    this.__preparedStmtOfDeleteWorkflowStatuses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholder; after this getStatusByStatusValue returns null until statuses are saved
        // again.
        final String _query = "DELETE FROM tkwfitemstatus";
        return _query;
      }
    };
    // Full wipe of the item type table.
    this.__preparedStmtOfDeleteAllWorkflowItemTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholder is bound, so the whole table is cleared.
        final String _query = "DELETE FROM tkwfitemtypes";
        return _query;
      }
    };
    // Full wipe of the item update table.
    this.__preparedStmtOfDeleteAllWorkFlowItemUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholder; removes update rows for all tickets and items.
        final String _query = "DELETE FROM tkwfitems_update";
        return _query;
      }
    };
    // Value-item adapter: insert(list) rebinds and executes the same compiled INSERT once per
    // element.
    this.__insertionAdapterOfWorkflowValueItem = new EntityInsertionAdapter<WorkflowValueItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a primary key or unique
        // constraint and writes the new one, so saving a value again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `wf_value_items` (`id_workflow_item_value`,`id_workflow_item`,`workflow_item_value`,`workflow_item_value_label`) VALUES (?,?,?,?)";
      }

      // Fills the four placeholders of the INSERT above in column order; the bind index must stay
      // aligned with the column list or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowValueItem entity) {
        // Integer ids are bound with bindLong, which widens the int getters without loss.
        statement.bindLong(1, entity.getIdWorkflowItemValue());
        statement.bindLong(2, entity.getIdWorkflowItem());
        // bindString rejects a null value on Android, so each nullable text field is checked and
        // written as SQL NULL instead.
        if (entity.getWorkflowItemValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkflowItemValue());
        }
        // The label gets the same null check as the value so both columns can hold NULL.
        if (entity.getWorkflowItemValueLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkflowItemValueLabel());
        }
      }
    };
    // Workflow item adapter; the longest row in this class, and the one most likely to drift if a
    // column is added.
    this.__insertionAdapterOfWorkflowItemEntity = new EntityInsertionAdapter<WorkflowItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 54 columns and 54 placeholders; bind indexes 1 to 54 in bind() follow this exact
        // column order, so any new column needs a new placeholder and a matching bind at the right
        // index.
        return "INSERT OR REPLACE INTO `tkwfitems` (`id_ticket_workflow_item`,`id_ticket`,`id_workflow`,`workflow_name`,`id_workflow_item`,`workflow_item_parent`,`workflow_item_parent_value`,`workflow_item_parent_operator`,`ticket_workflow_item_parent`,`workflow_item_name`,`workflow_item_type`,`workflow_item_dependent`,`ticket_created_date`,`ticket_created_by`,`ticket_created_by_name`,`ticket_workflow_item_acknowledged`,`ticket_workflow_item_acknowledged_date`,`ticket_workflow_item_acknowledged_by`,`ticket_workflow_item_acknowledged_by_name`,`ticket_workflow_item_status`,`workflow_item_status`,`workflow_item_status_bg_color`,`workflow_item_status_font_color`,`ticket_workflow_item_status_date`,`ticket_workflow_item_status_by`,`ticket_workflow_item_status_value`,`ticket_workflow_item_status_by_name`,`ticket_workflow_item_last_updated`,`ticket_workflow_item_last_updated_by`,`ticket_workflow_item_last_updated_by_name`,`workflow_item_photo_required`,`workflow_item_geofence`,`ticket_workflow_item_status_skydrone`,`id_ticket_workflow_item_auto`,`item_order`,`workflow_item_acknowledged`,`workflow_item_reopen_lock`,`check_for_pull_out_phase`,`id_workflow_item_pull_out_phase_parent`,`pull_out_phase_gd_field`,`check_for_generator_runtime`,`generator_runtime_gd_field`,`workflow_item_form`,`ticket_workflow_item_form`,`is_online_only`,`workflow_item_approval`,`workflow_item_na`,`workflow_item_cancel`,`workflow_item_site_field`,`workflow_item_site_field_connector`,`workflow_item_site_field_editable`,`workflow_item_site_field_validate`,`workflow_item_site_field_operator`,`workflow_item_type_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies a WorkflowItemEntity into the statement; several getters map to columns whose names
      // differ from the getter, so check the column list when changing a bind.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemEntity entity) {
        // Index 1 is id_ticket_workflow_item, the id most single-item reads in this class look up
        // by.
        statement.bindLong(1, entity.getIdTicketWorkflowItem());
        statement.bindLong(2, entity.getIdTicket());
        statement.bindLong(3, entity.getIdWorkflow());
        if (entity.getWorkflowName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkflowName());
        }
        // Index 5 is id_workflow_item, the column the status lookups near the end of the class
        // filter on.
        statement.bindLong(5, entity.getIdWorkflowItem());
        // Parent is read back with getLong in the converter, so it is bound as a full long here.
        statement.bindLong(6, entity.getWorkflowItemParent());
        if (entity.getWorkflowItemParentValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWorkflowItemParentValue());
        }
        if (entity.getWorkflowItemParentOperator() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWorkflowItemParentOperator());
        }
        // Index 9 is ticket_workflow_item_parent, an int column separate from workflow_item_parent
        // at index 6.
        statement.bindLong(9, entity.getTicketWorkflowItemParent());
        if (entity.getWorkflowItemName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWorkflowItemName());
        }
        // Item type is bound as a number here; its readable label is a separate text column at
        // index 54.
        statement.bindLong(11, entity.getWorkflowItemType());
        statement.bindLong(12, entity.getWorkflowItemDependent());
        if (entity.getTicketCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketCreatedDate());
        }
        if (entity.getTicketCreatedBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicketCreatedBy());
        }
        if (entity.getTicketCreatedByName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTicketCreatedByName());
        }
        // Acknowledged state at index 16 is stored as an int, not through the boolean 1/0
        // conversion used further down.
        statement.bindLong(16, entity.getTicketWorkflowItemAcknowledged());
        if (entity.getTicketWorkflowItemAcknowledgedDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTicketWorkflowItemAcknowledgedDate());
        }
        if (entity.getTicketWorkflowItemAcknowledgedBy() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTicketWorkflowItemAcknowledgedBy());
        }
        if (entity.getTicketWorkflowItemAcknowledgedByName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTicketWorkflowItemAcknowledgedByName());
        }
        // Index 20 is the numeric ticket_workflow_item_status that getStatusForIdWorkflowItem
        // returns; the text status follows at 21.
        statement.bindLong(20, entity.getTicketWorkflowItemStatus());
        if (entity.getWorkflowItemStatus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWorkflowItemStatus());
        }
        // getWorkflowItemBgColor feeds column workflow_item_status_bg_color, and the font colour
        // at 23 follows the same naming.
        if (entity.getWorkflowItemBgColor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWorkflowItemBgColor());
        }
        if (entity.getWorkflowItemFontColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getWorkflowItemFontColor());
        }
        if (entity.getTicketWorkflowItemStatusDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTicketWorkflowItemStatusDate());
        }
        if (entity.getTicketWorkflowItemStatusBy() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getTicketWorkflowItemStatusBy());
        }
        // Index 26 is ticket_workflow_item_status_value, the text read back by
        // getStatusValueForIdWorkflowItem.
        if (entity.getTicketWorkflowItemStatusValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTicketWorkflowItemStatusValue());
        }
        if (entity.getTicketWorkflowItemStatusByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTicketWorkflowItemStatusByName());
        }
        if (entity.getTicketWorkflowItemLastUpdated() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getTicketWorkflowItemLastUpdated());
        }
        if (entity.getTicketWorkflowItemLastUpdatedBy() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getTicketWorkflowItemLastUpdatedBy());
        }
        if (entity.getTicketWorkflowItemLastUpdatedByName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTicketWorkflowItemLastUpdatedByName());
        }
        // Photo-required is an int flag here rather than a boolean, so values other than 0 and 1
        // are stored as given.
        statement.bindLong(31, entity.getWorkflowItemPhotoRequired());
        // Geofence is the only real-valued column of this row and is bound as a double.
        statement.bindDouble(32, entity.getWorkflowItemGeofence());
        // getTicketWorkflowItemStatusSkydroneFiles fills column
        // ticket_workflow_item_status_skydrone.
        statement.bindLong(33, entity.getTicketWorkflowItemStatusSkydroneFiles());
        statement.bindLong(34, entity.getIdTicketWorkflowItemAuto());
        statement.bindLong(35, entity.getItemOrder());
        statement.bindLong(36, entity.getWorkflowItemAcknowledged());
        statement.bindLong(37, entity.getWorkflowItemReopenLock());
        // Booleans are stored as 1 for true and 0 for false; the converter turns any non-zero
        // value back into true.
        final int _tmp_23 = entity.isCheckForPullOutPhase() ? 1 : 0;
        statement.bindLong(38, _tmp_23);
        // Pull-out-phase parent id is a plain int, bound even when the flag above is false.
        statement.bindLong(39, entity.getIdWorkflowItemPullOutPhaseParent());
        if (entity.getPullOutPhaseGdField() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getPullOutPhaseGdField());
        }
        // Generator-runtime flag uses the same 1/0 encoding as the pull-out flag.
        final int _tmp_24 = entity.isCheckForGeneratorRuntime() ? 1 : 0;
        statement.bindLong(41, _tmp_24);
        if (entity.getGeneratorRuntimeGdField() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getGeneratorRuntimeGdField());
        }
        // getIdForm fills the workflow_item_form column, which the converter reads back into
        // setIdForm.
        statement.bindLong(43, entity.getIdForm());
        if (entity.getTicketWorkflowItemForm() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getTicketWorkflowItemForm());
        }
        // getOnlineOnly is an int written to is_online_only, not converted through a boolean.
        statement.bindLong(45, entity.getOnlineOnly());
        // isApprovalRequired fills workflow_item_approval as 1 or 0.
        final int _tmp_25 = entity.isApprovalRequired() ? 1 : 0;
        statement.bindLong(46, _tmp_25);
        // Not-applicable flag goes to workflow_item_na as 1 or 0.
        final int _tmp_26 = entity.isWorkflowItemNa() ? 1 : 0;
        statement.bindLong(47, _tmp_26);
        // isWorkflowItemCancelable fills workflow_item_cancel as 1 or 0.
        final int _tmp_27 = entity.isWorkflowItemCancelable() ? 1 : 0;
        statement.bindLong(48, _tmp_27);
        if (entity.getWorkflowItemSiteField() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getWorkflowItemSiteField());
        }
        // isWorkflowItemSiteFieldConnected fills the workflow_item_site_field_connector column as
        // 1 or 0.
        final int _tmp_28 = entity.isWorkflowItemSiteFieldConnected() ? 1 : 0;
        statement.bindLong(50, _tmp_28);
        // Editable is an int column, bound directly without boolean conversion.
        statement.bindLong(51, entity.getWorkflowItemSiteFieldEditable());
        if (entity.getWorkflowItemSiteFieldValidate() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getWorkflowItemSiteFieldValidate());
        }
        if (entity.getWorkflowItemSiteFieldOperator() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getWorkflowItemSiteFieldOperator());
        }
        // Index 54 is the last placeholder; the entity's type label closes the row.
        if (entity.getWorkflowItemTypeLabel() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getWorkflowItemTypeLabel());
        }
      }
    };
    // Team adapter for the people attached to a ticket's workflow items.
    this.__insertionAdapterOfWorkflowItemTeamEntity = new EntityInsertionAdapter<WorkflowItemTeamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen columns and sixteen placeholders; bind indexes follow this order, with PTID at 4
        // and the two coordinates at 13 and 14.
        return "INSERT OR REPLACE INTO `tkwfitemteams` (`id_ticket_workflow_item_team`,`id_ticket_workflow_item`,`id_ticket`,`PTID`,`ticket_workflow_item_team_last_updated`,`ticket_workflow_item_team_last_updated_by`,`fullname`,`id_user_status`,`user_status_name`,`user_status_bg_color`,`user_status_font_color`,`user_status_order`,`current_latitude`,`current_longitude`,`job_title`,`user_status_availability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one WorkflowItemTeamEntity; ids come first, then text fields with null checks, then
      // status and location values.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemTeamEntity entity) {
        // Index 1 is id_ticket_workflow_item_team, the id that deleteWorkflowItemTeamsWhereNotIn
        // compares against.
        statement.bindLong(1, entity.getIdTicketWorkflowItemTeam());
        statement.bindLong(2, entity.getIdTicketWorkflowItem());
        statement.bindLong(3, entity.getIdTicket());
        if (entity.getPTID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPTID());
        }
        if (entity.getTicketWorkflowItemTeamLastUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketWorkflowItemTeamLastUpdated());
        }
        if (entity.getTicketWorkflowItemTeamLastUpdatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTicketWorkflowItemTeamLastUpdatedBy());
        }
        if (entity.getFullname() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFullname());
        }
        // User status id is numeric; its name and colours follow as nullable text.
        statement.bindLong(8, entity.getIdUserStatus());
        if (entity.getUserStatusName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserStatusName());
        }
        if (entity.getUserStatusBgColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserStatusBgColor());
        }
        if (entity.getUserStatusFontColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserStatusFontColor());
        }
        statement.bindLong(12, entity.getUserStatusOrder());
        // Coordinates are doubles and have no null path, so a missing position is stored as
        // whatever the entity holds, such as 0.0.
        statement.bindDouble(13, entity.getCurrentLatitude());
        statement.bindDouble(14, entity.getCurrentLongitude());
        if (entity.getJobTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getJobTitle());
        }
        // Availability closes the row as an int.
        statement.bindLong(16, entity.getUserStatusAvailability());
      }
    };
    // Department adapter linking a department to a ticket's workflow item.
    this.__insertionAdapterOfWorkflowItemDepartmentEntity = new EntityInsertionAdapter<WorkflowItemDepartmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five columns; id_ticket_workflow_item_department at index 1 is the id kept or dropped by
        // deleteWorkflowItemDepartmentsWhereNotIn.
        return "INSERT OR REPLACE INTO `tkwfitemdepts` (`id_ticket_workflow_item_department`,`id_ticket_workflow_item`,`id_ticket`,`id_department`,`department_name`) VALUES (?,?,?,?,?)";
      }

      // Only the department name can be NULL; the four ids are bound as longs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemDepartmentEntity entity) {
        statement.bindLong(1, entity.getIdTicketWorkflowItemDepartment());
        statement.bindLong(2, entity.getIdTicketWorkflowItem());
        statement.bindLong(3, entity.getIdTicket());
        statement.bindLong(4, entity.getIdDepartment());
        if (entity.getDepartmentName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDepartmentName());
        }
      }
    };
    // Item type adapter for the type lookup table.
    this.__insertionAdapterOfWorkflowItemTypeEntity = new EntityInsertionAdapter<WorkflowItemTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Four columns; id_workflow_item_type is the value getWorkflowItemType filters on.
        return "INSERT OR REPLACE INTO `tkwfitemtypes` (`id_workflow_item_type`,`workflow_item_type_name`,`workflow_item_type_element`,`workflow_item_type_element_placeholder`) VALUES (?,?,?,?)";
      }

      // The three text columns are each null-checked, so a type can be saved with only its id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemTypeEntity entity) {
        statement.bindLong(1, entity.getIdWorkflowItemType());
        if (entity.getWorkflowItemTypeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkflowItemTypeName());
        }
        if (entity.getWorkflowItemTypeElement() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkflowItemTypeElement());
        }
        if (entity.getWorkflowItemTypeElementPlaceholder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkflowItemTypeElementPlaceholder());
        }
      }
    };
    // Item update adapter; its column order differs from the item adapter, so the two binds cannot
    // be copied into each other by index.
    this.__insertionAdapterOfWorkflowItemUpdateEntity = new EntityInsertionAdapter<WorkflowItemUpdateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 55 columns against 55 placeholders; the third, for update_id, is nullif(?, 0), so
        // binding 0 stores NULL, which lets SQLite assign a new row id if update_id is the table's
        // integer key, while a non-zero id replaces that row.
        return "INSERT OR REPLACE INTO `tkwfitems_update` (`workflow_item_site_field_connector`,`workflow_item_site_field`,`update_id`,`id_ticket_workflow_item`,`id_ticket_workflow_item_auto`,`id_ticket`,`id_workflow`,`workflow_name`,`id_workflow_item`,`ticket_workflow_item_parent`,`workflow_item_name`,`workflow_item_type`,`workflow_item_dependent`,`ticket_created_date`,`ticket_created_by`,`ticket_created_by_name`,`ticket_workflow_item_acknowledged`,`ticket_workflow_item_acknowledged_date`,`ticket_workflow_item_acknowledged_by`,`ticket_workflow_item_acknowledged_by_name`,`ticket_workflow_item_status`,`workflow_item_status`,`workflow_item_status_bg_color`,`workflow_item_status_font_color`,`ticket_workflow_item_status_date`,`ticket_workflow_item_status_by`,`ticket_workflow_item_status_value`,`ticket_workflow_item_status_by_name`,`ticket_workflow_item_last_updated`,`ticket_workflow_item_last_updated_by`,`ticket_workflow_item_last_updated_by_name`,`workflow_item_photo_required`,`workflow_item_geofence`,`ticket_workflow_item_status_skydrone`,`item_order`,`id_workflow_item_pull_out_phase_parent`,`pull_out_phase_gd_field`,`generator_runtime_gd_field`,`workflow_item_form`,`ticket_workflow_item_form`,`is_online_only`,`workflow_item_na`,`workflow_item_cancel`,`workflow_item_approval`,`workflow_item_parent`,`workflow_item_parent_value`,`workflow_item_parent_operator`,`workflow_item_site_field_validate`,`workflow_item_site_field_operator`,`workflow_item_type_label`,`workflow_item_reopen_lock`,`workflow_item_site_field_editable`,`check_for_pull_out_phase`,`check_for_generator_runtime`,`signature`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a WorkflowItemUpdateEntity; unlike the item row it carries update_id and signature
      // and has no workflow_item_acknowledged column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemUpdateEntity entity) {
        // The site-field-connected flag comes first in this row, encoded as 1 or 0.
        final int _tmp_29 = entity.isWorkflowItemSiteFieldConnected() ? 1 : 0;
        statement.bindLong(1, _tmp_29);
        if (entity.getWorkflowItemSiteField() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkflowItemSiteField());
        }
        // Example: an entity with updateId 0 binds 0, nullif turns it into NULL and a new id is
        // assigned; with updateId 12 the statement replaces any row 12.
        statement.bindLong(3, entity.getUpdateId());
        // Index 4 is id_ticket_workflow_item, which getWorkflowUpdate and the item-keyed deletes
        // look rows up by.
        statement.bindLong(4, entity.getIdTicketWorkflowItem());
        // The auto id sits next to the item id here, whereas the item row binds it at index 34.
        statement.bindLong(5, entity.getIdTicketWorkflowItemAuto());
        statement.bindLong(6, entity.getIdTicket());
        statement.bindLong(7, entity.getIdWorkflow());
        if (entity.getWorkflowName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWorkflowName());
        }
        statement.bindLong(9, entity.getIdWorkflowItem());
        statement.bindLong(10, entity.getTicketWorkflowItemParent());
        if (entity.getWorkflowItemName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWorkflowItemName());
        }
        statement.bindLong(12, entity.getWorkflowItemType());
        statement.bindLong(13, entity.getWorkflowItemDependent());
        if (entity.getTicketCreatedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicketCreatedDate());
        }
        if (entity.getTicketCreatedBy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTicketCreatedBy());
        }
        if (entity.getTicketCreatedByName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTicketCreatedByName());
        }
        statement.bindLong(17, entity.getTicketWorkflowItemAcknowledged());
        if (entity.getTicketWorkflowItemAcknowledgedDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTicketWorkflowItemAcknowledgedDate());
        }
        if (entity.getTicketWorkflowItemAcknowledgedBy() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTicketWorkflowItemAcknowledgedBy());
        }
        if (entity.getTicketWorkflowItemAcknowledgedByName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTicketWorkflowItemAcknowledgedByName());
        }
        statement.bindLong(21, entity.getTicketWorkflowItemStatus());
        if (entity.getWorkflowItemStatus() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWorkflowItemStatus());
        }
        if (entity.getWorkflowItemBgColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getWorkflowItemBgColor());
        }
        if (entity.getWorkflowItemFontColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getWorkflowItemFontColor());
        }
        if (entity.getTicketWorkflowItemStatusDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getTicketWorkflowItemStatusDate());
        }
        if (entity.getTicketWorkflowItemStatusBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTicketWorkflowItemStatusBy());
        }
        if (entity.getTicketWorkflowItemStatusValue() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTicketWorkflowItemStatusValue());
        }
        if (entity.getTicketWorkflowItemStatusByName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getTicketWorkflowItemStatusByName());
        }
        if (entity.getTicketWorkflowItemLastUpdated() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getTicketWorkflowItemLastUpdated());
        }
        if (entity.getTicketWorkflowItemLastUpdatedBy() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTicketWorkflowItemLastUpdatedBy());
        }
        if (entity.getTicketWorkflowItemLastUpdatedByName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getTicketWorkflowItemLastUpdatedByName());
        }
        statement.bindLong(32, entity.getWorkflowItemPhotoRequired());
        // Geofence is bound as a double, the same as in the item row.
        statement.bindDouble(33, entity.getWorkflowItemGeofence());
        // getTicketWorkflowItemStatusSkydroneFiles again fills
        // ticket_workflow_item_status_skydrone.
        statement.bindLong(34, entity.getTicketWorkflowItemStatusSkydroneFiles());
        statement.bindLong(35, entity.getItemOrder());
        statement.bindLong(36, entity.getIdWorkflowItemPullOutPhaseParent());
        if (entity.getPullOutPhaseGdField() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getPullOutPhaseGdField());
        }
        if (entity.getGeneratorRuntimeGdField() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getGeneratorRuntimeGdField());
        }
        // getIdForm fills workflow_item_form, mirroring the item row.
        statement.bindLong(39, entity.getIdForm());
        if (entity.getTicketWorkflowItemForm() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getTicketWorkflowItemForm());
        }
        statement.bindLong(41, entity.getOnlineOnly());
        // The na, cancel and approval flags come in a different order here than in the item row,
        // each encoded as 1 or 0.
        final int _tmp_30 = entity.isWorkflowItemNa() ? 1 : 0;
        statement.bindLong(42, _tmp_30);
        final int _tmp_31 = entity.isWorkflowItemCancelable() ? 1 : 0;
        statement.bindLong(43, _tmp_31);
        final int _tmp_32 = entity.isApprovalRequired() ? 1 : 0;
        statement.bindLong(44, _tmp_32);
        // Parent id and its value and operator are near the end of this row, unlike the item row
        // where they follow the workflow id.
        statement.bindLong(45, entity.getWorkflowItemParent());
        if (entity.getWorkflowItemParentValue() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getWorkflowItemParentValue());
        }
        if (entity.getWorkflowItemParentOperator() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getWorkflowItemParentOperator());
        }
        if (entity.getWorkflowItemSiteFieldValidate() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getWorkflowItemSiteFieldValidate());
        }
        if (entity.getWorkflowItemSiteFieldOperator() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getWorkflowItemSiteFieldOperator());
        }
        if (entity.getWorkflowItemTypeLabel() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getWorkflowItemTypeLabel());
        }
        // Reopen lock and editable are ints bound directly, then the two boolean check flags
        // follow as 1 or 0.
        statement.bindLong(51, entity.getWorkflowItemReopenLock());
        statement.bindLong(52, entity.getWorkflowItemSiteFieldEditable());
        final int _tmp_33 = entity.isCheckForPullOutPhase() ? 1 : 0;
        statement.bindLong(53, _tmp_33);
        final int _tmp_34 = entity.isCheckForGeneratorRuntime() ? 1 : 0;
        statement.bindLong(54, _tmp_34);
        // Signature is the last placeholder and the one column this row has that the item row
        // lacks; a null signature is stored as NULL.
        if (entity.getSignature() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getSignature());
        }
      }
    };
    // Site list adapter, two nullable text columns.
    this.__insertionAdapterOfWorkflowSiteEntity = new EntityInsertionAdapter<WorkflowSiteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both columns are text; any conflict on a key or unique column replaces the older row.
        return "INSERT OR REPLACE INTO `workflow_site_entity` (`dd_value`,`id_general_detail`) VALUES (?,?)";
      }

      // Each of the two values may be null and is then stored as NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowSiteEntity entity) {
        if (entity.getDdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDdValue());
        }
        if (entity.getIdGeneralDetail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdGeneralDetail());
        }
      }
    };
    // Status lookup adapter that links a numeric status value to its label and colours.
    this.__insertionAdapterOfWorkflowItemStatusEntity = new EntityInsertionAdapter<WorkflowItemStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // workflow_item_status_value is the column getStatusByStatusValue searches, so it must be
        // filled for a status to be found.
        return "INSERT OR REPLACE INTO `tkwfitemstatus` (`id_workflow_item_status`,`workflow_item_status_value`,`workflow_item_status`,`workflow_item_status_bg_color`,`workflow_item_status_font_color`) VALUES (?,?,?,?,?)";
      }

      // Id and status value are numeric; label and both colours may be NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkflowItemStatusEntity entity) {
        statement.bindLong(1, entity.getIdWorkflowItemStatus());
        statement.bindLong(2, entity.getWorkflowItemStatusValue());
        if (entity.getWorkflowItemStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkflowItemStatus());
        }
        if (entity.getWorkflowItemStatusBgColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkflowItemStatusBgColor());
        }
        if (entity.getWorkflowItemStatusFontColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWorkflowItemStatusFontColor());
        }
      }
    };
    // Checklist entry adapter for items under a ticket workflow item.
    this.__insertionAdapterOfTicketChecklistItemEntity = new EntityInsertionAdapter<TicketChecklistItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten columns; checked at the end is stored as 1 or 0.
        return "INSERT OR REPLACE INTO `ticket_checklist_item` (`id_workflow_item_checklist`,`id_ticket_workflow_item`,`checklist_item`,`checklist_answer`,`checklist_detail_type`,`checklist_detail_type_value`,`checklist_extra_field`,`answer_value`,`detail_value`,`checked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one checklist entry; the extra-field value at index 7 is an int with no null path.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketChecklistItemEntity entity) {
        statement.bindLong(1, entity.getIdWorkflowItemChecklist());
        statement.bindLong(2, entity.getIdTicketWorkflowItem());
        if (entity.getChecklistItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChecklistItem());
        }
        if (entity.getChecklistAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChecklistAnswer());
        }
        if (entity.getChecklistDetailType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChecklistDetailType());
        }
        if (entity.getChecklistDetailTypeValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChecklistDetailTypeValue());
        }
        statement.bindLong(7, entity.getChecklistExtraField());
        if (entity.getAnswerValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAnswerValue());
        }
        if (entity.getDetailValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDetailValue());
        }
        // Checked is encoded as 1 for true and 0 for false.
        final int _tmp_35 = entity.isChecked() ? 1 : 0;
        statement.bindLong(10, _tmp_35);
      }
    };
    // Checklist answer adapter for the ticket_checklist_value_updates table.
    this.__insertionAdapterOfTicketChecklistValueUpdate = new EntityInsertionAdapter<TicketChecklistValueUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id placeholder is nullif(?, 0): an answer with id 0 is stored with NULL id, so it
        // can receive a new key instead of colliding with an existing row 0.
        return "INSERT OR REPLACE INTO `ticket_checklist_value_updates` (`id`,`id_workflow_item_checklist`,`id_ticket_workflow_item`,`ticket_workflow_item_checklist_answer`,`ticket_workflow_item_checklist_detail`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Binds one checklist answer; only answer and detail text may be NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketChecklistValueUpdate entity) {
        // Example: getId() 0 becomes NULL through nullif; getId() 5 writes id 5 and replaces any
        // row that conflicts on it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdWorkflowItemChecklist());
        statement.bindLong(3, entity.getIdTicketWorkflowItem());
        if (entity.getTicketWorkflowItemChecklistAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketWorkflowItemChecklistAnswer());
        }
        if (entity.getTicketWorkflowItemChecklistDetail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketWorkflowItemChecklistDetail());
        }
        // Checked is stored as 1 or 0, matching the checklist item table.
        final int _tmp_36 = entity.isChecked() ? 1 : 0;
        statement.bindLong(6, _tmp_36);
      }
    };
  }

  // Returns all workflow items of one ticket as a list in the order SQLite yields them, since the
  // query has no ORDER BY; no match gives an empty list, not null.
  @Override
  public List<WorkflowItemEntity> getWorkflowItems(final int idTicket) {
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket =?";
    // Borrows a query from Room's shared pool sized for one argument; the release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    // Room check that this blocking call is not made while a suspending transaction owns the
    // connection.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used directly rather than copied, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count to avoid growing while rows are added.
      final List<WorkflowItemEntity> _result = new ArrayList<WorkflowItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowItemEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees database resources before the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getWorkflowItems: the same query rerun whenever tkwfitems changes.
  @Override
  public LiveData<List<WorkflowItemEntity>> getWorkflowItemsAsLiveData(final int idTicket) {
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound once here; each rerun of the callable reuses this bound query.
    _statement.bindLong(_argIndex, idTicket);
    // Only tkwfitems is watched, so changes to other tables do not refresh this LiveData; false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitems"}, false, new Callable<List<WorkflowItemEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemEntity> call() throws Exception {
        // Runs on Room's background executor each time the LiveData is active and its table has
        // changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemEntity> _result = new ArrayList<WorkflowItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query must stay alive for the next rerun.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected; releasing it after each
      // run would let the pool hand it to another caller while this LiveData still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one item by id_ticket_workflow_item across all tickets; returns null if no row
  // matches and the first row if several do.
  @Override
  public WorkflowItemEntity getWorkflowItem(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket_workflow_item =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkflowItemEntity _result;
      // moveToFirst is false on an empty result, which turns into the null return.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by ticket and workflow-item id together, returning null when the pair has no
  // row.
  @Override
  public WorkflowItemEntity getWorkflowItem(final long idTicket, final long idTicketWorkflowItem) {
    // The SQL names id_ticket_workflow_item before id_ticket, so the binds below follow that
    // order, not the parameter order.
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket_workflow_item =? AND id_ticket =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 gets idTicketWorkflowItem even though idTicket is the first parameter.
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    _argIndex++;
    // Placeholder 2 gets idTicket. Example: (idTicket 7, idTicketWorkflowItem 31) binds 31 then 7.
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkflowItemEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the first item matching ticket, workflow and workflow-item ids; emits null while none
  // exists and emits again after any write to tkwfitems.
  @Override
  public LiveData<WorkflowItemEntity> getTicketWorkflowItem(final int idTicket, final int idWorkflow, final int idWorkflowItem) {
    // LIMIT 1 keeps at most one row even if the three ids match several items.
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket = ? AND id_workflow = ? AND id_workflow_item = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    _argIndex++;
    _statement.bindLong(_argIndex, idWorkflow);
    _argIndex++;
    _statement.bindLong(_argIndex, idWorkflowItem);
    // Refreshes on any change to tkwfitems, including changes to rows of other tickets.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitems"}, false, new Callable<WorkflowItemEntity>() {
      @Override
      @Nullable
      public WorkflowItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkflowItemEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
          } else {
            // An empty result is delivered to observers as a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the three bound arguments until the LiveData is collected, then hands the query back
      // to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one item by id_ticket_workflow_item alone, emitting null if it is absent.
  @Override
  public LiveData<WorkflowItemEntity> getTicketWorkflowItem(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitems WHERE id_ticket_workflow_item = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // Watches tkwfitems only; saving or deleting this item triggers a rerun and a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitems"}, false, new Callable<WorkflowItemEntity>() {
      @Override
      @Nullable
      public WorkflowItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkflowItemEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the id_ticket_workflow_item of each update row stored for a ticket, one entry per row,
  // so an item with two update rows appears twice.
  @Override
  public List<Integer> getWorkflowItemUpdates(final int idTicket) {
    final String _sql = "SELECT id_ticket_workflow_item FROM tkwfitems_update WHERE id_ticket =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id in a row becomes a null element instead of 0, so callers must allow nulls in
        // the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the type whose id_workflow_item_type equals idWorkflowItemType, or null if none is
  // stored.
  @Override
  public LiveData<WorkflowItemTypeEntity> getWorkflowItemType(final int idCustomer, final int idWorkflowItemType) {
    final String _sql = "SELECT * FROM tkwfitemtypes WHERE id_workflow_item_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only idWorkflowItemType is bound; the query has a single placeholder.
    _statement.bindLong(_argIndex, idWorkflowItemType);
    // Reruns on each change to tkwfitemtypes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemtypes"}, false, new Callable<WorkflowItemTypeEntity>() {
      @Override
      @Nullable
      public WorkflowItemTypeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkflowItemTypeEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTypeEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all stored item types; the query has no WHERE clause and no bound argument.
  @Override
  public List<WorkflowItemTypeEntity> getWorkflowItemTypes(final int idCustomer) {
    final String _sql = "SELECT * FROM tkwfitemtypes";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowItemTypeEntity> _result = new ArrayList<WorkflowItemTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowItemTypeEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all team rows for one ticket across all its workflow items, or an empty list.
  @Override
  public List<WorkflowItemTeamEntity> getWorkflowItemTeams(final int idTicket) {
    final String _sql = "SELECT * FROM tkwfitemteams WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowItemTeamEntity> _result = new ArrayList<WorkflowItemTeamEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowItemTeamEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTeamEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes team rows for one item under one ticket; as in the item lookup, the item id binds
  // first because the SQL names it first.
  @Override
  public LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(final int idTicket, final int idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitemteams WHERE id_ticket_workflow_item = ? AND id_ticket =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is id_ticket_workflow_item, placeholder 2 is id_ticket.
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    _argIndex++;
    _statement.bindLong(_argIndex, idTicket);
    // Reruns when tkwfitemteams changes; an item with no members emits an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemteams"}, false, new Callable<List<WorkflowItemTeamEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemTeamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemTeamEntity> _result = new ArrayList<WorkflowItemTeamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemTeamEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTeamEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes team rows for one item id regardless of ticket.
  @Override
  public LiveData<List<WorkflowItemTeamEntity>> getWorkflowItemTeamsAsLiveData(final int idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitemteams WHERE id_ticket_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // Reruns on any write to tkwfitemteams, such as a team save or delete for another item.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemteams"}, false, new Callable<List<WorkflowItemTeamEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemTeamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemTeamEntity> _result = new ArrayList<WorkflowItemTeamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemTeamEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTeamEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all department rows for one ticket, or an empty list.
  @Override
  public List<WorkflowItemDepartmentEntity> getWorkflowItemDepartments(final int idTicket) {
    final String _sql = "SELECT * FROM tkwfitemdepts WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowItemDepartmentEntity> _result = new ArrayList<WorkflowItemDepartmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowItemDepartmentEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemDepartmentEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes department rows for one item under one ticket, binding the item id before the ticket
  // id to match the SQL.
  @Override
  public LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(final int idTicket, final int idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitemdepts WHERE id_ticket_workflow_item = ? AND id_ticket =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    _argIndex++;
    _statement.bindLong(_argIndex, idTicket);
    // Reruns when tkwfitemdepts changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemdepts"}, false, new Callable<List<WorkflowItemDepartmentEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemDepartmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemDepartmentEntity> _result = new ArrayList<WorkflowItemDepartmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemDepartmentEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemDepartmentEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes department rows for one item id regardless of ticket.
  @Override
  public LiveData<List<WorkflowItemDepartmentEntity>> getWorkflowItemDepartmentsAsLiveData(final int idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitemdepts WHERE id_ticket_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // Watches tkwfitemdepts only.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemdepts"}, false, new Callable<List<WorkflowItemDepartmentEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemDepartmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemDepartmentEntity> _result = new ArrayList<WorkflowItemDepartmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemDepartmentEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemDepartmentEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first update row stored for an item id, or null; if several update rows share the
  // id, which one comes first is up to SQLite since there is no ORDER BY.
  @Override
  public WorkflowItemUpdateEntity getWorkflowUpdate(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM tkwfitems_update WHERE id_ticket_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkflowItemUpdateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemUpdateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the update row with the given update_id, the id saveWorkflowItemUpdate returns, or
  // null if it is gone.
  @Override
  public WorkflowItemUpdateEntity getWorkflowItemUpdate(final long idUpdate) {
    final String _sql = "SELECT * FROM tkwfitems_update WHERE update_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUpdate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkflowItemUpdateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemUpdateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes one update row by update_id.
  @Override
  public void deleteWorkFlowItemUpdate(final long idUpdate) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; if another thread holds it, Room compiles a separate
    // one for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkFlowItemUpdate.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; binding does not touch the database.
    _stmt.bindLong(_argIndex, idUpdate);
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement even when the transaction fails, so later calls
      // can reuse it.
      __preparedStmtOfDeleteWorkFlowItemUpdate.release(_stmt);
    }
  }

  // Deletes update rows matching both a ticket and an id_ticket_workflow_item value; the second
  // argument is compared with that column.
  @Override
  public void deleteWorkFlowItemUpdate(final long idTicket, final long idWorkFlowItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkFlowItemUpdate_1.acquire();
    int _argIndex = 1;
    // Binding order is id_ticket first, then the item id, matching the statement's SQL.
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    _stmt.bindLong(_argIndex, idWorkFlowItem);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWorkFlowItemUpdate_1.release(_stmt);
    }
  }

  // Deletes all update rows whose id_ticket_workflow_item equals the argument, across all tickets.
  @Override
  public void deleteWorkFlowItemUpdateByTicketWorkflow(final long idTicketWorkflow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkFlowItemUpdateByTicketWorkflow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicketWorkflow);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWorkFlowItemUpdateByTicketWorkflow.release(_stmt);
    }
  }

  // Observes the checklist entries of one workflow item, refreshing after each write to
  // ticket_checklist_item.
  @Override
  public LiveData<List<TicketChecklistItemEntity>> getTicketChecklist(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM ticket_checklist_item WHERE id_ticket_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // Only ticket_checklist_item is watched; saving answers into ticket_checklist_value_updates
    // does not trigger this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_checklist_item"}, false, new Callable<List<TicketChecklistItemEntity>>() {
      @Override
      @Nullable
      public List<TicketChecklistItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketChecklistItemEntity> _result = new ArrayList<TicketChecklistItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketChecklistItemEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketChecklistItemEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all stored checklist answers for one workflow item, or an empty list.
  @Override
  public List<TicketChecklistValueUpdate> getWorkflowChecklistValueUpdates(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM ticket_checklist_value_updates WHERE id_ticket_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketChecklistValueUpdate> _result = new ArrayList<TicketChecklistValueUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketChecklistValueUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketChecklistValueUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the status row whose numeric value matches, returning the first match or null if
  // statuses were never saved or were cleared.
  @Override
  public WorkflowItemStatusEntity getStatusByStatusValue(final long statusValue) {
    final String _sql = "SELECT * FROM tkwfitemstatus WHERE workflow_item_status_value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument is bound as is; it is compared with workflow_item_status_value, not with
    // the row id.
    _statement.bindLong(_argIndex, statusValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkflowItemStatusEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemStatusEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the full item type list, refreshing after any write to tkwfitemtypes; the query binds
  // no arguments.
  @Override
  public LiveData<List<WorkflowItemTypeEntity>> getWorkflowItemTypeList(final int idCustomer, final int idWorkflowItemType) {
    final String _sql = "SELECT * FROM tkwfitemtypes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tkwfitemtypes"}, false, new Callable<List<WorkflowItemTypeEntity>>() {
      @Override
      @Nullable
      public List<WorkflowItemTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowItemTypeEntity> _result = new ArrayList<WorkflowItemTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowItemTypeEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTypeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes all checklist answers for one workflow item inside a transaction.
  @Override
  public void deleteTicketChecklistValueUpdate(final long idTicketWorkflowItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketChecklistValueUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicketWorkflowItem);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTicketChecklistValueUpdate.release(_stmt);
    }
  }

  // Returns the value rows linked to one id_workflow_item, or an empty list.
  @Override
  public List<WorkflowValueItem> getWorkflowItemValues(final int idWorkflowItem) {
    final String _sql = "SELECT * FROM wf_value_items WHERE id_workflow_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowValueItem> _result = new ArrayList<WorkflowValueItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowValueItem _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowValueItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties wf_value_items in a transaction; nothing is bound.
  @Override
  public void deleteWorkflowItemValues() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowItemValues.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWorkflowItemValues.release(_stmt);
    }
  }

  // Deletes value rows whose id_workflow_item is in the given list; the SQL is built per call
  // because the placeholder count equals the list size.
  @Override
  public void deleteWorkflowItemValues(final List<Integer> workflowItemIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM wf_value_items WHERE id_workflow_item IN ");
    _stringBuilder.append("(");
    // A null list fails here with a NullPointerException before any SQL is built.
    final int _inputSizeWorkflowItemIds = workflowItemIds.size();
    // Appends one comma-separated placeholder per element. Example: ids [4, 9, 12] give "... IN
    // (?,?,?)" bound to 4, 9 and 12; an empty list gives "IN ()", which SQLite accepts and matches
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeWorkflowItemIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    // Compiled fresh for this call; a list longer than the SQLite build's bound-parameter limit
    // makes compilation fail.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : workflowItemIds) {
      // A null element is bound as NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete and its commit happen in one transaction, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties tkwfitems for all tickets in a single transaction.
  @Override
  public void deleteAllWorkflowItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkflowItems.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkflowItems.release(_stmt);
    }
  }

  // Deletes all items of one ticket, leaving other tickets' items alone.
  @Override
  public void deleteAllWorkflowItems(final int idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkflowItems_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkflowItems_1.release(_stmt);
    }
  }

  // Keeps a ticket's items whose ids are in the list and deletes its others, so the stored set for
  // that ticket ends up limited to the listed ids.
  @Override
  public void deleteWorkflowItemsWhereNotIn(final int idTicket, final List<Integer> workflowItemIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Placeholder 1 is the ticket; the list's placeholders follow from index 2.
    _stringBuilder.append("DELETE FROM tkwfitems WHERE id_ticket = ? AND id_ticket_workflow_item NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeWorkflowItemIds = workflowItemIds.size();
    // Example: idTicket 55 with ids [3, 8] gives "... NOT IN (?,?)" bound as 55, 3, 8 and deletes
    // ticket 55's items other than 3 and 8; an empty list gives "NOT IN ()", which is true for
    // each row, so all of ticket 55's items go.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeWorkflowItemIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ticket id takes index 1 before the loop, so the loop starts at index 2.
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    for (Integer _item : workflowItemIds) {
      // If any element is null, NOT IN yields NULL rather than true for unlisted rows, so those
      // rows are kept instead of deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the delete in a transaction so either all the matching rows go or none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all team rows of one ticket in a transaction.
  @Override
  public void deleteAllWorkflowItemTeams(final int idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkflowItemTeams.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkflowItemTeams.release(_stmt);
    }
  }

  // Keeps the ticket's team rows whose id_ticket_workflow_item_team is listed and deletes the rest
  // of that ticket's team rows.
  @Override
  public void deleteWorkflowItemTeamsWhereNotIn(final int idTicket, final List<Integer> workflowItemTeamIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Compared column is the team row id, not the workflow item id.
    _stringBuilder.append("DELETE FROM tkwfitemteams WHERE id_ticket = ? AND id_ticket_workflow_item_team NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeWorkflowItemTeamIds = workflowItemTeamIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeWorkflowItemTeamIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ticket id at index 1, then one index per team id.
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    for (Integer _item : workflowItemTeamIds) {
      // A null element makes NOT IN non-true for unlisted rows, so they survive; an empty list
      // deletes all of the ticket's team rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all department rows of one ticket in a transaction.
  @Override
  public void deleteAllWorkflowItemDepartments(final int idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkflowItemDepartments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkflowItemDepartments.release(_stmt);
    }
  }

  // Keeps the ticket's department rows whose id_ticket_workflow_item_department is listed and
  // deletes the rest for that ticket.
  @Override
  public void deleteWorkflowItemDepartmentsWhereNotIn(final int idTicket, final List<Integer> workflowItemDepartmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tkwfitemdepts WHERE id_ticket = ? AND id_ticket_workflow_item_department NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeWorkflowItemDepartmentIds = workflowItemDepartmentIds.size();
    // Example: idTicket 9 with ids [21] gives "... NOT IN (?)" bound as 9 and 21, deleting ticket
    // 9's other department rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeWorkflowItemDepartmentIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ticket id fills index 1 before the list is bound from index 2.
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    for (Integer _item : workflowItemDepartmentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties tkwfitemstatus in a transaction.
  @Override
  public void deleteWorkflowStatuses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowStatuses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWorkflowStatuses.release(_stmt);
    }
  }

  // Empties the whole tkwfitemtypes table; the statement binds nothing.
  @Override
  public void deleteAllWorkflowItemTypes(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkflowItemTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkflowItemTypes.release(_stmt);
    }
  }

  // Deletes item types whose id is not in the list; this SQL has no ticket or other filter, so the
  // list covers the whole table.
  @Override
  public void deleteWorkflowItemTypesWhereNotIn(final int idCustomer, final List<Integer> workflowItemTypeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tkwfitemtypes WHERE id_workflow_item_type NOT IN ");
    _stringBuilder.append("(");
    // Example: ids [1, 2] give "... NOT IN (?,?)" and keep only types 1 and 2; an empty list gives
    // "NOT IN ()" and deletes all types.
    final int _inputSizeWorkflowItemTypeIds = workflowItemTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeWorkflowItemTypeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // With no leading filter argument, list binding starts at index 1.
    int _argIndex = 1;
    for (Integer _item : workflowItemTypeIds) {
      // A null element stops unlisted types from matching NOT IN, so none are deleted in that
      // case.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties tkwfitems_update in a transaction.
  @Override
  public void deleteAllWorkFlowItemUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkFlowItemUpdates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkFlowItemUpdates.release(_stmt);
    }
  }

  // Writes each value row with insert-or-replace inside one transaction, so if one row fails, the
  // rows already written in that call roll back too; an empty list commits nothing.
  @Override
  public void saveWorkflowItemValues(final List<WorkflowValueItem> workflowItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowValueItem.insert(workflowItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a batch of items in one transaction; existing rows with the same key are replaced, not
  // merged, so a null field in the new entity overwrites the stored value.
  @Override
  public void saveWorkflowItems(final List<WorkflowItemEntity> workflowItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemEntity.insert(workflowItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item form of saveWorkflowItems through the same adapter, also wrapped in its own
  // transaction.
  @Override
  public void saveWorkflowItem(final WorkflowItemEntity workflowItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemEntity.insert(workflowItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves team rows in one transaction, replacing any that conflict on a key.
  @Override
  public void saveWorkflowItemTeams(final List<WorkflowItemTeamEntity> workflowItemTeams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemTeamEntity.insert(workflowItemTeams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves department rows in one transaction, replacing conflicting ones.
  @Override
  public void saveWorkflowItemDepartments(final List<WorkflowItemDepartmentEntity> workflowItemDepartments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemDepartmentEntity.insert(workflowItemDepartments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves item types in one transaction, replacing conflicting ones.
  @Override
  public void saveWorkflowItemTypes(final List<WorkflowItemTypeEntity> workflowItemTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemTypeEntity.insert(workflowItemTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one update row and returns its row id; with updateId 0 that is the id SQLite picks,
  // otherwise the id written, and -1 if the insert reports no row.
  @Override
  public long saveWorkflowItemUpdate(final WorkflowItemUpdateEntity workflowItemUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is taken inside the transaction, before the commit in the next line.
      final long _result = __insertionAdapterOfWorkflowItemUpdateEntity.insertAndReturnId(workflowItemUpdate);
      __db.setTransactionSuccessful();
      // The return happens before the finally block ends the transaction, which commits it since
      // it was marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves site rows in one transaction, replacing conflicting ones.
  @Override
  public void saveWorkflowSiteList(final List<WorkflowSiteEntity> siteEntitySite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowSiteEntity.insert(siteEntitySite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves status lookup rows in one transaction; callers can clear the table first with
  // deleteWorkflowStatuses to drop stale ones.
  @Override
  public void saveWorkflowStatuses(final List<WorkflowItemStatusEntity> workflowStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowItemStatusEntity.insert(workflowStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves checklist entries in one transaction, replacing conflicting ones.
  @Override
  public void saveTicketChecklist(final List<TicketChecklistItemEntity> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketChecklistItemEntity.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one checklist answer; an id of 0 becomes NULL through the adapter's nullif.
  @Override
  public void saveTicketChecklistValueUpdate(final TicketChecklistValueUpdate valueUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketChecklistValueUpdate.insert(valueUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the text status value of the first item matching id_workflow_item and ticket; the
  // first argument is compared with id_workflow_item, not id_ticket_workflow_item.
  @Override
  public String getStatusValueForIdWorkflowItem(final long idWorkflowItem, final int idTicket) {
    final String _sql = "SELECT ticket_workflow_item_status_value FROM tkwfitems WHERE id_workflow_item = ? AND id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the workflow item id and index 2 the ticket, in SQL order.
    _statement.bindLong(_argIndex, idWorkflowItem);
    _argIndex++;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no row matches and when the stored value is NULL; callers
      // cannot tell those two cases apart.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the numeric status of the first matching item as an Integer, so a missing row or NULL
  // value gives null rather than 0.
  @Override
  public Integer getStatusForIdWorkflowItem(final long idWorkflowItem, final int idTicket) {
    final String _sql = "SELECT ticket_workflow_item_status FROM tkwfitems WHERE id_workflow_item = ? AND id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idWorkflowItem);
    _argIndex++;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The isNull check keeps a stored NULL from coming back as a number.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every site row; the query has no WHERE, GROUP BY or ORDER BY and binds nothing.
  @Override
  public List<WorkflowSiteEntity> getWorkflowSiteList(final String groupBy) {
    final String _sql = "SELECT * FROM workflow_site_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowSiteEntity> _result = new ArrayList<WorkflowSiteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowSiteEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowSiteEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a WorkflowItemEntity by column name, so it works for any
  // query on tkwfitems whatever the column order; it does not move the cursor.
  @NonNull
  private WorkflowItemEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemEntity _entity;
    // getColumnIndex returns -1 for a name the cursor lacks; each field below then takes its
    // default of 0, null or false instead of throwing.
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdWorkflow = CursorUtil.getColumnIndex(_cursor, "id_workflow");
    final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndex(_cursor, "workflow_name");
    final int _cursorIndexOfIdWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_workflow_item");
    final int _cursorIndexOfWorkflowItemParent = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent");
    final int _cursorIndexOfWorkflowItemParentValue = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent_value");
    final int _cursorIndexOfWorkflowItemParentOperator = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent_operator");
    final int _cursorIndexOfTicketWorkflowItemParent = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_parent");
    final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndex(_cursor, "workflow_item_name");
    final int _cursorIndexOfWorkflowItemType = CursorUtil.getColumnIndex(_cursor, "workflow_item_type");
    final int _cursorIndexOfWorkflowItemDependent = CursorUtil.getColumnIndex(_cursor, "workflow_item_dependent");
    final int _cursorIndexOfTicketCreatedDate = CursorUtil.getColumnIndex(_cursor, "ticket_created_date");
    final int _cursorIndexOfTicketCreatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_created_by");
    final int _cursorIndexOfTicketCreatedByName = CursorUtil.getColumnIndex(_cursor, "ticket_created_by_name");
    final int _cursorIndexOfTicketWorkflowItemAcknowledged = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedDate = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_date");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_by");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_by_name");
    final int _cursorIndexOfTicketWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatusBgColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_bg_color");
    final int _cursorIndexOfWorkflowItemStatusFontColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_font_color");
    final int _cursorIndexOfTicketWorkflowItemStatusDate = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_date");
    final int _cursorIndexOfTicketWorkflowItemStatusBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_by");
    final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_value");
    final int _cursorIndexOfTicketWorkflowItemStatusByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_by_name");
    final int _cursorIndexOfTicketWorkflowItemLastUpdated = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated");
    final int _cursorIndexOfTicketWorkflowItemLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated_by");
    final int _cursorIndexOfTicketWorkflowItemLastUpdatedByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated_by_name");
    final int _cursorIndexOfWorkflowItemPhotoRequired = CursorUtil.getColumnIndex(_cursor, "workflow_item_photo_required");
    final int _cursorIndexOfWorkflowItemGeofence = CursorUtil.getColumnIndex(_cursor, "workflow_item_geofence");
    final int _cursorIndexOfTicketWorkflowItemStatusSkydrone = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_skydrone");
    final int _cursorIndexOfIdTicketWorkflowItemAuto = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item_auto");
    final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndex(_cursor, "item_order");
    final int _cursorIndexOfWorkflowItemAcknowledged = CursorUtil.getColumnIndex(_cursor, "workflow_item_acknowledged");
    final int _cursorIndexOfWorkflowItemReopenLock = CursorUtil.getColumnIndex(_cursor, "workflow_item_reopen_lock");
    final int _cursorIndexOfCheckForPullOutPhase = CursorUtil.getColumnIndex(_cursor, "check_for_pull_out_phase");
    final int _cursorIndexOfIdWorkflowItemPullOutPhaseParent = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_pull_out_phase_parent");
    final int _cursorIndexOfPullOutPhaseGdField = CursorUtil.getColumnIndex(_cursor, "pull_out_phase_gd_field");
    final int _cursorIndexOfCheckForGeneratorRuntime = CursorUtil.getColumnIndex(_cursor, "check_for_generator_runtime");
    final int _cursorIndexOfGeneratorRuntimeGdField = CursorUtil.getColumnIndex(_cursor, "generator_runtime_gd_field");
    final int _cursorIndexOfWorkflowItemForm = CursorUtil.getColumnIndex(_cursor, "workflow_item_form");
    final int _cursorIndexOfTicketWorkflowItemForm = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_form");
    final int _cursorIndexOfIsOnlineOnly = CursorUtil.getColumnIndex(_cursor, "is_online_only");
    final int _cursorIndexOfWorkflowItemApproval = CursorUtil.getColumnIndex(_cursor, "workflow_item_approval");
    final int _cursorIndexOfWorkflowItemNa = CursorUtil.getColumnIndex(_cursor, "workflow_item_na");
    final int _cursorIndexOfWorkflowItemCancel = CursorUtil.getColumnIndex(_cursor, "workflow_item_cancel");
    final int _cursorIndexOfWorkflowItemSiteField = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field");
    final int _cursorIndexOfWorkflowItemSiteFieldConnector = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_connector");
    final int _cursorIndexOfWorkflowItemSiteFieldEditable = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_editable");
    final int _cursorIndexOfWorkflowItemSiteFieldValidate = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_validate");
    final int _cursorIndexOfWorkflowItemSiteFieldOperator = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_operator");
    final int _cursorIndexOfWorkflowItemTypeLabel = CursorUtil.getColumnIndex(_cursor, "workflow_item_type_label");
    final int _tmpIdTicketWorkflowItem;
    // -1 means the column is absent from this result, so the id defaults to 0.
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final int _tmpIdWorkflow;
    if (_cursorIndexOfIdWorkflow == -1) {
      _tmpIdWorkflow = 0;
    } else {
      _tmpIdWorkflow = _cursor.getInt(_cursorIndexOfIdWorkflow);
    }
    final String _tmpWorkflowName;
    if (_cursorIndexOfWorkflowName == -1) {
      _tmpWorkflowName = null;
    } else {
      // A present but NULL text column becomes null rather than an empty string.
      if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
        _tmpWorkflowName = null;
      } else {
        _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
      }
    }
    final int _tmpIdWorkflowItem;
    if (_cursorIndexOfIdWorkflowItem == -1) {
      _tmpIdWorkflowItem = 0;
    } else {
      _tmpIdWorkflowItem = _cursor.getInt(_cursorIndexOfIdWorkflowItem);
    }
    // Parent is read with getLong, matching the bindLong on write and the long setter.
    final long _tmpWorkflowItemParent;
    if (_cursorIndexOfWorkflowItemParent == -1) {
      _tmpWorkflowItemParent = 0;
    } else {
      _tmpWorkflowItemParent = _cursor.getLong(_cursorIndexOfWorkflowItemParent);
    }
    final String _tmpWorkflowItemParentValue;
    if (_cursorIndexOfWorkflowItemParentValue == -1) {
      _tmpWorkflowItemParentValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemParentValue)) {
        _tmpWorkflowItemParentValue = null;
      } else {
        _tmpWorkflowItemParentValue = _cursor.getString(_cursorIndexOfWorkflowItemParentValue);
      }
    }
    final String _tmpWorkflowItemParentOperator;
    if (_cursorIndexOfWorkflowItemParentOperator == -1) {
      _tmpWorkflowItemParentOperator = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemParentOperator)) {
        _tmpWorkflowItemParentOperator = null;
      } else {
        _tmpWorkflowItemParentOperator = _cursor.getString(_cursorIndexOfWorkflowItemParentOperator);
      }
    }
    final int _tmpTicketWorkflowItemParent;
    if (_cursorIndexOfTicketWorkflowItemParent == -1) {
      _tmpTicketWorkflowItemParent = 0;
    } else {
      _tmpTicketWorkflowItemParent = _cursor.getInt(_cursorIndexOfTicketWorkflowItemParent);
    }
    final String _tmpWorkflowItemName;
    if (_cursorIndexOfWorkflowItemName == -1) {
      _tmpWorkflowItemName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
        _tmpWorkflowItemName = null;
      } else {
        _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
      }
    }
    final int _tmpWorkflowItemType;
    if (_cursorIndexOfWorkflowItemType == -1) {
      _tmpWorkflowItemType = 0;
    } else {
      _tmpWorkflowItemType = _cursor.getInt(_cursorIndexOfWorkflowItemType);
    }
    final int _tmpWorkflowItemDependent;
    if (_cursorIndexOfWorkflowItemDependent == -1) {
      _tmpWorkflowItemDependent = 0;
    } else {
      _tmpWorkflowItemDependent = _cursor.getInt(_cursorIndexOfWorkflowItemDependent);
    }
    final String _tmpTicketCreatedDate;
    if (_cursorIndexOfTicketCreatedDate == -1) {
      _tmpTicketCreatedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedDate)) {
        _tmpTicketCreatedDate = null;
      } else {
        _tmpTicketCreatedDate = _cursor.getString(_cursorIndexOfTicketCreatedDate);
      }
    }
    final String _tmpTicketCreatedBy;
    if (_cursorIndexOfTicketCreatedBy == -1) {
      _tmpTicketCreatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedBy)) {
        _tmpTicketCreatedBy = null;
      } else {
        _tmpTicketCreatedBy = _cursor.getString(_cursorIndexOfTicketCreatedBy);
      }
    }
    final String _tmpTicketCreatedByName;
    if (_cursorIndexOfTicketCreatedByName == -1) {
      _tmpTicketCreatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedByName)) {
        _tmpTicketCreatedByName = null;
      } else {
        _tmpTicketCreatedByName = _cursor.getString(_cursorIndexOfTicketCreatedByName);
      }
    }
    final int _tmpTicketWorkflowItemAcknowledged;
    if (_cursorIndexOfTicketWorkflowItemAcknowledged == -1) {
      _tmpTicketWorkflowItemAcknowledged = 0;
    } else {
      _tmpTicketWorkflowItemAcknowledged = _cursor.getInt(_cursorIndexOfTicketWorkflowItemAcknowledged);
    }
    final String _tmpTicketWorkflowItemAcknowledgedDate;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedDate == -1) {
      _tmpTicketWorkflowItemAcknowledgedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedDate)) {
        _tmpTicketWorkflowItemAcknowledgedDate = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedDate = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedDate);
      }
    }
    final String _tmpTicketWorkflowItemAcknowledgedBy;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedBy == -1) {
      _tmpTicketWorkflowItemAcknowledgedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedBy)) {
        _tmpTicketWorkflowItemAcknowledgedBy = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedBy);
      }
    }
    final String _tmpTicketWorkflowItemAcknowledgedByName;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedByName == -1) {
      _tmpTicketWorkflowItemAcknowledgedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedByName)) {
        _tmpTicketWorkflowItemAcknowledgedByName = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedByName);
      }
    }
    final int _tmpTicketWorkflowItemStatus;
    if (_cursorIndexOfTicketWorkflowItemStatus == -1) {
      _tmpTicketWorkflowItemStatus = 0;
    } else {
      _tmpTicketWorkflowItemStatus = _cursor.getInt(_cursorIndexOfTicketWorkflowItemStatus);
    }
    final String _tmpWorkflowItemStatus;
    if (_cursorIndexOfWorkflowItemStatus == -1) {
      _tmpWorkflowItemStatus = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatus)) {
        _tmpWorkflowItemStatus = null;
      } else {
        _tmpWorkflowItemStatus = _cursor.getString(_cursorIndexOfWorkflowItemStatus);
      }
    }
    // Reads workflow_item_status_bg_color into the entity's bg-colour field; the names differ
    // between column and setter.
    final String _tmpWorkflowItemBgColor;
    if (_cursorIndexOfWorkflowItemStatusBgColor == -1) {
      _tmpWorkflowItemBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusBgColor)) {
        _tmpWorkflowItemBgColor = null;
      } else {
        _tmpWorkflowItemBgColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusBgColor);
      }
    }
    final String _tmpWorkflowItemFontColor;
    if (_cursorIndexOfWorkflowItemStatusFontColor == -1) {
      _tmpWorkflowItemFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusFontColor)) {
        _tmpWorkflowItemFontColor = null;
      } else {
        _tmpWorkflowItemFontColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusFontColor);
      }
    }
    final String _tmpTicketWorkflowItemStatusDate;
    if (_cursorIndexOfTicketWorkflowItemStatusDate == -1) {
      _tmpTicketWorkflowItemStatusDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusDate)) {
        _tmpTicketWorkflowItemStatusDate = null;
      } else {
        _tmpTicketWorkflowItemStatusDate = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusDate);
      }
    }
    final String _tmpTicketWorkflowItemStatusBy;
    if (_cursorIndexOfTicketWorkflowItemStatusBy == -1) {
      _tmpTicketWorkflowItemStatusBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusBy)) {
        _tmpTicketWorkflowItemStatusBy = null;
      } else {
        _tmpTicketWorkflowItemStatusBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusBy);
      }
    }
    final String _tmpTicketWorkflowItemStatusValue;
    if (_cursorIndexOfTicketWorkflowItemStatusValue == -1) {
      _tmpTicketWorkflowItemStatusValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
        _tmpTicketWorkflowItemStatusValue = null;
      } else {
        _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
      }
    }
    final String _tmpTicketWorkflowItemStatusByName;
    if (_cursorIndexOfTicketWorkflowItemStatusByName == -1) {
      _tmpTicketWorkflowItemStatusByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusByName)) {
        _tmpTicketWorkflowItemStatusByName = null;
      } else {
        _tmpTicketWorkflowItemStatusByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusByName);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdated;
    if (_cursorIndexOfTicketWorkflowItemLastUpdated == -1) {
      _tmpTicketWorkflowItemLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdated)) {
        _tmpTicketWorkflowItemLastUpdated = null;
      } else {
        _tmpTicketWorkflowItemLastUpdated = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdated);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdatedBy;
    if (_cursorIndexOfTicketWorkflowItemLastUpdatedBy == -1) {
      _tmpTicketWorkflowItemLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdatedBy)) {
        _tmpTicketWorkflowItemLastUpdatedBy = null;
      } else {
        _tmpTicketWorkflowItemLastUpdatedBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdatedBy);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdatedByName;
    if (_cursorIndexOfTicketWorkflowItemLastUpdatedByName == -1) {
      _tmpTicketWorkflowItemLastUpdatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdatedByName)) {
        _tmpTicketWorkflowItemLastUpdatedByName = null;
      } else {
        _tmpTicketWorkflowItemLastUpdatedByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdatedByName);
      }
    }
    final int _tmpWorkflowItemPhotoRequired;
    if (_cursorIndexOfWorkflowItemPhotoRequired == -1) {
      _tmpWorkflowItemPhotoRequired = 0;
    } else {
      _tmpWorkflowItemPhotoRequired = _cursor.getInt(_cursorIndexOfWorkflowItemPhotoRequired);
    }
    // Geofence is read as a double and defaults to 0 when the column is absent.
    final double _tmpWorkflowItemGeofence;
    if (_cursorIndexOfWorkflowItemGeofence == -1) {
      _tmpWorkflowItemGeofence = 0;
    } else {
      _tmpWorkflowItemGeofence = _cursor.getDouble(_cursorIndexOfWorkflowItemGeofence);
    }
    // Column ticket_workflow_item_status_skydrone feeds setTicketWorkflowItemStatusSkydroneFiles.
    final int _tmpTicketWorkflowItemStatusSkydroneFiles;
    if (_cursorIndexOfTicketWorkflowItemStatusSkydrone == -1) {
      _tmpTicketWorkflowItemStatusSkydroneFiles = 0;
    } else {
      _tmpTicketWorkflowItemStatusSkydroneFiles = _cursor.getInt(_cursorIndexOfTicketWorkflowItemStatusSkydrone);
    }
    final int _tmpIdTicketWorkflowItemAuto;
    if (_cursorIndexOfIdTicketWorkflowItemAuto == -1) {
      _tmpIdTicketWorkflowItemAuto = 0;
    } else {
      _tmpIdTicketWorkflowItemAuto = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItemAuto);
    }
    final int _tmpItemOrder;
    if (_cursorIndexOfItemOrder == -1) {
      _tmpItemOrder = 0;
    } else {
      _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
    }
    final int _tmpWorkflowItemAcknowledged;
    if (_cursorIndexOfWorkflowItemAcknowledged == -1) {
      _tmpWorkflowItemAcknowledged = 0;
    } else {
      _tmpWorkflowItemAcknowledged = _cursor.getInt(_cursorIndexOfWorkflowItemAcknowledged);
    }
    final int _tmpWorkflowItemReopenLock;
    if (_cursorIndexOfWorkflowItemReopenLock == -1) {
      _tmpWorkflowItemReopenLock = 0;
    } else {
      _tmpWorkflowItemReopenLock = _cursor.getInt(_cursorIndexOfWorkflowItemReopenLock);
    }
    // Stored flags come back as true for any non-zero value. Example: 1 gives true, 0 gives false,
    // 2 also gives true.
    final boolean _tmpCheckForPullOutPhase;
    if (_cursorIndexOfCheckForPullOutPhase == -1) {
      _tmpCheckForPullOutPhase = false;
    } else {
      final int _tmp_9;
      _tmp_9 = _cursor.getInt(_cursorIndexOfCheckForPullOutPhase);
      _tmpCheckForPullOutPhase = _tmp_9 != 0;
    }
    final int _tmpIdWorkflowItemPullOutPhaseParent;
    if (_cursorIndexOfIdWorkflowItemPullOutPhaseParent == -1) {
      _tmpIdWorkflowItemPullOutPhaseParent = 0;
    } else {
      _tmpIdWorkflowItemPullOutPhaseParent = _cursor.getInt(_cursorIndexOfIdWorkflowItemPullOutPhaseParent);
    }
    final String _tmpPullOutPhaseGdField;
    if (_cursorIndexOfPullOutPhaseGdField == -1) {
      _tmpPullOutPhaseGdField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPullOutPhaseGdField)) {
        _tmpPullOutPhaseGdField = null;
      } else {
        _tmpPullOutPhaseGdField = _cursor.getString(_cursorIndexOfPullOutPhaseGdField);
      }
    }
    final boolean _tmpCheckForGeneratorRuntime;
    if (_cursorIndexOfCheckForGeneratorRuntime == -1) {
      _tmpCheckForGeneratorRuntime = false;
    } else {
      final int _tmp_10;
      _tmp_10 = _cursor.getInt(_cursorIndexOfCheckForGeneratorRuntime);
      _tmpCheckForGeneratorRuntime = _tmp_10 != 0;
    }
    final String _tmpGeneratorRuntimeGdField;
    if (_cursorIndexOfGeneratorRuntimeGdField == -1) {
      _tmpGeneratorRuntimeGdField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGeneratorRuntimeGdField)) {
        _tmpGeneratorRuntimeGdField = null;
      } else {
        _tmpGeneratorRuntimeGdField = _cursor.getString(_cursorIndexOfGeneratorRuntimeGdField);
      }
    }
    // Column workflow_item_form is read into the entity's form id.
    final int _tmpIdForm;
    if (_cursorIndexOfWorkflowItemForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfWorkflowItemForm);
    }
    final String _tmpTicketWorkflowItemForm;
    if (_cursorIndexOfTicketWorkflowItemForm == -1) {
      _tmpTicketWorkflowItemForm = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemForm)) {
        _tmpTicketWorkflowItemForm = null;
      } else {
        _tmpTicketWorkflowItemForm = _cursor.getString(_cursorIndexOfTicketWorkflowItemForm);
      }
    }
    // is_online_only stays an int; no boolean conversion is applied.
    final int _tmpOnlineOnly;
    if (_cursorIndexOfIsOnlineOnly == -1) {
      _tmpOnlineOnly = 0;
    } else {
      _tmpOnlineOnly = _cursor.getInt(_cursorIndexOfIsOnlineOnly);
    }
    // workflow_item_approval becomes the approval-required flag.
    final boolean _tmpApprovalRequired;
    if (_cursorIndexOfWorkflowItemApproval == -1) {
      _tmpApprovalRequired = false;
    } else {
      final int _tmp_11;
      _tmp_11 = _cursor.getInt(_cursorIndexOfWorkflowItemApproval);
      _tmpApprovalRequired = _tmp_11 != 0;
    }
    final boolean _tmpWorkflowItemNa;
    if (_cursorIndexOfWorkflowItemNa == -1) {
      _tmpWorkflowItemNa = false;
    } else {
      final int _tmp_12;
      _tmp_12 = _cursor.getInt(_cursorIndexOfWorkflowItemNa);
      _tmpWorkflowItemNa = _tmp_12 != 0;
    }
    // workflow_item_cancel becomes the cancelable flag.
    final boolean _tmpWorkflowItemCancelable;
    if (_cursorIndexOfWorkflowItemCancel == -1) {
      _tmpWorkflowItemCancelable = false;
    } else {
      final int _tmp_13;
      _tmp_13 = _cursor.getInt(_cursorIndexOfWorkflowItemCancel);
      _tmpWorkflowItemCancelable = _tmp_13 != 0;
    }
    final String _tmpWorkflowItemSiteField;
    if (_cursorIndexOfWorkflowItemSiteField == -1) {
      _tmpWorkflowItemSiteField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteField)) {
        _tmpWorkflowItemSiteField = null;
      } else {
        _tmpWorkflowItemSiteField = _cursor.getString(_cursorIndexOfWorkflowItemSiteField);
      }
    }
    // workflow_item_site_field_connector becomes the site-field-connected flag.
    final boolean _tmpWorkflowItemSiteFieldConnected;
    if (_cursorIndexOfWorkflowItemSiteFieldConnector == -1) {
      _tmpWorkflowItemSiteFieldConnected = false;
    } else {
      final int _tmp_14;
      _tmp_14 = _cursor.getInt(_cursorIndexOfWorkflowItemSiteFieldConnector);
      _tmpWorkflowItemSiteFieldConnected = _tmp_14 != 0;
    }
    final int _tmpWorkflowItemSiteFieldEditable;
    if (_cursorIndexOfWorkflowItemSiteFieldEditable == -1) {
      _tmpWorkflowItemSiteFieldEditable = 0;
    } else {
      _tmpWorkflowItemSiteFieldEditable = _cursor.getInt(_cursorIndexOfWorkflowItemSiteFieldEditable);
    }
    final String _tmpWorkflowItemSiteFieldValidate;
    if (_cursorIndexOfWorkflowItemSiteFieldValidate == -1) {
      _tmpWorkflowItemSiteFieldValidate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteFieldValidate)) {
        _tmpWorkflowItemSiteFieldValidate = null;
      } else {
        _tmpWorkflowItemSiteFieldValidate = _cursor.getString(_cursorIndexOfWorkflowItemSiteFieldValidate);
      }
    }
    final String _tmpWorkflowItemSiteFieldOperator;
    if (_cursorIndexOfWorkflowItemSiteFieldOperator == -1) {
      _tmpWorkflowItemSiteFieldOperator = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteFieldOperator)) {
        _tmpWorkflowItemSiteFieldOperator = null;
      } else {
        _tmpWorkflowItemSiteFieldOperator = _cursor.getString(_cursorIndexOfWorkflowItemSiteFieldOperator);
      }
    }
    final String _tmpWorkflowItemTypeLabel;
    if (_cursorIndexOfWorkflowItemTypeLabel == -1) {
      _tmpWorkflowItemTypeLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemTypeLabel)) {
        _tmpWorkflowItemTypeLabel = null;
      } else {
        _tmpWorkflowItemTypeLabel = _cursor.getString(_cursorIndexOfWorkflowItemTypeLabel);
      }
    }
    // The entity is built with its no-argument constructor, then every field read above is set.
    _entity = new WorkflowItemEntity();
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdWorkflow(_tmpIdWorkflow);
    _entity.setWorkflowName(_tmpWorkflowName);
    _entity.setIdWorkflowItem(_tmpIdWorkflowItem);
    _entity.setWorkflowItemParent(_tmpWorkflowItemParent);
    _entity.setWorkflowItemParentValue(_tmpWorkflowItemParentValue);
    _entity.setWorkflowItemParentOperator(_tmpWorkflowItemParentOperator);
    _entity.setTicketWorkflowItemParent(_tmpTicketWorkflowItemParent);
    _entity.setWorkflowItemName(_tmpWorkflowItemName);
    _entity.setWorkflowItemType(_tmpWorkflowItemType);
    _entity.setWorkflowItemDependent(_tmpWorkflowItemDependent);
    _entity.setTicketCreatedDate(_tmpTicketCreatedDate);
    _entity.setTicketCreatedBy(_tmpTicketCreatedBy);
    _entity.setTicketCreatedByName(_tmpTicketCreatedByName);
    _entity.setTicketWorkflowItemAcknowledged(_tmpTicketWorkflowItemAcknowledged);
    _entity.setTicketWorkflowItemAcknowledgedDate(_tmpTicketWorkflowItemAcknowledgedDate);
    _entity.setTicketWorkflowItemAcknowledgedBy(_tmpTicketWorkflowItemAcknowledgedBy);
    _entity.setTicketWorkflowItemAcknowledgedByName(_tmpTicketWorkflowItemAcknowledgedByName);
    _entity.setTicketWorkflowItemStatus(_tmpTicketWorkflowItemStatus);
    _entity.setWorkflowItemStatus(_tmpWorkflowItemStatus);
    _entity.setWorkflowItemBgColor(_tmpWorkflowItemBgColor);
    _entity.setWorkflowItemFontColor(_tmpWorkflowItemFontColor);
    _entity.setTicketWorkflowItemStatusDate(_tmpTicketWorkflowItemStatusDate);
    _entity.setTicketWorkflowItemStatusBy(_tmpTicketWorkflowItemStatusBy);
    _entity.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
    _entity.setTicketWorkflowItemStatusByName(_tmpTicketWorkflowItemStatusByName);
    _entity.setTicketWorkflowItemLastUpdated(_tmpTicketWorkflowItemLastUpdated);
    _entity.setTicketWorkflowItemLastUpdatedBy(_tmpTicketWorkflowItemLastUpdatedBy);
    _entity.setTicketWorkflowItemLastUpdatedByName(_tmpTicketWorkflowItemLastUpdatedByName);
    _entity.setWorkflowItemPhotoRequired(_tmpWorkflowItemPhotoRequired);
    _entity.setWorkflowItemGeofence(_tmpWorkflowItemGeofence);
    _entity.setTicketWorkflowItemStatusSkydroneFiles(_tmpTicketWorkflowItemStatusSkydroneFiles);
    _entity.setIdTicketWorkflowItemAuto(_tmpIdTicketWorkflowItemAuto);
    _entity.setItemOrder(_tmpItemOrder);
    _entity.setWorkflowItemAcknowledged(_tmpWorkflowItemAcknowledged);
    _entity.setWorkflowItemReopenLock(_tmpWorkflowItemReopenLock);
    _entity.setCheckForPullOutPhase(_tmpCheckForPullOutPhase);
    _entity.setIdWorkflowItemPullOutPhaseParent(_tmpIdWorkflowItemPullOutPhaseParent);
    _entity.setPullOutPhaseGdField(_tmpPullOutPhaseGdField);
    _entity.setCheckForGeneratorRuntime(_tmpCheckForGeneratorRuntime);
    _entity.setGeneratorRuntimeGdField(_tmpGeneratorRuntimeGdField);
    _entity.setIdForm(_tmpIdForm);
    _entity.setTicketWorkflowItemForm(_tmpTicketWorkflowItemForm);
    _entity.setOnlineOnly(_tmpOnlineOnly);
    _entity.setApprovalRequired(_tmpApprovalRequired);
    _entity.setWorkflowItemNa(_tmpWorkflowItemNa);
    _entity.setWorkflowItemCancelable(_tmpWorkflowItemCancelable);
    _entity.setWorkflowItemSiteField(_tmpWorkflowItemSiteField);
    _entity.setWorkflowItemSiteFieldConnected(_tmpWorkflowItemSiteFieldConnected);
    _entity.setWorkflowItemSiteFieldEditable(_tmpWorkflowItemSiteFieldEditable);
    _entity.setWorkflowItemSiteFieldValidate(_tmpWorkflowItemSiteFieldValidate);
    _entity.setWorkflowItemSiteFieldOperator(_tmpWorkflowItemSiteFieldOperator);
    _entity.setWorkflowItemTypeLabel(_tmpWorkflowItemTypeLabel);
    return _entity;
  }

  // Maps the current row to a WorkflowItemTypeEntity; absent columns give 0 for the id and null
  // for text.
  @NonNull
  private WorkflowItemTypeEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTypeEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemTypeEntity _entity;
    final int _cursorIndexOfIdWorkflowItemType = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_type");
    final int _cursorIndexOfWorkflowItemTypeName = CursorUtil.getColumnIndex(_cursor, "workflow_item_type_name");
    final int _cursorIndexOfWorkflowItemTypeElement = CursorUtil.getColumnIndex(_cursor, "workflow_item_type_element");
    final int _cursorIndexOfWorkflowItemTypeElementPlaceholder = CursorUtil.getColumnIndex(_cursor, "workflow_item_type_element_placeholder");
    final int _tmpIdWorkflowItemType;
    if (_cursorIndexOfIdWorkflowItemType == -1) {
      _tmpIdWorkflowItemType = 0;
    } else {
      _tmpIdWorkflowItemType = _cursor.getInt(_cursorIndexOfIdWorkflowItemType);
    }
    final String _tmpWorkflowItemTypeName;
    if (_cursorIndexOfWorkflowItemTypeName == -1) {
      _tmpWorkflowItemTypeName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemTypeName)) {
        _tmpWorkflowItemTypeName = null;
      } else {
        _tmpWorkflowItemTypeName = _cursor.getString(_cursorIndexOfWorkflowItemTypeName);
      }
    }
    final String _tmpWorkflowItemTypeElement;
    if (_cursorIndexOfWorkflowItemTypeElement == -1) {
      _tmpWorkflowItemTypeElement = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemTypeElement)) {
        _tmpWorkflowItemTypeElement = null;
      } else {
        _tmpWorkflowItemTypeElement = _cursor.getString(_cursorIndexOfWorkflowItemTypeElement);
      }
    }
    final String _tmpWorkflowItemTypeElementPlaceholder;
    if (_cursorIndexOfWorkflowItemTypeElementPlaceholder == -1) {
      _tmpWorkflowItemTypeElementPlaceholder = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemTypeElementPlaceholder)) {
        _tmpWorkflowItemTypeElementPlaceholder = null;
      } else {
        _tmpWorkflowItemTypeElementPlaceholder = _cursor.getString(_cursorIndexOfWorkflowItemTypeElementPlaceholder);
      }
    }
    // Constructed empty, then filled through the four setters.
    _entity = new WorkflowItemTypeEntity();
    _entity.setIdWorkflowItemType(_tmpIdWorkflowItemType);
    _entity.setWorkflowItemTypeName(_tmpWorkflowItemTypeName);
    _entity.setWorkflowItemTypeElement(_tmpWorkflowItemTypeElement);
    _entity.setWorkflowItemTypeElementPlaceholder(_tmpWorkflowItemTypeElementPlaceholder);
    return _entity;
  }

  // Maps the current row to a WorkflowItemTeamEntity by column name, with 0 or null for any column
  // the cursor lacks.
  @NonNull
  private WorkflowItemTeamEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemTeamEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemTeamEntity _entity;
    final int _cursorIndexOfIdTicketWorkflowItemTeam = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item_team");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfPTID = CursorUtil.getColumnIndex(_cursor, "PTID");
    final int _cursorIndexOfTicketWorkflowItemTeamLastUpdated = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_team_last_updated");
    final int _cursorIndexOfTicketWorkflowItemTeamLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_team_last_updated_by");
    final int _cursorIndexOfFullname = CursorUtil.getColumnIndex(_cursor, "fullname");
    final int _cursorIndexOfIdUserStatus = CursorUtil.getColumnIndex(_cursor, "id_user_status");
    final int _cursorIndexOfUserStatusName = CursorUtil.getColumnIndex(_cursor, "user_status_name");
    final int _cursorIndexOfUserStatusBgColor = CursorUtil.getColumnIndex(_cursor, "user_status_bg_color");
    final int _cursorIndexOfUserStatusFontColor = CursorUtil.getColumnIndex(_cursor, "user_status_font_color");
    final int _cursorIndexOfUserStatusOrder = CursorUtil.getColumnIndex(_cursor, "user_status_order");
    final int _cursorIndexOfCurrentLatitude = CursorUtil.getColumnIndex(_cursor, "current_latitude");
    final int _cursorIndexOfCurrentLongitude = CursorUtil.getColumnIndex(_cursor, "current_longitude");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(_cursor, "job_title");
    final int _cursorIndexOfUserStatusAvailability = CursorUtil.getColumnIndex(_cursor, "user_status_availability");
    final int _tmpIdTicketWorkflowItemTeam;
    if (_cursorIndexOfIdTicketWorkflowItemTeam == -1) {
      _tmpIdTicketWorkflowItemTeam = 0;
    } else {
      _tmpIdTicketWorkflowItemTeam = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItemTeam);
    }
    final int _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final String _tmpPTID;
    if (_cursorIndexOfPTID == -1) {
      _tmpPTID = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPTID)) {
        _tmpPTID = null;
      } else {
        _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
      }
    }
    final String _tmpTicketWorkflowItemTeamLastUpdated;
    if (_cursorIndexOfTicketWorkflowItemTeamLastUpdated == -1) {
      _tmpTicketWorkflowItemTeamLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemTeamLastUpdated)) {
        _tmpTicketWorkflowItemTeamLastUpdated = null;
      } else {
        _tmpTicketWorkflowItemTeamLastUpdated = _cursor.getString(_cursorIndexOfTicketWorkflowItemTeamLastUpdated);
      }
    }
    final String _tmpTicketWorkflowItemTeamLastUpdatedBy;
    if (_cursorIndexOfTicketWorkflowItemTeamLastUpdatedBy == -1) {
      _tmpTicketWorkflowItemTeamLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemTeamLastUpdatedBy)) {
        _tmpTicketWorkflowItemTeamLastUpdatedBy = null;
      } else {
        _tmpTicketWorkflowItemTeamLastUpdatedBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemTeamLastUpdatedBy);
      }
    }
    final String _tmpFullname;
    if (_cursorIndexOfFullname == -1) {
      _tmpFullname = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFullname)) {
        _tmpFullname = null;
      } else {
        _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
      }
    }
    final int _tmpIdUserStatus;
    if (_cursorIndexOfIdUserStatus == -1) {
      _tmpIdUserStatus = 0;
    } else {
      _tmpIdUserStatus = _cursor.getInt(_cursorIndexOfIdUserStatus);
    }
    final String _tmpUserStatusName;
    if (_cursorIndexOfUserStatusName == -1) {
      _tmpUserStatusName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUserStatusName)) {
        _tmpUserStatusName = null;
      } else {
        _tmpUserStatusName = _cursor.getString(_cursorIndexOfUserStatusName);
      }
    }
    final String _tmpUserStatusBgColor;
    if (_cursorIndexOfUserStatusBgColor == -1) {
      _tmpUserStatusBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUserStatusBgColor)) {
        _tmpUserStatusBgColor = null;
      } else {
        _tmpUserStatusBgColor = _cursor.getString(_cursorIndexOfUserStatusBgColor);
      }
    }
    final String _tmpUserStatusFontColor;
    if (_cursorIndexOfUserStatusFontColor == -1) {
      _tmpUserStatusFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUserStatusFontColor)) {
        _tmpUserStatusFontColor = null;
      } else {
        _tmpUserStatusFontColor = _cursor.getString(_cursorIndexOfUserStatusFontColor);
      }
    }
    final int _tmpUserStatusOrder;
    if (_cursorIndexOfUserStatusOrder == -1) {
      _tmpUserStatusOrder = 0;
    } else {
      _tmpUserStatusOrder = _cursor.getInt(_cursorIndexOfUserStatusOrder);
    }
    // Latitude and longitude are read as doubles and default to 0 when absent.
    final double _tmpCurrentLatitude;
    if (_cursorIndexOfCurrentLatitude == -1) {
      _tmpCurrentLatitude = 0;
    } else {
      _tmpCurrentLatitude = _cursor.getDouble(_cursorIndexOfCurrentLatitude);
    }
    final double _tmpCurrentLongitude;
    if (_cursorIndexOfCurrentLongitude == -1) {
      _tmpCurrentLongitude = 0;
    } else {
      _tmpCurrentLongitude = _cursor.getDouble(_cursorIndexOfCurrentLongitude);
    }
    final String _tmpJobTitle;
    if (_cursorIndexOfJobTitle == -1) {
      _tmpJobTitle = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfJobTitle)) {
        _tmpJobTitle = null;
      } else {
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
      }
    }
    final int _tmpUserStatusAvailability;
    if (_cursorIndexOfUserStatusAvailability == -1) {
      _tmpUserStatusAvailability = 0;
    } else {
      _tmpUserStatusAvailability = _cursor.getInt(_cursorIndexOfUserStatusAvailability);
    }
    // All sixteen fields are applied through setters after construction.
    _entity = new WorkflowItemTeamEntity();
    _entity.setIdTicketWorkflowItemTeam(_tmpIdTicketWorkflowItemTeam);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setPTID(_tmpPTID);
    _entity.setTicketWorkflowItemTeamLastUpdated(_tmpTicketWorkflowItemTeamLastUpdated);
    _entity.setTicketWorkflowItemTeamLastUpdatedBy(_tmpTicketWorkflowItemTeamLastUpdatedBy);
    _entity.setFullname(_tmpFullname);
    _entity.setIdUserStatus(_tmpIdUserStatus);
    _entity.setUserStatusName(_tmpUserStatusName);
    _entity.setUserStatusBgColor(_tmpUserStatusBgColor);
    _entity.setUserStatusFontColor(_tmpUserStatusFontColor);
    _entity.setUserStatusOrder(_tmpUserStatusOrder);
    _entity.setCurrentLatitude(_tmpCurrentLatitude);
    _entity.setCurrentLongitude(_tmpCurrentLongitude);
    _entity.setJobTitle(_tmpJobTitle);
    _entity.setUserStatusAvailability(_tmpUserStatusAvailability);
    return _entity;
  }

  // Maps the current row to a WorkflowItemDepartmentEntity; ids default to 0 and the name to null
  // when absent.
  @NonNull
  private WorkflowItemDepartmentEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemDepartmentEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemDepartmentEntity _entity;
    final int _cursorIndexOfIdTicketWorkflowItemDepartment = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item_department");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdDepartment = CursorUtil.getColumnIndex(_cursor, "id_department");
    final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(_cursor, "department_name");
    final int _tmpIdTicketWorkflowItemDepartment;
    if (_cursorIndexOfIdTicketWorkflowItemDepartment == -1) {
      _tmpIdTicketWorkflowItemDepartment = 0;
    } else {
      _tmpIdTicketWorkflowItemDepartment = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItemDepartment);
    }
    final int _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final int _tmpIdDepartment;
    if (_cursorIndexOfIdDepartment == -1) {
      _tmpIdDepartment = 0;
    } else {
      _tmpIdDepartment = _cursor.getInt(_cursorIndexOfIdDepartment);
    }
    final String _tmpDepartmentName;
    if (_cursorIndexOfDepartmentName == -1) {
      _tmpDepartmentName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
        _tmpDepartmentName = null;
      } else {
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
      }
    }
    _entity = new WorkflowItemDepartmentEntity();
    _entity.setIdTicketWorkflowItemDepartment(_tmpIdTicketWorkflowItemDepartment);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdDepartment(_tmpIdDepartment);
    _entity.setDepartmentName(_tmpDepartmentName);
    return _entity;
  }

  // Maps the current row to a WorkflowItemUpdateEntity; the column set and order follow the update
  // table, not the item table.
  @NonNull
  private WorkflowItemUpdateEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemUpdateEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemUpdateEntity _entity;
    final int _cursorIndexOfWorkflowItemSiteFieldConnector = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_connector");
    final int _cursorIndexOfWorkflowItemSiteField = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field");
    final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndex(_cursor, "update_id");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfIdTicketWorkflowItemAuto = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item_auto");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdWorkflow = CursorUtil.getColumnIndex(_cursor, "id_workflow");
    final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndex(_cursor, "workflow_name");
    final int _cursorIndexOfIdWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_workflow_item");
    final int _cursorIndexOfTicketWorkflowItemParent = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_parent");
    final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndex(_cursor, "workflow_item_name");
    final int _cursorIndexOfWorkflowItemType = CursorUtil.getColumnIndex(_cursor, "workflow_item_type");
    final int _cursorIndexOfWorkflowItemDependent = CursorUtil.getColumnIndex(_cursor, "workflow_item_dependent");
    final int _cursorIndexOfTicketCreatedDate = CursorUtil.getColumnIndex(_cursor, "ticket_created_date");
    final int _cursorIndexOfTicketCreatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_created_by");
    final int _cursorIndexOfTicketCreatedByName = CursorUtil.getColumnIndex(_cursor, "ticket_created_by_name");
    final int _cursorIndexOfTicketWorkflowItemAcknowledged = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedDate = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_date");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_by");
    final int _cursorIndexOfTicketWorkflowItemAcknowledgedByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_acknowledged_by_name");
    final int _cursorIndexOfTicketWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatusBgColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_bg_color");
    final int _cursorIndexOfWorkflowItemStatusFontColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_font_color");
    final int _cursorIndexOfTicketWorkflowItemStatusDate = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_date");
    final int _cursorIndexOfTicketWorkflowItemStatusBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_by");
    final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_value");
    final int _cursorIndexOfTicketWorkflowItemStatusByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_by_name");
    final int _cursorIndexOfTicketWorkflowItemLastUpdated = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated");
    final int _cursorIndexOfTicketWorkflowItemLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated_by");
    final int _cursorIndexOfTicketWorkflowItemLastUpdatedByName = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_last_updated_by_name");
    final int _cursorIndexOfWorkflowItemPhotoRequired = CursorUtil.getColumnIndex(_cursor, "workflow_item_photo_required");
    final int _cursorIndexOfWorkflowItemGeofence = CursorUtil.getColumnIndex(_cursor, "workflow_item_geofence");
    final int _cursorIndexOfTicketWorkflowItemStatusSkydrone = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_status_skydrone");
    final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndex(_cursor, "item_order");
    final int _cursorIndexOfIdWorkflowItemPullOutPhaseParent = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_pull_out_phase_parent");
    final int _cursorIndexOfPullOutPhaseGdField = CursorUtil.getColumnIndex(_cursor, "pull_out_phase_gd_field");
    final int _cursorIndexOfGeneratorRuntimeGdField = CursorUtil.getColumnIndex(_cursor, "generator_runtime_gd_field");
    final int _cursorIndexOfWorkflowItemForm = CursorUtil.getColumnIndex(_cursor, "workflow_item_form");
    final int _cursorIndexOfTicketWorkflowItemForm = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_form");
    final int _cursorIndexOfIsOnlineOnly = CursorUtil.getColumnIndex(_cursor, "is_online_only");
    final int _cursorIndexOfWorkflowItemNa = CursorUtil.getColumnIndex(_cursor, "workflow_item_na");
    final int _cursorIndexOfWorkflowItemCancel = CursorUtil.getColumnIndex(_cursor, "workflow_item_cancel");
    final int _cursorIndexOfWorkflowItemApproval = CursorUtil.getColumnIndex(_cursor, "workflow_item_approval");
    final int _cursorIndexOfWorkflowItemParent = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent");
    final int _cursorIndexOfWorkflowItemParentValue = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent_value");
    final int _cursorIndexOfWorkflowItemParentOperator = CursorUtil.getColumnIndex(_cursor, "workflow_item_parent_operator");
    final int _cursorIndexOfWorkflowItemSiteFieldValidate = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_validate");
    final int _cursorIndexOfWorkflowItemSiteFieldOperator = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_operator");
    final int _cursorIndexOfWorkflowItemTypeLabel = CursorUtil.getColumnIndex(_cursor, "workflow_item_type_label");
    final int _cursorIndexOfWorkflowItemReopenLock = CursorUtil.getColumnIndex(_cursor, "workflow_item_reopen_lock");
    final int _cursorIndexOfWorkflowItemSiteFieldEditable = CursorUtil.getColumnIndex(_cursor, "workflow_item_site_field_editable");
    final int _cursorIndexOfCheckForPullOutPhase = CursorUtil.getColumnIndex(_cursor, "check_for_pull_out_phase");
    final int _cursorIndexOfCheckForGeneratorRuntime = CursorUtil.getColumnIndex(_cursor, "check_for_generator_runtime");
    // Signature is looked up like the others but is set on the entity only when present.
    final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(_cursor, "signature");
    final boolean _tmpWorkflowItemSiteFieldConnected;
    if (_cursorIndexOfWorkflowItemSiteFieldConnector == -1) {
      _tmpWorkflowItemSiteFieldConnected = false;
    } else {
      final int _tmp_15;
      _tmp_15 = _cursor.getInt(_cursorIndexOfWorkflowItemSiteFieldConnector);
      _tmpWorkflowItemSiteFieldConnected = _tmp_15 != 0;
    }
    final String _tmpWorkflowItemSiteField;
    if (_cursorIndexOfWorkflowItemSiteField == -1) {
      _tmpWorkflowItemSiteField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteField)) {
        _tmpWorkflowItemSiteField = null;
      } else {
        _tmpWorkflowItemSiteField = _cursor.getString(_cursorIndexOfWorkflowItemSiteField);
      }
    }
    // update_id is read as a long to match the long id that saveWorkflowItemUpdate returns.
    final long _tmpUpdateId;
    if (_cursorIndexOfUpdateId == -1) {
      _tmpUpdateId = 0;
    } else {
      _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
    }
    final int _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final int _tmpIdTicketWorkflowItemAuto;
    if (_cursorIndexOfIdTicketWorkflowItemAuto == -1) {
      _tmpIdTicketWorkflowItemAuto = 0;
    } else {
      _tmpIdTicketWorkflowItemAuto = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItemAuto);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final int _tmpIdWorkflow;
    if (_cursorIndexOfIdWorkflow == -1) {
      _tmpIdWorkflow = 0;
    } else {
      _tmpIdWorkflow = _cursor.getInt(_cursorIndexOfIdWorkflow);
    }
    final String _tmpWorkflowName;
    if (_cursorIndexOfWorkflowName == -1) {
      _tmpWorkflowName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
        _tmpWorkflowName = null;
      } else {
        _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
      }
    }
    final int _tmpIdWorkflowItem;
    if (_cursorIndexOfIdWorkflowItem == -1) {
      _tmpIdWorkflowItem = 0;
    } else {
      _tmpIdWorkflowItem = _cursor.getInt(_cursorIndexOfIdWorkflowItem);
    }
    final int _tmpTicketWorkflowItemParent;
    if (_cursorIndexOfTicketWorkflowItemParent == -1) {
      _tmpTicketWorkflowItemParent = 0;
    } else {
      _tmpTicketWorkflowItemParent = _cursor.getInt(_cursorIndexOfTicketWorkflowItemParent);
    }
    final String _tmpWorkflowItemName;
    if (_cursorIndexOfWorkflowItemName == -1) {
      _tmpWorkflowItemName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
        _tmpWorkflowItemName = null;
      } else {
        _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
      }
    }
    final int _tmpWorkflowItemType;
    if (_cursorIndexOfWorkflowItemType == -1) {
      _tmpWorkflowItemType = 0;
    } else {
      _tmpWorkflowItemType = _cursor.getInt(_cursorIndexOfWorkflowItemType);
    }
    final int _tmpWorkflowItemDependent;
    if (_cursorIndexOfWorkflowItemDependent == -1) {
      _tmpWorkflowItemDependent = 0;
    } else {
      _tmpWorkflowItemDependent = _cursor.getInt(_cursorIndexOfWorkflowItemDependent);
    }
    final String _tmpTicketCreatedDate;
    if (_cursorIndexOfTicketCreatedDate == -1) {
      _tmpTicketCreatedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedDate)) {
        _tmpTicketCreatedDate = null;
      } else {
        _tmpTicketCreatedDate = _cursor.getString(_cursorIndexOfTicketCreatedDate);
      }
    }
    final String _tmpTicketCreatedBy;
    if (_cursorIndexOfTicketCreatedBy == -1) {
      _tmpTicketCreatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedBy)) {
        _tmpTicketCreatedBy = null;
      } else {
        _tmpTicketCreatedBy = _cursor.getString(_cursorIndexOfTicketCreatedBy);
      }
    }
    final String _tmpTicketCreatedByName;
    if (_cursorIndexOfTicketCreatedByName == -1) {
      _tmpTicketCreatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCreatedByName)) {
        _tmpTicketCreatedByName = null;
      } else {
        _tmpTicketCreatedByName = _cursor.getString(_cursorIndexOfTicketCreatedByName);
      }
    }
    final int _tmpTicketWorkflowItemAcknowledged;
    if (_cursorIndexOfTicketWorkflowItemAcknowledged == -1) {
      _tmpTicketWorkflowItemAcknowledged = 0;
    } else {
      _tmpTicketWorkflowItemAcknowledged = _cursor.getInt(_cursorIndexOfTicketWorkflowItemAcknowledged);
    }
    final String _tmpTicketWorkflowItemAcknowledgedDate;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedDate == -1) {
      _tmpTicketWorkflowItemAcknowledgedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedDate)) {
        _tmpTicketWorkflowItemAcknowledgedDate = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedDate = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedDate);
      }
    }
    final String _tmpTicketWorkflowItemAcknowledgedBy;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedBy == -1) {
      _tmpTicketWorkflowItemAcknowledgedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedBy)) {
        _tmpTicketWorkflowItemAcknowledgedBy = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedBy);
      }
    }
    final String _tmpTicketWorkflowItemAcknowledgedByName;
    if (_cursorIndexOfTicketWorkflowItemAcknowledgedByName == -1) {
      _tmpTicketWorkflowItemAcknowledgedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemAcknowledgedByName)) {
        _tmpTicketWorkflowItemAcknowledgedByName = null;
      } else {
        _tmpTicketWorkflowItemAcknowledgedByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemAcknowledgedByName);
      }
    }
    final int _tmpTicketWorkflowItemStatus;
    if (_cursorIndexOfTicketWorkflowItemStatus == -1) {
      _tmpTicketWorkflowItemStatus = 0;
    } else {
      _tmpTicketWorkflowItemStatus = _cursor.getInt(_cursorIndexOfTicketWorkflowItemStatus);
    }
    final String _tmpWorkflowItemStatus;
    if (_cursorIndexOfWorkflowItemStatus == -1) {
      _tmpWorkflowItemStatus = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatus)) {
        _tmpWorkflowItemStatus = null;
      } else {
        _tmpWorkflowItemStatus = _cursor.getString(_cursorIndexOfWorkflowItemStatus);
      }
    }
    final String _tmpWorkflowItemBgColor;
    if (_cursorIndexOfWorkflowItemStatusBgColor == -1) {
      _tmpWorkflowItemBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusBgColor)) {
        _tmpWorkflowItemBgColor = null;
      } else {
        _tmpWorkflowItemBgColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusBgColor);
      }
    }
    final String _tmpWorkflowItemFontColor;
    if (_cursorIndexOfWorkflowItemStatusFontColor == -1) {
      _tmpWorkflowItemFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusFontColor)) {
        _tmpWorkflowItemFontColor = null;
      } else {
        _tmpWorkflowItemFontColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusFontColor);
      }
    }
    final String _tmpTicketWorkflowItemStatusDate;
    if (_cursorIndexOfTicketWorkflowItemStatusDate == -1) {
      _tmpTicketWorkflowItemStatusDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusDate)) {
        _tmpTicketWorkflowItemStatusDate = null;
      } else {
        _tmpTicketWorkflowItemStatusDate = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusDate);
      }
    }
    final String _tmpTicketWorkflowItemStatusBy;
    if (_cursorIndexOfTicketWorkflowItemStatusBy == -1) {
      _tmpTicketWorkflowItemStatusBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusBy)) {
        _tmpTicketWorkflowItemStatusBy = null;
      } else {
        _tmpTicketWorkflowItemStatusBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusBy);
      }
    }
    final String _tmpTicketWorkflowItemStatusValue;
    if (_cursorIndexOfTicketWorkflowItemStatusValue == -1) {
      _tmpTicketWorkflowItemStatusValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
        _tmpTicketWorkflowItemStatusValue = null;
      } else {
        _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
      }
    }
    final String _tmpTicketWorkflowItemStatusByName;
    if (_cursorIndexOfTicketWorkflowItemStatusByName == -1) {
      _tmpTicketWorkflowItemStatusByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusByName)) {
        _tmpTicketWorkflowItemStatusByName = null;
      } else {
        _tmpTicketWorkflowItemStatusByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusByName);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdated;
    if (_cursorIndexOfTicketWorkflowItemLastUpdated == -1) {
      _tmpTicketWorkflowItemLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdated)) {
        _tmpTicketWorkflowItemLastUpdated = null;
      } else {
        _tmpTicketWorkflowItemLastUpdated = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdated);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdatedBy;
    if (_cursorIndexOfTicketWorkflowItemLastUpdatedBy == -1) {
      _tmpTicketWorkflowItemLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdatedBy)) {
        _tmpTicketWorkflowItemLastUpdatedBy = null;
      } else {
        _tmpTicketWorkflowItemLastUpdatedBy = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdatedBy);
      }
    }
    final String _tmpTicketWorkflowItemLastUpdatedByName;
    if (_cursorIndexOfTicketWorkflowItemLastUpdatedByName == -1) {
      _tmpTicketWorkflowItemLastUpdatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemLastUpdatedByName)) {
        _tmpTicketWorkflowItemLastUpdatedByName = null;
      } else {
        _tmpTicketWorkflowItemLastUpdatedByName = _cursor.getString(_cursorIndexOfTicketWorkflowItemLastUpdatedByName);
      }
    }
    final int _tmpWorkflowItemPhotoRequired;
    if (_cursorIndexOfWorkflowItemPhotoRequired == -1) {
      _tmpWorkflowItemPhotoRequired = 0;
    } else {
      _tmpWorkflowItemPhotoRequired = _cursor.getInt(_cursorIndexOfWorkflowItemPhotoRequired);
    }
    final double _tmpWorkflowItemGeofence;
    if (_cursorIndexOfWorkflowItemGeofence == -1) {
      _tmpWorkflowItemGeofence = 0;
    } else {
      _tmpWorkflowItemGeofence = _cursor.getDouble(_cursorIndexOfWorkflowItemGeofence);
    }
    final int _tmpTicketWorkflowItemStatusSkydroneFiles;
    if (_cursorIndexOfTicketWorkflowItemStatusSkydrone == -1) {
      _tmpTicketWorkflowItemStatusSkydroneFiles = 0;
    } else {
      _tmpTicketWorkflowItemStatusSkydroneFiles = _cursor.getInt(_cursorIndexOfTicketWorkflowItemStatusSkydrone);
    }
    final int _tmpItemOrder;
    if (_cursorIndexOfItemOrder == -1) {
      _tmpItemOrder = 0;
    } else {
      _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
    }
    final int _tmpIdWorkflowItemPullOutPhaseParent;
    if (_cursorIndexOfIdWorkflowItemPullOutPhaseParent == -1) {
      _tmpIdWorkflowItemPullOutPhaseParent = 0;
    } else {
      _tmpIdWorkflowItemPullOutPhaseParent = _cursor.getInt(_cursorIndexOfIdWorkflowItemPullOutPhaseParent);
    }
    final String _tmpPullOutPhaseGdField;
    if (_cursorIndexOfPullOutPhaseGdField == -1) {
      _tmpPullOutPhaseGdField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPullOutPhaseGdField)) {
        _tmpPullOutPhaseGdField = null;
      } else {
        _tmpPullOutPhaseGdField = _cursor.getString(_cursorIndexOfPullOutPhaseGdField);
      }
    }
    final String _tmpGeneratorRuntimeGdField;
    if (_cursorIndexOfGeneratorRuntimeGdField == -1) {
      _tmpGeneratorRuntimeGdField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGeneratorRuntimeGdField)) {
        _tmpGeneratorRuntimeGdField = null;
      } else {
        _tmpGeneratorRuntimeGdField = _cursor.getString(_cursorIndexOfGeneratorRuntimeGdField);
      }
    }
    // workflow_item_form again maps to the form id.
    final int _tmpIdForm;
    if (_cursorIndexOfWorkflowItemForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfWorkflowItemForm);
    }
    final String _tmpTicketWorkflowItemForm;
    if (_cursorIndexOfTicketWorkflowItemForm == -1) {
      _tmpTicketWorkflowItemForm = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemForm)) {
        _tmpTicketWorkflowItemForm = null;
      } else {
        _tmpTicketWorkflowItemForm = _cursor.getString(_cursorIndexOfTicketWorkflowItemForm);
      }
    }
    final int _tmpOnlineOnly;
    if (_cursorIndexOfIsOnlineOnly == -1) {
      _tmpOnlineOnly = 0;
    } else {
      _tmpOnlineOnly = _cursor.getInt(_cursorIndexOfIsOnlineOnly);
    }
    // The na, cancel and approval flags are read with the same non-zero-is-true rule as the item
    // converter.
    final boolean _tmpWorkflowItemNa;
    if (_cursorIndexOfWorkflowItemNa == -1) {
      _tmpWorkflowItemNa = false;
    } else {
      final int _tmp_16;
      _tmp_16 = _cursor.getInt(_cursorIndexOfWorkflowItemNa);
      _tmpWorkflowItemNa = _tmp_16 != 0;
    }
    final boolean _tmpWorkflowItemCancelable;
    if (_cursorIndexOfWorkflowItemCancel == -1) {
      _tmpWorkflowItemCancelable = false;
    } else {
      final int _tmp_17;
      _tmp_17 = _cursor.getInt(_cursorIndexOfWorkflowItemCancel);
      _tmpWorkflowItemCancelable = _tmp_17 != 0;
    }
    final boolean _tmpApprovalRequired;
    if (_cursorIndexOfWorkflowItemApproval == -1) {
      _tmpApprovalRequired = false;
    } else {
      final int _tmp_18;
      _tmp_18 = _cursor.getInt(_cursorIndexOfWorkflowItemApproval);
      _tmpApprovalRequired = _tmp_18 != 0;
    }
    // Parent is read as a long, as in the item converter.
    final long _tmpWorkflowItemParent;
    if (_cursorIndexOfWorkflowItemParent == -1) {
      _tmpWorkflowItemParent = 0;
    } else {
      _tmpWorkflowItemParent = _cursor.getLong(_cursorIndexOfWorkflowItemParent);
    }
    final String _tmpWorkflowItemParentValue;
    if (_cursorIndexOfWorkflowItemParentValue == -1) {
      _tmpWorkflowItemParentValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemParentValue)) {
        _tmpWorkflowItemParentValue = null;
      } else {
        _tmpWorkflowItemParentValue = _cursor.getString(_cursorIndexOfWorkflowItemParentValue);
      }
    }
    final String _tmpWorkflowItemParentOperator;
    if (_cursorIndexOfWorkflowItemParentOperator == -1) {
      _tmpWorkflowItemParentOperator = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemParentOperator)) {
        _tmpWorkflowItemParentOperator = null;
      } else {
        _tmpWorkflowItemParentOperator = _cursor.getString(_cursorIndexOfWorkflowItemParentOperator);
      }
    }
    final String _tmpWorkflowItemSiteFieldValidate;
    if (_cursorIndexOfWorkflowItemSiteFieldValidate == -1) {
      _tmpWorkflowItemSiteFieldValidate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteFieldValidate)) {
        _tmpWorkflowItemSiteFieldValidate = null;
      } else {
        _tmpWorkflowItemSiteFieldValidate = _cursor.getString(_cursorIndexOfWorkflowItemSiteFieldValidate);
      }
    }
    final String _tmpWorkflowItemSiteFieldOperator;
    if (_cursorIndexOfWorkflowItemSiteFieldOperator == -1) {
      _tmpWorkflowItemSiteFieldOperator = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemSiteFieldOperator)) {
        _tmpWorkflowItemSiteFieldOperator = null;
      } else {
        _tmpWorkflowItemSiteFieldOperator = _cursor.getString(_cursorIndexOfWorkflowItemSiteFieldOperator);
      }
    }
    final String _tmpWorkflowItemTypeLabel;
    if (_cursorIndexOfWorkflowItemTypeLabel == -1) {
      _tmpWorkflowItemTypeLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemTypeLabel)) {
        _tmpWorkflowItemTypeLabel = null;
      } else {
        _tmpWorkflowItemTypeLabel = _cursor.getString(_cursorIndexOfWorkflowItemTypeLabel);
      }
    }
    final int _tmpWorkflowItemReopenLock;
    if (_cursorIndexOfWorkflowItemReopenLock == -1) {
      _tmpWorkflowItemReopenLock = 0;
    } else {
      _tmpWorkflowItemReopenLock = _cursor.getInt(_cursorIndexOfWorkflowItemReopenLock);
    }
    final int _tmpWorkflowItemSiteFieldEditable;
    if (_cursorIndexOfWorkflowItemSiteFieldEditable == -1) {
      _tmpWorkflowItemSiteFieldEditable = 0;
    } else {
      _tmpWorkflowItemSiteFieldEditable = _cursor.getInt(_cursorIndexOfWorkflowItemSiteFieldEditable);
    }
    final boolean _tmpCheckForPullOutPhase;
    if (_cursorIndexOfCheckForPullOutPhase == -1) {
      _tmpCheckForPullOutPhase = false;
    } else {
      final int _tmp_19;
      _tmp_19 = _cursor.getInt(_cursorIndexOfCheckForPullOutPhase);
      _tmpCheckForPullOutPhase = _tmp_19 != 0;
    }
    final boolean _tmpCheckForGeneratorRuntime;
    if (_cursorIndexOfCheckForGeneratorRuntime == -1) {
      _tmpCheckForGeneratorRuntime = false;
    } else {
      final int _tmp_20;
      _tmp_20 = _cursor.getInt(_cursorIndexOfCheckForGeneratorRuntime);
      _tmpCheckForGeneratorRuntime = _tmp_20 != 0;
    }
    // Constructed empty, then filled by setters, with the signature handled first below.
    _entity = new WorkflowItemUpdateEntity();
    // When the cursor has no signature column, setSignature is not called and the entity keeps
    // whatever its constructor leaves there; a NULL value is passed on as null.
    if (_cursorIndexOfSignature != -1) {
      _entity.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
    }
    _entity.setWorkflowItemSiteFieldConnected(_tmpWorkflowItemSiteFieldConnected);
    _entity.setWorkflowItemSiteField(_tmpWorkflowItemSiteField);
    _entity.setUpdateId(_tmpUpdateId);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setIdTicketWorkflowItemAuto(_tmpIdTicketWorkflowItemAuto);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdWorkflow(_tmpIdWorkflow);
    _entity.setWorkflowName(_tmpWorkflowName);
    _entity.setIdWorkflowItem(_tmpIdWorkflowItem);
    _entity.setTicketWorkflowItemParent(_tmpTicketWorkflowItemParent);
    _entity.setWorkflowItemName(_tmpWorkflowItemName);
    _entity.setWorkflowItemType(_tmpWorkflowItemType);
    _entity.setWorkflowItemDependent(_tmpWorkflowItemDependent);
    _entity.setTicketCreatedDate(_tmpTicketCreatedDate);
    _entity.setTicketCreatedBy(_tmpTicketCreatedBy);
    _entity.setTicketCreatedByName(_tmpTicketCreatedByName);
    _entity.setTicketWorkflowItemAcknowledged(_tmpTicketWorkflowItemAcknowledged);
    _entity.setTicketWorkflowItemAcknowledgedDate(_tmpTicketWorkflowItemAcknowledgedDate);
    _entity.setTicketWorkflowItemAcknowledgedBy(_tmpTicketWorkflowItemAcknowledgedBy);
    _entity.setTicketWorkflowItemAcknowledgedByName(_tmpTicketWorkflowItemAcknowledgedByName);
    _entity.setTicketWorkflowItemStatus(_tmpTicketWorkflowItemStatus);
    _entity.setWorkflowItemStatus(_tmpWorkflowItemStatus);
    _entity.setWorkflowItemBgColor(_tmpWorkflowItemBgColor);
    _entity.setWorkflowItemFontColor(_tmpWorkflowItemFontColor);
    _entity.setTicketWorkflowItemStatusDate(_tmpTicketWorkflowItemStatusDate);
    _entity.setTicketWorkflowItemStatusBy(_tmpTicketWorkflowItemStatusBy);
    _entity.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
    _entity.setTicketWorkflowItemStatusByName(_tmpTicketWorkflowItemStatusByName);
    _entity.setTicketWorkflowItemLastUpdated(_tmpTicketWorkflowItemLastUpdated);
    _entity.setTicketWorkflowItemLastUpdatedBy(_tmpTicketWorkflowItemLastUpdatedBy);
    _entity.setTicketWorkflowItemLastUpdatedByName(_tmpTicketWorkflowItemLastUpdatedByName);
    _entity.setWorkflowItemPhotoRequired(_tmpWorkflowItemPhotoRequired);
    _entity.setWorkflowItemGeofence(_tmpWorkflowItemGeofence);
    _entity.setTicketWorkflowItemStatusSkydroneFiles(_tmpTicketWorkflowItemStatusSkydroneFiles);
    _entity.setItemOrder(_tmpItemOrder);
    _entity.setIdWorkflowItemPullOutPhaseParent(_tmpIdWorkflowItemPullOutPhaseParent);
    _entity.setPullOutPhaseGdField(_tmpPullOutPhaseGdField);
    _entity.setGeneratorRuntimeGdField(_tmpGeneratorRuntimeGdField);
    _entity.setIdForm(_tmpIdForm);
    _entity.setTicketWorkflowItemForm(_tmpTicketWorkflowItemForm);
    _entity.setOnlineOnly(_tmpOnlineOnly);
    _entity.setWorkflowItemNa(_tmpWorkflowItemNa);
    _entity.setWorkflowItemCancelable(_tmpWorkflowItemCancelable);
    _entity.setApprovalRequired(_tmpApprovalRequired);
    _entity.setWorkflowItemParent(_tmpWorkflowItemParent);
    _entity.setWorkflowItemParentValue(_tmpWorkflowItemParentValue);
    _entity.setWorkflowItemParentOperator(_tmpWorkflowItemParentOperator);
    _entity.setWorkflowItemSiteFieldValidate(_tmpWorkflowItemSiteFieldValidate);
    _entity.setWorkflowItemSiteFieldOperator(_tmpWorkflowItemSiteFieldOperator);
    _entity.setWorkflowItemTypeLabel(_tmpWorkflowItemTypeLabel);
    _entity.setWorkflowItemReopenLock(_tmpWorkflowItemReopenLock);
    _entity.setWorkflowItemSiteFieldEditable(_tmpWorkflowItemSiteFieldEditable);
    _entity.setCheckForPullOutPhase(_tmpCheckForPullOutPhase);
    _entity.setCheckForGeneratorRuntime(_tmpCheckForGeneratorRuntime);
    return _entity;
  }

  // Maps the current row to a TicketChecklistItemEntity; checked becomes true for any non-zero
  // stored value.
  @NonNull
  private TicketChecklistItemEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketChecklistItemEntity(@NonNull final Cursor _cursor) {
    final TicketChecklistItemEntity _entity;
    final int _cursorIndexOfIdWorkflowItemChecklist = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_checklist");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfChecklistItem = CursorUtil.getColumnIndex(_cursor, "checklist_item");
    final int _cursorIndexOfChecklistAnswer = CursorUtil.getColumnIndex(_cursor, "checklist_answer");
    final int _cursorIndexOfChecklistDetailType = CursorUtil.getColumnIndex(_cursor, "checklist_detail_type");
    final int _cursorIndexOfChecklistDetailTypeValue = CursorUtil.getColumnIndex(_cursor, "checklist_detail_type_value");
    final int _cursorIndexOfChecklistExtraField = CursorUtil.getColumnIndex(_cursor, "checklist_extra_field");
    final int _cursorIndexOfAnswerValue = CursorUtil.getColumnIndex(_cursor, "answer_value");
    final int _cursorIndexOfDetailValue = CursorUtil.getColumnIndex(_cursor, "detail_value");
    final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "checked");
    final int _tmpIdWorkflowItemChecklist;
    if (_cursorIndexOfIdWorkflowItemChecklist == -1) {
      _tmpIdWorkflowItemChecklist = 0;
    } else {
      _tmpIdWorkflowItemChecklist = _cursor.getInt(_cursorIndexOfIdWorkflowItemChecklist);
    }
    final int _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final String _tmpChecklistItem;
    if (_cursorIndexOfChecklistItem == -1) {
      _tmpChecklistItem = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfChecklistItem)) {
        _tmpChecklistItem = null;
      } else {
        _tmpChecklistItem = _cursor.getString(_cursorIndexOfChecklistItem);
      }
    }
    final String _tmpChecklistAnswer;
    if (_cursorIndexOfChecklistAnswer == -1) {
      _tmpChecklistAnswer = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfChecklistAnswer)) {
        _tmpChecklistAnswer = null;
      } else {
        _tmpChecklistAnswer = _cursor.getString(_cursorIndexOfChecklistAnswer);
      }
    }
    final String _tmpChecklistDetailType;
    if (_cursorIndexOfChecklistDetailType == -1) {
      _tmpChecklistDetailType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfChecklistDetailType)) {
        _tmpChecklistDetailType = null;
      } else {
        _tmpChecklistDetailType = _cursor.getString(_cursorIndexOfChecklistDetailType);
      }
    }
    final String _tmpChecklistDetailTypeValue;
    if (_cursorIndexOfChecklistDetailTypeValue == -1) {
      _tmpChecklistDetailTypeValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfChecklistDetailTypeValue)) {
        _tmpChecklistDetailTypeValue = null;
      } else {
        _tmpChecklistDetailTypeValue = _cursor.getString(_cursorIndexOfChecklistDetailTypeValue);
      }
    }
    // The extra-field value is an int with default 0 when absent.
    final int _tmpChecklistExtraField;
    if (_cursorIndexOfChecklistExtraField == -1) {
      _tmpChecklistExtraField = 0;
    } else {
      _tmpChecklistExtraField = _cursor.getInt(_cursorIndexOfChecklistExtraField);
    }
    final String _tmpAnswerValue;
    if (_cursorIndexOfAnswerValue == -1) {
      _tmpAnswerValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAnswerValue)) {
        _tmpAnswerValue = null;
      } else {
        _tmpAnswerValue = _cursor.getString(_cursorIndexOfAnswerValue);
      }
    }
    final String _tmpDetailValue;
    if (_cursorIndexOfDetailValue == -1) {
      _tmpDetailValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDetailValue)) {
        _tmpDetailValue = null;
      } else {
        _tmpDetailValue = _cursor.getString(_cursorIndexOfDetailValue);
      }
    }
    final boolean _tmpChecked;
    if (_cursorIndexOfChecked == -1) {
      _tmpChecked = false;
    } else {
      final int _tmp_21;
      _tmp_21 = _cursor.getInt(_cursorIndexOfChecked);
      _tmpChecked = _tmp_21 != 0;
    }
    _entity = new TicketChecklistItemEntity();
    _entity.setIdWorkflowItemChecklist(_tmpIdWorkflowItemChecklist);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setChecklistItem(_tmpChecklistItem);
    _entity.setChecklistAnswer(_tmpChecklistAnswer);
    _entity.setChecklistDetailType(_tmpChecklistDetailType);
    _entity.setChecklistDetailTypeValue(_tmpChecklistDetailTypeValue);
    _entity.setChecklistExtraField(_tmpChecklistExtraField);
    _entity.setAnswerValue(_tmpAnswerValue);
    _entity.setDetailValue(_tmpDetailValue);
    _entity.setChecked(_tmpChecked);
    return _entity;
  }

  // Maps the current row to a TicketChecklistValueUpdate, reading the id as a long.
  @NonNull
  private TicketChecklistValueUpdate __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketChecklistValueUpdate(@NonNull final Cursor _cursor) {
    final TicketChecklistValueUpdate _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfIdWorkflowItemChecklist = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_checklist");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfTicketWorkflowItemChecklistAnswer = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_checklist_answer");
    final int _cursorIndexOfTicketWorkflowItemChecklistDetail = CursorUtil.getColumnIndex(_cursor, "ticket_workflow_item_checklist_detail");
    final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "checked");
    // A stored row read back here has the id assigned at insert, so saving it again replaces that
    // row rather than adding a new one.
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final int _tmpIdWorkflowItemChecklist;
    if (_cursorIndexOfIdWorkflowItemChecklist == -1) {
      _tmpIdWorkflowItemChecklist = 0;
    } else {
      _tmpIdWorkflowItemChecklist = _cursor.getInt(_cursorIndexOfIdWorkflowItemChecklist);
    }
    final int _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
    }
    final String _tmpTicketWorkflowItemChecklistAnswer;
    if (_cursorIndexOfTicketWorkflowItemChecklistAnswer == -1) {
      _tmpTicketWorkflowItemChecklistAnswer = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemChecklistAnswer)) {
        _tmpTicketWorkflowItemChecklistAnswer = null;
      } else {
        _tmpTicketWorkflowItemChecklistAnswer = _cursor.getString(_cursorIndexOfTicketWorkflowItemChecklistAnswer);
      }
    }
    final String _tmpTicketWorkflowItemChecklistDetail;
    if (_cursorIndexOfTicketWorkflowItemChecklistDetail == -1) {
      _tmpTicketWorkflowItemChecklistDetail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemChecklistDetail)) {
        _tmpTicketWorkflowItemChecklistDetail = null;
      } else {
        _tmpTicketWorkflowItemChecklistDetail = _cursor.getString(_cursorIndexOfTicketWorkflowItemChecklistDetail);
      }
    }
    final boolean _tmpChecked;
    if (_cursorIndexOfChecked == -1) {
      _tmpChecked = false;
    } else {
      final int _tmp_22;
      _tmp_22 = _cursor.getInt(_cursorIndexOfChecked);
      _tmpChecked = _tmp_22 != 0;
    }
    _entity = new TicketChecklistValueUpdate();
    _entity.setId(_tmpId);
    _entity.setIdWorkflowItemChecklist(_tmpIdWorkflowItemChecklist);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setTicketWorkflowItemChecklistAnswer(_tmpTicketWorkflowItemChecklistAnswer);
    _entity.setTicketWorkflowItemChecklistDetail(_tmpTicketWorkflowItemChecklistDetail);
    _entity.setChecked(_tmpChecked);
    return _entity;
  }

  // Maps the current row to a WorkflowItemStatusEntity; the numeric status value defaults to 0
  // when absent.
  @NonNull
  private WorkflowItemStatusEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowItemStatusEntity(@NonNull final Cursor _cursor) {
    final WorkflowItemStatusEntity _entity;
    final int _cursorIndexOfIdWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatusValue = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_value");
    final int _cursorIndexOfWorkflowItemStatus = CursorUtil.getColumnIndex(_cursor, "workflow_item_status");
    final int _cursorIndexOfWorkflowItemStatusBgColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_bg_color");
    final int _cursorIndexOfWorkflowItemStatusFontColor = CursorUtil.getColumnIndex(_cursor, "workflow_item_status_font_color");
    final int _tmpIdWorkflowItemStatus;
    if (_cursorIndexOfIdWorkflowItemStatus == -1) {
      _tmpIdWorkflowItemStatus = 0;
    } else {
      _tmpIdWorkflowItemStatus = _cursor.getInt(_cursorIndexOfIdWorkflowItemStatus);
    }
    final int _tmpWorkflowItemStatusValue;
    if (_cursorIndexOfWorkflowItemStatusValue == -1) {
      _tmpWorkflowItemStatusValue = 0;
    } else {
      _tmpWorkflowItemStatusValue = _cursor.getInt(_cursorIndexOfWorkflowItemStatusValue);
    }
    final String _tmpWorkflowItemStatus;
    if (_cursorIndexOfWorkflowItemStatus == -1) {
      _tmpWorkflowItemStatus = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatus)) {
        _tmpWorkflowItemStatus = null;
      } else {
        _tmpWorkflowItemStatus = _cursor.getString(_cursorIndexOfWorkflowItemStatus);
      }
    }
    final String _tmpWorkflowItemStatusBgColor;
    if (_cursorIndexOfWorkflowItemStatusBgColor == -1) {
      _tmpWorkflowItemStatusBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusBgColor)) {
        _tmpWorkflowItemStatusBgColor = null;
      } else {
        _tmpWorkflowItemStatusBgColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusBgColor);
      }
    }
    final String _tmpWorkflowItemStatusFontColor;
    if (_cursorIndexOfWorkflowItemStatusFontColor == -1) {
      _tmpWorkflowItemStatusFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemStatusFontColor)) {
        _tmpWorkflowItemStatusFontColor = null;
      } else {
        _tmpWorkflowItemStatusFontColor = _cursor.getString(_cursorIndexOfWorkflowItemStatusFontColor);
      }
    }
    _entity = new WorkflowItemStatusEntity();
    _entity.setIdWorkflowItemStatus(_tmpIdWorkflowItemStatus);
    _entity.setWorkflowItemStatusValue(_tmpWorkflowItemStatusValue);
    _entity.setWorkflowItemStatus(_tmpWorkflowItemStatus);
    _entity.setWorkflowItemStatusBgColor(_tmpWorkflowItemStatusBgColor);
    _entity.setWorkflowItemStatusFontColor(_tmpWorkflowItemStatusFontColor);
    return _entity;
  }

  // Maps the current row to a WorkflowValueItem; both ids default to 0 and the two texts to null
  // when absent.
  @NonNull
  private WorkflowValueItem __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowValueItem(@NonNull final Cursor _cursor) {
    final WorkflowValueItem _entity;
    final int _cursorIndexOfIdWorkflowItemValue = CursorUtil.getColumnIndex(_cursor, "id_workflow_item_value");
    final int _cursorIndexOfIdWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_workflow_item");
    final int _cursorIndexOfWorkflowItemValue = CursorUtil.getColumnIndex(_cursor, "workflow_item_value");
    final int _cursorIndexOfWorkflowItemValueLabel = CursorUtil.getColumnIndex(_cursor, "workflow_item_value_label");
    final int _tmpIdWorkflowItemValue;
    if (_cursorIndexOfIdWorkflowItemValue == -1) {
      _tmpIdWorkflowItemValue = 0;
    } else {
      _tmpIdWorkflowItemValue = _cursor.getInt(_cursorIndexOfIdWorkflowItemValue);
    }
    final int _tmpIdWorkflowItem;
    if (_cursorIndexOfIdWorkflowItem == -1) {
      _tmpIdWorkflowItem = 0;
    } else {
      _tmpIdWorkflowItem = _cursor.getInt(_cursorIndexOfIdWorkflowItem);
    }
    final String _tmpWorkflowItemValue;
    if (_cursorIndexOfWorkflowItemValue == -1) {
      _tmpWorkflowItemValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemValue)) {
        _tmpWorkflowItemValue = null;
      } else {
        _tmpWorkflowItemValue = _cursor.getString(_cursorIndexOfWorkflowItemValue);
      }
    }
    final String _tmpWorkflowItemValueLabel;
    if (_cursorIndexOfWorkflowItemValueLabel == -1) {
      _tmpWorkflowItemValueLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfWorkflowItemValueLabel)) {
        _tmpWorkflowItemValueLabel = null;
      } else {
        _tmpWorkflowItemValueLabel = _cursor.getString(_cursorIndexOfWorkflowItemValueLabel);
      }
    }
    _entity = new WorkflowValueItem();
    _entity.setIdWorkflowItemValue(_tmpIdWorkflowItemValue);
    _entity.setIdWorkflowItem(_tmpIdWorkflowItem);
    _entity.setWorkflowItemValue(_tmpWorkflowItemValue);
    _entity.setWorkflowItemValueLabel(_tmpWorkflowItemValueLabel);
    return _entity;
  }

  // Maps the current row to a WorkflowSiteEntity, which takes both values through its constructor
  // instead of setters.
  @NonNull
  private WorkflowSiteEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneWorkflowSiteEntity(@NonNull final Cursor _cursor) {
    final WorkflowSiteEntity _entity;
    final int _cursorIndexOfDdValue = CursorUtil.getColumnIndex(_cursor, "dd_value");
    final int _cursorIndexOfIdGeneralDetail = CursorUtil.getColumnIndex(_cursor, "id_general_detail");
    final String _tmpDdValue;
    if (_cursorIndexOfDdValue == -1) {
      _tmpDdValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDdValue)) {
        _tmpDdValue = null;
      } else {
        _tmpDdValue = _cursor.getString(_cursorIndexOfDdValue);
      }
    }
    final String _tmpIdGeneralDetail;
    if (_cursorIndexOfIdGeneralDetail == -1) {
      _tmpIdGeneralDetail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfIdGeneralDetail)) {
        _tmpIdGeneralDetail = null;
      } else {
        _tmpIdGeneralDetail = _cursor.getString(_cursorIndexOfIdGeneralDetail);
      }
    }
    // Either argument may be null, when the column is absent or holds NULL.
    _entity = new WorkflowSiteEntity(_tmpDdValue, _tmpIdGeneralDetail);
    return _entity;
  }

  // Room asks for this list of type converters; it is empty because each field here is bound and
  // read as a plain number or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

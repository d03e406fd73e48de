/*
 * Implements TicketDao on a RoomDatabase. The constructor builds one insertion adapter per entity
 * type and one reusable statement per fixed-text delete, and each method then follows one of four
 * patterns. Saves and fixed deletes run inside a transaction that commits only when
 * setTransactionSuccessful is reached; NOT IN deletes build their SQL at call time to fit the list
 * size; blocking reads run a pooled query and map rows on the calling thread; LiveData reads hand
 * a callable to the invalidation tracker, which re-runs it whenever a listed table changes.
 * Private cursor converters turn rows back into entities, encoding and decoding JSON columns
 * inline.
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

import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.CustomerUserEntity;
import com.caltetor.data.local.entity.UserEntity;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.DepartmentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.UserDepartmentEntity;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TicketDao: tickets, ticket options and what belongs to a ticket.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl implements TicketDao {
  // Every adapter, shared statement, transaction and query below runs against this database.
  private final RoomDatabase __db;

  // Upsert adapter for tickets, shared by saveTickets and saveTicket; its column list and bind
  // indices must stay in step with the tickets table.
  private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

  // Cached compiled DELETE for one customer's tickets; acquire marks it in use and release frees
  // it, so a missed release makes later calls compile a fresh copy each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTickets;

  // The five reference lists of a customer (ticket types, priorities, categories, statuses,
  // departments) each get an upsert adapter and a shared per-customer DELETE, paired like the
  // ticket fields above.
  private final EntityInsertionAdapter<TicketTypeEntity> __insertionAdapterOfTicketTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTypes;

  private final EntityInsertionAdapter<PriorityEntity> __insertionAdapterOfPriorityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPriorities;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final EntityInsertionAdapter<StatusEntity> __insertionAdapterOfStatusEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatus;

  private final EntityInsertionAdapter<DepartmentEntity> __insertionAdapterOfDepartmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDepartments;

  // Writes users into taskone_users; a user row holds no customer id of its own.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Writes the customer-to-user links into customer_users, the table that detachAllUser and
  // detachUsersWhereNotIn prune.
  private final EntityInsertionAdapter<CustomerUserEntity> __insertionAdapterOfCustomerUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDetachAllUser;

  // The user_departments statements carry no scope column, so its delete clears the whole table.
  private final EntityInsertionAdapter<UserDepartmentEntity> __insertionAdapterOfUserDepartmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserDepartments;

  private final EntityInsertionAdapter<TicketDepartmentEntity> __insertionAdapterOfTicketDepartmentEntity;

  // Both this field and the _1 field below serve the overloads named deleteAllTicketDepartments:
  // this one empties ticket_departments, the _1 one deletes the rows of one id_ticket.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketDepartments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketDepartments_1;

  // Team rows of a ticket, upserted here and deleted per ticket by the next field.
  private final EntityInsertionAdapter<TicketTeamEntity> __insertionAdapterOfTicketTeamEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketTeam;

  // Location rows have no delete statement in this class; they are only upserted and read.
  private final EntityInsertionAdapter<TicketLocationEntity> __insertionAdapterOfTicketLocationEntity;

  // Alerts are likewise only upserted and read, never deleted by this class.
  private final EntityInsertionAdapter<AlertEntity> __insertionAdapterOfAlertEntity;

  private final EntityInsertionAdapter<TicketAsbuiltPhoto> __insertionAdapterOfTicketAsbuiltPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltPhotos;

  // Coordinates have two fixed deletes below: one row by its id, or the whole table.
  private final EntityInsertionAdapter<TicketAsbuiltCoordinate> __insertionAdapterOfTicketAsbuiltCoordinate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinates;

  // Creates the adapters and shared statements once per DAO instance; each holds only its SQL text
  // until first acquired, when it is compiled against __db.
  public TicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Upsert adapter for TicketEntity covering all 30 columns of tickets, used for both the single
    // and the list save.
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: on a primary-key clash SQLite deletes the stored row and inserts this
        // one, so a ticket saved with null fields loses the values it had; the 30 question marks
        // line up with the 30 columns named before them.
        return "INSERT OR REPLACE INTO `tickets` (`id_ticket`,`id_customer`,`ticket_number`,`ticket_subject`,`ticket_description`,`ticket_type`,`ticket_type_name`,`ticket_priority`,`ticket_priority_name`,`ticket_priority_bg_color`,`ticket_priority_font_color`,`ticket_category`,`ticket_category_name`,`ticket_subcategory`,`ticket_subcategory_name`,`ticket_status`,`ticket_status_name`,`ticket_status_bg_color`,`ticket_status_font_color`,`ticket_created_date`,`ticket_created_by`,`ticket_created_by_name`,`ticket_last_updated`,`project_name`,`location_name`,`ticket_latitude`,`ticket_longitude`,`detail_array`,`ticket_order`,`ticket_access`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one entity; bind positions count from 1 and must follow the column
      // order listed in createQuery, so adding a column means shifting every later index.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // Primary key and owning customer are primitive ints, bound as numbers with no null
        // branch.
        statement.bindLong(1, entity.getIdTicket());
        statement.bindLong(2, entity.getIdCustomer());
        // bindString does not accept null, so each nullable text column first checks for null and
        // binds SQL NULL instead; the same two-branch form repeats for every String below.
        if (entity.getTicketNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTicketNumber());
        }
        if (entity.getTicketSubject() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketSubject());
        }
        if (entity.getTicketDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketDescription());
        }
        // The type, priority, category, subcategory and status ids are ints bound directly, stored
        // next to copies of their names and colours in the same row.
        statement.bindLong(6, entity.getTicketType());
        if (entity.getTicketTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicketTypeName());
        }
        statement.bindLong(8, entity.getTicketPriority());
        if (entity.getTicketPriorityName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketPriorityName());
        }
        if (entity.getTicketPriorityBgColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTicketPriorityBgColor());
        }
        if (entity.getTicketPriorityFontColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTicketPriorityFontColor());
        }
        statement.bindLong(12, entity.getTicketCategory());
        if (entity.getTicketCategoryName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketCategoryName());
        }
        statement.bindLong(14, entity.getTicketSubcategory());
        if (entity.getTicketSubcategoryName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTicketSubcategoryName());
        }
        statement.bindLong(16, entity.getTicketStatus());
        if (entity.getTicketStatusName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTicketStatusName());
        }
        if (entity.getTicketStatusBgColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTicketStatusBgColor());
        }
        if (entity.getTicketStatusFontColor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTicketStatusFontColor());
        }
        if (entity.getTicketCreatedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTicketCreatedDate());
        }
        if (entity.getTicketCreatedBy() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTicketCreatedBy());
        }
        if (entity.getTicketCreatedByName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTicketCreatedByName());
        }
        if (entity.getTicketLastUpdated() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTicketLastUpdated());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getProjectName());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLocationName());
        }
        // Latitude and longitude are primitive doubles, so a ticket without a position is stored
        // as 0.0, 0.0 rather than as NULL.
        statement.bindDouble(26, entity.getTicketLatitude());
        statement.bindDouble(27, entity.getTicketLongitude());
        // detail_array is stored as plain text exactly as the entity holds it; nothing here parses
        // it.
        if (entity.getDetailArray() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getDetailArray());
        }
        // ticket_order is the sort key of every ticket list query below.
        statement.bindLong(29, entity.getTicketOrder());
        // ticketAccess is kept as one JSON text column: the object is serialized with the
        // NXOGsonUtils instance here and read back as a TicketAccess with the same instance in the
        // cursor converter.
        final String _tmpTicketAccessJson = entity.getTicketAccess() == null ? null : NXOGsonUtils.getInstance().toJson(entity.getTicketAccess());
        // A ticket without access data gets SQL NULL, which the cursor converter skips when
        // reading.
        if (_tmpTicketAccessJson == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpTicketAccessJson);
        }
      }
    };
    // Reusable DELETE for deleteAllTickets; its single ? takes the customer id.
    this.__preparedStmtOfDeleteAllTickets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tickets WHERE id_customer = ?";
        return _query;
      }
    };
    // Upsert for ticket types: id, owning customer and name, three columns bound in that order.
    this.__insertionAdapterOfTicketTypeEntity = new EntityInsertionAdapter<TicketTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_types` (`id_ticket_type`,`id_customer`,`ticket_type_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketTypeEntity entity) {
        statement.bindLong(1, entity.getIdTicketType());
        statement.bindLong(2, entity.getIdCustomer());
        if (entity.getTicketTypeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTicketTypeName());
        }
      }
    };
    // Used only by deleteAllTypes; deleteTypesWhereNotIn compiles its own statement because its
    // SQL varies.
    this.__preparedStmtOfDeleteAllTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_types WHERE id_customer = ?";
        return _query;
      }
    };
    // Priorities carry a name and two colour strings, each bound as text or NULL.
    this.__insertionAdapterOfPriorityEntity = new EntityInsertionAdapter<PriorityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The colour columns hold whatever text the entity carries; no format is checked when
        // writing.
        return "INSERT OR REPLACE INTO `priorities` (`id_priority`,`id_customer`,`priority_name`,`priority_bg_color`,`priority_font_color`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriorityEntity entity) {
        statement.bindLong(1, entity.getIdPriority());
        statement.bindLong(2, entity.getIdCustomer());
        if (entity.getPriorityName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPriorityName());
        }
        if (entity.getPriorityBgColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPriorityBgColor());
        }
        if (entity.getPriorityFontColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPriorityFontColor());
        }
      }
    };
    // Per-customer priority delete behind deletePrioritiesWhereNotIn's sibling
    // deleteAllPriorities.
    this.__preparedStmtOfDeleteAllPriorities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM priorities WHERE id_customer = ?";
        return _query;
      }
    };
    // Upsert for categories, which hold both top-level entries and sub-categories in one table.
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id_category`,`id_customer`,`category_parent`,`category_name`,`category_bg_color`,`category_font_color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        statement.bindLong(1, entity.getIdCategory());
        statement.bindLong(2, entity.getIdCustomer());
        // category_parent is bound as a number, so a top-level category must carry 0 to be
        // returned by getCategories and not by getSubCategories.
        statement.bindLong(3, entity.getCategoryParent());
        if (entity.getCategoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryName());
        }
        if (entity.getCategoryBgColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryBgColor());
        }
        if (entity.getCategoryFontColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategoryFontColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categories WHERE id_customer = ?";
        return _query;
      }
    };
    // Statuses follow the priority layout: id, customer, name, background and font colour.
    this.__insertionAdapterOfStatusEntity = new EntityInsertionAdapter<StatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `status` (`id_status`,`id_customer`,`status_name`,`status_bg_color`,`status_font_color`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatusEntity entity) {
        statement.bindLong(1, entity.getIdStatus());
        statement.bindLong(2, entity.getIdCustomer());
        if (entity.getStatusName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatusName());
        }
        if (entity.getStatusBgColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatusBgColor());
        }
        if (entity.getStatusFontColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatusFontColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM status WHERE id_customer = ?";
        return _query;
      }
    };
    // Departments hold only id, customer and name.
    this.__insertionAdapterOfDepartmentEntity = new EntityInsertionAdapter<DepartmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `departments` (`id_department`,`id_customer`,`department_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DepartmentEntity entity) {
        statement.bindLong(1, entity.getIdDepartment());
        statement.bindLong(2, entity.getIdCustomer());
        if (entity.getDepartmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartmentName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM departments WHERE id_customer = ?";
        return _query;
      }
    };
    // Users go into taskone_users keyed by PTID text, with full name and job title.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `taskone_users` (`PTID`,`fullname`,`job_title`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // PTID is text and the first column; a null value is bound as SQL NULL like the other
        // strings.
        if (entity.getPTID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPTID());
        }
        if (entity.getFullname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFullname());
        }
        if (entity.getJobTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJobTitle());
        }
      }
    };
    // Link rows between a customer and a user's PTID.
    this.__insertionAdapterOfCustomerUserEntity = new EntityInsertionAdapter<CustomerUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and SQLite then assigns a new row id: saving
        // two links with id 0 adds two rows, while a link with id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `customer_users` (`id`,`id_customer`,`PTID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerUserEntity entity) {
        // getId() is bound as a long, so an id of 0 reaches nullif as the integer 0 and is swapped
        // for NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdCustomer());
        if (entity.getPTID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPTID());
        }
      }
    };
    // Shared statement for detachAllUser, removing every link of one customer.
    this.__preparedStmtOfDetachAllUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM customer_users WHERE id_customer = ?";
        return _query;
      }
    };
    // Upsert for user_departments, which has no customer or user column in this statement.
    this.__insertionAdapterOfUserDepartmentEntity = new EntityInsertionAdapter<UserDepartmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_departments` (`id_user_department`,`id_department`,`department_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDepartmentEntity entity) {
        statement.bindLong(1, entity.getIdUserDepartment());
        statement.bindLong(2, entity.getIdDepartment());
        if (entity.getDepartmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartmentName());
        }
      }
    };
    // DELETE with no WHERE clause, so deleteAllUserDepartments empties the table for everyone.
    this.__preparedStmtOfDeleteAllUserDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_departments";
        return _query;
      }
    };
    // Upsert for a ticket's departments, keyed by id_ticket_department and carrying the ticket id,
    // the department id and a copy of the department name.
    this.__insertionAdapterOfTicketDepartmentEntity = new EntityInsertionAdapter<TicketDepartmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_departments` (`id_ticket_department`,`id_ticket`,`id_department`,`department_name`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketDepartmentEntity entity) {
        statement.bindLong(1, entity.getIdTicketDepartment());
        statement.bindLong(2, entity.getIdTicket());
        statement.bindLong(3, entity.getIdDepartment());
        if (entity.getDepartmentName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDepartmentName());
        }
      }
    };
    // Backs the no-argument overload: removes department rows of all tickets.
    this.__preparedStmtOfDeleteAllTicketDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_departments";
        return _query;
      }
    };
    // Backs the overload taking idTicket: removes only that ticket's department rows.
    this.__preparedStmtOfDeleteAllTicketDepartments_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_departments WHERE id_ticket = ?";
        return _query;
      }
    };
    // Upsert for team members of a ticket, with each member's PTID, name, job title, availability
    // and current position.
    this.__insertionAdapterOfTicketTeamEntity = new EntityInsertionAdapter<TicketTeamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_teams` (`id_ticket_team`,`id_ticket`,`PTID`,`fullname`,`job_title`,`user_status_availability`,`current_latitude`,`current_longitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketTeamEntity entity) {
        statement.bindLong(1, entity.getIdTicketTeam());
        statement.bindLong(2, entity.getIdTicket());
        if (entity.getPTID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPTID());
        }
        if (entity.getFullname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFullname());
        }
        if (entity.getJobTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getJobTitle());
        }
        // Availability and current coordinates are primitives, so missing values are stored as 0
        // and 0.0 rather than NULL.
        statement.bindLong(6, entity.getUserStatusAvailability());
        statement.bindDouble(7, entity.getCurrentLatitude());
        statement.bindDouble(8, entity.getCurrentLongitude());
      }
    };
    this.__preparedStmtOfDeleteAllTicketTeam = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_teams WHERE id_ticket = ?";
        return _query;
      }
    };
    // Upsert for ticket locations across 14 columns, bound in the order listed in createQuery.
    this.__insertionAdapterOfTicketLocationEntity = new EntityInsertionAdapter<TicketLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tklocations` (`id_ticket_location`,`id_ticket`,`id_location`,`ticket_location_name`,`ticket_location_address`,`ticket_location_type`,`ticket_location_latitude`,`ticket_location_longitude`,`ticket_location_coordinate`,`ticket_location_color`,`ticket_location_line_width`,`ticket_location_radius`,`ticket_location_icon_path`,`general_detail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLocationEntity entity) {
        statement.bindLong(1, entity.getIdTicketLocation());
        statement.bindLong(2, entity.getIdTicket());
        statement.bindLong(3, entity.getIdLocation());
        if (entity.getTicketLocationName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketLocationName());
        }
        if (entity.getTicketLocationAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketLocationAddress());
        }
        // Location type and line width are ints; latitude, longitude and radius are doubles, all
        // bound without null checks.
        statement.bindLong(6, entity.getTicketLocationType());
        statement.bindDouble(7, entity.getTicketLocationLatitude());
        statement.bindDouble(8, entity.getTicketLocationLongitude());
        // ticket_location_coordinate is stored as given; nothing here parses or validates it.
        if (entity.getTicketLocationCoordinate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketLocationCoordinate());
        }
        if (entity.getTicketLocationColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTicketLocationColor());
        }
        statement.bindLong(11, entity.getTicketLocationLineWidth());
        statement.bindDouble(12, entity.getTicketLocationRadius());
        if (entity.getTicketLocationIconPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketLocationIconPath());
        }
        // general_detail is a JsonElement; its toString() JSON text is stored, and the cursor
        // converter parses it back with JsonParser.
        if (entity.getGeneralDetail() == null) {
          statement.bindNull(14);
        } else {
          // Any text stored here is read back through JsonParser.parseString, so it must stay
          // valid JSON for reads of the row to succeed.
          statement.bindString(14, entity.getGeneralDetail().toString());
        }
      }
    };
    // Upsert for alerts, 10 columns keyed by id_alert and tied to a ticket by id_ticket.
    this.__insertionAdapterOfAlertEntity = new EntityInsertionAdapter<AlertEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `alerts` (`id_alert`,`id_ticket`,`alert_subject`,`alert_description`,`alert_location_name`,`alert_latitude`,`alert_longitude`,`alert_created_by`,`alert_created_by_name`,`alert_created_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AlertEntity entity) {
        statement.bindLong(1, entity.getIdAlert());
        statement.bindLong(2, entity.getIdTicket());
        if (entity.getAlertSubject() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAlertSubject());
        }
        if (entity.getAlertDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAlertDescription());
        }
        if (entity.getAlertLocationName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlertLocationName());
        }
        statement.bindDouble(6, entity.getAlertLatitude());
        statement.bindDouble(7, entity.getAlertLongitude());
        // alert_created_by is bound as a number, whereas tickets keep ticket_created_by as text.
        statement.bindLong(8, entity.getAlertCreatedBy());
        if (entity.getAlertCreatedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAlertCreatedByName());
        }
        if (entity.getAlertCreatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlertCreatedDate());
        }
      }
    };
    // Upsert for as-built photos, keyed by a long id_ticket_asbuilt.
    this.__insertionAdapterOfTicketAsbuiltPhoto = new EntityInsertionAdapter<TicketAsbuiltPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_asbuilt_photos` (`id_ticket_asbuilt`,`id_ticket`,`ticket_asbuilt_name`,`path`,`last_updated`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAsbuiltPhoto entity) {
        // The photo id is a long, while id_ticket stays an int as in the other ticket tables.
        statement.bindLong(1, entity.getIdTicketAsbuilt());
        statement.bindLong(2, entity.getIdTicket());
        if (entity.getTicketAsbuiltName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTicketAsbuiltName());
        }
        // path is stored as the entity holds it; this adapter does not check it.
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastUpdated());
        }
      }
    };
    // Shared statement behind deleteAsbuiltPhotos, clearing photos of all tickets.
    this.__preparedStmtOfDeleteAsbuiltPhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_asbuilt_photos";
        return _query;
      }
    };
    // Upsert for as-built coordinates, keyed by a long id and tied to a photo row through
    // id_ticket_asbuilt.
    this.__insertionAdapterOfTicketAsbuiltCoordinate = new EntityInsertionAdapter<TicketAsbuiltCoordinate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_asbuilt_coordinates` (`id_ticket_asbuilt_coordinate`,`id_ticket_asbuilt`,`ticket_asbuilt_coordinate_name`,`ticket_asbuilt_coordinate`,`ticket_asbuilt_coordinate_color`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAsbuiltCoordinate entity) {
        statement.bindLong(1, entity.getIdTicketAsbuiltCoordinate());
        // id_ticket_asbuilt links the coordinate to the as-built record with that long id.
        statement.bindLong(2, entity.getIdTicketAsbuilt());
        if (entity.getTicketAsbuiltCoordinateName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTicketAsbuiltCoordinateName());
        }
        if (entity.getTicketAsbuiltCoordinate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketAsbuiltCoordinate());
        }
        if (entity.getTicketAsbuiltCoordinateColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketAsbuiltCoordinateColor());
        }
      }
    };
    // Deletes one coordinate row, bound with its long id.
    this.__preparedStmtOfDeleteAsbuiltCoordinate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt_coordinate = ?";
        return _query;
      }
    };
    // Deletes every coordinate row, with nothing to bind.
    this.__preparedStmtOfDeleteAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_asbuilt_coordinates";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row fails, the exception skips
  // setTransactionSuccessful and endTransaction rolls back every row of this call. An empty list
  // commits an empty transaction.
  @Override
  public void saveTickets(final List<TicketEntity> tickets) {
    // Room's guard against blocking calls from a coroutine context inherited from a suspending
    // transaction; it throws IllegalStateException there instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds and executes once per entity, then releases it.
      __insertionAdapterOfTicketEntity.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-ticket save through the same adapter and the same all-or-nothing transaction as
  // saveTickets.
  @Override
  public void saveTicket(final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketEntity.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one customer's tickets. The customer id is bound before the transaction opens; the
  // outer finally returns the shared statement even when the delete throws, so the next call can
  // reuse it.
  @Override
  public void deleteAllTickets(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTickets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method drops.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTickets.release(_stmt);
    }
  }

  // Returns at once; the query runs on Room's executor when the LiveData gets an active observer,
  // and again after each write to tickets, emitting a fresh list ordered by ticket_order each
  // time.
  @Override
  public LiveData<List<TicketEntity>> getTickets(final int idCustomer) {
    final String _sql = "SELECT * FROM tickets WHERE id_customer = ? ORDER BY ticket_order";
    // The pooled query is sized for one argument; its bound customer id is captured by the
    // callable, so every re-run uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    // false means the callable does not run inside a transaction; the array names the tables whose
    // changes trigger a re-run, here only tickets.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @Nullable
      public List<TicketEntity> call() throws Exception {
        // false skips copying the cursor into memory; the cursor is read row by row and closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; a customer with no tickets yields an empty list, never null.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            // Each row becomes a TicketEntity through the shared converter, which looks columns up
            // by name.
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must outlive this method because the callable re-runs it; it goes back to
      // the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters one customer's tickets by a substring of subject or number. A null search makes the IS
  // NULL test true and returns all of the customer's tickets; otherwise 'pump' matches a subject
  // such as 'Water pump leak', with ASCII case ignored by SQLite LIKE.
  @Override
  public LiveData<List<TicketEntity>> getTicketsAsLiveData(final int idCustomer, final String search) {
    // Four placeholders: the customer id, then search three times, once for the null test and once
    // per LIKE, bound in that order below.
    final String _sql = "SELECT * FROM tickets WHERE id_customer = ? AND (? IS NULL OR ticket_subject LIKE '%' || ? || '%' OR ticket_number LIKE '%' || ? || '%') ORDER BY ticket_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    _argIndex++;
    // search fills positions 2, 3 and 4 with the same value; binding NULL at all three keeps the
    // IS NULL test and both LIKE tests seeing the same input.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Re-runs after writes to tickets with the same bound search, so a new search needs a new call
    // and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @Nullable
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(_cursor);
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

  // Returns one page of the same filtered, ordered list. With pageSize 20 and pageNumber 2 the
  // query gets LIMIT 20 OFFSET 2 * 20 = 40, i.e. rows 41 to 60; a page past the end yields an
  // empty list, and a negative pageSize means no limit in SQLite.
  @Override
  public LiveData<List<TicketEntity>> getTicketsPageAsLiveData(final int idCustomer, final int pageSize, final int pageNumber, final String search) {
    // Seven placeholders: customer, search three times, then pageSize, pageNumber and pageSize
    // again, because the offset is multiplied inside SQL.
    final String _sql = "SELECT * FROM tickets WHERE id_customer = ? AND (? IS NULL OR ticket_subject LIKE '%' || ? || '%' OR ticket_number LIKE '%' || ? || '%') ORDER BY ticket_order LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    // pageSize is bound twice, at position 5 for LIMIT and at 7 as the second factor of OFFSET.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex++;
    // pageNumber is the first factor of OFFSET; page 0 gives offset 0 and starts at the first row.
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex++;
    _statement.bindLong(_argIndex, pageSize);
    // Only tickets is watched, so each write to it re-runs this page query with the same page
    // numbers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @Nullable
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(_cursor);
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

  // Emits the ticket with this id, or null while there is none, including after it is deleted;
  // re-runs after each write to tickets.
  @Override
  public LiveData<TicketEntity> getTicket(final int idTicket) {
    final String _sql = "SELECT * FROM tickets WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<TicketEntity>() {
      @Override
      @Nullable
      public TicketEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TicketEntity _result;
          // moveToFirst returns false when no row matched, which leads to the null result.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(_cursor);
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

  // Blocking single read on the calling thread; Room's query call rejects the main thread unless
  // the database allows main-thread queries. Returns null when no ticket has this id.
  @Override
  public TicketEntity getTicketRaw(final int idTicket) {
    final String _sql = "SELECT * FROM tickets WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData methods, the query is released in this method's finally rather than at
    // finalization.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally, so an exception from the
      // converter still returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Ids of all stored tickets across all customers, in no guaranteed order, since the query has
  // neither WHERE nor ORDER BY.
  @Override
  public List<Integer> getLocalIds() {
    final String _sql = "SELECT id_ticket FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is id_ticket, the only selected column; a NULL there becomes a null Integer in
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

  // LiveData form of getLocalIds, re-emitting the full id list after each write to tickets.
  @Override
  public LiveData<List<Integer>> getLocalIdsAsLiveData() {
    final String _sql = "SELECT id_ticket FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Same NULL-to-null handling as the blocking form.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts all ticket types in one transaction, rolling back the whole list if one row fails.
  @Override
  public void saveTicketTypes(final List<TicketTypeEntity> ticketTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketTypeEntity.insert(ticketTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every ticket type of one customer with the shared statement, released in the outer
  // finally.
  @Override
  public void deleteAllTypes(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTypes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTypes.release(_stmt);
    }
  }

  // Deletes a customer's ticket types whose ids are not listed. The SQL is rebuilt each call
  // because the placeholder count follows the list size: idCustomer 7 and ids [1, 2] give "...
  // id_customer = ? AND id_ticket_type NOT IN (?,?)" with 7, 1 and 2 bound at positions 1 to 3.
  @Override
  public void deleteTypesWhereNotIn(final int idCustomer, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_types WHERE id_customer = ? AND id_ticket_type NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    // appendPlaceholders writes one ? per id, comma-separated; an empty list writes none, leaving
    // NOT IN (), which SQLite accepts as true, so every type of the customer is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    // Compiled on each call rather than taken from a shared statement, since the SQL text differs
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    for (Integer _item : ids) {
      // A null id is bound as NULL; NOT IN then yields NULL instead of true for every unlisted id,
      // so the call deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after every value is bound, so a binding error leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of one customer's ticket types, re-queried after writes to ticket_types; no ORDER BY,
  // so row order is whatever SQLite returns.
  @Override
  public LiveData<List<TicketTypeEntity>> getTypes(final int idCustomer) {
    final String _sql = "SELECT * FROM ticket_types WHERE id_customer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_types"}, false, new Callable<List<TicketTypeEntity>>() {
      @Override
      @Nullable
      public List<TicketTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketTypeEntity> _result = new ArrayList<TicketTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketTypeEntity _item;
            // Rows are mapped by the type converter, which reads columns by name.
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketTypeEntity(_cursor);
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

  // Upserts all priorities in one transaction.
  @Override
  public void savePriorities(final List<PriorityEntity> priorities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriorityEntity.insert(priorities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every priority of one customer through the shared statement, freed in the outer
  // finally.
  @Override
  public void deleteAllPriorities(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPriorities.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPriorities.release(_stmt);
    }
  }

  // Same build-bind-execute steps as deleteTypesWhereNotIn, on priorities: ids [3] keeps only
  // priority 3 of the customer, and an empty list removes them all.
  @Override
  public void deletePrioritiesWhereNotIn(final int idCustomer, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM priorities WHERE id_customer = ? AND id_priority NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    // Each listed id takes the next position after the customer id, starting at 2.
    for (Integer _item : ids) {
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

  // LiveData of one customer's priorities, re-queried after writes to priorities, in no fixed
  // order.
  @Override
  public LiveData<List<PriorityEntity>> getPriorities(final int idCustomer) {
    final String _sql = "SELECT * FROM priorities WHERE id_customer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"priorities"}, false, new Callable<List<PriorityEntity>>() {
      @Override
      @Nullable
      public List<PriorityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PriorityEntity> _result = new ArrayList<PriorityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PriorityEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskonePriorityEntity(_cursor);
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

  // Upserts top-level categories and sub-categories together in one transaction.
  @Override
  public void saveCategory(final List<CategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every category of the customer, parents and children alike.
  @Override
  public void deleteAllCategories(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Prunes a customer's categories by id regardless of level: a sub-category missing from ids is
  // deleted even when its parent stays.
  @Override
  public void deleteCategoryWhereNotIn(final int idCustomer, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM categories WHERE id_customer = ? AND id_category NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    for (Integer _item : ids) {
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

  // Top-level categories: rows whose category_parent is exactly 0. A NULL parent matches neither
  // this query nor getSubCategories, as NULL compared with 0 is never true.
  @Override
  public LiveData<List<CategoryEntity>> getCategories(final int idCustomer) {
    final String _sql = "SELECT * FROM categories WHERE id_customer = ? AND category_parent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<List<CategoryEntity>>() {
      @Override
      @Nullable
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneCategoryEntity(_cursor);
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

  // Every category of the customer with a nonzero parent, from any level, neither grouped nor
  // ordered by parent.
  @Override
  public LiveData<List<CategoryEntity>> getSubCategories(final int idCustomer) {
    final String _sql = "SELECT * FROM categories WHERE id_customer = ? AND category_parent != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<List<CategoryEntity>>() {
      @Override
      @Nullable
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneCategoryEntity(_cursor);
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

  // Upserts all statuses in one transaction.
  @Override
  public void saveStatus(final List<StatusEntity> statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusEntity.insert(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every status of one customer through the shared statement.
  @Override
  public void deleteAllStatus(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStatus.release(_stmt);
    }
  }

  // Keeps only the customer's statuses listed in ids; with ids [1, 4] the others are deleted.
  @Override
  public void deleteStatusWhereNotIn(final int idCustomer, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM status WHERE id_customer = ? AND id_status NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    for (Integer _item : ids) {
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

  // LiveData of one customer's statuses, re-queried after writes to status.
  @Override
  public LiveData<List<StatusEntity>> getStatusList(final int idCustomer) {
    final String _sql = "SELECT * FROM status WHERE id_customer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"status"}, false, new Callable<List<StatusEntity>>() {
      @Override
      @Nullable
      public List<StatusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StatusEntity> _result = new ArrayList<StatusEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatusEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneStatusEntity(_cursor);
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

  // Upserts all departments in one transaction.
  @Override
  public void saveDepartments(final List<DepartmentEntity> departments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartmentEntity.insert(departments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every department of one customer through the shared statement.
  @Override
  public void deleteAllDepartments(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDepartments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDepartments.release(_stmt);
    }
  }

  // Keeps only the customer's departments listed in ids and deletes the rest; an empty list
  // deletes them all.
  @Override
  public void deleteDepartmentsWhereNotIn(final int idCustomer, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM departments WHERE id_customer = ? AND id_department NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    for (Integer _item : ids) {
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

  // Upserts users into taskone_users in one transaction; the customer link is written separately
  // by attachUsers into customer_users.
  @Override
  public void saveUsers(final List<UserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes link rows in one transaction; a link with id 0 receives a new row id, so the same pair
  // saved twice with id 0 is stored twice unless a table constraint rejects it.
  @Override
  public void attachUsers(final List<CustomerUserEntity> links) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerUserEntity.insert(links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all of a customer's links through the shared statement; the user rows themselves
  // remain.
  @Override
  public void detachAllUser(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetachAllUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDetachAllUser.release(_stmt);
    }
  }

  // Deletes a customer's links whose PTID is not listed; the list holds text ids, so each is bound
  // with bindString, e.g. userIds ["a1", "b2"] binds the customer at 1 and the two ids at 2 and 3.
  @Override
  public void detachUsersWhereNotIn(final int idCustomer, final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM customer_users WHERE id_customer = ? AND PTID NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeUserIds = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUserIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex++;
    for (String _item : userIds) {
      // A null PTID binds NULL, which turns NOT IN into NULL for every unlisted row, so nothing is
      // deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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

  // Upserts user departments in one transaction.
  @Override
  public void saveUserDepartments(final List<UserDepartmentEntity> userDepartments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDepartmentEntity.insert(userDepartments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No arguments, so nothing is bound before the delete empties user_departments.
  @Override
  public void deleteAllUserDepartments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserDepartments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUserDepartments.release(_stmt);
    }
  }

  // Blocking read of every user department row, with no filter and no ORDER BY.
  @Override
  public List<UserDepartmentEntity> getUserDepartments() {
    final String _sql = "SELECT * FROM user_departments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserDepartmentEntity> _result = new ArrayList<UserDepartmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDepartmentEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneUserDepartmentEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts a ticket's department rows in one transaction.
  @Override
  public void saveTicketDepartment(final List<TicketDepartmentEntity> ticketDepartments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketDepartmentEntity.insert(ticketDepartments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties ticket_departments for all tickets using the argument-less shared statement.
  @Override
  public void deleteAllTicketDepartments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTicketDepartments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTicketDepartments.release(_stmt);
    }
  }

  // Deletes only one ticket's department rows, using the _1 statement that takes the ticket id.
  @Override
  public void deleteAllTicketDepartments(final int idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTicketDepartments_1.acquire();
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
      __preparedStmtOfDeleteAllTicketDepartments_1.release(_stmt);
    }
  }

  // Prunes one ticket's departments by id_ticket_department: ids [8] keeps row 8 of that ticket
  // and deletes its others.
  @Override
  public void deleteTicketDepartmentWhereNotIn(final int idTicket, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_departments WHERE id_ticket = ? AND id_ticket_department NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    for (Integer _item : ids) {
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

  // LiveData of one ticket's departments, re-queried after writes to ticket_departments.
  @Override
  public LiveData<List<TicketDepartmentEntity>> getTicketDepartments(final int idTicket) {
    final String _sql = "SELECT * FROM ticket_departments WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_departments"}, false, new Callable<List<TicketDepartmentEntity>>() {
      @Override
      @Nullable
      public List<TicketDepartmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketDepartmentEntity> _result = new ArrayList<TicketDepartmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketDepartmentEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketDepartmentEntity(_cursor);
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

  // Blocking counterpart of getTicketDepartments, releasing the query in finally.
  @Override
  public List<TicketDepartmentEntity> getTicketDepartmentsAsList(final int idTicket) {
    final String _sql = "SELECT * FROM ticket_departments WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketDepartmentEntity> _result = new ArrayList<TicketDepartmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketDepartmentEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketDepartmentEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts team rows in one transaction.
  @Override
  public void saveTicketTeam(final List<TicketTeamEntity> ticketTeams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketTeamEntity.insert(ticketTeams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every team row of one ticket through the shared statement.
  @Override
  public void deleteAllTicketTeam(final int idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTicketTeam.acquire();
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
      __preparedStmtOfDeleteAllTicketTeam.release(_stmt);
    }
  }

  // Prunes one ticket's team to the listed id_ticket_team values; an empty list clears the team.
  @Override
  public void deleteTicketTeamWhereNotIn(final int idTicket, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_teams WHERE id_ticket = ? AND id_ticket_team NOT IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    _argIndex++;
    for (Integer _item : ids) {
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

  // LiveData of one ticket's team, re-queried after writes to ticket_teams.
  @Override
  public LiveData<List<TicketTeamEntity>> getTicketTeams(final int idTicket) {
    final String _sql = "SELECT * FROM ticket_teams WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_teams"}, false, new Callable<List<TicketTeamEntity>>() {
      @Override
      @Nullable
      public List<TicketTeamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketTeamEntity> _result = new ArrayList<TicketTeamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketTeamEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketTeamEntity(_cursor);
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

  // Blocking counterpart of getTicketTeams.
  @Override
  public List<TicketTeamEntity> getTicketTeamsAsList(final int idTicket) {
    final String _sql = "SELECT * FROM ticket_teams WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketTeamEntity> _result = new ArrayList<TicketTeamEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketTeamEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketTeamEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-location save in its own transaction.
  @Override
  public void saveTicketLocation(final TicketLocationEntity ticketLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketLocationEntity.insert(ticketLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves several locations in one transaction, all or none.
  @Override
  public void saveTicketLocations(final List<TicketLocationEntity> ticketLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketLocationEntity.insert(ticketLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LIMIT 1 with no ORDER BY: when a ticket has several rows in tklocations, which one is emitted
  // is not fixed by the query; null is emitted when it has none.
  @Override
  public LiveData<TicketLocationEntity> getTicketLocation(final int idTicket) {
    final String _sql = "SELECT * FROM tklocations WHERE id_ticket = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tklocations"}, false, new Callable<TicketLocationEntity>() {
      @Override
      @Nullable
      public TicketLocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TicketLocationEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketLocationEntity(_cursor);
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

  // Upserts alerts in one transaction.
  @Override
  public void saveAlerts(final List<AlertEntity> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertEntity.insert(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of one ticket's alerts, re-queried after writes to alerts.
  @Override
  public LiveData<List<AlertEntity>> getAlertList(final int idTicket) {
    final String _sql = "SELECT * FROM alerts WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"alerts"}, false, new Callable<List<AlertEntity>>() {
      @Override
      @Nullable
      public List<AlertEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlertEntity> _result = new ArrayList<AlertEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlertEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneAlertEntity(_cursor);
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

  // Single photo save in its own transaction.
  @Override
  public void saveAsbuiltPhoto(final TicketAsbuiltPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAsbuiltPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves several photos in one transaction, all or none.
  @Override
  public void saveAsbuiltPhotos(final List<TicketAsbuiltPhoto> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAsbuiltPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties ticket_asbuilt_photos for every ticket; nothing is bound.
  @Override
  public void deleteAsbuiltPhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltPhotos.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltPhotos.release(_stmt);
    }
  }

  // Emits the photo with this long id, or null when none; re-queried after writes to
  // ticket_asbuilt_photos.
  @Override
  public LiveData<TicketAsbuiltPhoto> getAsbuiltPhotoLiveData(final long idTicketAsbuilt) {
    final String _sql = "SELECT * FROM ticket_asbuilt_photos WHERE id_ticket_asbuilt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketAsbuilt);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_asbuilt_photos"}, false, new Callable<TicketAsbuiltPhoto>() {
      @Override
      @Nullable
      public TicketAsbuiltPhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TicketAsbuiltPhoto _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltPhoto(_cursor);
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

  // LiveData of one ticket's photos, matched on the int id_ticket.
  @Override
  public LiveData<List<TicketAsbuiltPhoto>> getAsbuiltPhotosLiveData(final int idTicket) {
    final String _sql = "SELECT * FROM ticket_asbuilt_photos WHERE id_ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_asbuilt_photos"}, false, new Callable<List<TicketAsbuiltPhoto>>() {
      @Override
      @Nullable
      public List<TicketAsbuiltPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketAsbuiltPhoto> _result = new ArrayList<TicketAsbuiltPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketAsbuiltPhoto _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltPhoto(_cursor);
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

  // Single coordinate save in its own transaction.
  @Override
  public void saveAsbuiltCoordinate(final TicketAsbuiltCoordinate coordinate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAsbuiltCoordinate.insert(coordinate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves several coordinates in one transaction, all or none.
  @Override
  public void saveAsbuiltCoordinates(final List<TicketAsbuiltCoordinate> coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAsbuiltCoordinate.insert(coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most one coordinate, matched on its long id.
  @Override
  public void deleteAsbuiltCoordinate(final long idTicketAsbuiltCoordinate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicketAsbuiltCoordinate);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinate.release(_stmt);
    }
  }

  // Empties ticket_asbuilt_coordinates for every record.
  @Override
  public void deleteAsbuiltCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinates.release(_stmt);
    }
  }

  // Emits one coordinate by id, or null when absent; re-queried after writes to
  // ticket_asbuilt_coordinates.
  @Override
  public LiveData<TicketAsbuiltCoordinate> getAsbuiltCoordinateLiveData(final long idTicketAsbuiltCoordinate) {
    final String _sql = "SELECT * FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt_coordinate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketAsbuiltCoordinate);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_asbuilt_coordinates"}, false, new Callable<TicketAsbuiltCoordinate>() {
      @Override
      @Nullable
      public TicketAsbuiltCoordinate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TicketAsbuiltCoordinate _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltCoordinate(_cursor);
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

  // LiveData of the coordinates of one as-built record, matched on the long id_ticket_asbuilt.
  @Override
  public LiveData<List<TicketAsbuiltCoordinate>> getAsbuiltCoordinatesLiveData(final long idTicketAsbuilt) {
    final String _sql = "SELECT * FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketAsbuilt);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_asbuilt_coordinates"}, false, new Callable<List<TicketAsbuiltCoordinate>>() {
      @Override
      @Nullable
      public List<TicketAsbuiltCoordinate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TicketAsbuiltCoordinate> _result = new ArrayList<TicketAsbuiltCoordinate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketAsbuiltCoordinate _item;
            _item = __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltCoordinate(_cursor);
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

  // Builds a TicketEntity from the cursor's current row. Columns are looked up by name, so any
  // SELECT that includes them works; a column absent from the result (index -1) leaves ints and
  // doubles at 0 and strings at null, and ticket_access is then not set at all.
  @NonNull
  private TicketEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketEntity(@NonNull final Cursor _cursor) {
    final TicketEntity _entity;
    // Indexes are resolved on each call, and callers call this once per row, so a list of N
    // tickets repeats these 30 lookups N times.
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndex(_cursor, "ticket_number");
    final int _cursorIndexOfTicketSubject = CursorUtil.getColumnIndex(_cursor, "ticket_subject");
    final int _cursorIndexOfTicketDescription = CursorUtil.getColumnIndex(_cursor, "ticket_description");
    final int _cursorIndexOfTicketType = CursorUtil.getColumnIndex(_cursor, "ticket_type");
    final int _cursorIndexOfTicketTypeName = CursorUtil.getColumnIndex(_cursor, "ticket_type_name");
    final int _cursorIndexOfTicketPriority = CursorUtil.getColumnIndex(_cursor, "ticket_priority");
    final int _cursorIndexOfTicketPriorityName = CursorUtil.getColumnIndex(_cursor, "ticket_priority_name");
    final int _cursorIndexOfTicketPriorityBgColor = CursorUtil.getColumnIndex(_cursor, "ticket_priority_bg_color");
    final int _cursorIndexOfTicketPriorityFontColor = CursorUtil.getColumnIndex(_cursor, "ticket_priority_font_color");
    final int _cursorIndexOfTicketCategory = CursorUtil.getColumnIndex(_cursor, "ticket_category");
    final int _cursorIndexOfTicketCategoryName = CursorUtil.getColumnIndex(_cursor, "ticket_category_name");
    final int _cursorIndexOfTicketSubcategory = CursorUtil.getColumnIndex(_cursor, "ticket_subcategory");
    final int _cursorIndexOfTicketSubcategoryName = CursorUtil.getColumnIndex(_cursor, "ticket_subcategory_name");
    final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndex(_cursor, "ticket_status");
    final int _cursorIndexOfTicketStatusName = CursorUtil.getColumnIndex(_cursor, "ticket_status_name");
    final int _cursorIndexOfTicketStatusBgColor = CursorUtil.getColumnIndex(_cursor, "ticket_status_bg_color");
    final int _cursorIndexOfTicketStatusFontColor = CursorUtil.getColumnIndex(_cursor, "ticket_status_font_color");
    final int _cursorIndexOfTicketCreatedDate = CursorUtil.getColumnIndex(_cursor, "ticket_created_date");
    final int _cursorIndexOfTicketCreatedBy = CursorUtil.getColumnIndex(_cursor, "ticket_created_by");
    final int _cursorIndexOfTicketCreatedByName = CursorUtil.getColumnIndex(_cursor, "ticket_created_by_name");
    final int _cursorIndexOfTicketLastUpdated = CursorUtil.getColumnIndex(_cursor, "ticket_last_updated");
    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndex(_cursor, "project_name");
    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "location_name");
    final int _cursorIndexOfTicketLatitude = CursorUtil.getColumnIndex(_cursor, "ticket_latitude");
    final int _cursorIndexOfTicketLongitude = CursorUtil.getColumnIndex(_cursor, "ticket_longitude");
    final int _cursorIndexOfDetailArray = CursorUtil.getColumnIndex(_cursor, "detail_array");
    final int _cursorIndexOfTicketOrder = CursorUtil.getColumnIndex(_cursor, "ticket_order");
    final int _cursorIndexOfTicketAccess = CursorUtil.getColumnIndex(_cursor, "ticket_access");
    final int _tmpIdTicket;
    // The -1 branch covers a column missing from the query, not a NULL value; int columns are read
    // with getInt without an isNull check.
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final String _tmpTicketNumber;
    if (_cursorIndexOfTicketNumber == -1) {
      _tmpTicketNumber = null;
    } else {
      // Text columns check isNull, so SQL NULL becomes a Java null rather than a string.
      if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
        _tmpTicketNumber = null;
      } else {
        _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
      }
    }
    final String _tmpTicketSubject;
    if (_cursorIndexOfTicketSubject == -1) {
      _tmpTicketSubject = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketSubject)) {
        _tmpTicketSubject = null;
      } else {
        _tmpTicketSubject = _cursor.getString(_cursorIndexOfTicketSubject);
      }
    }
    final String _tmpTicketDescription;
    if (_cursorIndexOfTicketDescription == -1) {
      _tmpTicketDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketDescription)) {
        _tmpTicketDescription = null;
      } else {
        _tmpTicketDescription = _cursor.getString(_cursorIndexOfTicketDescription);
      }
    }
    final int _tmpTicketType;
    if (_cursorIndexOfTicketType == -1) {
      _tmpTicketType = 0;
    } else {
      _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
    }
    final String _tmpTicketTypeName;
    if (_cursorIndexOfTicketTypeName == -1) {
      _tmpTicketTypeName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketTypeName)) {
        _tmpTicketTypeName = null;
      } else {
        _tmpTicketTypeName = _cursor.getString(_cursorIndexOfTicketTypeName);
      }
    }
    final int _tmpTicketPriority;
    if (_cursorIndexOfTicketPriority == -1) {
      _tmpTicketPriority = 0;
    } else {
      _tmpTicketPriority = _cursor.getInt(_cursorIndexOfTicketPriority);
    }
    final String _tmpTicketPriorityName;
    if (_cursorIndexOfTicketPriorityName == -1) {
      _tmpTicketPriorityName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketPriorityName)) {
        _tmpTicketPriorityName = null;
      } else {
        _tmpTicketPriorityName = _cursor.getString(_cursorIndexOfTicketPriorityName);
      }
    }
    final String _tmpTicketPriorityBgColor;
    if (_cursorIndexOfTicketPriorityBgColor == -1) {
      _tmpTicketPriorityBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketPriorityBgColor)) {
        _tmpTicketPriorityBgColor = null;
      } else {
        _tmpTicketPriorityBgColor = _cursor.getString(_cursorIndexOfTicketPriorityBgColor);
      }
    }
    final String _tmpTicketPriorityFontColor;
    if (_cursorIndexOfTicketPriorityFontColor == -1) {
      _tmpTicketPriorityFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketPriorityFontColor)) {
        _tmpTicketPriorityFontColor = null;
      } else {
        _tmpTicketPriorityFontColor = _cursor.getString(_cursorIndexOfTicketPriorityFontColor);
      }
    }
    final int _tmpTicketCategory;
    if (_cursorIndexOfTicketCategory == -1) {
      _tmpTicketCategory = 0;
    } else {
      _tmpTicketCategory = _cursor.getInt(_cursorIndexOfTicketCategory);
    }
    final String _tmpTicketCategoryName;
    if (_cursorIndexOfTicketCategoryName == -1) {
      _tmpTicketCategoryName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketCategoryName)) {
        _tmpTicketCategoryName = null;
      } else {
        _tmpTicketCategoryName = _cursor.getString(_cursorIndexOfTicketCategoryName);
      }
    }
    final int _tmpTicketSubcategory;
    if (_cursorIndexOfTicketSubcategory == -1) {
      _tmpTicketSubcategory = 0;
    } else {
      _tmpTicketSubcategory = _cursor.getInt(_cursorIndexOfTicketSubcategory);
    }
    final String _tmpTicketSubcategoryName;
    if (_cursorIndexOfTicketSubcategoryName == -1) {
      _tmpTicketSubcategoryName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketSubcategoryName)) {
        _tmpTicketSubcategoryName = null;
      } else {
        _tmpTicketSubcategoryName = _cursor.getString(_cursorIndexOfTicketSubcategoryName);
      }
    }
    final int _tmpTicketStatus;
    if (_cursorIndexOfTicketStatus == -1) {
      _tmpTicketStatus = 0;
    } else {
      _tmpTicketStatus = _cursor.getInt(_cursorIndexOfTicketStatus);
    }
    final String _tmpTicketStatusName;
    if (_cursorIndexOfTicketStatusName == -1) {
      _tmpTicketStatusName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketStatusName)) {
        _tmpTicketStatusName = null;
      } else {
        _tmpTicketStatusName = _cursor.getString(_cursorIndexOfTicketStatusName);
      }
    }
    final String _tmpTicketStatusBgColor;
    if (_cursorIndexOfTicketStatusBgColor == -1) {
      _tmpTicketStatusBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketStatusBgColor)) {
        _tmpTicketStatusBgColor = null;
      } else {
        _tmpTicketStatusBgColor = _cursor.getString(_cursorIndexOfTicketStatusBgColor);
      }
    }
    final String _tmpTicketStatusFontColor;
    if (_cursorIndexOfTicketStatusFontColor == -1) {
      _tmpTicketStatusFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketStatusFontColor)) {
        _tmpTicketStatusFontColor = null;
      } else {
        _tmpTicketStatusFontColor = _cursor.getString(_cursorIndexOfTicketStatusFontColor);
      }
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
    final String _tmpTicketLastUpdated;
    if (_cursorIndexOfTicketLastUpdated == -1) {
      _tmpTicketLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLastUpdated)) {
        _tmpTicketLastUpdated = null;
      } else {
        _tmpTicketLastUpdated = _cursor.getString(_cursorIndexOfTicketLastUpdated);
      }
    }
    final String _tmpProjectName;
    if (_cursorIndexOfProjectName == -1) {
      _tmpProjectName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfProjectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
      }
    }
    final String _tmpLocationName;
    if (_cursorIndexOfLocationName == -1) {
      _tmpLocationName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLocationName)) {
        _tmpLocationName = null;
      } else {
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
      }
    }
    // Coordinates fall back to 0 only when the column is absent; a present column is read with
    // getDouble.
    final double _tmpTicketLatitude;
    if (_cursorIndexOfTicketLatitude == -1) {
      _tmpTicketLatitude = 0;
    } else {
      _tmpTicketLatitude = _cursor.getDouble(_cursorIndexOfTicketLatitude);
    }
    final double _tmpTicketLongitude;
    if (_cursorIndexOfTicketLongitude == -1) {
      _tmpTicketLongitude = 0;
    } else {
      _tmpTicketLongitude = _cursor.getDouble(_cursorIndexOfTicketLongitude);
    }
    final String _tmpDetailArray;
    if (_cursorIndexOfDetailArray == -1) {
      _tmpDetailArray = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDetailArray)) {
        _tmpDetailArray = null;
      } else {
        _tmpDetailArray = _cursor.getString(_cursorIndexOfDetailArray);
      }
    }
    final int _tmpTicketOrder;
    if (_cursorIndexOfTicketOrder == -1) {
      _tmpTicketOrder = 0;
    } else {
      _tmpTicketOrder = _cursor.getInt(_cursorIndexOfTicketOrder);
    }
    // TicketEntity is created empty and filled through its setters, one per column.
    _entity = new TicketEntity();
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setTicketNumber(_tmpTicketNumber);
    _entity.setTicketSubject(_tmpTicketSubject);
    _entity.setTicketDescription(_tmpTicketDescription);
    _entity.setTicketType(_tmpTicketType);
    _entity.setTicketTypeName(_tmpTicketTypeName);
    _entity.setTicketPriority(_tmpTicketPriority);
    _entity.setTicketPriorityName(_tmpTicketPriorityName);
    _entity.setTicketPriorityBgColor(_tmpTicketPriorityBgColor);
    _entity.setTicketPriorityFontColor(_tmpTicketPriorityFontColor);
    _entity.setTicketCategory(_tmpTicketCategory);
    _entity.setTicketCategoryName(_tmpTicketCategoryName);
    _entity.setTicketSubcategory(_tmpTicketSubcategory);
    _entity.setTicketSubcategoryName(_tmpTicketSubcategoryName);
    _entity.setTicketStatus(_tmpTicketStatus);
    _entity.setTicketStatusName(_tmpTicketStatusName);
    _entity.setTicketStatusBgColor(_tmpTicketStatusBgColor);
    _entity.setTicketStatusFontColor(_tmpTicketStatusFontColor);
    _entity.setTicketCreatedDate(_tmpTicketCreatedDate);
    _entity.setTicketCreatedBy(_tmpTicketCreatedBy);
    _entity.setTicketCreatedByName(_tmpTicketCreatedByName);
    _entity.setTicketLastUpdated(_tmpTicketLastUpdated);
    _entity.setProjectName(_tmpProjectName);
    _entity.setLocationName(_tmpLocationName);
    _entity.setTicketLatitude(_tmpTicketLatitude);
    _entity.setTicketLongitude(_tmpTicketLongitude);
    _entity.setDetailArray(_tmpDetailArray);
    // Decoded only when the column exists and is not NULL; otherwise setTicketAccess is skipped
    // and the field keeps the value TicketEntity starts with.
    if (_cursorIndexOfTicketAccess != -1 && !_cursor.isNull(_cursorIndexOfTicketAccess)) {
      // fromJson maps the stored text back to a TicketAccess using the same NXOGsonUtils instance
      // that wrote it in the insertion adapter.
      _entity.setTicketAccess(NXOGsonUtils.getInstance().fromJson(_cursor.getString(_cursorIndexOfTicketAccess), TicketAccess.class));
    }
    // ticket_order is set last; none of these setters depends on another, so the order of calls
    // does not matter.
    _entity.setTicketOrder(_tmpTicketOrder);
    return _entity;
  }

  // Maps a ticket_types row by column name, with the same -1 defaults as the ticket converter.
  @NonNull
  private TicketTypeEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketTypeEntity(@NonNull final Cursor _cursor) {
    final TicketTypeEntity _entity;
    final int _cursorIndexOfIdTicketType = CursorUtil.getColumnIndex(_cursor, "id_ticket_type");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfTicketTypeName = CursorUtil.getColumnIndex(_cursor, "ticket_type_name");
    final int _tmpIdTicketType;
    if (_cursorIndexOfIdTicketType == -1) {
      _tmpIdTicketType = 0;
    } else {
      _tmpIdTicketType = _cursor.getInt(_cursorIndexOfIdTicketType);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final String _tmpTicketTypeName;
    if (_cursorIndexOfTicketTypeName == -1) {
      _tmpTicketTypeName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketTypeName)) {
        _tmpTicketTypeName = null;
      } else {
        _tmpTicketTypeName = _cursor.getString(_cursorIndexOfTicketTypeName);
      }
    }
    _entity = new TicketTypeEntity();
    _entity.setIdTicketType(_tmpIdTicketType);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setTicketTypeName(_tmpTicketTypeName);
    return _entity;
  }

  // Maps a priorities row: two ints, then name and two colours as text or null.
  @NonNull
  private PriorityEntity __entityCursorConverter_comcaltetordatalocalentitytaskonePriorityEntity(@NonNull final Cursor _cursor) {
    final PriorityEntity _entity;
    final int _cursorIndexOfIdPriority = CursorUtil.getColumnIndex(_cursor, "id_priority");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndex(_cursor, "priority_name");
    final int _cursorIndexOfPriorityBgColor = CursorUtil.getColumnIndex(_cursor, "priority_bg_color");
    final int _cursorIndexOfPriorityFontColor = CursorUtil.getColumnIndex(_cursor, "priority_font_color");
    final int _tmpIdPriority;
    if (_cursorIndexOfIdPriority == -1) {
      _tmpIdPriority = 0;
    } else {
      _tmpIdPriority = _cursor.getInt(_cursorIndexOfIdPriority);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final String _tmpPriorityName;
    if (_cursorIndexOfPriorityName == -1) {
      _tmpPriorityName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPriorityName)) {
        _tmpPriorityName = null;
      } else {
        _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
      }
    }
    final String _tmpPriorityBgColor;
    if (_cursorIndexOfPriorityBgColor == -1) {
      _tmpPriorityBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPriorityBgColor)) {
        _tmpPriorityBgColor = null;
      } else {
        _tmpPriorityBgColor = _cursor.getString(_cursorIndexOfPriorityBgColor);
      }
    }
    final String _tmpPriorityFontColor;
    if (_cursorIndexOfPriorityFontColor == -1) {
      _tmpPriorityFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPriorityFontColor)) {
        _tmpPriorityFontColor = null;
      } else {
        _tmpPriorityFontColor = _cursor.getString(_cursorIndexOfPriorityFontColor);
      }
    }
    _entity = new PriorityEntity();
    _entity.setIdPriority(_tmpIdPriority);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setPriorityName(_tmpPriorityName);
    _entity.setPriorityBgColor(_tmpPriorityBgColor);
    _entity.setPriorityFontColor(_tmpPriorityFontColor);
    return _entity;
  }

  // Maps a categories row, including the parent id that separates top-level categories from
  // sub-categories.
  @NonNull
  private CategoryEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneCategoryEntity(@NonNull final Cursor _cursor) {
    final CategoryEntity _entity;
    final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndex(_cursor, "id_category");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfCategoryParent = CursorUtil.getColumnIndex(_cursor, "category_parent");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "category_name");
    final int _cursorIndexOfCategoryBgColor = CursorUtil.getColumnIndex(_cursor, "category_bg_color");
    final int _cursorIndexOfCategoryFontColor = CursorUtil.getColumnIndex(_cursor, "category_font_color");
    final int _tmpIdCategory;
    if (_cursorIndexOfIdCategory == -1) {
      _tmpIdCategory = 0;
    } else {
      _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    // An absent category_parent column defaults to 0, which reads as a top-level category.
    final int _tmpCategoryParent;
    if (_cursorIndexOfCategoryParent == -1) {
      _tmpCategoryParent = 0;
    } else {
      _tmpCategoryParent = _cursor.getInt(_cursorIndexOfCategoryParent);
    }
    final String _tmpCategoryName;
    if (_cursorIndexOfCategoryName == -1) {
      _tmpCategoryName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
      }
    }
    final String _tmpCategoryBgColor;
    if (_cursorIndexOfCategoryBgColor == -1) {
      _tmpCategoryBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCategoryBgColor)) {
        _tmpCategoryBgColor = null;
      } else {
        _tmpCategoryBgColor = _cursor.getString(_cursorIndexOfCategoryBgColor);
      }
    }
    final String _tmpCategoryFontColor;
    if (_cursorIndexOfCategoryFontColor == -1) {
      _tmpCategoryFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCategoryFontColor)) {
        _tmpCategoryFontColor = null;
      } else {
        _tmpCategoryFontColor = _cursor.getString(_cursorIndexOfCategoryFontColor);
      }
    }
    _entity = new CategoryEntity();
    _entity.setIdCategory(_tmpIdCategory);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setCategoryParent(_tmpCategoryParent);
    _entity.setCategoryName(_tmpCategoryName);
    _entity.setCategoryBgColor(_tmpCategoryBgColor);
    _entity.setCategoryFontColor(_tmpCategoryFontColor);
    return _entity;
  }

  // Maps a status row: id, customer, name and two colours.
  @NonNull
  private StatusEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneStatusEntity(@NonNull final Cursor _cursor) {
    final StatusEntity _entity;
    final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndex(_cursor, "id_status");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfStatusName = CursorUtil.getColumnIndex(_cursor, "status_name");
    final int _cursorIndexOfStatusBgColor = CursorUtil.getColumnIndex(_cursor, "status_bg_color");
    final int _cursorIndexOfStatusFontColor = CursorUtil.getColumnIndex(_cursor, "status_font_color");
    final int _tmpIdStatus;
    if (_cursorIndexOfIdStatus == -1) {
      _tmpIdStatus = 0;
    } else {
      _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final String _tmpStatusName;
    if (_cursorIndexOfStatusName == -1) {
      _tmpStatusName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfStatusName)) {
        _tmpStatusName = null;
      } else {
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
      }
    }
    final String _tmpStatusBgColor;
    if (_cursorIndexOfStatusBgColor == -1) {
      _tmpStatusBgColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfStatusBgColor)) {
        _tmpStatusBgColor = null;
      } else {
        _tmpStatusBgColor = _cursor.getString(_cursorIndexOfStatusBgColor);
      }
    }
    final String _tmpStatusFontColor;
    if (_cursorIndexOfStatusFontColor == -1) {
      _tmpStatusFontColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfStatusFontColor)) {
        _tmpStatusFontColor = null;
      } else {
        _tmpStatusFontColor = _cursor.getString(_cursorIndexOfStatusFontColor);
      }
    }
    _entity = new StatusEntity();
    _entity.setIdStatus(_tmpIdStatus);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setStatusName(_tmpStatusName);
    _entity.setStatusBgColor(_tmpStatusBgColor);
    _entity.setStatusFontColor(_tmpStatusFontColor);
    return _entity;
  }

  // Maps a user_departments row: two ints and a nullable name.
  @NonNull
  private UserDepartmentEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneUserDepartmentEntity(@NonNull final Cursor _cursor) {
    final UserDepartmentEntity _entity;
    final int _cursorIndexOfIdUserDepartment = CursorUtil.getColumnIndex(_cursor, "id_user_department");
    final int _cursorIndexOfIdDepartment = CursorUtil.getColumnIndex(_cursor, "id_department");
    final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(_cursor, "department_name");
    final int _tmpIdUserDepartment;
    if (_cursorIndexOfIdUserDepartment == -1) {
      _tmpIdUserDepartment = 0;
    } else {
      _tmpIdUserDepartment = _cursor.getInt(_cursorIndexOfIdUserDepartment);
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
    _entity = new UserDepartmentEntity();
    _entity.setIdUserDepartment(_tmpIdUserDepartment);
    _entity.setIdDepartment(_tmpIdDepartment);
    _entity.setDepartmentName(_tmpDepartmentName);
    return _entity;
  }

  // Maps a ticket_departments row: three ints and the copied department name.
  @NonNull
  private TicketDepartmentEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketDepartmentEntity(@NonNull final Cursor _cursor) {
    final TicketDepartmentEntity _entity;
    final int _cursorIndexOfIdTicketDepartment = CursorUtil.getColumnIndex(_cursor, "id_ticket_department");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdDepartment = CursorUtil.getColumnIndex(_cursor, "id_department");
    final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(_cursor, "department_name");
    final int _tmpIdTicketDepartment;
    if (_cursorIndexOfIdTicketDepartment == -1) {
      _tmpIdTicketDepartment = 0;
    } else {
      _tmpIdTicketDepartment = _cursor.getInt(_cursorIndexOfIdTicketDepartment);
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
    _entity = new TicketDepartmentEntity();
    _entity.setIdTicketDepartment(_tmpIdTicketDepartment);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdDepartment(_tmpIdDepartment);
    _entity.setDepartmentName(_tmpDepartmentName);
    return _entity;
  }

  // Maps a ticket_teams row; PTID, full name and job title may be null, the numeric fields default
  // to 0.
  @NonNull
  private TicketTeamEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketTeamEntity(@NonNull final Cursor _cursor) {
    final TicketTeamEntity _entity;
    final int _cursorIndexOfIdTicketTeam = CursorUtil.getColumnIndex(_cursor, "id_ticket_team");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfPTID = CursorUtil.getColumnIndex(_cursor, "PTID");
    final int _cursorIndexOfFullname = CursorUtil.getColumnIndex(_cursor, "fullname");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(_cursor, "job_title");
    final int _cursorIndexOfUserStatusAvailability = CursorUtil.getColumnIndex(_cursor, "user_status_availability");
    final int _cursorIndexOfCurrentLatitude = CursorUtil.getColumnIndex(_cursor, "current_latitude");
    final int _cursorIndexOfCurrentLongitude = CursorUtil.getColumnIndex(_cursor, "current_longitude");
    final int _tmpIdTicketTeam;
    if (_cursorIndexOfIdTicketTeam == -1) {
      _tmpIdTicketTeam = 0;
    } else {
      _tmpIdTicketTeam = _cursor.getInt(_cursorIndexOfIdTicketTeam);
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
    _entity = new TicketTeamEntity();
    _entity.setIdTicketTeam(_tmpIdTicketTeam);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setPTID(_tmpPTID);
    _entity.setFullname(_tmpFullname);
    _entity.setJobTitle(_tmpJobTitle);
    _entity.setUserStatusAvailability(_tmpUserStatusAvailability);
    _entity.setCurrentLatitude(_tmpCurrentLatitude);
    _entity.setCurrentLongitude(_tmpCurrentLongitude);
    return _entity;
  }

  // Maps a tklocations row across 14 columns, decoding general_detail from JSON text.
  @NonNull
  private TicketLocationEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketLocationEntity(@NonNull final Cursor _cursor) {
    final TicketLocationEntity _entity;
    final int _cursorIndexOfIdTicketLocation = CursorUtil.getColumnIndex(_cursor, "id_ticket_location");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfIdLocation = CursorUtil.getColumnIndex(_cursor, "id_location");
    final int _cursorIndexOfTicketLocationName = CursorUtil.getColumnIndex(_cursor, "ticket_location_name");
    final int _cursorIndexOfTicketLocationAddress = CursorUtil.getColumnIndex(_cursor, "ticket_location_address");
    final int _cursorIndexOfTicketLocationType = CursorUtil.getColumnIndex(_cursor, "ticket_location_type");
    final int _cursorIndexOfTicketLocationLatitude = CursorUtil.getColumnIndex(_cursor, "ticket_location_latitude");
    final int _cursorIndexOfTicketLocationLongitude = CursorUtil.getColumnIndex(_cursor, "ticket_location_longitude");
    final int _cursorIndexOfTicketLocationCoordinate = CursorUtil.getColumnIndex(_cursor, "ticket_location_coordinate");
    final int _cursorIndexOfTicketLocationColor = CursorUtil.getColumnIndex(_cursor, "ticket_location_color");
    final int _cursorIndexOfTicketLocationLineWidth = CursorUtil.getColumnIndex(_cursor, "ticket_location_line_width");
    final int _cursorIndexOfTicketLocationRadius = CursorUtil.getColumnIndex(_cursor, "ticket_location_radius");
    final int _cursorIndexOfTicketLocationIconPath = CursorUtil.getColumnIndex(_cursor, "ticket_location_icon_path");
    final int _cursorIndexOfGeneralDetail = CursorUtil.getColumnIndex(_cursor, "general_detail");
    final int _tmpIdTicketLocation;
    if (_cursorIndexOfIdTicketLocation == -1) {
      _tmpIdTicketLocation = 0;
    } else {
      _tmpIdTicketLocation = _cursor.getInt(_cursorIndexOfIdTicketLocation);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final int _tmpIdLocation;
    if (_cursorIndexOfIdLocation == -1) {
      _tmpIdLocation = 0;
    } else {
      _tmpIdLocation = _cursor.getInt(_cursorIndexOfIdLocation);
    }
    final String _tmpTicketLocationName;
    if (_cursorIndexOfTicketLocationName == -1) {
      _tmpTicketLocationName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLocationName)) {
        _tmpTicketLocationName = null;
      } else {
        _tmpTicketLocationName = _cursor.getString(_cursorIndexOfTicketLocationName);
      }
    }
    final String _tmpTicketLocationAddress;
    if (_cursorIndexOfTicketLocationAddress == -1) {
      _tmpTicketLocationAddress = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLocationAddress)) {
        _tmpTicketLocationAddress = null;
      } else {
        _tmpTicketLocationAddress = _cursor.getString(_cursorIndexOfTicketLocationAddress);
      }
    }
    final int _tmpTicketLocationType;
    if (_cursorIndexOfTicketLocationType == -1) {
      _tmpTicketLocationType = 0;
    } else {
      _tmpTicketLocationType = _cursor.getInt(_cursorIndexOfTicketLocationType);
    }
    final double _tmpTicketLocationLatitude;
    if (_cursorIndexOfTicketLocationLatitude == -1) {
      _tmpTicketLocationLatitude = 0;
    } else {
      _tmpTicketLocationLatitude = _cursor.getDouble(_cursorIndexOfTicketLocationLatitude);
    }
    final double _tmpTicketLocationLongitude;
    if (_cursorIndexOfTicketLocationLongitude == -1) {
      _tmpTicketLocationLongitude = 0;
    } else {
      _tmpTicketLocationLongitude = _cursor.getDouble(_cursorIndexOfTicketLocationLongitude);
    }
    final String _tmpTicketLocationCoordinate;
    if (_cursorIndexOfTicketLocationCoordinate == -1) {
      _tmpTicketLocationCoordinate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLocationCoordinate)) {
        _tmpTicketLocationCoordinate = null;
      } else {
        _tmpTicketLocationCoordinate = _cursor.getString(_cursorIndexOfTicketLocationCoordinate);
      }
    }
    final String _tmpTicketLocationColor;
    if (_cursorIndexOfTicketLocationColor == -1) {
      _tmpTicketLocationColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLocationColor)) {
        _tmpTicketLocationColor = null;
      } else {
        _tmpTicketLocationColor = _cursor.getString(_cursorIndexOfTicketLocationColor);
      }
    }
    final int _tmpTicketLocationLineWidth;
    if (_cursorIndexOfTicketLocationLineWidth == -1) {
      _tmpTicketLocationLineWidth = 0;
    } else {
      _tmpTicketLocationLineWidth = _cursor.getInt(_cursorIndexOfTicketLocationLineWidth);
    }
    final double _tmpTicketLocationRadius;
    if (_cursorIndexOfTicketLocationRadius == -1) {
      _tmpTicketLocationRadius = 0;
    } else {
      _tmpTicketLocationRadius = _cursor.getDouble(_cursorIndexOfTicketLocationRadius);
    }
    final String _tmpTicketLocationIconPath;
    if (_cursorIndexOfTicketLocationIconPath == -1) {
      _tmpTicketLocationIconPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketLocationIconPath)) {
        _tmpTicketLocationIconPath = null;
      } else {
        _tmpTicketLocationIconPath = _cursor.getString(_cursorIndexOfTicketLocationIconPath);
      }
    }
    // general_detail stays null when the column is absent or NULL, and is parsed otherwise.
    final JsonElement _tmpGeneralDetail;
    if (_cursorIndexOfGeneralDetail == -1) {
      _tmpGeneralDetail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGeneralDetail)) {
        _tmpGeneralDetail = null;
      } else {
        // JsonParser.parseString throws a JsonParseException on malformed text, which propagates
        // out of the query call.
        _tmpGeneralDetail = JsonParser.parseString(_cursor.getString(_cursorIndexOfGeneralDetail));
      }
    }
    _entity = new TicketLocationEntity();
    _entity.setIdTicketLocation(_tmpIdTicketLocation);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setIdLocation(_tmpIdLocation);
    _entity.setTicketLocationName(_tmpTicketLocationName);
    _entity.setTicketLocationAddress(_tmpTicketLocationAddress);
    _entity.setTicketLocationType(_tmpTicketLocationType);
    _entity.setTicketLocationLatitude(_tmpTicketLocationLatitude);
    _entity.setTicketLocationLongitude(_tmpTicketLocationLongitude);
    _entity.setTicketLocationCoordinate(_tmpTicketLocationCoordinate);
    _entity.setTicketLocationColor(_tmpTicketLocationColor);
    _entity.setTicketLocationLineWidth(_tmpTicketLocationLineWidth);
    _entity.setTicketLocationRadius(_tmpTicketLocationRadius);
    _entity.setTicketLocationIconPath(_tmpTicketLocationIconPath);
    _entity.setGeneralDetail(_tmpGeneralDetail);
    return _entity;
  }

  // Maps an alerts row: ids and creator as ints, coordinates as doubles, the rest as nullable
  // text.
  @NonNull
  private AlertEntity __entityCursorConverter_comcaltetordatalocalentitytaskoneAlertEntity(@NonNull final Cursor _cursor) {
    final AlertEntity _entity;
    final int _cursorIndexOfIdAlert = CursorUtil.getColumnIndex(_cursor, "id_alert");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfAlertSubject = CursorUtil.getColumnIndex(_cursor, "alert_subject");
    final int _cursorIndexOfAlertDescription = CursorUtil.getColumnIndex(_cursor, "alert_description");
    final int _cursorIndexOfAlertLocationName = CursorUtil.getColumnIndex(_cursor, "alert_location_name");
    final int _cursorIndexOfAlertLatitude = CursorUtil.getColumnIndex(_cursor, "alert_latitude");
    final int _cursorIndexOfAlertLongitude = CursorUtil.getColumnIndex(_cursor, "alert_longitude");
    final int _cursorIndexOfAlertCreatedBy = CursorUtil.getColumnIndex(_cursor, "alert_created_by");
    final int _cursorIndexOfAlertCreatedByName = CursorUtil.getColumnIndex(_cursor, "alert_created_by_name");
    final int _cursorIndexOfAlertCreatedDate = CursorUtil.getColumnIndex(_cursor, "alert_created_date");
    final int _tmpIdAlert;
    if (_cursorIndexOfIdAlert == -1) {
      _tmpIdAlert = 0;
    } else {
      _tmpIdAlert = _cursor.getInt(_cursorIndexOfIdAlert);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final String _tmpAlertSubject;
    if (_cursorIndexOfAlertSubject == -1) {
      _tmpAlertSubject = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAlertSubject)) {
        _tmpAlertSubject = null;
      } else {
        _tmpAlertSubject = _cursor.getString(_cursorIndexOfAlertSubject);
      }
    }
    final String _tmpAlertDescription;
    if (_cursorIndexOfAlertDescription == -1) {
      _tmpAlertDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAlertDescription)) {
        _tmpAlertDescription = null;
      } else {
        _tmpAlertDescription = _cursor.getString(_cursorIndexOfAlertDescription);
      }
    }
    final String _tmpAlertLocationName;
    if (_cursorIndexOfAlertLocationName == -1) {
      _tmpAlertLocationName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAlertLocationName)) {
        _tmpAlertLocationName = null;
      } else {
        _tmpAlertLocationName = _cursor.getString(_cursorIndexOfAlertLocationName);
      }
    }
    final double _tmpAlertLatitude;
    if (_cursorIndexOfAlertLatitude == -1) {
      _tmpAlertLatitude = 0;
    } else {
      _tmpAlertLatitude = _cursor.getDouble(_cursorIndexOfAlertLatitude);
    }
    final double _tmpAlertLongitude;
    if (_cursorIndexOfAlertLongitude == -1) {
      _tmpAlertLongitude = 0;
    } else {
      _tmpAlertLongitude = _cursor.getDouble(_cursorIndexOfAlertLongitude);
    }
    final int _tmpAlertCreatedBy;
    if (_cursorIndexOfAlertCreatedBy == -1) {
      _tmpAlertCreatedBy = 0;
    } else {
      _tmpAlertCreatedBy = _cursor.getInt(_cursorIndexOfAlertCreatedBy);
    }
    final String _tmpAlertCreatedByName;
    if (_cursorIndexOfAlertCreatedByName == -1) {
      _tmpAlertCreatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAlertCreatedByName)) {
        _tmpAlertCreatedByName = null;
      } else {
        _tmpAlertCreatedByName = _cursor.getString(_cursorIndexOfAlertCreatedByName);
      }
    }
    final String _tmpAlertCreatedDate;
    if (_cursorIndexOfAlertCreatedDate == -1) {
      _tmpAlertCreatedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAlertCreatedDate)) {
        _tmpAlertCreatedDate = null;
      } else {
        _tmpAlertCreatedDate = _cursor.getString(_cursorIndexOfAlertCreatedDate);
      }
    }
    _entity = new AlertEntity();
    _entity.setIdAlert(_tmpIdAlert);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setAlertSubject(_tmpAlertSubject);
    _entity.setAlertDescription(_tmpAlertDescription);
    _entity.setAlertLocationName(_tmpAlertLocationName);
    _entity.setAlertLatitude(_tmpAlertLatitude);
    _entity.setAlertLongitude(_tmpAlertLongitude);
    _entity.setAlertCreatedBy(_tmpAlertCreatedBy);
    _entity.setAlertCreatedByName(_tmpAlertCreatedByName);
    _entity.setAlertCreatedDate(_tmpAlertCreatedDate);
    return _entity;
  }

  // Maps an as-built photo row; the photo id is read with getLong to keep its full range.
  @NonNull
  private TicketAsbuiltPhoto __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltPhoto(@NonNull final Cursor _cursor) {
    final TicketAsbuiltPhoto _entity;
    final int _cursorIndexOfIdTicketAsbuilt = CursorUtil.getColumnIndex(_cursor, "id_ticket_asbuilt");
    final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndex(_cursor, "id_ticket");
    final int _cursorIndexOfTicketAsbuiltName = CursorUtil.getColumnIndex(_cursor, "ticket_asbuilt_name");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndex(_cursor, "last_updated");
    // A long primary key, unlike the int ids of the other ticket tables.
    final long _tmpIdTicketAsbuilt;
    if (_cursorIndexOfIdTicketAsbuilt == -1) {
      _tmpIdTicketAsbuilt = 0;
    } else {
      _tmpIdTicketAsbuilt = _cursor.getLong(_cursorIndexOfIdTicketAsbuilt);
    }
    final int _tmpIdTicket;
    if (_cursorIndexOfIdTicket == -1) {
      _tmpIdTicket = 0;
    } else {
      _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
    }
    final String _tmpTicketAsbuiltName;
    if (_cursorIndexOfTicketAsbuiltName == -1) {
      _tmpTicketAsbuiltName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketAsbuiltName)) {
        _tmpTicketAsbuiltName = null;
      } else {
        _tmpTicketAsbuiltName = _cursor.getString(_cursorIndexOfTicketAsbuiltName);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
    }
    final String _tmpLastUpdated;
    if (_cursorIndexOfLastUpdated == -1) {
      _tmpLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
        _tmpLastUpdated = null;
      } else {
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
      }
    }
    _entity = new TicketAsbuiltPhoto();
    _entity.setIdTicketAsbuilt(_tmpIdTicketAsbuilt);
    _entity.setIdTicket(_tmpIdTicket);
    _entity.setTicketAsbuiltName(_tmpTicketAsbuiltName);
    _entity.setPath(_tmpPath);
    _entity.setLastUpdated(_tmpLastUpdated);
    return _entity;
  }

  // Maps an as-built coordinate row; both ids are longs read with getLong.
  @NonNull
  private TicketAsbuiltCoordinate __entityCursorConverter_comcaltetordatalocalentitytaskoneTicketAsbuiltCoordinate(@NonNull final Cursor _cursor) {
    final TicketAsbuiltCoordinate _entity;
    final int _cursorIndexOfIdTicketAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "id_ticket_asbuilt_coordinate");
    final int _cursorIndexOfIdTicketAsbuilt = CursorUtil.getColumnIndex(_cursor, "id_ticket_asbuilt");
    final int _cursorIndexOfTicketAsbuiltCoordinateName = CursorUtil.getColumnIndex(_cursor, "ticket_asbuilt_coordinate_name");
    final int _cursorIndexOfTicketAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "ticket_asbuilt_coordinate");
    final int _cursorIndexOfTicketAsbuiltCoordinateColor = CursorUtil.getColumnIndex(_cursor, "ticket_asbuilt_coordinate_color");
    final long _tmpIdTicketAsbuiltCoordinate;
    if (_cursorIndexOfIdTicketAsbuiltCoordinate == -1) {
      _tmpIdTicketAsbuiltCoordinate = 0;
    } else {
      _tmpIdTicketAsbuiltCoordinate = _cursor.getLong(_cursorIndexOfIdTicketAsbuiltCoordinate);
    }
    final long _tmpIdTicketAsbuilt;
    if (_cursorIndexOfIdTicketAsbuilt == -1) {
      _tmpIdTicketAsbuilt = 0;
    } else {
      _tmpIdTicketAsbuilt = _cursor.getLong(_cursorIndexOfIdTicketAsbuilt);
    }
    final String _tmpTicketAsbuiltCoordinateName;
    if (_cursorIndexOfTicketAsbuiltCoordinateName == -1) {
      _tmpTicketAsbuiltCoordinateName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketAsbuiltCoordinateName)) {
        _tmpTicketAsbuiltCoordinateName = null;
      } else {
        _tmpTicketAsbuiltCoordinateName = _cursor.getString(_cursorIndexOfTicketAsbuiltCoordinateName);
      }
    }
    final String _tmpTicketAsbuiltCoordinate;
    if (_cursorIndexOfTicketAsbuiltCoordinate == -1) {
      _tmpTicketAsbuiltCoordinate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketAsbuiltCoordinate)) {
        _tmpTicketAsbuiltCoordinate = null;
      } else {
        _tmpTicketAsbuiltCoordinate = _cursor.getString(_cursorIndexOfTicketAsbuiltCoordinate);
      }
    }
    final String _tmpTicketAsbuiltCoordinateColor;
    if (_cursorIndexOfTicketAsbuiltCoordinateColor == -1) {
      _tmpTicketAsbuiltCoordinateColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTicketAsbuiltCoordinateColor)) {
        _tmpTicketAsbuiltCoordinateColor = null;
      } else {
        _tmpTicketAsbuiltCoordinateColor = _cursor.getString(_cursorIndexOfTicketAsbuiltCoordinateColor);
      }
    }
    _entity = new TicketAsbuiltCoordinate();
    _entity.setIdTicketAsbuiltCoordinate(_tmpIdTicketAsbuiltCoordinate);
    _entity.setIdTicketAsbuilt(_tmpIdTicketAsbuilt);
    _entity.setTicketAsbuiltCoordinateName(_tmpTicketAsbuiltCoordinateName);
    _entity.setTicketAsbuiltCoordinate(_tmpTicketAsbuiltCoordinate);
    _entity.setTicketAsbuiltCoordinateColor(_tmpTicketAsbuiltCoordinateColor);
    return _entity;
  }

  // Returns an empty list: no type converters are registered for this DAO, since its two JSON
  // columns are encoded and decoded inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Declares the Room queries behind the local ticket store. Reference lists (ticket types,
 * priorities, categories, statuses, departments, customer users) are scoped by id_customer, and a
 * ticket's departments, team, locations and alerts by id_ticket. Most of them pair a REPLACE
 * upsert with a delete of every row in scope and a delete of the rows whose ids are missing from a
 * given list, so a caller can upsert fresh rows and then prune stale ones. Reads come either as
 * LiveData that re-emits after writes to the table, or as blocking lists and entities.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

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

import java.util.List;

/**
 * Tickets of the customer and what belongs to them: ticket options (types, priorities,
 * categories, statuses, departments, users), a ticket's departments, team, locations, alerts and
 * as-built drawings.
 */
@Dao
public interface TicketDao {

    /**
     * Upsert of many tickets: a ticket already stored under the same primary key is replaced as a
     * whole row, not merged field by field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTickets(List<TicketEntity> tickets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicket(TicketEntity ticket);

    /**
     * Deletes only tickets whose id_customer matches; tickets of other customers are kept.
     */
    @Query("DELETE FROM tickets WHERE id_customer = :idCustomer")
    void deleteAllTickets(int idCustomer);

    /**
     * The customer's tickets in ticket_order, unfiltered; the LiveData re-emits after each write
     * to tickets.
     */
    @Query("SELECT * FROM tickets WHERE id_customer = :idCustomer ORDER BY ticket_order")
    LiveData<List<TicketEntity>> getTickets(int idCustomer);

    /**
     * A null search turns filtering off; otherwise a ticket is kept when its subject or its number
     * contains search, so '104' matches number 'T-1042'. SQLite LIKE ignores ASCII case, and % or
     * _ inside search act as wildcards.
     */
    @Query("SELECT * FROM tickets WHERE id_customer = :idCustomer AND (:search IS NULL OR ticket_subject LIKE '%' || :search || '%' OR ticket_number LIKE '%' || :search || '%') ORDER BY ticket_order")
    LiveData<List<TicketEntity>> getTicketsAsLiveData(int idCustomer, String search);

    /**
     * Page numbers start at 0.
     */
    @Query("SELECT * FROM tickets WHERE id_customer = :idCustomer AND (:search IS NULL OR ticket_subject LIKE '%' || :search || '%' OR ticket_number LIKE '%' || :search || '%') ORDER BY ticket_order LIMIT :pageSize OFFSET :pageNumber * :pageSize")
    LiveData<List<TicketEntity>> getTicketsPageAsLiveData(int idCustomer, int pageSize, int pageNumber, String search);

    /**
     * Emits null while no ticket has this id, and the ticket once one is saved.
     */
    @Query("SELECT * FROM tickets WHERE id_ticket = :idTicket")
    LiveData<TicketEntity> getTicket(int idTicket);

    /**
     * Blocking form of getTicket, returning null for an unknown id.
     */
    @Query("SELECT * FROM tickets WHERE id_ticket = :idTicket")
    TicketEntity getTicketRaw(int idTicket);

    /**
     * Ids of every stored ticket, whatever its customer.
     */
    @Query("SELECT id_ticket FROM tickets")
    List<Integer> getLocalIds();

    @Query("SELECT id_ticket FROM tickets")
    LiveData<List<Integer>> getLocalIdsAsLiveData();

    /**
     * Ticket types, priorities, categories, statuses and departments each follow the same trio:
     * upsert, delete of all the customer's rows, and delete of the customer's rows whose ids are
     * not listed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketTypes(List<TicketTypeEntity> ticketTypes);

    @Query("DELETE FROM ticket_types WHERE id_customer = :idCustomer")
    void deleteAllTypes(int idCustomer);

    /**
     * Keeps only the listed types of the customer: ids [2, 5] deletes its types other than 2 and
     * 5. An empty list deletes them all, since SQLite treats NOT IN () as true.
     */
    @Query("DELETE FROM ticket_types WHERE id_customer = :idCustomer AND id_ticket_type NOT IN (:ids)")
    void deleteTypesWhereNotIn(int idCustomer, List<Integer> ids);

    @Query("SELECT * FROM ticket_types WHERE id_customer = :idCustomer")
    LiveData<List<TicketTypeEntity>> getTypes(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePriorities(List<PriorityEntity> priorities);

    @Query("DELETE FROM priorities WHERE id_customer = :idCustomer")
    void deleteAllPriorities(int idCustomer);

    @Query("DELETE FROM priorities WHERE id_customer = :idCustomer AND id_priority NOT IN (:ids)")
    void deletePrioritiesWhereNotIn(int idCustomer, List<Integer> ids);

    @Query("SELECT * FROM priorities WHERE id_customer = :idCustomer")
    LiveData<List<PriorityEntity>> getPriorities(int idCustomer);

    /**
     * Stores top-level categories and sub-categories alike; the category_parent value decides
     * which of the two reads below returns a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategory(List<CategoryEntity> categories);

    @Query("DELETE FROM categories WHERE id_customer = :idCustomer")
    void deleteAllCategories(int idCustomer);

    @Query("DELETE FROM categories WHERE id_customer = :idCustomer AND id_category NOT IN (:ids)")
    void deleteCategoryWhereNotIn(int idCustomer, List<Integer> ids);

    /**
     * The top-level categories, those without a parent.
     */
    @Query("SELECT * FROM categories WHERE id_customer = :idCustomer AND category_parent = 0")
    LiveData<List<CategoryEntity>> getCategories(int idCustomer);

    /**
     * The sub-categories, those with a parent.
     */
    @Query("SELECT * FROM categories WHERE id_customer = :idCustomer AND category_parent != 0")
    LiveData<List<CategoryEntity>> getSubCategories(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStatus(List<StatusEntity> statuses);

    @Query("DELETE FROM status WHERE id_customer = :idCustomer")
    void deleteAllStatus(int idCustomer);

    @Query("DELETE FROM status WHERE id_customer = :idCustomer AND id_status NOT IN (:ids)")
    void deleteStatusWhereNotIn(int idCustomer, List<Integer> ids);

    @Query("SELECT * FROM status WHERE id_customer = :idCustomer")
    LiveData<List<StatusEntity>> getStatusList(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDepartments(List<DepartmentEntity> departments);

    @Query("DELETE FROM departments WHERE id_customer = :idCustomer")
    void deleteAllDepartments(int idCustomer);

    @Query("DELETE FROM departments WHERE id_customer = :idCustomer AND id_department NOT IN (:ids)")
    void deleteDepartmentsWhereNotIn(int idCustomer, List<Integer> ids);

    /**
     * Users are stored without a customer; attachUsers records which customer a user is linked to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUsers(List<UserEntity> users);

    /**
     * A link saved with id 0 is given a new row id on insert, because the insert turns 0 into
     * NULL.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void attachUsers(List<CustomerUserEntity> links);

    @Query("DELETE FROM customer_users WHERE id_customer = :idCustomer")
    void detachAllUser(int idCustomer);

    /**
     * PTID values are compared as text; links of the customer missing from userIds are removed,
     * while the user rows in taskone_users stay.
     */
    @Query("DELETE FROM customer_users WHERE id_customer = :idCustomer AND PTID NOT IN (:userIds)")
    void detachUsersWhereNotIn(int idCustomer, List<String> userIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUserDepartments(List<UserDepartmentEntity> userDepartments);

    /**
     * Not scoped by customer or user: every row of user_departments is deleted.
     */
    @Query("DELETE FROM user_departments")
    void deleteAllUserDepartments();

    @Query("SELECT * FROM user_departments")
    List<UserDepartmentEntity> getUserDepartments();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketDepartment(List<TicketDepartmentEntity> ticketDepartments);

    /**
     * Without an argument this empties ticket_departments for all tickets; the overload below
     * clears just one ticket.
     */
    @Query("DELETE FROM ticket_departments")
    void deleteAllTicketDepartments();

    @Query("DELETE FROM ticket_departments WHERE id_ticket = :idTicket")
    void deleteAllTicketDepartments(int idTicket);

    /**
     * Prunes one ticket's departments to the listed id_ticket_department values; other tickets are
     * untouched.
     */
    @Query("DELETE FROM ticket_departments WHERE id_ticket = :idTicket AND id_ticket_department NOT IN (:ids)")
    void deleteTicketDepartmentWhereNotIn(int idTicket, List<Integer> ids);

    @Query("SELECT * FROM ticket_departments WHERE id_ticket = :idTicket")
    LiveData<List<TicketDepartmentEntity>> getTicketDepartments(int idTicket);

    /**
     * Blocking counterpart of getTicketDepartments, for callers already off the main thread.
     */
    @Query("SELECT * FROM ticket_departments WHERE id_ticket = :idTicket")
    List<TicketDepartmentEntity> getTicketDepartmentsAsList(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketTeam(List<TicketTeamEntity> ticketTeams);

    /**
     * Clears one ticket's team; deleteTicketTeamWhereNotIn below keeps the listed team rows
     * instead.
     */
    @Query("DELETE FROM ticket_teams WHERE id_ticket = :idTicket")
    void deleteAllTicketTeam(int idTicket);

    @Query("DELETE FROM ticket_teams WHERE id_ticket = :idTicket AND id_ticket_team NOT IN (:ids)")
    void deleteTicketTeamWhereNotIn(int idTicket, List<Integer> ids);

    @Query("SELECT * FROM ticket_teams WHERE id_ticket = :idTicket")
    LiveData<List<TicketTeamEntity>> getTicketTeams(int idTicket);

    @Query("SELECT * FROM ticket_teams WHERE id_ticket = :idTicket")
    List<TicketTeamEntity> getTicketTeamsAsList(int idTicket);

    /**
     * Locations are only upserted and read here; no method of this interface deletes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketLocation(TicketLocationEntity ticketLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketLocations(List<TicketLocationEntity> ticketLocations);

    /**
     * LIMIT 1 yields at most one location even when a ticket has several; with no ORDER BY, which
     * row is returned is not fixed.
     */
    @Query("SELECT * FROM tklocations WHERE id_ticket = :idTicket LIMIT 1")
    LiveData<TicketLocationEntity> getTicketLocation(int idTicket);

    /**
     * Alerts have an upsert and a per-ticket read only.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAlerts(List<AlertEntity> alerts);

    @Query("SELECT * FROM alerts WHERE id_ticket = :idTicket")
    LiveData<List<AlertEntity>> getAlertList(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAsbuiltPhoto(TicketAsbuiltPhoto photo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAsbuiltPhotos(List<TicketAsbuiltPhoto> photos);

    /**
     * Clears the photos of all tickets, not of one.
     */
    @Query("DELETE FROM ticket_asbuilt_photos")
    void deleteAsbuiltPhotos();

    /**
     * Emits the photo with this long id, or null when there is none.
     */
    @Query("SELECT * FROM ticket_asbuilt_photos WHERE id_ticket_asbuilt = :idTicketAsbuilt")
    LiveData<TicketAsbuiltPhoto> getAsbuiltPhotoLiveData(long idTicketAsbuilt);

    @Query("SELECT * FROM ticket_asbuilt_photos WHERE id_ticket = :idTicket")
    LiveData<List<TicketAsbuiltPhoto>> getAsbuiltPhotosLiveData(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAsbuiltCoordinates(List<TicketAsbuiltCoordinate> coordinates);

    /**
     * Deletes one coordinate by its own id; the next method clears the whole table.
     */
    @Query("DELETE FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt_coordinate = :idTicketAsbuiltCoordinate")
    void deleteAsbuiltCoordinate(long idTicketAsbuiltCoordinate);

    @Query("DELETE FROM ticket_asbuilt_coordinates")
    void deleteAsbuiltCoordinates();

    @Query("SELECT * FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt_coordinate = :idTicketAsbuiltCoordinate")
    LiveData<TicketAsbuiltCoordinate> getAsbuiltCoordinateLiveData(long idTicketAsbuiltCoordinate);

    /**
     * Coordinates belong to an as-built record through id_ticket_asbuilt rather than to a ticket
     * directly.
     */
    @Query("SELECT * FROM ticket_asbuilt_coordinates WHERE id_ticket_asbuilt = :idTicketAsbuilt")
    LiveData<List<TicketAsbuiltCoordinate>> getAsbuiltCoordinatesLiveData(long idTicketAsbuilt);
}

/*
 * Connects a remote ticket service to local DAO tables and hands screens LiveData that wraps
 * results in Resource. Most methods build a one-off anonymous resource: NetworkResource for
 * network-only reads, LocalResource for database-only reads, and NetworkBoundResource or
 * NetworkFirstResource where a response is written locally and then observed from the database.
 * createCall builds the request, saveCallResult writes the response, and loadFromDb supplies the
 * observed rows. Lookup lists arriving with a ticket's details are synced per customer: stored
 * rows whose ids are missing from the response are deleted, then the response is saved. The rest
 * of the code wipes offline data and queues WorkManager chains that download chosen tickets for
 * offline use.
 */
package com.caltetor.data.repository.taskone;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkFirstResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.Options;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.CustomerUserEntity;
import com.caltetor.data.local.entity.UserEntity;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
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
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.AlertListResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltCoordResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltDataResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltUploadResponse;
import com.caltetor.data.remote.model.taskone.TicketCreationResponse;
import com.caltetor.data.remote.model.taskone.TicketDetailResponse;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.remote.model.taskone.TicketsResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.taskone.CleanTicketsOfflineDataWorker;
import com.caltetor.data.workers.taskone.FetchOptionsWorker;
import com.caltetor.data.workers.taskone.FetchTicketWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Keeps no mutable state of its own beyond the injected collaborators, so each call builds a fresh
 * resource or work chain and calls do not affect each other through this object.
 */
public class TicketRepository {
    private static final String TAG = "TicketRepository";

    /**
     * ticketService makes every remote call, the DAOs hold the local copies that the returned
     * LiveData reads, and appExecutors is passed to the combined resource types and also supplies
     * the disk thread used when scheduling offline work.
     */
    private final TicketService ticketService;
    private final TicketDao ticketDao;
    private final WorkerSubmissionDao workerSubmissionDao;
    private final CommentDao commentDao;
    private final AppExecutors appExecutors;
    private final WorkflowDao workflowDao;

    @Inject
    public TicketRepository(TicketService ticketService, TicketDao ticketDao,
                            WorkerSubmissionDao workerSubmissionDao, CommentDao commentDao,
                            AppExecutors appExecutors, WorkflowDao workflowDao) {
        this.ticketService = ticketService;
        this.ticketDao = ticketDao;
        this.workerSubmissionDao = workerSubmissionDao;
        this.commentDao = commentDao;
        this.appExecutors = appExecutors;
        this.workflowDao = workflowDao;
    }

    /**
     * Fetches one page of the ticket list straight from the network and returns the parsed
     * response. Nothing is written to the tickets table, so paging through this method leaves the
     * offline copy unchanged.
     */
    public LiveData<Resource<TicketsResponse>> getTicketsPage(final int idCustomer, String PTID, final int pageNumber, final String myTickets, String sortDataField, String sortOrder, int pageSize, int idIncident, Uri uri, final String search){
        return new NetworkResource<TicketsResponse>() {

            @Override
            protected Call<TicketsResponse> createCall() {
                Map<String, String> params = new HashMap<>();

                // When the session enables project filtering, adds exactly one filter group on
                // project_name, set to EQUAL with the current project's name. filterscount and
                // groupscount are both 1 so they agree with that single group.
                if (SessionManager.getInstance().isTicketFilterByProjectEnabled()){
                    params.put("project_nameoperator","and");
                    params.put("filtervalue0", SessionManager.getInstance().getProject().getProjectName());
                    params.put("filtercondition0", "EQUAL");
                    params.put("filteroperator0", "1");
                    params.put("filterdatafield0", "project_name");
                    params.put("filterGroups[0][field]","project_name");
                    params.put("filterGroups[0][filters][0][label]", SessionManager.getInstance().getProject().getProjectName());
                    params.put("filterGroups[0][filters][0][value]", SessionManager.getInstance().getProject().getProjectName());
                    params.put("filterGroups[0][filters][0][condition]", "EQUAL");
                    params.put("filterGroups[0][filters][0][operator]", "or");
                    params.put("filterGroups[0][filters][0][field]","project_name");
                    params.put("filterGroups[0][filters][0][type]","stringfilter");
                    params.put("filterscount","1");
                    params.put("groupscount","1");
                }

                // Paging values are sent as decimal strings, so pageNumber 2 with pageSize 20
                // becomes pagenum=2 and pagesize=20.
                params.put("pagenum", String.valueOf(pageNumber));
                params.put("pagesize", String.valueOf(pageSize));
                params.put("myticket", myTickets);

                if (!TextUtils.isEmpty(sortDataField)) {
                    params.put("sortdatafield", sortDataField);
                }

                if (!TextUtils.isEmpty(sortOrder)) {
                    params.put("sortorder", sortOrder);
                }

                // Zero or a negative idIncident leaves id_incident out entirely, which is how the
                // overload below asks for tickets from every incident.
                if (idIncident > 0) {
                    params.put("id_incident", String.valueOf(idIncident));
                }

                // The search text is trimmed before it is sent, so "  pump " goes out as
                // filtervalue=pump. Empty or null search adds nothing.
                if (!TextUtils.isEmpty(search)) {
                    params.put("filtervalue", search.trim());
                }

                // Query parameters from the optional uri are copied last, so they override any key
                // set above. For example, ?status=open&pagenum=5&x= adds status=open, replaces
                // pagenum with 5, and skips x because its value is empty.
                if (uri != null) {
                    final Set<String> queryParameterNames = uri.getQueryParameterNames();

                    if (queryParameterNames != null && queryParameterNames.size() > 0) {
                        for(String parameterName : queryParameterNames) {
                            String parameterValue = uri.getQueryParameter(parameterName);
                            if (!TextUtils.isEmpty(parameterValue)) {
                                params.put(parameterName, parameterValue);
                            }
                        }
                    }
                }

                Log.e(TAG, "createCall: params load tickets: " + params);

                return ticketService.getTicketList(params,0);
            }
        }.getAsLiveData();
    }

    /**
     * Returns the DAO's LiveData directly, without a Resource wrapper, so observers get bare id
     * lists with no loading or error state.
     */
    public LiveData<List<Integer>> getLocalTicketIds() {
        return ticketDao.getLocalIdsAsLiveData();
    }

    /**
     * Database-only paging. The arguments go to the DAO in its own order (page size before page
     * number), so swapping them here would change which rows come back.
     */
    public LiveData<Resource<List<TicketEntity>>> getTicketsPageOffline(final int idCustomer, final int pageNumber, int pageSize, final String search) {
        return new LocalResource<List<TicketEntity>>() {

            @Override
            protected LiveData<List<TicketEntity>> loadFromDb(List<TicketEntity> item) {
                return ticketDao.getTicketsPageAsLiveData(idCustomer, pageSize, pageNumber, search);
            }
        }.getAsLiveData();
    }

    /**
     * Database-only read of every stored ticket for the customer that matches search. Nothing is
     * fetched from the network.
     */
    public LiveData<Resource<List<TicketEntity>>> getTicketsOffline(final int idCustomer, final String search){
        return new LocalResource<List<TicketEntity>>(){

            @Override
            protected LiveData<List<TicketEntity>> loadFromDb(List<TicketEntity> item) {
                return ticketDao.getTicketsAsLiveData(idCustomer, search);
            }
        }.getAsLiveData();
    }

    /**
     * Network-backed ticket list whose response replaces the customer's stored tickets. Screens
     * always observe the database copy, not the raw response.
     */
    public LiveData<Resource<List<TicketEntity>>> getTickets(final int idCustomer, String PTID, final int pageNumber, final String myTickets, String sortDataField, String sortOrder, int pageSize, int idIncident, Uri uri) {
        return new NetworkBoundResource<List<TicketEntity>, TicketsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(TicketsResponse item) {
                // A null ticket list leaves the cache untouched. A non-null list, even an empty
                // one, first deletes every stored ticket of this customer, so the table ends up
                // holding exactly this response.
                if (item.getTickets() != null) {
                    ticketDao.deleteAllTickets(idCustomer);

                    // Each ticket records its position in the response (the first three get 0, 1
                    // and 2), so the server's order can be rebuilt after the rows are stored.
                    for (int i = 0; i < item.getTickets().size(); i++) {
                        item.getTickets().get(i).setTicketOrder(i);
                    }
                    ticketDao.saveTickets(item.getTickets());
                }
            }

            @Override
            protected LiveData<List<TicketEntity>> loadFromDb(TicketsResponse item) {
                return ticketDao.getTickets(idCustomer);
            }

            @Override
            protected Call<TicketsResponse> createCall() {
                // Builds the same paging, sort, incident and uri parameters as getTicketsPage, but
                // without the project filter or the search text.
                Map<String, String> params = new HashMap<>();
                params.put("pagenum", String.valueOf(pageNumber));
                params.put("pagesize", String.valueOf(pageSize));
                params.put("myticket", myTickets);

                if (!TextUtils.isEmpty(sortDataField)) {
                    params.put("sortdatafield", sortDataField);
                }

                if (!TextUtils.isEmpty(sortOrder)) {
                    params.put("sortorder", sortOrder);
                }

                if (idIncident > 0) {
                    params.put("id_incident", String.valueOf(idIncident));
                }

                if (uri != null) {
                    final Set<String> queryParameterNames = uri.getQueryParameterNames();

                    if (queryParameterNames != null && queryParameterNames.size() > 0) {
                        for(String parameterName : queryParameterNames) {
                            String parameterValue = uri.getQueryParameter(parameterName);
                            if (!TextUtils.isEmpty(parameterValue)) {
                                params.put(parameterName, parameterValue);
                            }
                        }
                    }
                }

                Log.e(TAG, "createCall: ----- ticket params: " + params);

                return ticketService.getTicketList(params,0);
            }
        }.getAsLiveData();
    }

    /**
     * Passing 0 for idIncident means the request carries no id_incident parameter, because only
     * positive values are sent.
     */
    public LiveData<Resource<List<TicketEntity>>> getTickets(final int idCustomer, String PTID, final int pageNumber, final String myTickets, String sortDataField, String sortOrder, int pageSize, Uri uri) {
        return getTickets(idCustomer, PTID, pageNumber, myTickets, sortDataField, sortOrder, pageSize, 0, uri);
    }

    /**
     * Fetches one ticket's details and stores the ticket together with the lookup lists and links
     * sent with it. It then observes the stored ticket row by idTicket.
     */
    public LiveData<Resource<TicketEntity>> loadTicketDetails(final int idCustomer, final int idTicket) {
        return new NetworkBoundResource<TicketEntity, TicketDetailResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketDetailResponse item) {
                // Options is optional; without it, categories, departments, priorities, statuses,
                // types and users are left as stored. Each list follows the same rule: null leaves
                // the table alone, an empty list deletes all of the customer's rows, and a
                // non-empty list deletes rows missing from it and then saves it. For example,
                // stored categories 1, 3 and 7 with a response of 3 and 7 ends with 1 deleted and
                // 3 and 7 saved.
                Options options = item.getOptions();
                if (options!=null) {
                    List<CategoryEntity> categories = options.getTicketCategories();
                    if (categories != null) {
                        List<Integer> categoryIds = new ArrayList<>();
                        for (CategoryEntity entity:categories) {
                            categoryIds.add(entity.getIdCategory());
                        }

                        // The empty case gets its own delete-all call instead of a "not in" delete
                        // with an empty id list.
                        if (categoryIds.size() > 0) {
                            ticketDao.deleteCategoryWhereNotIn(idCustomer, categoryIds);
                            ticketDao.saveCategory(categories);
                        } else {
                            ticketDao.deleteAllCategories(idCustomer);
                        }
                    }

                    List<DepartmentEntity> departments = options.getDepartments();
                    if (departments != null) {
                        List<Integer> departmentIds = new ArrayList<>();

                        for (DepartmentEntity entity:departments) {
                            departmentIds.add(entity.getIdDepartment());
                        }

                        if (departmentIds.size() > 0) {
                            ticketDao.deleteDepartmentsWhereNotIn(idCustomer, departmentIds);
                            ticketDao.saveDepartments(departments);
                        } else {
                            ticketDao.deleteAllDepartments(idCustomer);
                        }
                    }



                    List<PriorityEntity> priorities = options.getTicketPriorities();
                    if (priorities != null) {
                        List<Integer> priorityIds = new ArrayList<>();
                        for (PriorityEntity entity:priorities) {
                            priorityIds.add(entity.getIdPriority());
                        }

                        if (priorityIds.size() > 0) {
                            ticketDao.deletePrioritiesWhereNotIn(idCustomer, priorityIds);
                            ticketDao.savePriorities(priorities);
                        } else {
                            ticketDao.deleteAllPriorities(idCustomer);
                        }
                    }



                    List<StatusEntity> statuses = options.getStatusList();
                    if (statuses != null) {
                        List<Integer> statusIds = new ArrayList<>();
                        for (StatusEntity entity:statuses) {
                            statusIds.add(entity.getIdStatus());
                        }

                        if (statusIds.size() > 0) {
                            ticketDao.deleteStatusWhereNotIn(idCustomer, statusIds);
                            ticketDao.saveStatus(statuses);
                        } else {
                            ticketDao.deleteAllStatus(idCustomer);
                        }
                    }

                    List<TicketTypeEntity> ticketTypes = options.getTicketTypes();
                    if (ticketTypes != null) {
                        List<Integer> ticketTypeIds = new ArrayList<>();
                        for (TicketTypeEntity entity:ticketTypes) {
                            ticketTypeIds.add(entity.getIdTicketType());
                        }
                        if (ticketTypeIds.size() > 0) {
                            ticketDao.deleteTypesWhereNotIn(idCustomer, ticketTypeIds);
                            ticketDao.saveTicketTypes(ticketTypes);
                        } else {
                            ticketDao.deleteAllTypes(idCustomer);
                        }
                    }

                    // Deal with users here.
                    List<UserEntity> userList = options.getUserList();
                    // Users are saved and linked to the customer through CustomerUserEntity rows
                    // keyed by PTID. Links for PTIDs absent from the response are then detached.
                    // An empty or null user list leaves stored users and links as they were.
                    if (userList != null) {
                        List<String> userIds = new ArrayList<>();

                        if (userList.size() > 0) {
                            ticketDao.saveUsers(userList);

                            List<CustomerUserEntity> links = new ArrayList<>();

                            for (UserEntity entity : userList) {
                                CustomerUserEntity linker = new CustomerUserEntity();
                                linker.setIdCustomer(idCustomer);
                                linker.setPTID(entity.getPTID());
                                links.add(linker);

                                userIds.add(entity.getPTID());
                            }
                            // Links are attached before the detach step, so the "not in" filter
                            // compares against the full set of PTIDs just written.
                            ticketDao.attachUsers(links);

                            if (userIds.size() > 0) {
                                ticketDao.detachUsersWhereNotIn(idCustomer, userIds);
                            } else {
                                ticketDao.detachAllUser(idCustomer);
                            }

                        }
                    }
                }

                // Ticket departments and teams are keyed by idTicket, not by customer. They use
                // the same null, empty and non-empty rule as the options lists.
                List<TicketDepartmentEntity> ticketDepartments = item.getTicketDepartments();
                if (ticketDepartments != null) {
                    List<Integer> ticketDepartmentIds = new ArrayList<>();

                    for (TicketDepartmentEntity entity:ticketDepartments) {
                        ticketDepartmentIds.add(entity.getIdTicketDepartment());
                    }

                    if (ticketDepartmentIds.size() > 0) {
                        ticketDao.deleteTicketDepartmentWhereNotIn(idTicket, ticketDepartmentIds);
                        ticketDao.saveTicketDepartment(ticketDepartments);
                    } else {
                        ticketDao.deleteAllTicketDepartments(idTicket);
                    }

                }

                List<TicketTeamEntity> ticketTeams = item.getTicketTeams();
                if (ticketTeams != null) {
                    List<Integer> teamIds = new ArrayList<>();

                    for (TicketTeamEntity entity:ticketTeams) {
                        teamIds.add(entity.getIdTicketTeam());
                    }

                    if (teamIds.size() > 0) {
                        ticketDao.deleteTicketTeamWhereNotIn(idTicket, teamIds);
                        ticketDao.saveTicketTeam(ticketTeams);
                    } else {
                        ticketDao.deleteAllTicketTeam(idTicket);
                    }
                }

                // User departments are replaced wholesale: a non-null list first removes every
                // stored row, with no customer or ticket filter. An empty list therefore leaves
                // the table empty.
                List<UserDepartmentEntity> userDepartmentEntities = item.getUserDepartments();
                if (userDepartmentEntities!=null) {
                    ticketDao.deleteAllUserDepartments();
                    if (userDepartmentEntities.size()>0) {
                        ticketDao.saveUserDepartments(userDepartmentEntities);
                    }
                }

                // Ticket locations are only added or overwritten here and never deleted.
                // getTicketLocation later reads them back.
                if (item.getTicketLocationEntities() != null) {
                    if (item.getTicketLocationEntities().size() > 0){
                        ticketDao.saveTicketLocations(item.getTicketLocationEntities());
                    }
                }

                // Access data and the detail array are copied onto the entity before it is saved,
                // so the row that loadFromDb emits already carries them.
                if (item.getTicket() != null) {
                    TicketEntity entity = item.getTicket();
                    entity.setTicketAccess(item.getTicketAccess());
                    entity.setDetailArray(item.getDetailArray());
                    ticketDao.saveTicket(entity);
                }

                // The session's ticket access is updated only when the response includes it, so a
                // response without access keeps the previous value.
                if (item.getTicketAccess() != null
                        && SessionManager.getInstance() != null) {
                    SessionManager.getInstance().setTicketAccessItem(item.getTicketAccess());
                }
            }

            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketDetailResponse item) {
                // Observes the stored ticket by id, so the result updates as soon as
                // saveCallResult writes the ticket.
                return ticketDao.getTicket(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketDetailResponse> createCall() {
                return ticketService.getTicket(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Uses the user-data endpoint to refresh only this ticket's departments and teams. The rules
     * are the same as in loadTicketDetails, but only departments are emitted.
     */
    public LiveData<Resource<List<TicketDepartmentEntity>>> loadTicketUserData(final int idCustomer, final int idTicket) {
        return new NetworkBoundResource<List<TicketDepartmentEntity>, TicketDetailResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketDetailResponse item) {
                List<TicketDepartmentEntity> ticketDepartments = item.getTicketDepartments();
                if (ticketDepartments != null) {
                    List<Integer> ticketDepartmentIds = new ArrayList<>();

                    for (TicketDepartmentEntity entity:ticketDepartments) {
                        ticketDepartmentIds.add(entity.getIdTicketDepartment());
                    }

                    if (ticketDepartmentIds.size() > 0) {
                        ticketDao.deleteTicketDepartmentWhereNotIn(idTicket, ticketDepartmentIds);
                        ticketDao.saveTicketDepartment(ticketDepartments);
                    } else {
                        ticketDao.deleteAllTicketDepartments(idTicket);
                    }

                }

                List<TicketTeamEntity> ticketTeams = item.getTicketTeams();
                if (ticketTeams != null) {
                    List<Integer> teamIds = new ArrayList<>();

                    for (TicketTeamEntity entity:ticketTeams) {
                        teamIds.add(entity.getIdTicketTeam());
                    }

                    if (teamIds.size() > 0) {
                        ticketDao.deleteTicketTeamWhereNotIn(idTicket, teamIds);
                        ticketDao.saveTicketTeam(ticketTeams);
                    } else {
                        ticketDao.deleteAllTicketTeam(idTicket);
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<List<TicketDepartmentEntity>> loadFromDb(TicketDetailResponse item) {
                // Only departments are observed. Teams saved in the same response are read
                // separately through getTicketTeams.
                return ticketDao.getTicketDepartments(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketDetailResponse> createCall() {
                return ticketService.getTicketUserData(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Serves the stored ticket row without going to the network.
     */
    public LiveData<Resource<TicketEntity>> getTicket(final int idTicket) {
        return new NetworkBoundResource<TicketEntity, TicketDetailResponse>(appExecutors) {

            @Override
            protected boolean shouldFetch(@Nullable TicketEntity data) {
                return false;
            }

            @Override
            protected void saveCallResult(TicketDetailResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketDetailResponse item) {
                Log.e(TAG, "loadFromDb: idTicket" + idTicket);
                return ticketDao.getTicket(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketDetailResponse> createCall() {
                return ticketService.getTicket(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Defines a resource that always asks to fetch and writes the fetched ticket, with its detail
     * array, to the database. It returns nothing to the caller.
     */
    public void getTicketForDb(final int idTicket) {
        new NetworkFirstResource<TicketEntity, TicketDetailResponse>(appExecutors) {

            @Override
            protected boolean shouldFetch(@Nullable TicketEntity data) {
                return true;
            }

            @Override
            protected void saveCallResult(TicketDetailResponse item) {
                // Assumes the response carries a ticket; a response without one throws on the next
                // line. Unlike loadTicketDetails, ticket access is not copied onto the entity
                // here.
                TicketEntity entity = item.getTicket();
                entity.setDetailArray(item.getDetailArray());
                ticketDao.saveTicket(entity);
            }

            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketDetailResponse item) {
                Log.e(TAG, "loadFromDb: idTicket" + idTicket);
                return ticketDao.getTicket(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketDetailResponse> createCall() {
                return ticketService.getTicket(idTicket);
            }
        };
    }

    /**
     * Types, priorities, categories, sub-categories and statuses below are read only from the
     * database. Their rows are written by the options sync in loadTicketDetails, so they stay
     * empty until a detail fetch with options has run.
     */
    public LiveData<Resource<List<TicketTypeEntity>>> getTypes(final int idCustomer) {
        return new LocalResource<List<TicketTypeEntity>>() {

            @Override
            protected LiveData<List<TicketTypeEntity>> loadFromDb(List<TicketTypeEntity> item) {
                return ticketDao.getTypes(idCustomer);
            }

        }.getAsLiveData();
    }

    /**
     * Database-only priorities for the customer.
     */
    public LiveData<Resource<List<PriorityEntity>>> getPriorities(final int idCustomer) {
        return new LocalResource<List<PriorityEntity>>() {

            @Override
            protected LiveData<List<PriorityEntity>> loadFromDb(List<PriorityEntity> item) {
                return ticketDao.getPriorities(idCustomer);
            }

        }.getAsLiveData();
    }

    /**
     * Categories and sub-categories use separate DAO queries, each scoped to the customer.
     */
    public LiveData<Resource<List<CategoryEntity>>> getCategories(final int idCustomer) {

        return new LocalResource<List<CategoryEntity>>() {
            @Override
            protected LiveData<List<CategoryEntity>> loadFromDb(List<CategoryEntity> item) {
                return ticketDao.getCategories(idCustomer);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<CategoryEntity>>> getSubCategories(final int idCustomer) {

        return new LocalResource<List<CategoryEntity>>() {
            @Override
            protected LiveData<List<CategoryEntity>> loadFromDb(List<CategoryEntity> item) {
                return ticketDao.getSubCategories(idCustomer);
            }
        }.getAsLiveData();
    }

    /**
     * Database-only statuses for the customer.
     */
    public LiveData<Resource<List<StatusEntity>>> getStatusList(final int idCustomer) {

        return new LocalResource<List<StatusEntity>>() {
            @Override
            protected LiveData<List<StatusEntity>> loadFromDb(List<StatusEntity> item) {
                return ticketDao.getStatusList(idCustomer);
            }
        }.getAsLiveData();
    }

    /**
     * Loads comments once on an AsyncTask and pushes the list into the given mediator. A positive
     * workflow item id selects that item's comments; zero or negative falls back to the ticket's
     * comments.
     */
    private void loadCommentsAsync(final MediatorLiveData<List<CommentEntity>> liveData, final long idTicket, final long idTicketWorkflowItem) {
        new AsyncTask<Void, Void, List<CommentEntity>>() {

            @Override
            protected List<CommentEntity> doInBackground(Void... voids) {
                // For example, idTicketWorkflowItem 42 reads workflow comments for 42 and ignores
                // idTicket, while 0 reads the comments of idTicket.
                boolean loadWorkflowComments = idTicketWorkflowItem > 0 ? true : false;

                List<CommentEntity> commentList;

                if (loadWorkflowComments) {
                    commentList = commentDao.getWorkflowComments(idTicketWorkflowItem);
                } else {
                    commentList = commentDao.getTicketComments(idTicket);
                }

                return commentList;
            }

            // onPostExecute runs on the main thread, which setValue requires. The query itself
            // runs in doInBackground, off the main thread.
            @Override
            protected void onPostExecute(List<CommentEntity> resource) {
                liveData.setValue(resource);
            }
        }.execute();
    }

    /**
     * Observes comments attached directly to the ticket, database only.
     */
    public LiveData<Resource<List<CommentEntity>>> getTicketComments(final long idTicket) {
        return new LocalResource<List<CommentEntity>>() {

            @Override
            protected LiveData<List<CommentEntity>> loadFromDb(List<CommentEntity> item) {
                return commentDao.getTicketCommentsAsLiveData(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Observes comments for one workflow item, database only. Only the workflow item id is passed
     * to the query.
     */
    public LiveData<Resource<List<CommentEntity>>> getTicketWorkflowItemComments(final long idTicket, final long idTicketWorkflowItem) {
        return new LocalResource<List<CommentEntity>>() {

            @Override
            protected LiveData<List<CommentEntity>> loadFromDb(List<CommentEntity> item) {
                return commentDao.getWorkflowCommentsAsLiveData(idTicketWorkflowItem);
            }
        }.getAsLiveData();
    }

    /**
     * Calls the same DAO query as getTicketWorkflowItemComments, keyed by the id given here.
     */
    public LiveData<Resource<List<CommentEntity>>> getWorkflowComments(final long idTicketWorkflow) {
        return new LocalResource<List<CommentEntity>>() {

            @Override
            protected LiveData<List<CommentEntity>> loadFromDb(List<CommentEntity> item) {
                return commentDao.getWorkflowCommentsAsLiveData(idTicketWorkflow);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches alerts for the ticket, stores them, and observes the stored alerts for that ticket.
     */
    public LiveData<Resource<List<AlertEntity>>> getAlertList(final int idTicket) {
        return new NetworkBoundResource<List<AlertEntity>, AlertListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(AlertListResponse item) {
                // Alerts are only added or overwritten, never deleted. A null or empty list leaves
                // the stored alerts as they were.
                if (item != null) {
                    if (item.getAlertEntities() != null) {
                        if (item.getAlertEntities().size() > 0) {
                            ticketDao.saveAlerts(item.getAlertEntities());
                        }
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<List<AlertEntity>> loadFromDb(AlertListResponse item) {
                return ticketDao.getAlertList(idTicket);
            }

            @NonNull
            @Override
            protected Call<AlertListResponse> createCall() {
                return ticketService.getAlertList(idTicket, 0,0,100);
            }
        }.getAsLiveData();
    }

    /**
     * Database-only departments for the ticket, as stored by loadTicketDetails or
     * loadTicketUserData.
     */
    public LiveData<Resource<List<TicketDepartmentEntity>>> getTicketDepartments(final int idTicket) {
        return new LocalResource<List<TicketDepartmentEntity>>() {
            @Override
            protected LiveData<List<TicketDepartmentEntity>> loadFromDb(List<TicketDepartmentEntity> item) {
                return ticketDao.getTicketDepartments(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Database-only teams for the ticket, written by the same two detail loaders.
     */
    public LiveData<Resource<List<TicketTeamEntity>>> getTicketTeams(final int idTicket) {
        return new LocalResource<List<TicketTeamEntity>>() {
            @Override
            protected LiveData<List<TicketTeamEntity>> loadFromDb(List<TicketTeamEntity> item) {
                return ticketDao.getTicketTeams(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches as-built photos and coordinates for the ticket, stores both, and observes the
     * photos.
     */
    public LiveData<Resource<List<TicketAsbuiltPhoto>>> getAsbuiltPhotos(final int idTicket) {
        return new NetworkBoundResource<List<TicketAsbuiltPhoto>, TicketAsbuiltDataResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketAsbuiltDataResponse item) {
                // Photos and coordinates are replaced independently, each only when its list is
                // non-null. The delete calls take no ticket id, so stored rows for every ticket
                // are removed before this ticket's rows are saved.
                if (item != null) {
                    if (item.getPhotos() != null) {
                        ticketDao.deleteAsbuiltPhotos();
                        ticketDao.saveAsbuiltPhotos(item.getPhotos());
                    }

                    if (item.getCoordinates() != null) {
                        ticketDao.deleteAsbuiltCoordinates();
                        ticketDao.saveAsbuiltCoordinates(item.getCoordinates());
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<List<TicketAsbuiltPhoto>> loadFromDb(TicketAsbuiltDataResponse item) {
                // The read is filtered by idTicket even though the write side is not filtered.
                return ticketDao.getAsbuiltPhotosLiveData(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketAsbuiltDataResponse> createCall() {
                return ticketService.getAsbuilt(idTicket);
            }
        }.getAsLiveData();
    }

    // We're running this purely offline
    public LiveData<Resource<List<TicketAsbuiltCoordinate>>> getAsbuiltCoordinates(final long idTicketAsbuilt) {
        // Reads only the database. The rows come from getAsbuiltPhotos and saveAsbuiltCoordinate.
        return new LocalResource<List<TicketAsbuiltCoordinate>>() {
            @Override
            protected LiveData<List<TicketAsbuiltCoordinate>> loadFromDb(List<TicketAsbuiltCoordinate> item) {
                return ticketDao.getAsbuiltCoordinatesLiveData(idTicketAsbuilt);
            }
        }.getAsLiveData();
    }

    /**
     * Uploads one image file for the ticket, stores the returned photo record, and observes that
     * record.
     */
    public LiveData<Resource<TicketAsbuiltPhoto>> uploadAsbuiltPhoto(final long idTicket, final String path) {
        return new NetworkFirstResource<TicketAsbuiltPhoto, TicketAsbuiltUploadResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketAsbuiltUploadResponse item) {
                if (item != null
                        && item.getAsbuiltPhoto() != null) {
                    ticketDao.saveAsbuiltPhoto(item.getAsbuiltPhoto());
                }
            }

            @NonNull
            @Override
            protected LiveData<TicketAsbuiltPhoto> loadFromDb(TicketAsbuiltUploadResponse item) {
                // The id to observe comes from the response, so it is known only after the upload.
                // It falls back to 0 when the response or its photo is missing.
                long idTicketAsbuilt = item != null && item.getAsbuiltPhoto() != null ? item.getAsbuiltPhoto().getIdTicketAsbuilt() : 0;
                return ticketDao.getAsbuiltPhotoLiveData(idTicketAsbuilt);
            }

            @NonNull
            @Override
            protected Call<TicketAsbuiltUploadResponse> createCall() {

                File file = new File(path);

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);


                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);

                RequestBody idTicketRequest =
                        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicket));

                return ticketService.asbuiltPhotoUpload(body, idTicketRequest);
            }
        }.getAsLiveData();
    }

    /**
     * Sends one coordinate to the server, stores the saved version it returns, and observes it by
     * the id the server assigned.
     */
    public LiveData<Resource<TicketAsbuiltCoordinate>> saveAsbuiltCoordinate(final TicketAsbuiltCoordinate mCoordinate) {
        return new NetworkFirstResource<TicketAsbuiltCoordinate, TicketAsbuiltCoordResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketAsbuiltCoordResponse item) {
                if (item != null
                        && item.getAsbuiltCoordinate() != null) {
                    ticketDao.saveAsbuiltCoordinate(item.getAsbuiltCoordinate());
                }
            }

            @NonNull
            @Override
            protected LiveData<TicketAsbuiltCoordinate> loadFromDb(TicketAsbuiltCoordResponse item) {
                // As with photo uploads, the observed id comes from the response and is 0 when the
                // response has no coordinate.
                long idTicketAsbuiltCoord = item!=null && item.getAsbuiltCoordinate() != null ? item.getAsbuiltCoordinate().getIdTicketAsbuiltCoordinate() : 0;
                return ticketDao.getAsbuiltCoordinateLiveData(idTicketAsbuiltCoord);
            }

            @NonNull
            @Override
            protected Call<TicketAsbuiltCoordResponse> createCall() {
                // The coordinate is serialized with its own toJSONString and posted as a single
                // string.
                String jsonString = mCoordinate.toJSONString();
                return ticketService.asbuiltPhotoCoordSave(jsonString);
            }
        }.getAsLiveData();
    }

    /**
     * Deletes a coordinate on the server and then locally, while observing the local row for that
     * id.
     */
    public LiveData<Resource<TicketAsbuiltCoordinate>> deleteAsbuiltCoordinate(final TicketAsbuiltCoordinate mCoordinate) {
        return new NetworkFirstResource<TicketAsbuiltCoordinate, BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(BaseResponse item) {
                // Any non-null response triggers the local delete, whatever the response contains.
                // Once the row is gone, the observed LiveData can emit null.
                if (item != null) {
                    ticketDao.deleteAsbuiltCoordinate(mCoordinate.getIdTicketAsbuiltCoordinate());
                }
            }

            @NonNull
            @Override
            protected LiveData<TicketAsbuiltCoordinate> loadFromDb(BaseResponse item) {
                return ticketDao.getAsbuiltCoordinateLiveData(mCoordinate.getIdTicketAsbuiltCoordinate());
            }

            @NonNull
            @Override
            protected Call<BaseResponse> createCall() {
                Log.e(TAG, "createCall: getIdTicketAsbuiltCoordinate: " + mCoordinate.getIdTicketAsbuiltCoordinate());
                return ticketService.asbuiltPhotoCoordDelete(mCoordinate.getIdTicketAsbuiltCoordinate());
            }
        }.getAsLiveData();
    }

    /**
     * Creates a ticket on the server from a name, a position and an address, stores the created
     * ticket, and observes it.
     */
    public LiveData<Resource<TicketEntity>> saveTicket(final String firstname, final String lastname, final Location location, final String address) {
        return new NetworkFirstResource<TicketEntity, TicketCreationResponse>(appExecutors) {

            @Override
            protected void saveCallResult(TicketCreationResponse item) {
                if (item != null
                        && item.getTicket() != null) {
                    ticketDao.saveTicket(item.getTicket());
                }
            }

            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketCreationResponse item) {
                // The created ticket's id is known only from the response; 0 is used when the
                // response has no ticket.
                int idTicket = item != null && item.getTicket() != null ? item.getTicket().getIdTicket() : 0;
                return ticketDao.getTicket(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketCreationResponse> createCall() {
                // location must be non-null, because its latitude and longitude are read when the
                // request is built.
                return ticketService.saveTicket(firstname, lastname, location.getLatitude(), location.getLongitude(), address);
            }
        }.getAsLiveData();
    }

    /**
     * Network-only: site documents are returned straight from the response and never stored.
     */
    public LiveData<Resource<TicketSiteDocsResponse>> getTicketSitedoc(final int idTicket) {
        return new NetworkResource<TicketSiteDocsResponse>() {
            @Override
            protected Call<TicketSiteDocsResponse> createCall() {
                return ticketService.getTicketSitedoc(idTicket);
            }
        }.getAsLiveData();
    }

    /**
     * Database-only location for the ticket, written by loadTicketDetails.
     */
    public LiveData<Resource<TicketLocationEntity>> getTicketLocation(final int idTicket) {
        return new LocalResource<TicketLocationEntity>() {
            @Override
            protected LiveData<TicketLocationEntity> loadFromDb(TicketLocationEntity item) {
                return ticketDao.getTicketLocation(idTicket);
            }
        }.getAsLiveData();
    }

    public void loadTicketData(int idTicket) {
        Log.e(TAG, "loadTicketData: ");
    }

    /**
     * Runs the deletes synchronously on the calling thread. Worker submissions and ticket
     * departments are removed for every customer, because those two calls take no customer id. All
     * other deletes are scoped to idCustomer.
     */
    public void clearOfflineTickets(int idCustomer) {
        workerSubmissionDao.deleteAllWorkerSubmissions();
        ticketDao.deleteAllTickets(idCustomer);
        ticketDao.deleteAllCategories(idCustomer);
        ticketDao.deleteAllDepartments(idCustomer);
        ticketDao.deleteAllPriorities(idCustomer);
        ticketDao.deleteAllStatus(idCustomer);
        ticketDao.deleteAllTypes(idCustomer);
        ticketDao.detachAllUser(idCustomer);
        ticketDao.deleteAllTicketDepartments();
    }

    /**
     * Schedules background downloads of the selected tickets for offline use and returns LiveData
     * that tracks the queued work by tag.
     */
    public LiveData<List<WorkInfo>> startOfflineTicketLoadWork(Context context, List<Integer> selectedList, boolean clearPrevious) {

        String TICKET_LOAD_OFFLINE = "TICKET_LOAD_OFFLINE";

        // The setup runs on the disk executor because the cancel below blocks until WorkManager
        // confirms it.
        appExecutors.diskIO().execute(() -> {

            // Stored workflow item values are cleared before any new download is queued.
            workflowDao.deleteWorkflowItemValues();

            try {
                // Waits for earlier TICKET_LOAD_OFFLINE work to be cancelled before queuing new
                // work. This keeps the tag's work from an older batch from running alongside the
                // new one. Failures are only printed, and scheduling continues.
                WorkManager.getInstance(context)
                        .cancelAllWorkByTag(TICKET_LOAD_OFFLINE).getResult().get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            List<OneTimeWorkRequest> ticketWorkTasks = new ArrayList<>();

            // Only the first ticket request also loads the ticket options
            boolean loadOptions = true;
            for (Integer ticketId : selectedList) {

                // Each ticket gets its own request carrying its id and the options flag, and the
                // request runs only with a network connection.
                OneTimeWorkRequest mTicketLoadRequest = new
                        OneTimeWorkRequest.Builder(FetchTicketWorker.class)
                        .addTag("BASE")
                        .addTag("TASK_ONE")
                        .addTag(TICKET_LOAD_OFFLINE)
                        .setInputData(new Data.Builder()
                                .putInt("id_ticket", ticketId)
                                .putBoolean("load_ticket_options", loadOptions)
                                .build())
                        .setConstraints(new
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();
                ticketWorkTasks.add(mTicketLoadRequest);

                // Clearing the flag after the first pass means that for selectedList 5, 9 and 12,
                // only ticket 5's request has load_ticket_options set to true.
                loadOptions = false;
            }

            // With clearPrevious, a cleanup request runs first, then the options fetch, then all
            // ticket requests in parallel. Without it, the chain starts at the options fetch.
            if (clearPrevious) {

                // The cleanup request is tagged TICKET_CLEANUP rather than TICKET_LOAD_OFFLINE. It
                // is therefore neither cancelled above nor reported in the returned LiveData.
                OneTimeWorkRequest mCleanUpRequest = new
                        OneTimeWorkRequest.Builder(CleanTicketsOfflineDataWorker.class)
                        .addTag("BASE")
                        .addTag("TASK_ONE")
                        .addTag("TICKET_CLEANUP")
                        .setConstraints(new
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();

                // A failed options fetch is retried with a linearly growing delay based on 5
                // seconds. The ticket requests wait until it succeeds.
                OneTimeWorkRequest mOptionsSyncRequest = new
                        OneTimeWorkRequest.Builder(FetchOptionsWorker.class)
                        .addTag("BASE")
                        .addTag("TASK_ONE")
                        .addTag(TICKET_LOAD_OFFLINE)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                5,
                                TimeUnit.SECONDS)
                        .setConstraints(new
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();

                // Because then takes the whole list, the ticket requests start together only after
                // the options request has finished.
                WorkManager.getInstance(context)
                        .beginWith(mCleanUpRequest)
                        .then(mOptionsSyncRequest)
                        .then(ticketWorkTasks)
                        .enqueue();

            } else {

                OneTimeWorkRequest mOptionsSyncRequest = new
                        OneTimeWorkRequest.Builder(FetchOptionsWorker.class)
                        .addTag("BASE")
                        .addTag("TASK_ONE")
                        .addTag(TICKET_LOAD_OFFLINE)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                5,
                                TimeUnit.SECONDS)
                        .setConstraints(new
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();
                WorkManager.getInstance(context)
                        .beginWith(mOptionsSyncRequest)
                        .then(ticketWorkTasks)
                        .enqueue();
            }

        });

        // The LiveData is created on the calling thread and returned at once, so it can first
        // report an empty list or the old, cancelled work before the background task has queued
        // the new chain.
        return WorkManager.getInstance(context).getWorkInfosByTagLiveData(TICKET_LOAD_OFFLINE);
    }

}

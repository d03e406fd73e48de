/*
 * Keeps a ticket's workflow items in the local database in step with the ticket service and turns
 * them into grouped, display-ready data. Network reads go through NetworkBoundResource. Its save
 * step is saveWorkflowData. Its read step either queries the DAO directly or, for getWorkflowList,
 * runs loadWorkflowDataAsync on the disk executor and posts one WorkflowData to the main thread.
 * That assembly merges pending local updates and enriches each item with type, parent, child,
 * department, team and access data. It then buckets the items into groups keyed by workflow and
 * auto id, each with a completion percentage, and the session user from SessionManager decides
 * creator, team and my-task membership. Plain network calls, single-row local reads and multipart
 * uploads of photos, videos and audio make up the rest.
 */
package com.caltetor.data.repository.taskone;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.computed.taskone.WorkflowParentStatusStatusValue;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.UserDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.remote.model.UploadResponse;
import com.caltetor.data.remote.model.taskone.QuestionnaireResultResponse;
import com.caltetor.data.remote.model.taskone.TicketChecklistResponse;
import com.caltetor.data.remote.model.taskone.WorkflowAckResponse;
import com.caltetor.data.remote.model.taskone.WorkflowItemResponse;
import com.caltetor.data.remote.model.taskone.WorkflowResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOColorUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowRepository {
    public static final String TAG = "WorkflowRepository";

    /**
     * The service, both DAOs and the executors are set once by the injected constructor and shared
     * by every method; the class holds no other instance state.
     */
    private final TicketService ticketService;
    private final WorkflowDao workflowDao;
    private final TicketDao ticketDao;
    private AppExecutors appExecutors;

    @Inject
    public WorkflowRepository(TicketService ticketService, WorkflowDao workflowDao, TicketDao ticketDao, AppExecutors appExecutors) {
        this.ticketService = ticketService;
        this.workflowDao = workflowDao;
        this.ticketDao = ticketDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Refreshes a ticket's workflow items through saveWorkflowData and exposes the stored rows as
     * they are, without the enrichment and grouping that getWorkflowList adds.
     */
    public LiveData<Resource<List<WorkflowItemEntity>>> loadWorkflows(int idCustomer, int idTicket) {
        return new NetworkBoundResource<List<WorkflowItemEntity>, WorkflowResponse>(appExecutors) {

            @Override
            protected void saveCallResult(WorkflowResponse item) {
                saveWorkflowData(idCustomer, idTicket, item);
            }

            // Reads the ticket's stored items as LiveData; the network response passed in is not
            // used here.
            @Override
            protected LiveData<List<WorkflowItemEntity>> loadFromDb(WorkflowResponse item) {
                return workflowDao.getWorkflowItemsAsLiveData(idTicket);
            }

            @Override
            protected Call<WorkflowResponse> createCall() {
                // The current time in milliseconds goes to the service as a second argument next
                // to the ticket id, so every call carries a different value.
                return ticketService.getTicketWorkflow(idTicket, new java.util.Date().getTime());
            }
        }.getAsLiveData();
    }

    /**
     * Writes one workflow response for a ticket in three independent parts: items, department and
     * team links, and item values. A null response writes nothing. Each part is skipped when its
     * list is null, which leaves the stored rows for that part untouched.
     */
    public void saveWorkflowData(int idCustomer, int idTicket, WorkflowResponse item) {
        if (item == null) return;
        if (item.getWorkflowItems() != null) {
            List<WorkflowItemEntity> workflowItems = item.getWorkflowItems();
            if (workflowItems != null) {
                // Items are replaced wholesale: every stored item of the ticket is deleted before
                // the new list is inserted, so an empty list leaves the ticket with no items.
                workflowDao.deleteAllWorkflowItems(idTicket);
                int index = 0;
                for (WorkflowItemEntity workflowItem : workflowItems) {
                    // itemOrder records the position in the response (first item 0, second 1, and
                    // so on). The status is looked up by the item's status value among the
                    // statuses already stored, so its result depends on those rows being present
                    // before this save.
                    workflowItem.setItemOrder(index);
                    workflowItem.setStatusFromDB(workflowDao.getStatusByStatusValue(workflowItem.getTicketWorkflowItemStatus()));
                    index++;
                }
                workflowDao.saveWorkflowItems(workflowItems);
            }
        }
        if (item.getWorkflowItemDepartments() != null) {
            List<WorkflowItemDepartmentEntity> workflowItemDepartmentEntities = item.getWorkflowItemDepartments();
            if (workflowItemDepartmentEntities != null) {
                List<Integer> integerList = new ArrayList<>();
                for (WorkflowItemDepartmentEntity entity : workflowItemDepartmentEntities) {
                    // Each department link is stamped with the ticket id before saving, since both
                    // delete calls below are scoped by that id.
                    entity.setIdTicket(idTicket);
                    integerList.add(entity.getIdTicketWorkflowItemDepartment());
                }
                for (WorkflowItemDepartmentEntity entity : workflowItemDepartmentEntities) {
                }
                // A non-empty response first deletes this ticket's links whose ids are absent from
                // it and then saves the list, so links present in both survive. For example,
                // stored ids 1,2,3 against a response of 2,4 delete 1 and 3, then save 2 and 4. An
                // empty response removes every link of the ticket.
                if (integerList.size() > 0) {
                    workflowDao.deleteWorkflowItemDepartmentsWhereNotIn(idTicket, integerList);
                    workflowDao.saveWorkflowItemDepartments(workflowItemDepartmentEntities);
                } else {
                    workflowDao.deleteAllWorkflowItemDepartments(idTicket);
                }
            }
        }

        if (item.getWorkflowItemTeams() != null) {
            List<WorkflowItemTeamEntity> workflowItemTeamEntities = item.getWorkflowItemTeams();
            if (workflowItemTeamEntities != null) {
                List<Integer> integerList = new ArrayList<>();
                for (WorkflowItemTeamEntity entity : workflowItemTeamEntities) {
                    // Teams follow the same rule as departments: stamp the ticket id, drop stored
                    // links missing from the response, then save; an empty list clears all team
                    // links of the ticket.
                    entity.setIdTicket(idTicket);
                    integerList.add(entity.getIdTicketWorkflowItemTeam());
                }
                for (WorkflowItemTeamEntity entity : workflowItemTeamEntities) {
                }
                if (integerList.size() > 0) {
                    workflowDao.deleteWorkflowItemTeamsWhereNotIn(idTicket, integerList);
                    workflowDao.saveWorkflowItemTeams(workflowItemTeamEntities);
                } else {
                    workflowDao.deleteAllWorkflowItemTeams(idTicket);
                }
            }
        }

        // Values are cleared by idWorkflowItem, not by ticket: the old values of every item in
        // this response are deleted before the new values are saved. When the response has values
        // but no item list, nothing is deleted and the values are only saved.
        if (item.getWorkflowValueItems() != null) {
            if (item.getWorkflowItems() != null) {
                List<Integer> integerList = new ArrayList<>();
                for (WorkflowItemEntity workflowItemEntity : item.getWorkflowItems()) {
                    integerList.add(workflowItemEntity.getIdWorkflowItem());
                }
                if (integerList.size() > 0) {
                    workflowDao.deleteWorkflowItemValues(integerList);
                }
            }
            workflowDao.saveWorkflowItemValues(item.getWorkflowValueItems());
        }
    }

    /**
     * Fetches the raw workflow response from the service without reading or writing the database.
     */
    public LiveData<Resource<WorkflowResponse>> getWorkflowResponse(int idCustomer, int idTicket) {
        return new NetworkResource<WorkflowResponse>() {
            @Override
            protected Call<WorkflowResponse> createCall() {
                return ticketService.getTicketWorkflow(idTicket, new Date().getTime());
            }
        }.getAsLiveData();
    }

    /**
     * Same as the five-argument form with fetchALl false, so only items whose ticket parent equals
     * parent are grouped.
     */
    public LiveData<Resource<WorkflowData>> getWorkflowList(int idCustomer, int idTicket, int parent, boolean isRemote) {
        return getWorkflowList(idCustomer, idTicket, parent, isRemote, false);
    }

    /**
     * Returns grouped workflow data for one level of a ticket's tree. parent picks the level by
     * comparing it with each item's ticket parent id. fetchALl lifts that filter for the main
     * groups but not for my-tasks. isRemote alone decides whether the service is called before the
     * database is read.
     */
    public LiveData<Resource<WorkflowData>> getWorkflowList(int idCustomer, int idTicket, int parent, boolean isRemote, boolean fetchALl) {
        return new NetworkBoundResource<WorkflowData, WorkflowResponse>(appExecutors) {

            // Logs the whole response as JSON, then stores it with the same writer used by
            // loadWorkflows.
            @Override
            protected void saveCallResult(WorkflowResponse workflowExecutionResponse) {
                Log.i(TAG, "doWork: workflowExecutionResponse: " + new Gson().toJson(workflowExecutionResponse));
                saveWorkflowData(idCustomer, idTicket, workflowExecutionResponse);
            }

            @Override
            protected LiveData<WorkflowData> loadFromDb(WorkflowResponse item) {
                // The MediatorLiveData gets no sources. It receives a single value when
                // loadWorkflowDataAsync finishes, so later database writes reach the caller only
                // through another loadFromDb call.
                MediatorLiveData<WorkflowData> workflowDataLiveData = new MediatorLiveData<>();
                loadWorkflowDataAsync(workflowDataLiveData, idTicket, parent, fetchALl);
                return workflowDataLiveData;
            }

            @Override
            protected Call<WorkflowResponse> createCall() {
                return ticketService.getTicketWorkflow(idTicket, new Date().getTime());
            }

            @Override
            protected boolean shouldFetch(WorkflowData data) {
                return isRemote;
            }

        }.getAsLiveData();
    }


    /**
     * Builds the WorkflowData for one ticket on the disk executor and publishes it with setValue
     * on the main-thread executor. The steps run in a fixed order: pending updates replace stored
     * items, parent status and value are copied onto each item, per-item enrichment runs, then
     * grouping, my-task filtering, completion counting and the auto-close filter. The later steps
     * read fields such as teams, departments and access that the enrichment loop sets on these
     * same objects.
     */
    private void loadWorkflowDataAsync(MediatorLiveData<WorkflowData> finalLiveData, int idTicket, int parent, boolean fetchAll) {
        WorkflowData finalOutput = new WorkflowData();

        appExecutors.diskIO().execute(() -> {
            // These are the ids of items with a pending local update. Each matching stored item is
            // swapped below for an entity built from its update row, so local edits that are not
            // yet sent take the place of the synced copy.
            List<Integer> updatedIds = workflowDao.getWorkflowItemUpdates(idTicket);
            List<WorkflowItemEntity> workflowItemEntities = workflowDao.getWorkflowItems(idTicket);

            for (int i = 0; i < workflowItemEntities.size(); i++) {
                for (int id : updatedIds) {
                    if (id == workflowItemEntities.get(i).getIdTicketWorkflowItem()) {
                        Log.i(TAG, "doInBackground: match");
                        WorkflowItemUpdateEntity workflowItemUpdateEntity = workflowDao.getWorkflowUpdate(workflowItemEntities.get(i).getIdTicketWorkflowItem());
                        // If the update row cannot be read, the stored item stays in place.
                        if (workflowItemUpdateEntity != null) {
                            workflowItemEntities.set(i, new WorkflowItemEntity(workflowItemUpdateEntity));
                        }
                    }
                }
                WorkflowItemEntity obj = workflowItemEntities.get(i);
                Log.e(TAG, "loadWorkflowDataAsync: WID: " + obj.getIdTicketWorkflowItem() + "--- parent: " + obj.getWorkflowItemParent());
                // The parent's status value and status are read by the item's parent id within the
                // same ticket and copied onto the item, so the item carries them whether or not
                // the parent is shown.
                WorkflowParentStatusStatusValue parentStatusStatusValue = new WorkflowParentStatusStatusValue(
                        workflowDao.getStatusValueForIdWorkflowItem(obj.getWorkflowItemParent(), obj.getIdTicket()),
                        workflowDao.getStatusForIdWorkflowItem(obj.getWorkflowItemParent(), obj.getIdTicket())
                );
                Log.e(TAG, "loadWorkflowDataAsync: parent value: " + NXOGsonUtils.getInstance().toJson(parentStatusStatusValue));
                Integer parentStatus = parentStatusStatusValue.getParentStatus();
                workflowItemEntities.get(i).setWorkflowItemValueFromParent(parentStatusStatusValue.getParentStatusValue());
                workflowItemEntities.get(i).setWorkflowItemStatusFromParent(parentStatus);
            }
            // Departments, teams, the ticket row, the user's departments and item types are read
            // once per assembly and shared by every item in the loop below.
            List<WorkflowItemDepartmentEntity> workflowItemDepartmentEntities = workflowDao.getWorkflowItemDepartments(idTicket);
            List<WorkflowItemTeamEntity> workflowItemTeamEntities = workflowDao.getWorkflowItemTeams(idTicket);
            TicketEntity ticketEntity = ticketDao.getTicketRaw(idTicket);
            List<TicketTeamEntity> ticketTeamEntities = ticketDao.getTicketTeamsAsList(idTicket);
            List<UserDepartmentEntity> userDepartmentEntities = ticketDao.getUserDepartments();
            List<TicketDepartmentEntity> ticketDepartmentEntities = ticketDao.getTicketDepartmentsAsList(idTicket);
            // Item types are loaded with argument 0; getWfItemTypePlaceholder matches each item
            // against this list.
            List<WorkflowItemTypeEntity> workflowItemTypeEntities = workflowDao.getWorkflowItemTypes(0);

            List<WorkflowTemplate> workflowTemplates = new ArrayList<>();
            List<WorkflowTemplate> myTasksTemplates = new ArrayList<>();


            Map<String, List<WorkflowItemEntity>> hashMap = new HashMap<>();
            Map<String, List<WorkflowItemEntity>> myTasks = new HashMap<>();


            for (WorkflowItemEntity workflowItemEntity : workflowItemEntities) {
                // This loop sets the placeholder, child and sub-workflow flags, departments,
                // teams, closed flag and access on every item before any grouping. isMyTask later
                // reads the teams set here, so this loop must finish first.
                workflowItemEntity.setWorkflowItemTypeElementPlaceholder(getWfItemTypePlaceholder(workflowItemEntity, workflowItemTypeEntities));
                workflowItemEntity.setHasChild(hasChildWorkflow(workflowItemEntities, workflowItemEntity.getIdTicketWorkflowItem()));
                workflowItemEntity.setSubWorkflowResolved(isSubworkflowResolved(workflowItemEntities, workflowItemEntity));
                workflowItemEntity.setDepartments(Resource.success(
                        getWorkflowItemDepartments(workflowItemDepartmentEntities, workflowItemEntity.getIdTicketWorkflowItem())
                ));
                workflowItemEntity.setTeams(Resource.success(
                        getWorkflowItemTeams(workflowItemTeamEntities, workflowItemEntity.getIdTicketWorkflowItem())
                ));
                if (ticketEntity != null) {
                    // The closed flag is set only when the ticket row exists, and it becomes true
                    // only for a ticket status equal to 20.
                    workflowItemEntity.setTicketClosed(ticketEntity.getTicketStatus() == 20);
                }
                // These three checks depend only on the ticket and the session user, not on the
                // item, so they give the same answer for every item.
                boolean isTicketCreator = isTicketCreator(ticketEntity);
                boolean isTicketTeamMember = isTicketTeamMember(ticketEntity, ticketTeamEntities);
                boolean isTicketDepartmentMember = isTicketDepartmentMember(userDepartmentEntities, ticketDepartmentEntities);

                boolean canAccess = isTicketCreator ||
                        isTicketTeamMember ||
                        isTicketDepartmentMember ||
                        isWorkflowDepartmentMember(workflowItemEntity.getDepartments().data, userDepartmentEntities, workflowItemEntity.getIdTicketWorkflowItem());
                // Validate access is always copied from the ticket's access record. Submit access
                // fills hasAccess only when the item does not already have it, so an item that
                // already has access keeps it here.
                if (ticketEntity != null && ticketEntity.getTicketAccess() != null) {
                    workflowItemEntity.setHasValidateAccess(ticketEntity.getTicketAccess().isValidateAccess());
                    if (!workflowItemEntity.isHasAccess()) {
                        workflowItemEntity.setHasAccess(ticketEntity.getTicketAccess().isSubmitAccess());
                    }
                }


                // Groups are keyed by workflow id and auto id joined as text; for example,
                // idWorkflow 12 and auto id 0 give "120". A group's key is stored even when none
                // of its items pass the display and parent-visibility checks, so it still yields a
                // template with total 0.
                if (workflowItemEntity.getTicketWorkflowItemParent() == parent || fetchAll) {
                    String workflowKey = workflowItemEntity.getIdWorkflow() + "" + workflowItemEntity.getIdTicketWorkflowItemAuto();
                    List<WorkflowItemEntity> items = hashMap.get(workflowKey);
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    boolean shouldDisplay = WorkflowUtils.shouldDisplayWorkflow(workflowItemEntity);
                    if (shouldDisplay && isParentVisibleIfThere(workflowItemEntity, workflowItemEntities)) {
                        items.add(workflowItemEntity);
                    }
                    hashMap.put(workflowKey, items);
                }
            }
            // My-tasks applies the parent filter only and ignores fetchAll. It keeps an item when
            // the user is on its team or on the team of a displayed direct child, and only groups
            // that receive at least one item get a key.
            for (WorkflowItemEntity workflowItemEntity : workflowItemEntities) {
                if (workflowItemEntity.getTicketWorkflowItemParent() == parent) {
                    String workflowKey = workflowItemEntity.getIdWorkflow() + "" + workflowItemEntity.getIdTicketWorkflowItemAuto();
                    List<WorkflowItemEntity> items = myTasks.get(workflowKey);
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    if (isMyTask(workflowItemEntity, workflowItemEntities)
                            && WorkflowUtils.shouldDisplayWorkflow(workflowItemEntity)
                            && isParentVisibleIfThere(workflowItemEntity, workflowItemEntities)) {
                        items.add(workflowItemEntity);

                        if (ticketEntity != null && ticketEntity.getTicketAccess() != null) {
                            workflowItemEntity.setHasValidateAccess(ticketEntity.getTicketAccess().isValidateAccess());
                            if (!workflowItemEntity.isHasAccess()) {
                                workflowItemEntity.setHasAccess(ticketEntity.getTicketAccess().isSubmitAccess());
                            }
                        }

                        if (!items.isEmpty()) {
                            myTasks.put(workflowKey, items);
                        }
                    }
                }
            }

            // Each group becomes a template whose name and workflow id come from its last item. An
            // item that is N/A counts only as N/A, even when it is also approved. Completion is
            // (approved + N/A) / total × 100, so 4 items with 1 approved and 1 N/A give 50.0. An
            // empty group stays at 0, which avoids dividing by zero.
            for (String key : hashMap.keySet()) {
                List<WorkflowItemEntity> workflowItemEntityList = hashMap.get(key);

                WorkflowTemplate workflowTemplate = new WorkflowTemplate();
                workflowTemplate.setGroupId(key);
                int total = 0;
                int approved = 0;
                int notApplicable = 0;
                if (workflowItemEntityList != null) {
                    total = workflowItemEntityList.size();
                    for (WorkflowItemEntity item : workflowItemEntityList) {
                        workflowTemplate.setWorkflowName(item.getWorkflowName());
                        workflowTemplate.setIdWorkflow(item.getIdWorkflow());
                        if (item.isNa()) {
                            notApplicable++;
                        } else if (item.isApproved()) {
                            approved++;
                        }
                    }
                }
                double completion = 0;
                if (total > 0) {
                    completion = 100 * ((approved + notApplicable) / (double) total);
                }

                // The background color is picked from the completion rounded to two decimals, the
                // same value stored as the completion.
                workflowTemplate.setBgColor(getColorByPercent(round(completion, 2)));
                workflowTemplate.setTotal(total);
                workflowTemplate.setCompletion(round(completion, 2));
                workflowTemplate.setNotApplicable(notApplicable);
                workflowTemplates.add(workflowTemplate);
            }

            // My-task templates use the same counting, rounding and coloring, but only over the
            // items kept for the session user.
            for (String key : myTasks.keySet()) {
                List<WorkflowItemEntity> workflowItemEntityList = myTasks.get(key);
                WorkflowTemplate workflowTemplate = new WorkflowTemplate();
                workflowTemplate.setGroupId(key);
                int total = 0;
                int approved = 0;
                int notApplicable = 0;
                if (workflowItemEntityList != null) {
                    total = workflowItemEntityList.size();
                    for (WorkflowItemEntity item : workflowItemEntityList) {
                        workflowTemplate.setWorkflowName(item.getWorkflowName());
                        workflowTemplate.setIdWorkflow(item.getIdWorkflow());
                        if (item.isNa()) {
                            notApplicable++;
                        } else if (item.isApproved()) {
                            approved++;
                        }
                    }
                }
                double completion = 0;
                if (total > 0) {
                    completion = 100 * ((approved + notApplicable) / (double) total);
                }

                workflowTemplate.setBgColor(getColorByPercent(round(completion, 2)));
                workflowTemplate.setTotal(total);
                workflowTemplate.setCompletion(round(completion, 2));
                workflowTemplate.setNotApplicable(notApplicable);
                myTasksTemplates.add(workflowTemplate);
            }
            if (ticketEntity != null) {
                finalOutput.setTicketAccess(ticketEntity.getTicketAccess());
            }

            // The filter runs on a copy because CollectionUtils.filter removes non-matching
            // elements in place. It keeps items with auto id 0 and a site-field-editable value of
            // 0 that are ongoing or reopened and have a non-empty site field.
            List<WorkflowItemEntity> autoCloseItems = new ArrayList<>();
            autoCloseItems.addAll(workflowItemEntities);
            CollectionUtils.filter(autoCloseItems,
                    object -> object.getIdTicketWorkflowItemAuto() == 0
                            && object.getWorkflowItemSiteFieldEditable() == 0
                            && (object.isOngoing() || object.isReopened())
                            && !TextUtils.isEmpty(object.getWorkflowItemSiteField())
            );
            finalOutput.setAutoCloseItems(autoCloseItems);

            if (ticketEntity != null) {
                finalOutput.setTicketAccess(ticketEntity.getTicketAccess());
            }
            finalOutput.setWorkflowItems(hashMap);
            finalOutput.setWorkflowTemplates(workflowTemplates);
            finalOutput.setMyTaskTemplates(myTasksTemplates);
            finalOutput.setMyTasks(myTasks);
            // setValue has to run on the main thread, so the finished result is handed to the
            // main-thread executor instead of being set from the disk thread.
            appExecutors.mainThread().execute(
                    () -> finalLiveData.setValue(finalOutput)
            );
        });
    }

    /**
     * Returns true for items with no parent, meaning a parent id of 0 or less. Otherwise it looks
     * for an item whose idWorkflowItem equals the parent id, that is itself displayable, and whose
     * own parent chain passes this same check, recursing up to a top-level item. For example, an
     * item with parent 5 is visible only if a displayable item has idWorkflowItem 5 and passes the
     * check in turn.
     */
    private boolean isParentVisibleIfThere(WorkflowItemEntity workflowItemEntity, List<WorkflowItemEntity> workflowItemEntities) {
        if (workflowItemEntity.getWorkflowItemParent() <= 0) {
            return true;
        } else {
            boolean isParentVisible = false;
            for (WorkflowItemEntity workflowItem : workflowItemEntities) {
                // An item whose idWorkflowItem is 0 or less never counts as a parent.
                boolean parentOnCorrectTicket = workflowItem.getIdWorkflowItem() > 0 &&
                    workflowItem.getIdWorkflowItem() == workflowItemEntity.getWorkflowItemParent() &&
                    WorkflowUtils.shouldDisplayWorkflow(workflowItem) &&
                    isParentVisibleIfThere(workflowItem, workflowItemEntities);
                if (parentOnCorrectTicket) {
                    isParentVisible = true;
                    break;
                }
            }
            if (isParentVisible) return true;
        }
        return false;
    }

    /**
     * Returns the placeholder of the first type whose id matches the item's type, or null when the
     * type list is null or has no match.
     */
    private String getWfItemTypePlaceholder(WorkflowItemEntity workflowItemEntity, List<WorkflowItemTypeEntity> workflowItemTypeEntities) {
        if (workflowItemTypeEntities == null) return null;
        for (WorkflowItemTypeEntity workflowItemTypeEntity : workflowItemTypeEntities) {
            if (workflowItemTypeEntity.getIdWorkflowItemType() == workflowItemEntity.getWorkflowItemType()) {
                return workflowItemTypeEntity.getWorkflowItemTypeElementPlaceholder();
            }
        }
        return null;
    }

    /**
     * True when the session user and the ticket share at least one department id; null or empty
     * lists give false.
     */
    private boolean isTicketDepartmentMember(List<UserDepartmentEntity> userDepartmentEntities, List<TicketDepartmentEntity> ticketDepartmentEntities) {
        boolean isMember = false;
        if (userDepartmentEntities != null && ticketDepartmentEntities != null && userDepartmentEntities.size() > 0 && ticketDepartmentEntities.size() > 0) {
            for (UserDepartmentEntity userDepartmentEntity : userDepartmentEntities) {
                if (isMember) {
                    break;
                }
                for (TicketDepartmentEntity ticketDepartmentEntity : ticketDepartmentEntities) {
                    if (ticketDepartmentEntity.getIdDepartment() == userDepartmentEntity.getIdDepartment()) {
                        isMember = true;
                        break;
                    }
                }
            }
        }
        return isMember;
    }

    /**
     * True when a department row for this ticket workflow item (id above 0) names a department the
     * user belongs to; null or empty lists give false.
     */
    private boolean isWorkflowDepartmentMember(List<WorkflowItemDepartmentEntity> workflowItemDepartmentEntities, List<UserDepartmentEntity> userDepartmentEntities, int idTicketWorkflowItem) {
        boolean isMember = false;
        if (userDepartmentEntities != null && workflowItemDepartmentEntities != null && userDepartmentEntities.size() > 0 && workflowItemDepartmentEntities.size() > 0) {
            for (UserDepartmentEntity userDepartmentEntity : userDepartmentEntities) {
                if (isMember) {
                    break;
                }
                for (WorkflowItemDepartmentEntity workflowItemDepartmentEntity : workflowItemDepartmentEntities) {
                    if (workflowItemDepartmentEntity.getIdDepartment() == userDepartmentEntity.getIdDepartment()
                            && workflowItemDepartmentEntity.getIdTicketWorkflowItem() > 0
                            && workflowItemDepartmentEntity.getIdTicketWorkflowItem() == idTicketWorkflowItem) {
                        isMember = true;
                        break;
                    }
                }
            }
        }
        return isMember;
    }

    /**
     * Compares the session user's PTID with the ticket's creator, ignoring case; a missing ticket,
     * session, user or PTID gives false.
     */
    private boolean isTicketCreator(TicketEntity ticketEntity) {
        if (ticketEntity != null && SessionManager.getInstance() != null && SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().getPTID() != null) {
            return SessionManager.getInstance().getUser().getPTID().equalsIgnoreCase(ticketEntity.getTicketCreatedBy());
        }
        return false;
    }

    /**
     * True when the session user's PTID matches, ignoring case, the PTID of any ticket team
     * member; a missing or empty PTID gives false.
     */
    private boolean isTicketTeamMember(TicketEntity ticketEntity, List<TicketTeamEntity> ticketTeamEntities) {
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().getPTID() != null) {
            String ptid = SessionManager.getInstance().getUser().getPTID();
            if (!TextUtils.isEmpty(ptid)) {
                for (TicketTeamEntity teamEntity : ticketTeamEntities) {
                    if (ptid.equalsIgnoreCase(teamEntity.getPTID()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Children are checked only when the session's isImsWorkflowDependency is on; otherwise every
     * item counts as resolved. With it on, an item is unresolved when any direct child that is
     * displayed and has a visible parent chain is not marked completed. For example, one open
     * child out of two visible children makes the parent unresolved.
     */
    private boolean isSubworkflowResolved(List<WorkflowItemEntity> workflowItemEntities, WorkflowItemEntity workflowItemEntity) {
        boolean subWorkflowResolved = true;

        if (SessionManager.getInstance().isImsWorkflowDependency()) {
            for (WorkflowItemEntity workflowItemEntity1 : workflowItemEntities) {
                if (workflowItemEntity1.getTicketWorkflowItemParent() == workflowItemEntity.getIdTicketWorkflowItem() && WorkflowUtils.shouldDisplayWorkflow(workflowItemEntity1) && isParentVisibleIfThere(workflowItemEntity1, workflowItemEntities)) {
                    if (!workflowItemEntity1.isMarkedCompleted()) {
                        subWorkflowResolved = false;
                    }
                }
            }
        }
        return subWorkflowResolved;
    }

    /**
     * Rounds to the given number of decimals by scaling with 10^precision and applying Math.round.
     * For example, round(66.6666, 2) scales to 6666.66, rounds to 6667 and divides back to 66.67.
     * A negative precision throws IllegalArgumentException.
     */
    public double round(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, precision);
        return (double) Math.round(value * factor) / factor;
    }

    /**
     * True when any item names idTicketWorkflowItem as its ticket parent; a null list gives false.
     */
    private boolean hasChildWorkflow(List<WorkflowItemEntity> workflowItemEntities, int idTicketWorkflowItem) {
        if (workflowItemEntities == null) {
            return false;
        } else {
            boolean hasChild = false;
            for (WorkflowItemEntity workflowItemEntity : workflowItemEntities) {
                if (workflowItemEntity.getTicketWorkflowItemParent() == idTicketWorkflowItem) {
                    hasChild = true;
                    break;
                }
            }
            return hasChild;
        }
    }

    /**
     * Delegates to NXOColorUtils with the completion already rounded by the caller.
     */
    private String getColorByPercent(double percent) {
        return NXOColorUtils.getColorByPercent(percent);
    }

    /**
     * Picks the rows that belong to one ticket workflow item from an in-memory list; a null list
     * yields an empty list, never null.
     */
    private List<WorkflowItemDepartmentEntity> getWorkflowItemDepartments(List<WorkflowItemDepartmentEntity> workflowItemDepartmentEntities, int idTicketWorkflowItem) {
        List<WorkflowItemDepartmentEntity> departments = new ArrayList<>();
        if (workflowItemDepartmentEntities != null) {
            for (WorkflowItemDepartmentEntity workflowItemDepartmentEntity : workflowItemDepartmentEntities) {
                if (workflowItemDepartmentEntity.getIdTicketWorkflowItem() == idTicketWorkflowItem) {
                    departments.add(workflowItemDepartmentEntity);
                }
            }
        }
        return departments;
    }

    /**
     * Same filtering as for departments, applied to team rows; the result is never null.
     */
    private List<WorkflowItemTeamEntity> getWorkflowItemTeams(List<WorkflowItemTeamEntity> workflowItemTeamEntities, int idTicketWorkflowItem) {
        List<WorkflowItemTeamEntity> teams = new ArrayList<>();
        if (workflowItemTeamEntities != null) {
            for (WorkflowItemTeamEntity workflowItemDepartmentEntity : workflowItemTeamEntities) {
                if (workflowItemDepartmentEntity.getIdTicketWorkflowItem() == idTicketWorkflowItem) {
                    teams.add(workflowItemDepartmentEntity);
                }
            }
        }
        return teams;
    }

    /**
     * An item is the user's task when the session user's PTID matches, ignoring case, a PTID on
     * the item's own team list; failing that, isChildMyTask checks its displayed direct children.
     * A missing user or empty PTID gives false. It reads getTeams().data, so teams must already be
     * set by the enrichment loop.
     */
    private boolean isMyTask(WorkflowItemEntity workflowItemEntity, List<WorkflowItemEntity> workflowItemEntities) {
        boolean isMyTask = false;
        if (SessionManager.getInstance().getUser() == null) return isMyTask;
        String ptid = SessionManager.getInstance().getUser().getPTID();
        if (TextUtils.isEmpty(ptid)) return isMyTask;

        for (WorkflowItemTeamEntity workflowItemTeam : workflowItemEntity.getTeams().data) {
            if (ptid.equalsIgnoreCase(workflowItemTeam.getPTID())) {
                isMyTask = true;
                break;
            }
        }
        if (isMyTask) return true;

        return isChildMyTask(workflowItemEntity, workflowItemEntities);
    }

    /**
     * Scans all items for a displayed one whose ticket parent is this item and whose team includes
     * the user's PTID; only direct children are checked, not deeper descendants.
     */
    private boolean isChildMyTask(WorkflowItemEntity workflowItemEntity, List<WorkflowItemEntity> workflowItemEntities) {
        if (SessionManager.getInstance().getUser() == null) return false;
        String ptid = SessionManager.getInstance().getUser().getPTID();
        if (TextUtils.isEmpty(ptid)) return false;
        for (WorkflowItemEntity item : workflowItemEntities) {
            if (WorkflowUtils.shouldDisplayWorkflow(item)) {
                for (WorkflowItemTeamEntity workflowItemTeamEntity : item.getTeams().data) {
                    if (ptid.equalsIgnoreCase(workflowItemTeamEntity.getPTID()) && item.getTicketWorkflowItemParent() == workflowItemEntity.getIdTicketWorkflowItem())
                        return true;
                }
            }
        }
        return false;
    }

    private boolean isParentResolved(List<WorkflowItemEntity> workflowItemEntities, WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity.getTicketWorkflowItemParent() == 0) {
            return true;
        }

        boolean isResolved = false;
        for (WorkflowItemEntity wfItemEntity : workflowItemEntities) {
            if (wfItemEntity.isApproved()) {
                isResolved = true;
                break;
            }
        }
        return isResolved;
    }

    /**
     * Reads item types from the database only; no network call is made.
     */
    public LiveData<Resource<List<WorkflowItemTypeEntity>>> getWorkflowItemTypeList(int idCustomer, int idWorkflowItemType) {
        return new LocalResource<List<WorkflowItemTypeEntity>>() {
            @Override
            protected LiveData<List<WorkflowItemTypeEntity>> loadFromDb(List<WorkflowItemTypeEntity> item) {
                return workflowDao.getWorkflowItemTypeList(idCustomer, idWorkflowItemType);
            }
        }.getAsLiveData();
    }

    /**
     * Reads a single item type for a customer from the database only.
     */
    public LiveData<Resource<WorkflowItemTypeEntity>> getWorkflowItemType(int idCustomer, int idWorkflowItemType) {
        return new LocalResource<WorkflowItemTypeEntity>() {
            @Override
            protected LiveData<WorkflowItemTypeEntity> loadFromDb(WorkflowItemTypeEntity item) {
                return workflowDao.getWorkflowItemType(idCustomer, idWorkflowItemType);
            }
        }.getAsLiveData();
    }

    /**
     * Live database view of one item's department links within a ticket, unlike the private
     * overload that filters a list already in memory.
     */
    public LiveData<Resource<List<WorkflowItemDepartmentEntity>>> getWorkflowItemDepartments(int idTicket, int idTicketWorkflowItem) {
        return new LocalResource<List<WorkflowItemDepartmentEntity>>() {
            @Override
            protected LiveData<List<WorkflowItemDepartmentEntity>> loadFromDb(List<WorkflowItemDepartmentEntity> item) {
                return workflowDao.getWorkflowItemDepartmentsAsLiveData(idTicket, idTicketWorkflowItem);
            }
        }.getAsLiveData();
    }

    /**
     * Live database view of one item's team links within a ticket, read from the database only.
     */
    public LiveData<Resource<List<WorkflowItemTeamEntity>>> getWorkflowItemTeams(int idTicket, int idTicketWorkflowItem) {
        return new LocalResource<List<WorkflowItemTeamEntity>>() {
            @Override
            protected LiveData<List<WorkflowItemTeamEntity>> loadFromDb(List<WorkflowItemTeamEntity> item) {
                return workflowDao.getWorkflowItemTeamsAsLiveData(idTicket, idTicketWorkflowItem);
            }
        }.getAsLiveData();
    }

    /**
     * The MIME type is guessed from the file name alone, so a name with an unknown extension gives
     * null and therefore false; the file's contents are not read.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Uses the same name-based guess as isVideoFile, matching image types instead.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public void upload(Context context, String SelectedFilePath, long idTicket, long idTwi, Callback callback, double latitude, double longitude) {

        final File file = new File(SelectedFilePath);

        if (file.exists()) {
            Log.e(TAG, "createCall: file exists, size " + file.length() / 1024 / 1024);
        } else {
            Log.e(TAG, "createCall: file not found");
        }
        RequestBody requestBody;
        if (isVideoFile(SelectedFilePath)) {
            Log.e(TAG, "upload: is video");
            requestBody = RequestBody.create(MediaType.parse("video/*"), file);
        } else {
            Log.e(TAG, "upload: is image");
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        }

        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody);
        RequestBody rQtId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicket));
        RequestBody rLatitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(latitude));
        RequestBody rLongitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(longitude));
        Log.e(TAG, "upload: before uploading: lat: " + latitude + "   long: " + longitude);
        // A positive idTwi selects the service call that also sends the ticket workflow item id; 0
        // or less uses the shorter overload without that part.
        if (idTwi > 0) {
            RequestBody rIdTwi = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTwi));
            ticketService.upload(body, rQtId, rIdTwi, rLatitude, rLongitude).enqueue(new Callback<UploadResponse>() {
                @Override
                public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Errors from deleting the file are printed and swallowed, so the
                            // caller is still notified.
                            file.delete();
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<UploadResponse> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        } else {
            ticketService.upload(body, rQtId, rLatitude, rLongitude).enqueue(new Callback<UploadResponse>() {
                @Override
                public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                    if (response.isSuccessful()) {
                        try {
                            file.delete();
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<UploadResponse> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }
    }

    /**
     * Sends an audio file with the ticket id and ticket workflow item id taken from
     * workflowItemEntity. The caller's callback receives the response directly, and the local file
     * is left in place.
     */
    public void uploadAudio(String SelectedFilePath, WorkflowItemEntity workflowItemEntity, Callback callback) {
        final File file = new File(SelectedFilePath);

        file.exists();
        RequestBody requestBody;
        requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
        RequestBody rQtId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(workflowItemEntity.getIdTicket()));
        RequestBody rIdTwi = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(workflowItemEntity.getIdTicketWorkflowItem()));
        ticketService.uploadAudio(requestBody, rQtId, rIdTwi).enqueue(callback);
    }

    /**
     * Network-only fetch; the result is not saved to the database.
     */
    public LiveData<Resource<QuestionnaireResultResponse>> getQuestionnaireResult(long idTicketWorkflowItem) {
        return new NetworkResource<QuestionnaireResultResponse>() {
            @Override
            protected Call<QuestionnaireResultResponse> createCall() {
                return ticketService.getQuestionnaireResult(idTicketWorkflowItem);
            }
        }.getAsLiveData();
    }

    /**
     * The ids are sent as one JSON array string; for example, the list 3, 7 becomes "[3,7]".
     */
    public LiveData<Resource<WorkflowAckResponse>> ackTicketWfItemMass(int idTicket, List<Integer> idTicketWorkflowItems) {
        return new NetworkResource<WorkflowAckResponse>() {
            @Override
            protected Call<WorkflowAckResponse> createCall() {
                return ticketService.ackTicketWfItemMass(idTicket, NXOGsonUtils.getInstance().toJson(idTicketWorkflowItems));
            }
        }.getAsLiveData();
    }

    /**
     * The checklist is fetched by idTwi and read back from the database by the same ticket
     * workflow item id, which the saved rows carry.
     */
    public LiveData<Resource<List<TicketChecklistItemEntity>>> getTkChecklistList(long idTwi, long idWfItem) {
        return new NetworkBoundResource<List<TicketChecklistItemEntity>, TicketChecklistResponse>(appExecutors) {
            @Override
            protected void saveCallResult(TicketChecklistResponse item) {
                workflowDao.saveTicketChecklist(item.getChecklist());
            }

            @Override
            protected LiveData<List<TicketChecklistItemEntity>> loadFromDb(TicketChecklistResponse item) {
                return workflowDao.getTicketChecklist(idTwi);
            }

            @Override
            protected Call<TicketChecklistResponse> createCall() {
                return ticketService.getTkChecklistList(idTwi);
            }
        }.getAsLiveData();
    }

    /**
     * Submits the checklist string as given and returns the service's item response; nothing is
     * written to the database here.
     */
    public LiveData<Resource<WorkflowItemResponse>> submitTkChecklistList(String idTicketWorkflowItem, String checklist) {
        return new NetworkResource<WorkflowItemResponse>() {
            @Override
            protected Call<WorkflowItemResponse> createCall() {
                return ticketService.submitTkChecklistList(idTicketWorkflowItem, checklist);
            }
        }.getAsLiveData();
    }

    /**
     * Looks up one stored item by its ticket workflow item id.
     */
    public LiveData<Resource<WorkflowItemEntity>> getWorkflowItem(long idTicketWorkflowItem) {
        return new LocalResource<WorkflowItemEntity>() {
            @Override
            protected LiveData<WorkflowItemEntity> loadFromDb(WorkflowItemEntity item) {
                return workflowDao.getTicketWorkflowItem(idTicketWorkflowItem);
            }
        }.getAsLiveData();
    }

    /**
     * Looks up one stored item by ticket, workflow and workflow item id instead of by the ticket
     * workflow item id.
     */
    public LiveData<Resource<WorkflowItemEntity>> getWorkflowItem(int idTicket, int idWorkflow, int idWorkflowItem) {
        return new LocalResource<WorkflowItemEntity>() {
            @Override
            protected LiveData<WorkflowItemEntity> loadFromDb(WorkflowItemEntity item) {
                return workflowDao.getTicketWorkflowItem(
                        idTicket, idWorkflow, idWorkflowItem
                );
            }
        }.getAsLiveData();
    }

    /**
     * Runs the three deletes on the calling thread, removing items, pending updates and statuses.
     * It uses the no-argument delete forms, unlike saveWorkflowData, which scopes its item deletes
     * to one ticket.
     */
    public void clearOfflineWorkflow() {
        workflowDao.deleteAllWorkflowItems();
        workflowDao.deleteAllWorkFlowItemUpdates();
        workflowDao.deleteWorkflowStatuses();
    }
}

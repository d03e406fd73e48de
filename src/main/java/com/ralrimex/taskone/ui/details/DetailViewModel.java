/*
 * Holds the state and data sources for a ticket detail screen. Each data request goes to one of
 * three repositories, with the customer id taken from the session singleton where the repository
 * call needs it, and the repositories' LiveData is returned as is. The lookup lists (types,
 * priorities, categories, subcategories, statuses) are cached in fields. loadTicketData fills all
 * of them, and each getter fills its own on first access if it is still null. Other fields keep UI
 * state across configuration changes through plain accessors, and shouldShowAckButton decides from
 * a WorkflowData whether an acknowledge action applies.
 */
package com.ralrimex.taskone.ui.details;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.repository.taskone.MethaneRepository;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.inject.Inject;

import retrofit2.Callback;

public class DetailViewModel extends ViewModel {

    private final TicketRepository ticketRepository;
    private final WorkflowRepository workflowRepository;
    private final MethaneRepository methaneRepository;

    /**
     * Ticket and workflow item ids are only stored here for the screen's fragments. Nothing in
     * this class reads them back.
     */
    private int idTicket;
    private int idTicketWorkflowItem;
    /**
     * These cached LiveData fields stay null until loadTicketData or the matching getter runs.
     */
    private LiveData<Resource<List<TicketTypeEntity>>> ticketTypes;
    private LiveData<Resource<List<PriorityEntity>>> priorities;
    private LiveData<Resource<List<CategoryEntity>>> categories;
    private LiveData<Resource<List<CategoryEntity>>> subCategories;
    private LiveData<Resource<List<StatusEntity>>> statusList;
    private WorkflowData workflowData;
    /**
     * Both stacks start empty and non-null. The setters swap in whatever reference they are given,
     * so the caller and this view model then share the same stack object.
     */
    private Stack<Integer> parentStack = new Stack<>();
    private Stack<ExpandableListSelectionState> scrollStack = new Stack<>();
    private Uri mCurrentFilePathUrl;

    /**
     * The selection position, its top offset and the scroll flag are plain values kept for the
     * fragment. They all default to 0 or false.
     */
    private int currentSelectedItem = 0;
    private int currentSelectedItemTop = 0;
    private boolean shouldScroll = false;
    private int workflowParent = 0;

    private int selectedTab = 0;
    private boolean isAutoCloseProcessCompleted=false;

    @Inject
    DetailViewModel(TicketRepository ticketRepository, WorkflowRepository workflowRepository, MethaneRepository methaneRepository) {
        this.ticketRepository = ticketRepository;
        this.workflowRepository = workflowRepository;
        this.methaneRepository = methaneRepository;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public LiveData<Resource<TicketEntity>> getTicket(int ticketId) {
        return ticketRepository.getTicket(ticketId);
    }

    public LiveData<Resource<List<TicketDepartmentEntity>>> getTicketDepartments(int ticketId) {
        return ticketRepository.getTicketDepartments(ticketId);
    }

    public LiveData<Resource<List<TicketTeamEntity>>> getTicketTeams(int ticketId) {
        return ticketRepository.getTicketTeams(ticketId);
    }

    /**
     * Unlike getTicket, this passes the session's customer id as well as the ticket id to the
     * repository.
     */
    public LiveData<Resource<TicketEntity>> loadTicketDetails(int ticketId) {
        return ticketRepository.loadTicketDetails(SessionManager.getInstance().getIdCustomer(), ticketId);
    }

    /**
     * Each call asks the repository again and replaces all five cached fields. A caller that
     * already holds an earlier LiveData keeps observing that old object, not the new one.
     */
    public void loadTicketData() {
        loadTicketTypes();
        loadPriorities();
        loadCategories();
        loadSubCategories();
        loadStatusList();
    }


    private void loadTicketTypes() {
        ticketTypes = ticketRepository.getTypes(SessionManager.getInstance().getIdCustomer());
    }

    public LiveData<Resource<List<TicketTypeEntity>>> getTicketTypes() {
        // Lazy load: the first call with an empty cache triggers the repository request, and later
        // calls return the same LiveData object.
        if (ticketTypes == null) {
            loadTicketTypes();
        }
        return ticketTypes;
    }

    private void loadPriorities() {
        priorities = ticketRepository.getPriorities(SessionManager.getInstance().getIdCustomer());
    }

    private void loadCategories() {
        categories = ticketRepository.getCategories(SessionManager.getInstance().getIdCustomer());
    }

    private void loadSubCategories() {
        subCategories = ticketRepository.getSubCategories(SessionManager.getInstance().getIdCustomer());
    }

    private void loadStatusList() {
        statusList = ticketRepository.getStatusList(SessionManager.getInstance().getIdCustomer());
    }

    /**
     * This and the next three getters follow the same lazy pattern as getTicketTypes, each
     * guarding only its own field.
     */
    public LiveData<Resource<List<PriorityEntity>>> getPriorities() {
        if (priorities == null) {
            loadPriorities();
        }
        return priorities;
    }

    public LiveData<Resource<List<CategoryEntity>>> getCategories() {
        if (categories == null) {
            loadCategories();
        }
        return categories;
    }

    public LiveData<Resource<List<CategoryEntity>>> getSubCategories() {
        if (subCategories == null) {
            loadSubCategories();
        }
        return subCategories;
    }

    public LiveData<Resource<List<StatusEntity>>> getStatusList() {
        if (statusList == null) {
            loadStatusList();
        }
        return statusList;
    }

    /**
     * This overload leaves out fetchAll, so the repository's own shorter overload decides that
     * behaviour.
     */
    public LiveData<Resource<WorkflowData>> getWorkflowData(int idTicket, int parent, boolean isRemote) {
        return workflowRepository.getWorkflowList(SessionManager.getInstance().getIdCustomer(), idTicket, parent, isRemote);
    }

    /**
     * Same request as above, with fetchAll passed through to the repository.
     */
    public LiveData<Resource<WorkflowData>> getWorkflowData(int idTicket, int parent, boolean isRemote, boolean fetchAll) {
        return workflowRepository.getWorkflowList(SessionManager.getInstance().getIdCustomer(), idTicket, parent, isRemote, fetchAll);
    }


    public int getWorkflowParent() {
        return workflowParent;
    }

    public void setWorkflowParent(int workflowParent) {
        this.workflowParent = workflowParent;
    }

    /**
     * Returns the live stack, not a copy, so pushes and pops by the caller change this view
     * model's state directly.
     */
    public Stack<Integer> getParentStack() {
        return parentStack;
    }

    public void setParentStack(Stack<Integer> parentStack) {
        this.parentStack = parentStack;
    }

    public LiveData<Resource<List<CommentEntity>>> getTicketComments(long idTicket) {
        return ticketRepository.getTicketComments(idTicket);
    }

    public LiveData<Resource<List<CommentEntity>>> getTicketWorkflowItemComments(long idTicket, long idTicketWorkflowItem) {
        return ticketRepository.getTicketWorkflowItemComments(idTicket, idTicketWorkflowItem);
    }

    public LiveData<Resource<WorkflowItemTypeEntity>> getWorkflowItemType(int idWorkflowItemType) {
        return workflowRepository.getWorkflowItemType(SessionManager.getInstance().getIdCustomer(), idWorkflowItemType);
    }


    public Uri getmCurrentFilePathUrl() {
        return mCurrentFilePathUrl;
    }

    public void setmCurrentFilePathUrl(Uri mCurrentFilePathUrl) {
        this.mCurrentFilePathUrl = mCurrentFilePathUrl;
    }


    /**
     * The repository takes the callback before the coordinates, so the arguments are reordered
     * here when forwarded.
     */
    public void uploadWorkflowAttachment(Context context, String filePath, long idTicket, long idTicketWorkflowItem, double latitude, double longitude, Callback callback) {
        workflowRepository.upload(context, filePath, idTicket, idTicketWorkflowItem, callback, latitude, longitude);
    }

    public void uploadAudio(String filePath, WorkflowItemEntity workflowItem, Callback callBack) {
        workflowRepository.uploadAudio(filePath, workflowItem, callBack);
    }

    public LiveData<Resource<List<AlertEntity>>> getALertList(int ticketId) {
        return ticketRepository.getAlertList(ticketId);

    }

    public LiveData<Resource<TicketSiteDocsResponse>> getTicketSiteDocs(int ticketId) {
        return ticketRepository.getTicketSitedoc(ticketId);

    }

    public LiveData<Resource<MethaneData>> getMethaneData(int ticketId) {
        return methaneRepository.getMethaneData(SessionManager.getInstance().getIdCustomer(), ticketId);
    }

    public LiveData<Resource<List<TicketAsbuiltPhoto>>> getAsbuiltPhotos(int ticketId) {
        return ticketRepository.getAsbuiltPhotos(ticketId);
    }

    /**
     * The ids here are long, while the photo list above takes an int ticket id.
     */
    public LiveData<Resource<TicketAsbuiltPhoto>> uploadAsbuiltPhoto(long ticketId, String filePath) {
        return ticketRepository.uploadAsbuiltPhoto(ticketId, filePath);
    }

    public WorkflowData getWorkflowData() {
        return workflowData;
    }

    public void setWorkflowData(WorkflowData workflowData) {
        this.workflowData = workflowData;
    }

    /**
     * Returns true only when at least one item has an acknowledged value of 0 and at least one
     * item has access. These need not be the same item. My-tasks items are scanned first, then
     * workflow items. Both flags only move one way (showAcknowledgeBtn to false, hasAccess to
     * true), so they carry over from the first scan into the second. Example: myTasks {"a":
     * [ack=1, access=false]} and workflowItems {"b": [ack=0, access=true]} leave the flags
     * true/false after the first map, then false/true after the second, so the result is true.
     */
    public boolean shouldShowAckButton(WorkflowData data) {
        boolean showAcknowledgeBtn = true;
        boolean hasAccess = false;
        List<WorkflowItemEntity> workflowItemEntities = null;
        Map<String, List<WorkflowItemEntity>> map = null;
        if (data.getMyTasks() != null) {
            map = data.getMyTasks();
            if (map != null) {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    workflowItemEntities = map.get(key);
                    for (WorkflowItemEntity entity : workflowItemEntities) {
                        if (entity.getTicketWorkflowItemAcknowledged() == 0) {
                            showAcknowledgeBtn = false;
                        }
                        if (!hasAccess) {
                            hasAccess = entity.isHasAccess();
                        }

                        // The break only leaves the inner list loop. Remaining keys are still
                        // visited, but once both conditions hold they cannot change.
                        if (!showAcknowledgeBtn && hasAccess)
                            break;
                    }
                }
            }
        }
        // Skips the workflow-items scan when the my-tasks items already settle the answer.
        if (!showAcknowledgeBtn && hasAccess) {
            return true;
        } else {
            if (data.getWorkflowItems() != null) {
                map = data.getWorkflowItems();
                if (map != null) {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        workflowItemEntities = map.get(key);
                        // Lists in the workflow-items map are null-checked before iterating. The
                        // my-tasks scan above has no such check.
                        if (workflowItemEntities != null) {
                            for (WorkflowItemEntity entity : workflowItemEntities) {

                                if (entity.getTicketWorkflowItemAcknowledged() == 0) {
                                    showAcknowledgeBtn = false;
                                }
                                if (!hasAccess) {
                                    hasAccess = entity.isHasAccess();
                                }
                                if (!showAcknowledgeBtn && hasAccess)
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // An empty or null pair of maps leaves showAcknowledgeBtn true, so the result is false.
        return showAcknowledgeBtn == false && hasAccess == true;
    }

    public Stack<ExpandableListSelectionState> getScrollStack() {
        return scrollStack;
    }

    public void setScrollStack(Stack<ExpandableListSelectionState> scrollStack) {
        this.scrollStack = scrollStack;
    }

    public boolean isShouldScroll() {
        return shouldScroll;
    }

    public void setShouldScroll(boolean shouldScroll) {
        this.shouldScroll = shouldScroll;
    }

    public int getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(int currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    public int getCurrentSelectedItemTop() {
        return currentSelectedItemTop;
    }

    public void setCurrentSelectedItemTop(int currentSelectedItemTop) {
        this.currentSelectedItemTop = currentSelectedItemTop;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    /**
     * Defaults to false and changes only through the setter below.
     */
    public boolean isAutoCloseProcessCompleted() {
        return isAutoCloseProcessCompleted;
    }

    public void setAutoCloseProcessCompleted(boolean autoCloseProcessCompleted) {
        isAutoCloseProcessCompleted = autoCloseProcessCompleted;
    }
}

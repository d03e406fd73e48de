/*
 * Forwards requests for customers, tickets, incidents, menus, projects, QMS checklists, forms and
 * updates to eight injected repositories, and hands their LiveData results straight back to the
 * caller. It also keeps UI state that outlives a single screen: paging and sort settings for the
 * ticket and incident lists, the list of available sorts, a working photo list and a current file
 * URI. The ticket and incident queries read their page state at call time, so callers change
 * sorting or the my-tickets filter by replacing that state before they request data. The customer
 * id for these queries comes from the session singleton, not from the caller.
 */
package com.caltetor.core.viewmodel;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.computed.projectone.DetailsData;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.computed.taskone.TicketListPageState;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.local.entity.taskone.Incident;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.remote.model.projectone.SiteListResponse;
import com.caltetor.data.remote.model.taskone.TicketsResponse;
import com.caltetor.data.repository.AuthRepository;
import com.caltetor.data.repository.MenuRepository;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.repository.projectone.MSUpdateRepository;
import com.caltetor.data.repository.projectone.ProjectsRepository;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.repository.taskone.IncidentRepository;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {

    private final TicketRepository ticketRepository;
    private final AuthRepository authRepository;
    private final MenuRepository menuRepository;
    private final IncidentRepository incidentRepository;
    private final ProjectsRepository projectsRepository;
    private final QMSRepository qmsRepository;
    private final FormRepository formRepository;
    private final MSUpdateRepository msUpdateRepository;


    /**
     * Read by getTickets and getTicketsPageOnline on every call for the sort field, the sort order
     * and the my-tickets flag; it is replaced as a whole through its setter and never changed in
     * place here.
     */
    private TicketListPageState ticketListPageState;
    /**
     * Read by getIncidents, which takes its sort field and order directly with no null check, so
     * any state set here must carry a sort.
     */
    private TicketListPageState incidentListPageState;
    /**
     * Holds the four built-in sort options. Index 0, Latest, is the sort that both page states
     * start with.
     */
    private List<TicketListPageState.Sort> sortList;


    /**
     * Starts as an empty list. The getter returns this same list, so callers that add to it change
     * the state held here.
     */
    private List<PhotoItem> photoList;
    /**
     * Stays null until a caller sets it; nothing in this class reads it.
     */
    private Uri currentFilePath;

    /**
     * Takes every repository through injection. Both page states are ready by the time the
     * constructor returns, so the getters never return a null state right after construction.
     */
    @Inject
    MainViewModel(
            AuthRepository authRepository,
            TicketRepository ticketRepository,
            MenuRepository menuRepository,
            ProjectsRepository projectsRepository,
            QMSRepository qmsRepository,
            FormRepository formRepository,
            MSUpdateRepository msUpdateRepository,
            IncidentRepository incidentRepository
    ) {
        this.authRepository = authRepository;
        this.ticketRepository = ticketRepository;
        this.menuRepository = menuRepository;
        this.projectsRepository = projectsRepository;
        this.qmsRepository = qmsRepository;
        this.formRepository = formRepository;
        this.photoList = new ArrayList<>();
        this.msUpdateRepository = msUpdateRepository;
        this.incidentRepository = incidentRepository;
        // This call must come first: it creates sortList and sets ticketListPageState, and the
        // next line needs sortList.get(0).
        generateTicketSortList();
        // The incident state reuses the first ticket sort, so both lists start on Latest with the
        // same "1" argument.
        incidentListPageState = new TicketListPageState("1", sortList.get(0));


    }

    /**
     * Builds each Sort from an id, a translated label, a server field name and a direction. For
     * example, Due Date sorts ticket_end descending, while Start Date sorts ticket_start
     * ascending. Calling this again replaces both sortList and ticketListPageState, which discards
     * any ticket state that a caller has set.
     */
    private void generateTicketSortList() {
        sortList = new ArrayList<>();
        sortList.add(new TicketListPageState.Sort(0, TranslationUtils.translate("Latest"), "id_ticket", "desc"));
        sortList.add(new TicketListPageState.Sort(1, TranslationUtils.translate("Priority"), "ticket_priority_name", "asc"));
        sortList.add(new TicketListPageState.Sort(2, TranslationUtils.translate("Due Date"), "ticket_end", "desc"));
        sortList.add(new TicketListPageState.Sort(3, TranslationUtils.translate("Start Date"), "ticket_start", "asc"));

        ticketListPageState = new TicketListPageState("1", sortList.get(0));
    }


    public LiveData<Resource<List<CustomerEntity>>> getCustomers(String PTID) {
        return authRepository.getCustomers(PTID);
    }

    /**
     * Short form that passes idIncident 0 and a null URI to the full overload.
     */
    public LiveData<Resource<List<TicketEntity>>> getTickets(String PTId) {
        return getTickets(PTId, 0, null);
    }

    /**
     * Sends a null field and a null order when the current state has no sort. It always requests
     * page 0 with a page size of 500.
     */
    public LiveData<Resource<List<TicketEntity>>> getTickets(String PTId, int idIncident, Uri uri) {
        //page state sort contains field and order
        String field = null, order = null;
        if (ticketListPageState.getSort() != null) {
            field = ticketListPageState.getSort().getField();
            order = ticketListPageState.getSort().getOrder();
        }
        return ticketRepository.getTickets(SessionManager.getInstance().getIdCustomer(),
                PTId, 0, ticketListPageState.getMyTickets(),
                field, order, 500, idIncident, uri);
    }

    public LiveData<List<Integer>> getLocalTicketIds() {
        return ticketRepository.getLocalTicketIds();
    }

    /**
     * The offline query filters only by customer and search text; it ignores the sort and
     * my-tickets state.
     */
    public LiveData<Resource<List<TicketEntity>>> getTicketsOffline(String search) {
        return ticketRepository.getTicketsOffline(SessionManager.getInstance().getIdCustomer(),
                search);
    }

    /**
     * Paged form: the caller picks the page number, page size and search text, while the sort and
     * my-tickets flag still come from ticketListPageState.
     */
    public LiveData<Resource<TicketsResponse>> getTicketsPageOnline(String PTId, int idIncident,
                                                                    Uri uri, int pageNumber,
                                                                    int pageSize, String search) {
        //page state sort contains field and order
        String field = null, order = null;
        if (ticketListPageState.getSort() != null) {
            field = ticketListPageState.getSort().getField();
            order = ticketListPageState.getSort().getOrder();
        }
        return ticketRepository.getTicketsPage(SessionManager.getInstance().getIdCustomer(),
                PTId, pageNumber, ticketListPageState.getMyTickets(),
                field, order, pageSize, idIncident, uri, search);
    }

    /**
     * Returns WorkManager WorkInfo LiveData, so the caller can watch the background load of the
     * selected ticket ids.
     */
    public LiveData<List<WorkInfo>> startOfflineTicketLoadWork(Context context, List<Integer> selectedList,
                                                               boolean clearPrevious) {
        return ticketRepository.startOfflineTicketLoadWork(context, selectedList, clearPrevious);
    }

    public LiveData<Resource<List<ModuleMenu>>> getModuleMenuList() {
        return menuRepository.getMenulist();

    }


    public LiveData<List<Form>> getFormShortcutIds() {
        return formRepository.getFormShortcutIds();
    }

    public LiveData<Resource<List<ProjectEntity>>> getProjects() {
        return projectsRepository.getProjects();
    }

    /**
     * Like getTickets, this asks for page 0 with a page size of 500, but it uses the incident page
     * state.
     */
    public LiveData<Resource<List<Incident>>> getIncidents(String PTId) {
        return incidentRepository.getIncidents(SessionManager.getInstance().getIdCustomer(), PTId, 0,
                incidentListPageState.getMyTickets(), incidentListPageState.getSort().getField(),
                incidentListPageState.getSort().getOrder(), 500);
    }


    public TicketListPageState getTicketListPageState() {
        return ticketListPageState;
    }

    /**
     * Later ticket queries use the new state's sort and my-tickets flag. Queries already returned
     * keep their old arguments.
     */
    public void setTicketListPageState(TicketListPageState ticketListPageState) {
        this.ticketListPageState = ticketListPageState;
    }


    public LiveData<Resource<List<SiteEntity>>> getQMSSites() {
        return qmsRepository.getQMSSites();
    }

    public LiveData<Resource<List<QMSEntity>>> getChecklist() {
        return qmsRepository.getChecklist();
    }

    public LiveData<Resource<List<QMSEntity>>> getChecklistIfAvailable(long idProjectLocation) {
        return qmsRepository.getChecklistIfAvailable(idProjectLocation);
    }

    public LiveData<Resource<List<QMSChecklistEntity>>> getQmsChecklists(long idProjectLocation) {
        return qmsRepository.getQmsChecklists(idProjectLocation);
    }

    public LiveData<Resource<List<QMSTemplateEntity>>> getTemplates(int idQms) {
        return qmsRepository.getTemplates(idQms);

    }

    public LiveData<Resource<List<QMSPunchListEntity>>> getQMSPunchlist(long idProjectLocation, long idQms) {
        return qmsRepository.getQMSPunchlist(idProjectLocation, idQms);
    }


    public LiveData<Resource<DetailsData>> getQMSDetailsData(long idQmsChecklist, int idQmsTemplate, int idQms) {
        return qmsRepository.getDetails(idQmsChecklist, idQmsTemplate, idQms);
    }


    public List<PhotoItem> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoItem> photoList) {
        this.photoList = photoList;
    }

    public Uri getCurrentFilePath() {
        return currentFilePath;
    }

    public void setCurrentFilePath(Uri currentFilePath) {
        this.currentFilePath = currentFilePath;
    }


    /**
     * Overload that filters form data by search text. The other overload loads one form by idForm.
     */
    public LiveData<Resource<FormData>> getFormData(boolean isConnected, int idProject, String search) {
        return formRepository.getFormData(isConnected, idProject, search);
    }

    public LiveData<Resource<FormData>> getFormData(boolean isConnected, int idProject, int idForm) {
        return formRepository.getFormData(isConnected, idProject, idForm);
    }

    /**
     * Sends a fixed 0 as the repository's second argument, so callers can't choose that value.
     */
    public LiveData<Resource<JsonObject>> submitForm(
            Context context,
            String data,
            String filePath,
            int isSubmitted) {
        return formRepository.submitForm(context, 0, data, filePath, isSubmitted);
    }

    public LiveData<Resource<List<AsbuiltPhoto>>> getAsbuiltPhotos(long idProjectLocation, long idQMsCHecklist) {
        return qmsRepository.getAsbuiltPhotos(idProjectLocation, idQMsCHecklist);
    }

    public LiveData<Resource<List<MSUpdateEntity>>> getMsUpdates() {
        return msUpdateRepository.getMsUpdates();
    }

    /**
     * Forwards the name, location and address to the repository's saveTicket.
     */
    public LiveData<Resource<TicketEntity>> createTicket(String firstname,
                                                         String lastname,
                                                         Location location, String address) {
        return ticketRepository.saveTicket(firstname, lastname, location, address);
    }

    public TicketListPageState getIncidentListPageState() {
        return incidentListPageState;
    }

    public void setIncidentListPageState(TicketListPageState incidentListPageState) {
        this.incidentListPageState = incidentListPageState;
    }

    public LiveData<Resource<List<FormSubmissionEntity>>> getDrafts(int status) {
        return formRepository.getDrafts(status);
    }

    public LiveData<Resource<SiteListResponse>> loadSites(Map<String, String> params) {
        return qmsRepository.loadSites(params);
    }

    public LiveData<Resource<LookupResponse>> getFormDetailLookup(long idGeneralDetail, String search) {
        return formRepository.getFormDetailLookup(idGeneralDetail, search);
    }

    public LiveData<Resource<LookupResponse>> searchLookupAdvanceData(long idLookupField, String search) {
        return formRepository.searchLookupAdvanceData(idLookupField, search);
    }

    public LiveData<Resource<JsonObject>> getLookupDataAdv(long idGeneralDetail, String value) {
        return formRepository.getLookupDataAdv(idGeneralDetail, value);
    }

    public List<TicketListPageState.Sort> getSortList() {
        return sortList;
    }

    /**
     * Replaces only the options list; the current ticket and incident page states keep whatever
     * sort they already hold.
     */
    public void setSortList(List<TicketListPageState.Sort> sortList) {
        this.sortList = sortList;
    }
}

/*
 * Checks NXODatabase's DAO queries on a fresh in-memory Room database, built before each test and
 * closed after it. Plain DAO calls are asserted directly, while LiveData queries go through await,
 * which pumps the main looper until a first value arrives. Small builders create tickets, workflow
 * items and QMS details with only the fields the queries use, and count reads a table's row count
 * with raw SQL. logoutClearsTheCustomersData starts by running projectsAndSites to reuse its rows.
 */
package com.caltetor.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemStatusEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.utils.NXOQmsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The DAO paths the jobs rest on, on an in-memory NXODatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NXODatabaseTest {
    private NXODatabase db;

    @Before
    public void setUp() {
        // Robolectric runs tests on the main looper's thread, where Room refuses blocking queries
        // unless allowMainThreadQueries is set.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NXODatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * The one-element arrays let the observer lambda hand the value back. A null emission still
     * counts as seen, so the result can be null; with no value after 5 seconds the assertion
     * fails.
     */
    static <T> T await(LiveData<T> liveData) {
        Object[] box = {null};
        boolean[] seen = {false};
        liveData.observeForever(v -> {
            box[0] = v;
            seen[0] = true;
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (!seen[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no value", seen[0]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    @Test
    public void menuListIsReplacedOnSave() {
        ModuleMenu old = new ModuleMenu();
        old.setIdCustomerGroupMenu(1);
        old.setSysModuleMenuUrl("tickets");
        db.menuDao().saveMenuList(Collections.singletonList(old));
        ModuleMenu menu = new ModuleMenu();
        menu.setIdCustomerGroupMenu(2);
        menu.setSysModuleMenuName("Forms");
        menu.setSysModuleMenuUrl("forms");
        // deleteAllMenu removes the old tickets entry, so only the Forms menu with url forms
        // remains.
        db.menuDao().deleteAllMenu();
        db.menuDao().saveMenuList(Collections.singletonList(menu));

        List<ModuleMenu> menus = await(db.menuDao().getMenuList());
        assertEquals(1, menus.size());
        assertEquals("forms", menus.get(0).getSysModuleMenuUrl());
    }

    @Test
    public void projectsAndSites() {
        ProjectEntity project = new ProjectEntity();
        project.setIdProject(7);
        project.setProjectName("Rollout");
        project.setLocationAccessGeofenceDistance(0.5);
        db.projectDao().saveProjects(Collections.singletonList(project));
        assertEquals("Rollout", db.projectDao().getProject(7).getProjectName());
        // The geofence distance of 0.5 survives the round trip unchanged.
        assertEquals(0.5, db.projectDao().getProjectsRaw().get(0).getLocationAccessGeofenceDistance(), 0);

        SiteEntity active = new SiteEntity();
        active.setIdProjectLocation(11);
        active.setIsActiveCandidate(1);
        SiteEntity idle = new SiteEntity();
        idle.setIdProjectLocation(12);
        db.qmsDao().saveSites(Arrays.asList(active, idle));
        assertEquals(2, db.qmsDao().getSitesRaw().size());
        // Only site 11 has an active candidate value of 1, so the active id list is just 11. Site
        // 12 is still stored and can be found by its id.
        assertEquals(Collections.singletonList(11L), db.qmsDao().getQMSSiteIdListActive());
        assertNotNull(db.qmsDao().getSite(12L));
    }

    @Test
    public void ticketsOfACustomerInServerOrder() {
        // Customer 1 has ticket 3 (order 1, Fault B) and ticket 4 (order 0, Fault A); customer 2
        // has ticket 5.
        db.ticketDao().saveTickets(Arrays.asList(ticket(3, 1, 1, "Fault B"), ticket(4, 1, 0, "Fault A"), ticket(5, 2, 0, "Other")));
        List<TicketEntity> tickets = await(db.ticketDao().getTicketsAsLiveData(1, "fault"));
        // The search "fault" for customer 1 matches both of its tickets, which come back in ticket
        // order: 4, then 3.
        assertEquals(Arrays.asList(4, 3), Arrays.asList(tickets.get(0).getIdTicket(), tickets.get(1).getIdTicket()));
        assertEquals(1, await(db.ticketDao().getTicketsPageAsLiveData(1, 1, 1, null)).size());
        db.ticketDao().deleteAllTickets(1);
        // Deleting customer 1's tickets leaves only customer 2's ticket 5.
        assertEquals(Collections.singletonList(5), db.ticketDao().getLocalIds());
    }

    @Test
    public void workflowItemsWithTheirLocalUpdates() {
        WorkflowItemEntity parent = workflowItem(100, 9, 50);
        parent.setTicketWorkflowItemStatus(2);
        parent.setTicketWorkflowItemStatusValue("Done");
        // Items 100 and 101 belong to ticket 9 and item 102 to ticket 8, so looking up 102 under
        // ticket 9 gives null.
        db.workflowDao().saveWorkflowItems(Arrays.asList(parent, workflowItem(101, 9, 51), workflowItem(102, 8, 52)));
        assertEquals(2, db.workflowDao().getWorkflowItems(9).size());
        assertNull(db.workflowDao().getWorkflowItem(9, 102));

        WorkflowItemStatusEntity status = new WorkflowItemStatusEntity();
        status.setIdWorkflowItemStatus(1);
        status.setWorkflowItemStatusValue(2);
        status.setWorkflowItemStatus("Completed");
        status.setWorkflowItemStatusBgColor("#00a65a");
        db.workflowDao().saveWorkflowStatuses(Collections.singletonList(status));
        // The update is built from item 101 and given the status row whose value is 2. Its name
        // Completed and colour #00a65a are then stored with it.
        WorkflowItemUpdateEntity update = new WorkflowItemUpdateEntity(db.workflowDao().getWorkflowItem(101));
        update.setTicketWorkflowItemStatus(2);
        update.setStatusFromDB(db.workflowDao().getStatusByStatusValue(2));
        long updateId = db.workflowDao().saveWorkflowItemUpdate(update);

        assertTrue(updateId > 0);
        // The pending update is listed under the ticket item id 101.
        assertEquals(Collections.singletonList(101), db.workflowDao().getWorkflowItemUpdates(9));
        WorkflowItemUpdateEntity stored = db.workflowDao().getWorkflowUpdate(101);
        assertEquals("Completed", stored.getWorkflowItemStatus());
        assertEquals("#00a65a", stored.getWorkflowItemBgColor());
        // Workflow item 50 on ticket 9 is item 100, so its saved status text Done and status value
        // 2 come back.
        assertEquals("Done", db.workflowDao().getStatusValueForIdWorkflowItem(50, 9));
        assertEquals(Integer.valueOf(2), db.workflowDao().getStatusForIdWorkflowItem(50, 9));
        // The update is deleted by the id returned when it was inserted, so looking it up
        // afterwards gives null.
        db.workflowDao().deleteWorkFlowItemUpdate(updateId);
        assertNull(db.workflowDao().getWorkflowItemUpdate(updateId));
    }

    @Test
    public void formSubmissionIsUpdatedInPlaceAndQueuedForSync() {
        FormSubmissionEntity submission = new FormSubmissionEntity();
        submission.setIdForm(3);
        submission.setSubmitted(true);
        // The first save inserts the row and returns its new id. Saving again with that id set
        // updates the same row and returns the same id.
        long id = db.formDao().saveFormSubmission(submission);
        submission.setIdFormSubmission(id);
        submission.setDraftName("Inspection - Draft");
        assertEquals(id, db.formDao().saveFormSubmission(submission));
        assertEquals("Inspection - Draft", db.formDao().getFormSubmission(id).getDraftName());

        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
        value.setIdFormSubmission(id);
        value.setFieldName("site");
        value.setFieldValue("A__S__1");
        db.formDao().saveFormSubmissionValue(value);
        assertEquals("A__S__1", db.formDao().getExistingFieldValue(id, "site").getFieldValue());

        // The submitted form is listed for sync. Setting its progress to 1 hides it, and the call
        // without an id, passing 0, lists it again.
        assertEquals(1, db.formDao().getFormSubmissionsForSync().size());
        db.formDao().setFormSubmissionSyncProgress(id, 1);
        assertEquals(0, db.formDao().getFormSubmissionsForSync().size());
        db.formDao().setFormSubmissionSyncProgress(0);
        assertEquals(1, db.formDao().getFormSubmissionsForSync().size());
    }

    @Test
    public void siteDetailsOfTheRefetchedSitesAreDeleted() {
        SiteDetail owner = new SiteDetail();
        owner.setIdSiteDetail(1);
        owner.setIdProjectLocation(7001);
        SiteDetail other = new SiteDetail();
        other.setIdSiteDetail(2);
        other.setIdProjectLocation(7002);
        db.formDao().saveSiteDetails(Arrays.asList(owner, other));

        // Deleting the details of location 7001 leaves 7002's detail in place.
        db.formDao().deleteSiteDetails(Collections.singletonList(7001L));
        assertTrue(await(db.formDao().getSiteDetails(7001)).isEmpty());
        assertEquals(1, await(db.formDao().getSiteDetails(7002)).size());
    }

    @Test
    public void qmsItemsOfASectionInOrderWithTheirResult() {
        db.qmsDao().saveQMSDetails(Arrays.asList(detail(2, 1), detail(1, 0), detail(3, 0)));
        QmsResultValueChecklist failed = new QmsResultValueChecklist();
        failed.setIdQms(4);
        failed.setIdQmsResultValue(2);
        failed.setQmsResultValue("Failed");
        db.qmsResultDao().saveQmsResultValueChecklist(Collections.singletonList(failed));

        // The query returns 1 and then 2. Detail 3 is the only one under template 31, and detail
        // 1's order 0 sorts before detail 2's order 1.
        List<QMSDetailsEntity> details = db.qmsDao().getQMSDetails(20, 30);
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(details.get(0).getIdQmsChecklistData(), details.get(1).getIdQmsChecklistData()));
        details.get(0).setQmsItemDataResult(2);
        // With result 2 set, setQmsDataResult looks it up among QMS 4's checklist values, where
        // value 2 is named Failed.
        NXOQmsUtils.setQmsDataResult(details.get(0), db.qmsResultDao().getQmsResultValues(), db.qmsResultDao().getQmsResultValuesChecklist(4));
        assertEquals("Failed", details.get(0).getResultValue().getName());
    }

    @Test
    public void workerQueueKeepsASubmissionUntilItsWorkerRemovesIt() {
        db.workerSubmissionDao().insertWorkerSubmission(new WorkerSubmissionQueueEntity("req-1", 101, 21, false));
        db.workerSubmissionDao().insertWorkerSubmission(new WorkerSubmissionQueueEntity("req-2", 102, 2, false));
        // Deleting req-1 leaves req-2 as the only row; deleteAllWorkerSubmissions then empties the
        // table.
        db.workerSubmissionDao().deleteWorkerSubmission("req-1");
        assertEquals(1, count("worker_queue"));
        db.workerSubmissionDao().deleteAllWorkerSubmissions();
        assertEquals(0, count("worker_queue"));
    }

    @Test
    public void logoutClearsTheCustomersData() throws Exception {
        projectsAndSites();
        db.ticketDao().saveTickets(Collections.singletonList(ticket(3, 1, 0, "Fault")));
        db.menuDao().saveMenuList(Collections.singletonList(new ModuleMenu()));
        GlobalDao globalDao = db.globalDao();
        // Every public method of GlobalDao is invoked with no arguments, so the check covers
        // whatever clearing calls that DAO exposes.
        for (Method method : GlobalDao.class.getMethods()) {
            method.invoke(globalDao);
        }
        // The four tables filled above must all be empty; each failure message names its table.
        for (String table : new String[]{"projects", "sites", "tickets", "module_menu"}) {
            assertEquals(table, 0, count(table));
        }
    }

    private int count(String table) {
        // count(*) always yields exactly one row, so the first row's first column is the table's
        // row count.
        try (android.database.Cursor c = db.query("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static TicketEntity ticket(int id, int idCustomer, int order, String subject) {
        TicketEntity ticket = new TicketEntity();
        ticket.setIdTicket(id);
        ticket.setIdCustomer(idCustomer);
        ticket.setTicketOrder(order);
        ticket.setTicketSubject(subject);
        return ticket;
    }

    private static WorkflowItemEntity workflowItem(int id, int idTicket, int idWorkflowItem) {
        WorkflowItemEntity item = new WorkflowItemEntity();
        item.setIdTicketWorkflowItem(id);
        item.setIdTicket(idTicket);
        item.setIdWorkflowItem(idWorkflowItem);
        return item;
    }

    private static QMSDetailsEntity detail(long id, int order) {
        QMSDetailsEntity detail = new QMSDetailsEntity();
        detail.setIdQmsChecklistData(id);
        detail.setIdQmsChecklist(20);
        // Detail 3 alone goes under template 31, so a query on template 30 leaves it out.
        detail.setIdQmsTemplate(id == 3 ? 31 : 30);
        detail.setOrder(order);
        return detail;
    }
}

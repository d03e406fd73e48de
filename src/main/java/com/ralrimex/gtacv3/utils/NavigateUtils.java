/*
 * Signs the user out in three stages. First, the session is cleared at once on the calling thread.
 * Next, each local table is emptied in turn on the disk executor. Only after the last delete
 * returns does the main thread open the login screen and finish the calling activity. The caller's
 * thread is never blocked by the deletes, and the login screen opens only once every table call
 * has completed.
 */
package com.ralrimex.gtacv3.utils;

import android.app.Activity;
import android.content.Intent;

import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.session.SessionManager;

/**
 * Sign-out: the stored session and the local database are wiped and the login screen opens as a
 * new task.
 */
public class NavigateUtils {

    public static void logoutAndRedirect(Activity activity, AppExecutors appExecutors, GlobalDao globalDao) {
        // The session is dropped on the caller's thread before the background work is queued, so
        // it is already gone while tables are still being emptied.
        SessionManager.getInstance().remove();
        // The loaded flag is reset as well, so the session reads as not loaded until something
        // sets the flag again.
        SessionManager.getInstance().SESSION_LOADED = false;
        // The deletes run on the disk executor, off the caller's thread; the lambda keeps the
        // activity reference until the redirect at the end has run.
        appExecutors.diskIO().execute(() -> {
            // Each table is emptied by its own call, with no transaction around the sequence here.
            // If one call throws, the calls after it and the redirect do not run. A table not
            // listed here keeps its rows after sign-out, so each new table needs its own call.
            globalDao.deleteTableAlerts();
            globalDao.deleteTableAppTracking();
            globalDao.deleteTableAsbuiltCoordinates();
            globalDao.deleteTableAsbuiltCoordinatesUpdate();
            globalDao.deleteTableAsbuiltPhotos();
            globalDao.deleteTableCategories();
            globalDao.deleteTableCommentUpdates();
            globalDao.deleteTableComments();
            globalDao.deleteTableCustomerUsers();
            globalDao.deleteTableCustomers();
            globalDao.deleteTableDepartments();
            globalDao.deleteTableFieldDdJob();
            globalDao.deleteTableFormDetailDropdownOptions();
            globalDao.deleteTableFormDetails();
            globalDao.deleteTableFormDropdownOptions();
            globalDao.deleteTableFormFieldTypes();
            globalDao.deleteTableFormFields();
            globalDao.deleteTableFormSubmission();
            globalDao.deleteTableFormSubmissionFieldValue();
            globalDao.deleteTableForms();
            globalDao.deleteTableGdAccess();
            globalDao.deleteTableGdLookupTable();
            globalDao.deleteTableGeneralDetailLists();
            globalDao.deleteTableIncidentAttachments();
            globalDao.deleteTableIncidentFolders();
            globalDao.deleteTableIncidents();
            globalDao.deleteTableLanguages();
            globalDao.deleteTableLayoutDistractors();
            globalDao.deleteTableLookupTableFormSelectedData();
            globalDao.deleteTableMethane();
            globalDao.deleteTableMethaneValueListItem();
            globalDao.deleteTableMethaneitem();
            globalDao.deleteTableMethaneitemtype();
            globalDao.deleteTableModuleMenu();
            globalDao.deleteTableMsUpdates();
            globalDao.deleteTablePhotoUpdate();
            globalDao.deleteTablePhotos();
            globalDao.deleteTablePrequalFormSiteData();
            globalDao.deleteTablePriorities();
            globalDao.deleteTableProjects();
            globalDao.deleteTableQms();
            globalDao.deleteTableQmsAutoCheck();
            globalDao.deleteTableQmsChecklists();
            globalDao.deleteTableQmsDetailExtraField();
            globalDao.deleteTableQmsDetailExtraFieldDropdown();
            globalDao.deleteTableQmsDetailExtraUpdate();
            globalDao.deleteTableQmsDetails();
            globalDao.deleteTableQmsLastVisit();
            globalDao.deleteTableQmsPermissions();
            globalDao.deleteTableQmsPunchlist();
            globalDao.deleteTableQmsResultValueChecklist();
            globalDao.deleteTableQmsResultValues();
            globalDao.deleteTableQmsSampleImages();
            globalDao.deleteTableQmsSyncedItems();
            globalDao.deleteTableQmsTemplate();
            globalDao.deleteTableQmsUpdate();
            globalDao.deleteTableQuestionnaire();
            globalDao.deleteTableShoutboxChats();
            globalDao.deleteTableSiteDetails();
            globalDao.deleteTableSites();
            globalDao.deleteTableStatus();
            globalDao.deleteTableTaskoneUsers();
            globalDao.deleteTableTicketAsbuiltCoordinates();
            globalDao.deleteTableTicketAsbuiltPhotos();
            globalDao.deleteTableTicketChecklistItem();
            globalDao.deleteTableTicketChecklistValueUpdates();
            globalDao.deleteTableTicketDepartments();
            globalDao.deleteTableTicketTeams();
            globalDao.deleteTableTicketTypes();
            globalDao.deleteTableTickets();
            globalDao.deleteTableTkdetailmethane();
            globalDao.deleteTableTklocationTypes();
            globalDao.deleteTableTklocationicons();
            globalDao.deleteTableTkwfitemdepts();
            globalDao.deleteTableTkwfitems();
            globalDao.deleteTableTkwfitemsUpdate();
            globalDao.deleteTableTkwfitemstatus();
            globalDao.deleteTableTkwfitemteams();
            globalDao.deleteTableTkwfitemtypes();
            globalDao.deleteTableTranslations();
            globalDao.deleteTableUserDepartments();
            globalDao.deleteTableWfValueItems();
            // The redirect is posted from inside the disk task, so it waits for every delete above
            // and then starts and finishes activities on the main thread.
            appExecutors.mainThread().execute(() -> {
                Intent intent = LoginActivity.newIntent(activity);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing Back on the login screen cannot return to a signed-in screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // The calling activity is also finished explicitly, in addition to the task being
                // cleared by the flags.
                activity.finish();
            });
        });
    }
}

package com.ralrimex.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.caltetor.core.workers.form.FetchFormDataWorker;
import com.caltetor.core.workers.form.FetchFormDraftWorker;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.remote.DataFixture;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.factory.NXOWorkerFactory;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * The form workers, run by WorkManager through the app's NXOWorkerFactory against the backend
 * stand-in: forms and drafts are downloaded for offline use, an empty autosaved draft is dropped,
 * a submitted form is uploaded and then cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormWorkersTest {

    private final DataFixture f = new DataFixture();
    private FormDao formDao;
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        f.backend.store.seed("users", "[{\"user_id\":\"ana\",\"password\":\"s3cret!\",\"PTID\":\"PT-7\"}]");
        f.signIn("ana", "s3cret!");
        ProjectEntity project = new ProjectEntity();
        project.setIdProject(12);
        f.session.setProject(project);
        formDao = f.db.formDao();

        FormService formService = f.retrofit.create(FormService.class);
        Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> creators = new HashMap<>();
        creators.put(FetchFormDataWorker.class, () -> (ctx, params) -> new FetchFormDataWorker(ctx, params, formService, formDao));
        creators.put(FetchFormDraftWorker.class, () -> (ctx, params) -> new FetchFormDraftWorker(ctx, params, formService, formDao));
        creators.put(FormDraftCleanWorker.class, () -> (ctx, params) -> new FormDraftCleanWorker(ctx, params, formDao));
        creators.put(FormSyncWorker.class, () -> (ctx, params) -> new FormSyncWorker(ctx, params, formService, formDao,
                f.retrofit.create(TicketService.class), f.db.workflowDao(), f.db.workerSubmissionDao()));
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        WorkManager.initialize(f.app, new Configuration.Builder()
                .setWorkerFactory(new NXOWorkerFactory(creators))
                .setExecutor(Executors.newSingleThreadExecutor())
                // the test process is the app's own: the scheduler runs work in it
                .setDefaultProcessName(Application.getProcessName())
                .build());
        workManager = WorkManager.getInstance(f.app);
    }

    @After
    public void tearDown() {
        f.close();
    }

    /** Room refuses the main thread, as in the app: database steps of a test run on a worker thread. */
    private static <T> T io(Callable<T> step) throws Exception {
        return Executors.newSingleThreadExecutor().submit(step).get(10, TimeUnit.SECONDS);
    }

    /** The device is online: WorkManager's network constraint is told so. */
    private void online() {
        ConnectivityManager cm = f.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    private WorkInfo.State run(OneTimeWorkRequest request) throws Exception {
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        long deadline = System.currentTimeMillis() + 20_000;
        WorkInfo info = null;
        while (System.currentTimeMillis() < deadline) {
            online();
            shadowOf(Looper.getMainLooper()).idle();
            info = workManager.getWorkInfoById(request.getId()).get(10, TimeUnit.SECONDS);
            if (info != null && info.getState().isFinished()) break;
            Thread.sleep(20);
        }
        assertNotNull(info);
        return info.getState();
    }

    @Test
    public void formsAndOnlineDraftsAreKeptOnTheDeviceForOfflineUse() throws Exception {
        f.backend.store.seed("forms", "[{\"id_form\":5,\"id_project\":12,\"form_name\":\"Site audit\",\"form_freeze_first_field\":1}]");
        f.backend.store.seed("form_fields", "[{\"id_form_field\":31,\"id_form_field_type\":2,\"form_field_name\":\"remarks\"}]");
        f.backend.store.seed("form_field_types", "[{\"id_form_field_type\":2,\"form_field_type_name\":\"text\"}]");
        f.backend.store.seed("form_details", "[{\"id_form_detail\":71,\"id_form\":5,\"id_form_field\":31,\"form_detail_label\":\"Remarks\"}]");
        f.backend.store.seed("form_drafts", "[{\"id_form_submission\":900,\"id_form\":5,\"id_form_data\":44,\"draft_name\":\"Tower 12\",\"id_project\":12},"
                + "{\"id_form_submission\":901,\"id_form\":5,\"id_form_data\":45,\"draft_name\":\"Other project\",\"id_project\":13}]");

        assertEquals(WorkInfo.State.SUCCEEDED, run(FetchFormDataWorker.getDefaultRequest()));
        assertEquals(WorkInfo.State.SUCCEEDED, run(FetchFormDraftWorker.getDefaultRequest()));

        List<com.caltetor.data.local.entity.projectone.Form> forms = io(() -> formDao.getForms(12));
        assertEquals(1, forms.size());
        assertEquals("Site audit", forms.get(0).getFormName());
        assertEquals(true, forms.get(0).isFreezeFirstField());
        assertEquals(1, (int) io(() -> formDao.getFormDetails(5).size()));
        FormSubmissionEntity draft = io(() -> formDao.getFormSubmission(900));
        assertEquals("Tower 12", draft.getDraftName());
        assertEquals(44, draft.getIdFormData());
        assertNull(io(() -> formDao.getFormSubmission(901)));
    }

    @Test
    public void leavingAFormDropsItsAutosavedDraftOnlyWhenNothingWasEntered() throws Exception {
        long empty = autosavedDraft();
        long filled = autosavedDraft();
        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
        value.setIdFormSubmission(filled);
        value.setFieldName("remarks");
        value.setFieldType("text");
        value.setFieldValue("Rust on leg B");
        io(() -> formDao.saveFormSubmissionValue(value));

        assertEquals(WorkInfo.State.SUCCEEDED, run(FormDraftCleanWorker.getDefaultRequest(empty)));
        assertEquals(WorkInfo.State.SUCCEEDED, run(FormDraftCleanWorker.getDefaultRequest(filled)));

        assertNull(io(() -> formDao.getFormSubmission(empty)));
        assertNotNull(io(() -> formDao.getFormSubmission(filled)));
    }

    @Test
    public void aSubmittedFormIsUploadedWithItsFormFieldsAndThenCleared() throws Exception {
        f.backend.store.seed("form_fields", "[{\"id_form_field\":31,\"id_form_field_type\":2,\"form_field_name\":\"remarks\"}]");
        f.backend.store.seed("form_field_types", "[{\"id_form_field_type\":2,\"form_field_type_name\":\"text\"}]");
        f.backend.store.seed("form_details", "[{\"id_form_detail\":71,\"id_form\":5,\"id_form_field\":31,\"form_detail_label\":\"Remarks\"}]");
        f.backend.store.seed("forms", "[{\"id_form\":5,\"id_project\":12,\"form_name\":\"Site audit\"}]");
        assertEquals(WorkInfo.State.SUCCEEDED, run(FetchFormDataWorker.getDefaultRequest()));

        FormSubmissionEntity submission = new FormSubmissionEntity();
        submission.setIdForm(5);
        submission.setSubmitted(true);
        long id = io(() -> formDao.saveFormSubmission(submission));
        for (String[] field : new String[][]{{"remarks", "Rust on leg B"}, {"not_on_the_form", "dropped"}}) {
            FormSubmissionFieldValue value = new FormSubmissionFieldValue();
            value.setIdFormSubmission(id);
            value.setFieldName(field[0]);
            value.setFieldType("text");
            value.setFieldValue(field[1]);
            io(() -> formDao.saveFormSubmissionValue(value));
        }

        assertEquals(WorkInfo.State.SUCCEEDED, run(FormSyncWorker.getDefaultRequest()));

        List<JsonObject> received = f.backend.store.table("form_submissions_received");
        assertEquals(1, received.size());
        JsonObject data = received.get(0).getAsJsonObject("data");
        assertEquals("Rust on leg B", data.get("remarks").getAsString());
        assertEquals(5, data.get("id_form").getAsInt());
        assertEquals(false, data.has("not_on_the_form"));
        assertEquals(1, received.get(0).get("is_submitted").getAsInt());
        assertNull(io(() -> formDao.getFormSubmission(id)));
        assertEquals(0, (int) io(() -> formDao.getFormSubmissionValues(id).size()));
    }

    private long autosavedDraft() throws Exception {
        FormSubmissionEntity draft = new FormSubmissionEntity();
        draft.setIdForm(5);
        draft.setAutoSaved(true);
        draft.setDraftName("Site audit - Draft");
        return io(() -> formDao.saveFormSubmission(draft));
    }
}

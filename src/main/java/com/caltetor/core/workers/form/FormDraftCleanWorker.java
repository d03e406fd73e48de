package com.caltetor.core.workers.form;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.List;

/**
 * A {@link Worker} run when the user leaves a form: the draft that opening the form saved
 * automatically is dropped if nothing was entered in it (no value, no photo). A draft with
 * values stays, to be synced later.
 */
public class FormDraftCleanWorker extends Worker {

    /**
     * The key is private, so the id can only be passed through getDefaultRequest.
     */
    private static final String INPUT_ID_FORM_SUBMISSION = "com.ralrimex.gtacv3.services.form.extra.ID_FORM_SUBMISSION";

    FormDao formDao;

    /**
     * No network constraint is set, because the work touches only the local database.
     */
    public static OneTimeWorkRequest getDefaultRequest(long idFormSubmission) {
        return new OneTimeWorkRequest.Builder(FormDraftCleanWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FORM_DRAFT_CLEAN")
                .setInputData(new Data.Builder().putLong(INPUT_ID_FORM_SUBMISSION, idFormSubmission).build())
                .build();
    }

    @AssistedInject
    public FormDraftCleanWorker(@Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams,
                                FormDao formDao) {
        super(appContext, workerParams);
        this.formDao = formDao;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing id reads as 0, which cleanDraft rejects. The worker succeeds even when the
        // draft is kept, since a kept draft is not an error.
        cleanDraft(formDao, getInputData().getLong(INPUT_ID_FORM_SUBMISSION, 0));
        return Result.success();
    }

    /**
     * Deletes the submission if it is an unsubmitted autosaved draft with no values and no images;
     * true when it was deleted.
     */
    public static boolean cleanDraft(FormDao formDao, long idFormSubmission) {
        // 0 is the default for a missing input, so nothing is looked up for it.
        if (idFormSubmission <= 0) {
            return false;
        }
        FormSubmissionEntity submission = formDao.getFormSubmission(idFormSubmission);
        // Submitted drafts and drafts the user saved are never deleted here, even when empty.
        if (submission == null || submission.isSubmitted() || !submission.isAutoSaved()) {
            return false;
        }
        List<FormSubmissionFieldValue> values = formDao.getFormSubmissionValues(idFormSubmission);
        List<FormFieldImage> images = formDao.getFormFieldImagesForSubmission(idFormSubmission);
        // Null is treated as empty. Both must be empty, so a single photo or value keeps the
        // draft.
        if ((values == null || values.isEmpty()) && (images == null || images.isEmpty())) {
            formDao.deleteFormSubmission(idFormSubmission);
            return true;
        }
        return false;
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FormDraftCleanWorker> {}
}

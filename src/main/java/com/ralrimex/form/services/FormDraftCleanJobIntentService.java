/*
 * Takes a form submission id from the intent's EXTRA_ID_FORM_SUBMISSION extra and hands it, with
 * the injected FormDao, to FormDraftCleanWorker.cleanDraft on JobIntentService's background
 * thread.
 */
package com.ralrimex.form.services;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Legacy service form of {@link FormDraftCleanWorker}: drops a draft that was left empty.
 */
public class FormDraftCleanJobIntentService extends JobIntentService {

    private static final String EXTRA_ID_FORM_SUBMISSION = "EXTRA_ID_FORM_SUBMISSION";

    @Inject
    FormService formService;

    @Inject
    FormDao formDao;

    @Override
    public void onCreate() {
        // Injected before super.onCreate, so formDao is set before onHandleWork runs.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An intent without the extra yields id 0, which is passed on to cleanDraft unchanged.
        FormDraftCleanWorker.cleanDraft(formDao, intent.getLongExtra(EXTRA_ID_FORM_SUBMISSION, 0));
    }
}

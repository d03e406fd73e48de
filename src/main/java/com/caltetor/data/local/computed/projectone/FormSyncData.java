/*
 * Immutable pair of lists read together for form sync. The constructor stores the lists it is
 * given as they are.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import java.util.List;

/**
 * The submissions waiting to be sent and the stored field values.
 */
public class FormSyncData {
    private final List<FormSubmissionEntity> submissions;

    /**
     * Values sit in their own list rather than inside each submission, so matching them to
     * submissions is left to the reader.
     */
    private final List<FormSubmissionFieldValue> values;

    public FormSyncData(List<FormSubmissionEntity> submissions, List<FormSubmissionFieldValue> values) {
        this.submissions = submissions;
        this.values = values;
    }

    public List<FormSubmissionEntity> getSubmissions() {
        return submissions;
    }

    public List<FormSubmissionFieldValue> getValues() {
        return values;
    }
}

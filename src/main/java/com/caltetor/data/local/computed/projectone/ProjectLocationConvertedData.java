/*
 * Immutable pair of prequalified site rows and the form field values made from them. The
 * constructor keeps both lists as given, and nothing checks that they line up.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import java.util.List;

/**
 * A location's prequalified values turned into form values.
 */
public class ProjectLocationConvertedData {
    private final List<PrequalFormSiteData> prequalFormSiteData;

    /**
     * Nothing here ties an entry to its source row, and the two lists may differ in length.
     */
    private final List<FormSubmissionFieldValue> submissionFieldValues;

    public ProjectLocationConvertedData(List<PrequalFormSiteData> prequalFormSiteData, List<FormSubmissionFieldValue> submissionFieldValues) {
        this.prequalFormSiteData = prequalFormSiteData;
        this.submissionFieldValues = submissionFieldValues;
    }

    public List<PrequalFormSiteData> getPrequalFormSiteData() {
        return prequalFormSiteData;
    }

    public List<FormSubmissionFieldValue> getSubmissionFieldValues() {
        return submissionFieldValues;
    }
}

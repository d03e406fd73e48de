/*
 * Gson fills the drafts list from the "drafts" array and maps each element straight onto the local
 * FormSubmissionEntity type.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The user's form drafts kept on the server.
 */
public class FormDataDraftResponse extends BaseResponse {

    @SerializedName("drafts")
    private List<FormSubmissionEntity> drafts;

    /**
     * Returns the parsed list itself, or null when the reply had no "drafts" key.
     */
    public List<FormSubmissionEntity> getDrafts() {
        return drafts;
    }
}

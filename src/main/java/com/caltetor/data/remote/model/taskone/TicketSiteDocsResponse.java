/*
 * Gson reads the reply's "sitedocs" array into the project package's site document entities; the
 * getter hands back that same list, or null when the key is missing.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.projectone.SiteDocEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A ticket's site documents.
 */
public class TicketSiteDocsResponse extends BaseResponse {
    @SerializedName("sitedocs")
    private List<SiteDocEntity> siteDocs;

    public List<SiteDocEntity> getSiteDocs() {
        return siteDocs;
    }

    public void setSiteDocs(List<SiteDocEntity> siteDocs) {
        this.siteDocs = siteDocs;
    }
}

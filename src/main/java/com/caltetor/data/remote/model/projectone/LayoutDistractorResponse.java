/*
 * Pairs layout distractors with general detail list items in one reply. Gson fills each list from
 * its own key, and the detail list comes from the short key "dlist".
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Layout rules of a project's forms and the general detail lists they use.
 */
public class LayoutDistractorResponse extends BaseResponse {

    @SerializedName("distractors")
    private List<LayoutDistractor> distractors;
    @SerializedName("dlist")
    private List<GeneralDetailListItem> detailList;

    public List<LayoutDistractor> getDistractors() {
        return distractors;
    }

    /**
     * Returns the parsed list itself, null if "dlist" was absent.
     */
    public List<GeneralDetailListItem> getDetailList() {
        return detailList;
    }
}

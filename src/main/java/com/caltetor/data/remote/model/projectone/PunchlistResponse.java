package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The punch list entries the server holds after an update.
 */
public class PunchlistResponse extends BaseResponse {

    /**
     * The field is punchList but the key is "punchlist"; only the annotation sets the mapping.
     */
    @SerializedName("punchlist")
    private List<QMSPunchListEntity> punchList;

    public List<QMSPunchListEntity> getPunchList() {
        return punchList;
    }
}

/*
 * Gson reads the reply's "checklist" array directly into local checklist item entities, on top of
 * the fields BaseResponse supplies.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The checklist of a workflow item.
 */
public class TicketChecklistResponse extends BaseResponse {
    @SerializedName("checklist")
    private List<TicketChecklistItemEntity> checklist;

    /**
     * Returns the live list, or null if the key was absent from the reply.
     */
    public List<TicketChecklistItemEntity> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<TicketChecklistItemEntity> checklist) {
        this.checklist = checklist;
    }
}

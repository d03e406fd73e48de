/*
 * Gson reads "cost_types" into cost type entities. BundyClockResponse reads the same key into the
 * same type, so lists from either reply can be handled alike.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The timesheet cost types.
 */
public class TimeSheetCostTypeResponse extends BaseResponse {
    @SerializedName("cost_types")
    private List<TimeSheetCostType> costTypes;

    public List<TimeSheetCostType> getCostTypes() {
        return costTypes;
    }

    public void setCostTypes(List<TimeSheetCostType> costTypes) {
        this.costTypes = costTypes;
    }
}

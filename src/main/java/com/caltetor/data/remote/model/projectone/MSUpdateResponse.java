/*
 * Maps one JSON reply for the MS update board onto typed objects. The nested Updates block carries
 * the update rows and their groups, the PlLocked block carries the locked field layout string, and
 * the other values sit at the top level. Gson fills every field from its serialized key: a missing
 * object or list key stays null, and a missing flag stays false. The condition filters can be read
 * typed, or through getCondFilterArr, which never returns null.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.projectone.updates.Access;
import com.caltetor.data.local.computed.projectone.updates.MSGroup;
import com.caltetor.data.local.entity.Session;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A project's MS update board: the update rows and groups, the user's field accesses, the
 * per-location condition filters, the locked fields and the realtime session of the board.
 */
public class MSUpdateResponse extends BaseResponse {

    @SerializedName("updates")
    private Updates updates;
    @SerializedName("accesses")
    private List<Access> accesses;
    @SerializedName("condition_filters")
    private List<Map<String, String>> conditionFilters;
    /**
     * Kept as a nested object because the layout string sits one level down, under "pl_locked" in
     * the JSON.
     */
    @SerializedName("pl_locked")
    private PlLocked plLocked;
    @SerializedName("rt_session")
    private Session rtSession;
    /**
     * Primitive flags default to false when the key is absent, so such a reply reads as no
     * forecast and not editable.
     */
    @SerializedName("forecast")
    private boolean forecast;
    @SerializedName("planned_date_editable")
    private boolean plannedDateEditable;

    public Updates getUpdates() {
        return updates;
    }

    public List<Access> getAccesses() {
        return accesses;
    }

    public List<Map<String, String>> getConditionFilters() {
        return conditionFilters;
    }

    /**
     * The condition filters as a plain list of maps, for callers that read the values with their
     * own value type.
     */
    @SuppressWarnings("rawtypes")
    public List getCondFilterArr() {
        // Returns the same list getConditionFilters gives when one was parsed. Otherwise it
        // returns a new empty ArrayList on each call, so anything added to that empty list is not
        // kept.
        return conditionFilters != null ? conditionFilters : new ArrayList<>();
    }

    public PlLocked getPlLocked() {
        return plLocked;
    }

    public Session getRtSession() {
        return rtSession;
    }

    public boolean isForecast() {
        return forecast;
    }

    public boolean isPlannedDateEditable() {
        return plannedDateEditable;
    }

    public static class Updates {
        @SerializedName("data")
        private List<MSUpdateEntity> data;
        @SerializedName("groups")
        private List<MSGroup> groups;

        public List<MSUpdateEntity> getData() {
            return data;
        }

        public List<MSGroup> getGroups() {
            return groups;
        }
    }

    public static class PlLocked {
        @SerializedName("project_location_locked_field_layout")
        private String projectLocationLockedFieldLayout;

        public String getProjectLocationLockedFieldLayout() {
            return projectLocationLockedFieldLayout;
        }
    }
}

/*
 * Decides, for each update entity in a server response, which of its fields the user may edit, and
 * which entities to show. setUpdatesResponse supplies the response. process() then runs
 * MSDataProcessTask, whose background step passes every entity through
 * updateBoardLayoutAccessRule. That method writes "disabled" markers into the entity's addon
 * fields and appends the entities it keeps to the shared updates list. Back on the main thread,
 * the task hands filter(null) to the callback and then opens a realtime connection with the
 * response's session. Both steps read updatesResponse and callback, so these must be set before
 * process() is called.
 */
package com.ralrimex.gtacv3.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.caltetor.core.realtime.NXORealTime;
import com.caltetor.data.local.computed.projectone.updates.Access;
import com.caltetor.data.local.computed.projectone.updates.MSGroup;
import com.caltetor.data.local.computed.projectone.updates.MSUpdateObj;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;
import com.caltetor.data.remote.model.projectone.MSUpdateResponse;
import com.caltetor.data.utils.NXOArrayUtils;
import com.caltetor.data.utils.NXOCollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

public class MsUpdatesDataProcessor implements NXORealTime.OnMessageListener {

    private static final String TAG = MsUpdatesDataProcessor.class.getSimpleName();
    /**
     * Entities kept by updateBoardLayoutAccessRule, appended on the background thread; the list is
     * emptied only when a new response is set.
     */
    List<MSUpdateEntity> updates = new ArrayList<>();
    /**
     * Buffer returned by filter; the same list instance is refilled on each call, so a caller
     * holding it sees its contents change.
     */
    List<MSUpdateEntity> updatesFiltered = new ArrayList<>();

    private MSUpdateResponse updatesResponse;
    private OnFinishMSDataProcessCallback callback;
    private Context context;
    private NXORealTime realTime;

    public MsUpdatesDataProcessor(Context context) {
        this.context = context;
    }

    public MSUpdateResponse getUpdatesResponse() {
        return updatesResponse;
    }

    /**
     * Clearing here keeps entities kept from an earlier response out of the next run;
     * updatesFiltered keeps its old contents until filter runs again.
     */
    public void setUpdatesResponse(MSUpdateResponse updatesResponse) {
        this.updatesResponse = updatesResponse;
        this.updates.clear();
    }

    public OnFinishMSDataProcessCallback getCallback() {
        return callback;
    }

    public void setCallback(OnFinishMSDataProcessCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns at once; the result arrives later through the callback on the main thread.
     */
    public void process() {
        new MSDataProcessTask().execute();
    }

    /**
     * Changes lyItem in place and returns a result whose status is true only when the item was
     * appended to updates. The addon date fields start as the markers "pl", "fc" and "ac", and
     * each rule may overwrite them with "disabled"; an unchanged marker means the field is still
     * editable.
     */
    private MSUpdateObj updateBoardLayoutAccessRule(MSUpdateEntity lyItem) {
        MSUpdateObj obj = new MSUpdateObj();
        obj.setStatus(false);
        lyItem.setAddonRead(0);
        lyItem.setAddonPlannedDate("pl");
        lyItem.setAddonForecastDate("fc");
        lyItem.setAddonActualDate("ac");
        lyItem.setAddonValidateStatus(true);
        lyItem.setAddonAdditionalComments("");
        lyItem.setAdditionalCommentsLog("");
        // groupName is a comma-separated id list, for example "3,7"; the item's groups are shown
        // as the matching response groups joined with " | ".
        if (!TextUtils.isEmpty(lyItem.getGroupName())) {
            String[] idGroups = lyItem.getGroupName().split(",");
            if (updatesResponse.getUpdates().getGroups() != null) {
                // Commons Collections filter removes elements in place, so a copy is filtered to
                // leave the response's own list untouched.
                List<MSGroup> _groups = new ArrayList<>();
                _groups.addAll(updatesResponse.getUpdates().getGroups());
                CollectionUtils.filter(_groups, group -> NXOArrayUtils.contains(group.getIdGroup(), idGroups));
                lyItem.setGroups(NXOCollectionUtils.join(_groups, " | "));
            }
        }
        List<Map<String, Object>> lyCondFilterArr = new ArrayList<>();
        // When the response has condition filters, only rows for this item's project location are
        // kept, and an item with no such row returns early with status false and is not added.
        // When it has none, lyCondFilterArr stays empty, so any access rule with a condition
        // filter below counts as restricted.
        if (!(updatesResponse.getConditionFilters() == null || updatesResponse.getConditionFilters().size() <= 0)) {
            lyCondFilterArr.addAll(updatesResponse.getCondFilterArr());
            // String.valueOf lets the id be stored as a number or a string; a null or non-numeric
            // value makes parseLong throw NumberFormatException.
            CollectionUtils.filter(lyCondFilterArr, m -> Long.parseLong(String.valueOf(m.get("id_project_location"))) == lyItem.getIdProjectLocation());
            if (lyCondFilterArr.size() <= 0) {
                return obj;
            }
        }
        List<Access> lyAccessLead = new ArrayList<>();
        lyAccessLead.addAll(updatesResponse.getAccesses());
        // Candidates are the wildcard rule (sub-location "*" with special location "default") and
        // the rules whose sub-location equals the item's layout id, ignoring case; they stay in
        // response order.
        CollectionUtils.filter(lyAccessLead, access -> ("*".equalsIgnoreCase(access.getSubLocation()) && "default".equalsIgnoreCase(access.getSpecialLocation())) || (access.getSubLocation() != null && access.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem())));
        // Only the first applicable access rule is evaluated.
        boolean needChecking = true;
        for (Access lyAccess : lyAccessLead) {
            if (!needChecking) {
                break;
            }
            // Wildcard rule: an empty date is editable only if create is allowed, and a filled
            // date only if update or delete is allowed. For example, an empty planned date with
            // create 0 becomes "disabled", while a filled one with update 0 and delete 1 stays
            // "pl".
            if ("*".equalsIgnoreCase(lyAccess.getSubLocation()) && "default".equalsIgnoreCase(lyAccess.getSpecialLocation())) {
                lyItem.setAddonRead(lyAccess.getRead());
                if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                    if (lyAccess.getCreate() == 0) {
                        lyItem.setAddonPlannedDate("disabled");
                    }
                } else {
                    if (lyAccess.getUpdate() == 0 && lyAccess.getDelete() == 0) {
                        lyItem.setAddonPlannedDate("disabled");
                    }
                }
                if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                    if (lyAccess.getCreate() == 0) {
                        lyItem.setAddonForecastDate("disabled");
                    }
                } else {
                    if (lyAccess.getUpdate() == 0 && lyAccess.getDelete() == 0) {
                        lyItem.setAddonForecastDate("disabled");
                    }
                }
                // The actual date depends only on create, and losing it also blocks validation.
                if (lyAccess.getCreate() == 0) {
                    lyItem.setAddonActualDate("disabled");
                    lyItem.setAddonValidateStatus(false);
                }
                // Comments stay editable here if update or delete is allowed.
                if (lyAccess.getUpdate() == 0 && lyAccess.getDelete() == 0) {
                    lyItem.setAddonAdditionalComments("disabled");
                }
                needChecking = false;
            } else {
                if (needChecking && lyAccess.getSubLocation() != null) {
                    if (lyAccess.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem())) {
                        boolean isRestricted = false;
                        // The condition filter is a ";"-separated list of "key,value" expressions,
                        // and the item is restricted unless some row holds one key with the
                        // matching value, ignoring case. For example, "zone,north;type,a" is
                        // lifted by a row whose zone is "North". Each expression needs a comma,
                        // because lyExp[1] is read whenever a row has a non-empty value for the
                        // key.
                        if (!TextUtils.isEmpty(lyAccess.getConditionFilter())) {
                            isRestricted = true;
                            String[] lyConditionFilters = lyAccess.getConditionFilter().split(";");
                            for (String lyFilter : lyConditionFilters) {
                                String[] lyExp = lyFilter.split(",");
                                for (Map<String, Object> lyLoc: lyCondFilterArr) {
                                    // Row values are cast to CharSequence and String, so they must
                                    // be strings; once a match lifts the restriction, every later
                                    // row is skipped.
                                    if (TextUtils.isEmpty((CharSequence) lyLoc.get(lyExp[0])) || !isRestricted) continue;
                                    if (((String) lyLoc.get(lyExp[0])).equalsIgnoreCase(lyExp[1])) {
                                        isRestricted = false;
                                        break;
                                    }
                                }
                            }
                        }
                        // A restricted item loses every field and read access.
                        if (isRestricted) {
                            lyItem.setAddonPlannedDate("disabled");
                            lyItem.setAddonForecastDate("disabled");
                            lyItem.setAddonActualDate("disabled");
                            lyItem.setAddonValidateStatus(false);
                            lyItem.setAddonAdditionalComments("disabled");
                            lyItem.setAddonRead(0);
                            needChecking = false;
                        } else {
                            // Every rule for this layout item is applied in response order, and
                            // the last one decides the read value. perPass records the field rules
                            // seen so far, so a "default" rule rechecks only fields named earlier.
                            // With the order [planned_date, default], the default rule rechecks
                            // the planned date; with [default, planned_date], it changes nothing.
                            List<Access> lyAccessLeadSpecific = new ArrayList<>();
                            lyAccessLeadSpecific.addAll(updatesResponse.getAccesses());
                            CollectionUtils.filter(lyAccessLeadSpecific, access -> (access.getSubLocation() != null && access.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem())));
                            List<String> perPass = new ArrayList<>();
                            for (Access access : lyAccessLeadSpecific) {
                                lyItem.setAddonRead(access.getRead());
                                // A switch on a String throws NullPointerException for null, so
                                // each item-specific rule must carry a special location.
                                switch (access.getSpecialLocation()) {
                                    case "planned_date":
                                        perPass.add("planned_date");
                                        if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                                            if (access.getCreate() == 0) {
                                                lyItem.setAddonPlannedDate("disabled");
                                            }
                                        } else if (access.getUpdate() == 0 && access.getDelete() == 0) {
                                            lyItem.setAddonPlannedDate("disabled");
                                        }
                                        break;
                                    case "forecast_date":
                                        perPass.add("forecast_date");
                                        if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                                            if (access.getCreate() == 0) {
                                                lyItem.setAddonForecastDate("disabled");
                                            }
                                        } else {
                                            if (access.getUpdate() == 0 && access.getDelete() == 0) {
                                                lyItem.setAddonForecastDate("disabled");
                                            }
                                        }
                                        break;
                                    case "actual_date":
                                        perPass.add("actual_date");
                                        if (access.getCreate() == 0) {
                                            lyItem.setAddonActualDate("disabled");
                                            lyItem.setAddonValidateStatus(false);
                                        }
                                        break;
                                    case "additional_comments":
                                        perPass.add("additional_comments");
                                        // Unlike the wildcard rule, this check looks at create and
                                        // update and ignores delete.
                                        if (access.getCreate() == 0 && access.getUpdate() == 0) {
                                            lyItem.setAddonAdditionalComments("disabled");
                                        }
                                        break;
                                    case "default":
                                        if (perPass.contains("planned_date")) {
                                            if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                                                if (access.getCreate() == 0) {
                                                    lyItem.setAddonPlannedDate("disabled");
                                                }
                                            } else {
                                                if (access.getUpdate() == 0 && access.getDelete() == 0) {
                                                    lyItem.setAddonPlannedDate("disabled");
                                                }
                                            }
                                        }
                                        if (perPass.contains("forecast_date")) {
                                            if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                                                if (access.getCreate() == 0) {
                                                    lyItem.setAddonForecastDate("disabled");
                                                }
                                            } else {
                                                if (access.getUpdate() == 0 && access.getDelete() == 0) {
                                                    lyItem.setAddonForecastDate("disabled");
                                                }
                                            }
                                        }
                                        if (perPass.contains("actual_date")) {
                                            if (access.getCreate() == 0) {
                                                lyItem.setAddonActualDate("disabled");
                                                lyItem.setAddonValidateStatus(false);
                                            }
                                        }
                                        if (perPass.contains("additional_comments")) {
                                            if (access.getCreate() == 0 && access.getUpdate() == 0) {
                                                lyItem.setAddonAdditionalComments("disabled");
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            needChecking = false;
                        }
                    }
                }
            }
        }
        // Without read access the three dates are disabled, but comments and validate status keep
        // their values.
        if (lyItem.getAddonRead() == 0) {
            lyItem.setAddonPlannedDate( "disabled");
            lyItem.setAddonForecastDate("disabled");
            lyItem.setAddonActualDate("disabled");
        }
        // The item is kept if its actual date is still editable, or else if its forecast is
        // editable and the response allows forecasts. For example, actual "disabled", forecast
        // "fc" and isForecast true keeps it. A dropped item still carries the addon values set
        // above.
        if ("ac".equalsIgnoreCase(lyItem.getAddonActualDate())) {
            updates.add(lyItem);
            obj.setStatus(true);
            obj.setData(lyItem);
        } else {
            if ("fc".equalsIgnoreCase(lyItem.getAddonForecastDate()) && updatesResponse.isForecast()) {
                updates.add(lyItem);
                obj.setStatus(true);
                obj.setData(lyItem);
            }
        }
        // Locked fields apply only to kept items with locked == 1, and they run after the keep
        // decision, so disabling here never drops an item. The lock list is comma-separated, and
        // only planned date, actual date and comments are checked.
        if (obj.isStatus() && updatesResponse.getPlLocked() != null &&
                obj.getData().getLocked() == 1) {
            String[] lyFieldLocked = updatesResponse.getPlLocked().getProjectLocationLockedFieldLayout().split(",");
            if (NXOArrayUtils.contains("planned_date", lyFieldLocked)) {
                lyItem.setAddonPlannedDate("disabled");
            }
            if (NXOArrayUtils.contains("actual_date", lyFieldLocked)) {
                lyItem.setAddonActualDate("disabled");
                lyItem.setAddonValidateStatus(false);
            }
            if (NXOArrayUtils.contains("additional_comments", lyFieldLocked)) {
                lyItem.setAddonAdditionalComments("disabled");
            }
        }
        // This one layout id also requires a non-zero msPacePermission, or all of its fields are
        // disabled.
        if ("104101".equalsIgnoreCase(lyItem.getIdLayoutItem())) {
            if (lyItem.getMsPacePermission() == 0) {
                lyItem.setAddonPlannedDate("disabled");
                lyItem.setAddonForecastDate("disabled");
                lyItem.setAddonActualDate("disabled");
                lyItem.setAddonValidateStatus(false);
                lyItem.setAddonAdditionalComments("disabled");
            }
        }
        // A response-wide switch that overrides every earlier planned-date result.
        if (!updatesResponse.isPlannedDateEditable()) {
            lyItem.setAddonPlannedDate("disabled");
        }
        return obj;
    }

    @Override
    public void onMessage(JSONObject data) {
        // Incoming realtime messages are only logged; no state changes.
        Log.e(TAG, "onMessage: " + data);
    }

    /**
     * Any earlier connection is detached and closed first so that it stops calling this listener.
     * Because the session comes from updatesResponse, a response must be set before this runs.
     */
    public void connectRealtime() {
        if (realTime != null) {
            realTime.setOnMessageListener(null);
            realTime.disconnect();
        }
        realTime = new NXORealTime(context, updatesResponse.getRtSession())
                .setOnMessageListener(this)
                .connect();
    }

    public void disconnectRealtime() {
        if (realTime != null) {
            realTime.setOnMessageListener(null);
            realTime.disconnect();
        }
    }

    /**
     * An inner class, so it reads and writes the processor's fields directly: doInBackground runs
     * on a worker thread and onPostExecute on the main thread.
     */
    private class MSDataProcessTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (updatesResponse != null) {
                // The response's update data list must be non-null; each entity is changed in
                // place.
                for (MSUpdateEntity updateEntity: updatesResponse.getUpdates().getData()) {
                    // The returned result is not used; kept entities reach the caller through
                    // updates.
                    updateBoardLayoutAccessRule(updateEntity);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // The callback must be set by now, and it receives the shared updatesFiltered
            // instance.
            callback.onProcessed(filter(null));
            connectRealtime();
        }
    }

    /**
     * A null or empty query returns every kept entity; any other query keeps only the entities
     * whose search(query) returns true.
     */
    public List<MSUpdateEntity> filter(String query) {
        updatesFiltered.clear();
        updatesFiltered.addAll(updates);
        if (!TextUtils.isEmpty(query)) {
            CollectionUtils.filter(updatesFiltered, u -> u.search(query));
        }
        return updatesFiltered;
    }

    /**
     * Called once per process() run, on the main thread, with the kept entities.
     */
    public interface OnFinishMSDataProcessCallback {
        void onProcessed(List<MSUpdateEntity> data);
    }
}

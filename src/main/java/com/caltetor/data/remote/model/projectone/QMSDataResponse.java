/*
 * Gathers thirteen lists for one QMS data load into a single reply, each filled by Gson from its
 * own JSON key and mapped straight onto a local entity type. The lists stand apart at this level:
 * the class holds no links between them and does no matching of checklists to details, photos or
 * result values. Every getter returns the parsed list itself, and any key the server leaves out
 * gives null rather than an empty list.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldDropdownEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * A project's QMS data for the given sites: sites, checklists, templates, items, punch lists,
 * photos, as-built data, result values and extra fields.
 */
public class QMSDataResponse extends BaseResponse {

    @SerializedName("sites")
    private List<SiteEntity> sites;
    /**
     * The JSON key is "qms" while the field is qmsList; the field can be renamed without effect
     * because the annotation fixes the key.
     */
    @SerializedName("qms")
    private List<QMSEntity> qmsList;
    @SerializedName("templates")
    private List<QMSTemplateEntity> templates;
    @SerializedName("checklist")
    private List<QMSChecklistEntity> qmsChecklist;
    @SerializedName("details")
    private List<QMSDetailsEntity> details;
    @SerializedName("punchlist")
    private List<QMSPunchListEntity> punchlist;
    @SerializedName("photos")
    private List<Photo> photos;
    /**
     * As-built photos arrive in their own list, apart from the plain photos under "photos".
     */
    @SerializedName("asbuilt_photos")
    private List<AsbuiltPhoto> asbuiltPhotos;
    @SerializedName("asbuilt_coordinates")
    private List<AsbuiltCoordinate> asbuiltCoordinates;
    @SerializedName("result_values")
    private List<QmsResultValue> resultValues;
    /**
     * Result value checklists come in a separate list from the result values under
     * "result_values".
     */
    @SerializedName("result_value_checklists")
    private List<QmsResultValueChecklist> resultValueChecklists;
    @SerializedName("detail_extra_fields")
    private List<QMSDetailExtraFieldEntity> detailExtraFields;
    /**
     * Dropdown entries for the extra fields arrive flat, not nested under each extra field.
     */
    @SerializedName("detail_extra_field_dropdowns")
    private List<QMSDetailExtraFieldDropdownEntity> detailExtraFieldDropdownList;

    public List<SiteEntity> getSites() {
        return sites;
    }

    public List<QMSEntity> getQmsList() {
        return qmsList;
    }

    public List<QMSTemplateEntity> getTemplates() {
        return templates;
    }

    public List<QMSChecklistEntity> getQmsChecklist() {
        return qmsChecklist;
    }

    public List<QMSDetailsEntity> getDetails() {
        return details;
    }

    public List<QMSPunchListEntity> getPunchlist() {
        return punchlist;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<AsbuiltPhoto> getAsbuiltPhotos() {
        return asbuiltPhotos;
    }

    public List<AsbuiltCoordinate> getAsbuiltCoordinates() {
        return asbuiltCoordinates;
    }

    public List<QmsResultValue> getResultValues() {
        return resultValues;
    }

    public List<QmsResultValueChecklist> getResultValueChecklists() {
        return resultValueChecklists;
    }

    public List<QMSDetailExtraFieldEntity> getDetailExtraFields() {
        return detailExtraFields;
    }

    public List<QMSDetailExtraFieldDropdownEntity> getDetailExtraFieldDropdownList() {
        return detailExtraFieldDropdownList;
    }
}

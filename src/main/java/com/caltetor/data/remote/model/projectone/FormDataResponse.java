package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * Form definitions: forms, their details, fields, field types, drop-down options and jobs.
 */
public class FormDataResponse extends BaseResponse {

    /**
     * Null when the reply lacks "form_data"; Gson fills the whole FormData tree from that one
     * object.
     */
    @SerializedName("form_data")
    private FormData formData;

    public FormData getFormData() {
        return formData;
    }
}

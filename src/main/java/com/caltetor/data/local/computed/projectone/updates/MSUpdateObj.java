package com.caltetor.data.local.computed.projectone.updates;

import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

/**
 * A milestone update with whether the access rules let it through.
 */
public class MSUpdateObj {
    private MSUpdateEntity data;

    /**
     * Defaults to false, so an update whose status was never set counts as not let through.
     */
    private boolean status;

    public MSUpdateEntity getData() {
        return data;
    }

    public void setData(MSUpdateEntity data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

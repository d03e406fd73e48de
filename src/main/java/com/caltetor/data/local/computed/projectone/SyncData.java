/*
 * Carries one sync payload made of three lists: queued QMS update entities, photo updates and
 * acknowledgement entries. Each list is stored by reference in a final field at construction and
 * is returned unchanged by its getter. The class has no setters and performs no validation, so
 * empty or null lists reach the sender as given.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import java.util.List;

/**
 * What QMS sync sends: queued updates, photos taken offline and offline acknowledgements.
 */
public class SyncData {
    private final List<QMSUpdateEntity> qms;

    private final List<PhotoUpdate> photoUpdates;

    private final List<QMSAutoCheckEntity> ackList;

    public SyncData(List<QMSUpdateEntity> qms, List<PhotoUpdate> photoUpdates, List<QMSAutoCheckEntity> ackList) {
        this.qms = qms;
        this.photoUpdates = photoUpdates;
        this.ackList = ackList;
    }

    public List<QMSUpdateEntity> getQms() {
        return qms;
    }

    public List<PhotoUpdate> getPhotoUpdates() {
        return photoUpdates;
    }

    public List<QMSAutoCheckEntity> getAckList() {
        return ackList;
    }
}

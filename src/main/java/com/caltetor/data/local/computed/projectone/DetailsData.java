/*
 * Mutable holder that carries the lists one checklist section needs in a single object. A caller
 * fills it through the setters, and a reader gets back the same list references, since the getters
 * return the stored lists as they are.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import java.util.List;

/**
 * The items of a checklist section with what is needed to show their state: queued updates, offline acknowledgements and result values.
 */
public class DetailsData {
    private List<QMSDetailsEntity> detailsList;

    private List<QMSUpdateEntity> qmsUpdates;

    /**
     * Like every list field here, this stays null until its setter is called, so a reader must
     * check for null before iterating.
     */
    private List<QMSAutoCheckEntity> completed;

    private List<QmsResultValue> resultValues;

    private List<QmsResultValueChecklist> resultValueChecklists;

    /**
     * A plain int set on its own, not derived from the completed list. Nothing in this class keeps
     * the two in step, so whoever fills the object must.
     */
    private int completedCount;

    public List<QMSDetailsEntity> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<QMSDetailsEntity> detailsList) {
        this.detailsList = detailsList;
    }

    public List<QMSUpdateEntity> getQmsUpdates() {
        return qmsUpdates;
    }

    public void setQmsUpdates(List<QMSUpdateEntity> qmsUpdates) {
        this.qmsUpdates = qmsUpdates;
    }

    public List<QMSAutoCheckEntity> getCompleted() {
        return completed;
    }

    public void setCompleted(List<QMSAutoCheckEntity> completed) {
        this.completed = completed;
    }

    public List<QmsResultValue> getResultValues() {
        return resultValues;
    }

    public void setResultValues(List<QmsResultValue> resultValues) {
        this.resultValues = resultValues;
    }

    public List<QmsResultValueChecklist> getResultValueChecklists() {
        return resultValueChecklists;
    }

    public void setResultValueChecklists(List<QmsResultValueChecklist> resultValueChecklists) {
        this.resultValueChecklists = resultValueChecklists;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }
}

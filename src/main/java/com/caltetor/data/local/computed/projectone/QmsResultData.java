/*
 * Immutable holder pairing two lists that are fixed at construction: the plain result values and
 * the checklist result values. The constructor stores the given references without copying or
 * checking them, so each getter returns exactly the list the caller passed, null included.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import java.util.List;

/**
 * The result values QMS items and checklists can be given.
 */
public class QmsResultData {
    private final List<QmsResultValue> resultValues;

    private final List<QmsResultValueChecklist> resultValueChecklists;

    public QmsResultData(List<QmsResultValue> resultValues, List<QmsResultValueChecklist> resultValueChecklists) {
        this.resultValues = resultValues;
        this.resultValueChecklists = resultValueChecklists;
    }

    public List<QmsResultValue> getResultValues() {
        return resultValues;
    }

    public List<QmsResultValueChecklist> getResultValueChecklists() {
        return resultValueChecklists;
    }
}

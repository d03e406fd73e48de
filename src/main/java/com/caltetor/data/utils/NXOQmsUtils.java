/*
 * Interprets QMS result codes and attaches the matching cached result value to a details entity.
 * Checklist result values take priority over plain ones. The other helpers compare against fixed
 * integer codes or look up an id in a synced-item list.
 */
package com.caltetor.data.utils;

import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class NXOQmsUtils {

    /**
     * The submitted status is the fixed code 5.
     */
    public static int getSubmittedStatus() {
        return 5;
    }

    /**
     * A null list counts as not synced. Otherwise this is a linear scan matching
     * getIdQmsChecklistData against the id.
     */
    public static boolean isQmsItemSynced(List<QmsSyncedItem> list, long id) {
        if (list == null) return false;

        for (QmsSyncedItem item : list) {
            if (item.getIdQmsChecklistData() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * If the checklist cache is non-empty, the plain cache is never consulted, even when no
     * checklist entry matches. Each cache is copied first because CollectionUtils.filter removes
     * non-matching items in place, which leaves the caller's lists untouched. The first match
     * wins, and with no match the entity is left unchanged.
     */
    public static void setQmsDataResult(QMSDetailsEntity qmsDetailsModel, List<QmsResultValue> cacheResultsValue, List<QmsResultValueChecklist> cacheResultValuesChecklist) {
        boolean hasResult = false;
        if(cacheResultValuesChecklist != null && cacheResultValuesChecklist.size() > 0){
            hasResult = true;
            List<QmsResultValueChecklist> followList = new ArrayList<>();
            followList.addAll(cacheResultValuesChecklist);
            CollectionUtils.filter(followList, k -> k.getIdQmsResultValue() == qmsDetailsModel.getQmsItemDataResult());
            if(followList.size() > 0){
                QmsResultValueChecklist nameValuePair = followList.get(0);
                qmsDetailsModel.setResultValue(nameValuePair);
            }
        }

        if(!hasResult && cacheResultsValue != null && cacheResultsValue.size() > 0){
            List<QmsResultValue> followList = new ArrayList<>();
            followList.addAll(cacheResultsValue);
            CollectionUtils.filter(followList, k -> k.getIdQmsResultValue() == qmsDetailsModel.getQmsItemDataResult());
            if(followList.size() > 0){
                QmsResultValue nameValuePair = followList.get(0);
                qmsDetailsModel.setResultValue(nameValuePair);
            }
        }
    }

    /**
     * Result code 2 counts as failed.
     */
    public static boolean isQmsItemFailed(int resultValue){
        return (resultValue == 2);
    }

    /**
     * Result code 3 counts as not applicable.
     */
    public static boolean isResultNA(int resultValue){
        return (resultValue == 3);
    }

    /**
     * Severity 1 counts as complete.
     */
    public static boolean isResultComplete(int severity) { return (severity == 1);
    }

}

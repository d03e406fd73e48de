/*
 * Assembles the data needed to submit one QMS checklist. It reads the checklist's detail rows from
 * the DAO and overlays them in place, first with any pending update record for the same detail id
 * and then with any auto-check acknowledgement. It then wraps the rows with the checklist and its
 * parent QMS record. Because auto-checks are applied after updates, an auto-check's acknowledged
 * value overrides the one copied from an update.
 */
package com.caltetor.core.utils.qms.submission;

import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
import com.caltetor.data.local.computed.projectone.QmsSubmissionData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;

import java.util.ArrayList;
import java.util.List;

public class ChecklistSubmissionUtil {

    /**
     * Requires a non-null checklist. Returns null when the checklist has no detail rows, so
     * callers must handle that case.
     */
    public static QmsSubmissionData getUpdatedQmsData(QMSDao qmsDao,
                                                      QMSChecklistEntity checklist,
                                                      long idProjectLocation) {

        List<QMSDetailsEntity> checklistDetailItems = qmsDao.getQMSDetailsByChecklistId(checklist.getIdQmsChecklist());

        if (checklistDetailItems != null && checklistDetailItems.size() > 0) {

            List<Long> qmsDetailIdList = new ArrayList<Long>();

            for (QMSDetailsEntity item : checklistDetailItems) {
                qmsDetailIdList.add(item.getIdQmsChecklistData());
            }

            // All pending updates and all auto-check rows are loaded, not just this checklist's;
            // matching against this checklist happens below by detail id.
            List<QMSUpdateEntity> updateDataList = qmsDao.getQMSUpdates();
            List<QMSAutoCheckEntity> autoChecks = qmsDao.getAutocheck();

            // When there are no update records, neither the updates nor the auto-checks are
            // applied, and the detail rows go out as loaded.
            if (updateDataList != null) {

                for (QMSDetailsEntity detailItem : checklistDetailItems) {

                    for (QMSUpdateEntity updateItem : updateDataList) {
                        // Only the first update whose detail id matches is applied, because of the
                        // break below.
                        if (updateItem.getDetail().getIdQmsChecklistData() == detailItem.getIdQmsChecklistData()) {
                            QMSUpdateDetail updateDetail = updateItem.getDetail();
                            // update detail item with values from update item

                            detailItem.setIdQmsChecklistData(updateDetail.getIdQmsChecklistData());
                            detailItem.setIdQmsChecklist(updateDetail.getIdQmsChecklist());
                            detailItem.setIdQmsItem(updateDetail.getIdQmsItem());
                            detailItem.setQmsItemDataResult(updateDetail.getQmsItemDataResult());
                            detailItem.setQmsItemDataDescription(updateDetail.getQmsItemDataDescription());
                            detailItem.setQmsItemResponsible(updateDetail.getQmsItemResponsible());
                            detailItem.setQmsItemDataClearedDate(updateDetail.getQmsItemDataClearedDate());
                            detailItem.setQmsItemDataClearedBy(updateDetail.getQmsItemDataClearedBy());
                            detailItem.setIdQmsTemplate(updateDetail.getIdQmsTemplate());
                            detailItem.setQmsItemAcknowleged(updateDetail.getQmsItemAcknowleged());
                            detailItem.setQmsItemAcknowlegedDate(updateDetail.getQmsItemAcknowlegedDate());
                            detailItem.setQmsItemAcknowlegedBy(updateDetail.getQmsItemAcknowlegedBy());
                            break;
                        }
                    }

                    // Runs for every detail row after the update overlay, and only the first
                    // matching auto-check is used.
                    for (QMSAutoCheckEntity autoCheckItem : autoChecks) {
                        if (autoCheckItem.getIdQmsChecklistData() == detailItem.getIdQmsChecklistData()) {
                            detailItem.setQmsItemAcknowleged(autoCheckItem.getQmsItemAcknowleged());
                            break;
                        }
                    }
                }

            }

            // The returned list holds the same detail objects that were changed above, so the
            // overlaid values travel with the submission.
            return new QmsSubmissionData(checklist, checklistDetailItems, qmsDao.getQMS((int) Long.valueOf(checklist.getIdQms()).intValue()));
        }

        return null;
    }
}

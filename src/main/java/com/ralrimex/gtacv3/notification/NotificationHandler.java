package com.ralrimex.gtacv3.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.utils.NXOGsonUtils;

import javax.inject.Inject;

/**
 * Reads the extras of a notification that opened the main screen: a QMS item approval
 * (category "qms", subcategory "checklistitemapproval", extra "qms_detail") leads to the item of
 * its checklist, a check-out (category "checkinout", extra "id_project_location") to the site's
 * checklists. The site and checklist come from the local data; when they are not there (the
 * user has not loaded that site) the callback hears onSiteNotLoaded.
 */
public class NotificationHandler {

    private final QMSDao qmsDao;
    private final AppExecutors appExecutors;

    @Inject
    public NotificationHandler(QMSDao qmsDao, AppExecutors appExecutors) {
        this.qmsDao = qmsDao;
        this.appExecutors = appExecutors;
    }

    /**
     * A null intent, an unknown category, or a missing detail or id returns without any callback.
     * Otherwise exactly one callback method runs later, on the main thread.
     */
    public void checkQmsIntent(Context context, Intent intent, NotificationCallback callback) {
        if (intent == null) {
            return;
        }
        String category = intent.getStringExtra("category");
        String subcategory = intent.getStringExtra("subcategory");
        // The match is case-insensitive, so "QMS" also matches. A qms intent with another
        // subcategory goes on to the checkinout test and is ignored.
        if ("qms".equalsIgnoreCase(category) && "checklistitemapproval".equalsIgnoreCase(subcategory)) {
            String detailJson = intent.getStringExtra("qms_detail");
            if (TextUtils.isEmpty(detailJson)) {
                return;
            }
            // The JSON is parsed on the calling thread; only the database reads run on the disk
            // executor.
            QMSDetailsEntity details = NXOGsonUtils.getInstance().fromJson(detailJson, QMSDetailsEntity.class);
            appExecutors.diskIO().execute(() -> {
                QMSChecklistEntity checklist = qmsDao.getQMSChecklistById(details.getIdQmsChecklist());
                // The QMS and the site are looked up through the checklist row, not through the
                // detail. A missing checklist therefore ends in onSiteNotLoaded.
                QMSEntity qms = checklist == null ? null : qmsDao.getQMS(checklist.getIdQms());
                SiteEntity site = checklist == null ? null : qmsDao.getSite(checklist.getIdProjectLocation());
                appExecutors.mainThread().execute(() -> {
                    if (checklist == null || qms == null || site == null) {
                        callback.onSiteNotLoaded();
                    } else {
                        callback.onQmsApproval(site, qms, details, checklist);
                    }
                });
            });
        } else if ("checkinout".equalsIgnoreCase(category)) {
            // 0 is the value when the extra is absent. A zero or negative id returns without
            // calling back.
            long idLocation = intent.getLongExtra("id_project_location", 0);
            if (idLocation <= 0) {
                return;
            }
            appExecutors.diskIO().execute(() -> {
                SiteEntity site = qmsDao.getSite(idLocation);
                appExecutors.mainThread().execute(() -> {
                    if (site == null) {
                        callback.onSiteNotLoaded();
                    } else {
                        callback.onCheckoutNotificationClicked(site);
                    }
                });
            });
        }
    }
}

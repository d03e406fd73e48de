/*
 * Receives the clicks of the QMS submit layout: gallery, camera, severity selection and opening a
 * sample photo.
 */
package com.caltetor.qms.ui.qmssubmit;

import android.view.View;

import com.caltetor.data.local.entity.projectone.QMSSampleImage;

public interface QMSSubmitLayoutCallback {
    public void onOpenGalleryClicked();
    public void onOpenCameraClicked();
    public void onSeverityClicked(View severityLayout);

    public void openSamplePhotos(QMSSampleImage img);
}

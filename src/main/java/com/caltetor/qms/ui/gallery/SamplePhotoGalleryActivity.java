/*
 * Screen that shows the sample images of one QMS item in a two-column grid. The item id comes from
 * the launching intent, built by newIntent. On every resume and every pull-to-refresh, load reads
 * the images from the DAO on the disk executor and turns each into a PhotoItem, local when a file
 * exists on the device and remote otherwise. It then hands the list to the layout binding on the
 * main thread. The adapter is created non-checkable; tapping a photo stores the whole list in
 * SessionManager and opens PhotoViewerActivity at that position.
 */
package com.caltetor.qms.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivitySamplePhotoGalleryBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SamplePhotoGalleryActivity extends BaseProtectedActivity<ActivitySamplePhotoGalleryBinding> implements SwipeRefreshLayout.OnRefreshListener, PhotoGalleryCallback {

    public static final String TAG = SamplePhotoGalleryActivity.class.getSimpleName();
    private static final String ARG_ID_QMS_ITEM = "id_qms_item";
    /**
     * Stays 0 when the intent has no id extra.
     */
    private long idQmsItem;

    public SamplePhotoGalleryActivity() {
    }

    @Inject
    AppExecutors appExecutors;
    @Inject
    QMSDao qmsDao;

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sample_photo_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        if (getIntent() != null) {
            this.idQmsItem = getIntent().getLongExtra(ARG_ID_QMS_ITEM, 0L);
        }
        getSupportActionBar().setTitle(getString(R.string.qms_sample_photo));
        dataBinding.swipeRefreshView.setOnRefreshListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 2);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // Passing false keeps every selection checkbox hidden on this screen.
        dataBinding.recyclerView.setAdapter(new PhotoGalleryAdapter(this, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on each resume, not only in onCreate, reloads the list on first show and
        // whenever the screen returns to the foreground.
        load();
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * Turns the refresh spinner on here; it is turned off only in the main-thread step at the end,
     * after the list is published.
     */
    private void load() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        appExecutors.diskIO().execute(() -> {
            // Runs on the disk executor because it is a database read; a null result yields an
            // empty list rather than an error.
            List<QMSSampleImage> sampleImages = qmsDao.getSampleImages(idQmsItem);
            List<PhotoItem> items = new ArrayList<>();
            if (sampleImages != null) {
                for (QMSSampleImage image : sampleImages) {
                    // A file on the device wins over the remote path, and loadFromFile marks the
                    // item so it is read from that file.
                    if (image.isHasLocalFile(SessionManager.getInstance().getIdCustomer(),this)) {
                        Log.e(TAG, "doInBackground: has local file");
                        PhotoItem item = new PhotoItem(image.getLocalImagePath(SessionManager.getInstance().getIdCustomer(),this), PhotoItem.Type.LOCAL, null, "");
                        item.setLoadFromFile(true);
                        item.setWithoutStatus(true);
                        items.add(item);
                    } else {
                        PhotoItem item = new PhotoItem(image.getPath(), PhotoItem.Type.REMOTE, null, "");
                        item.setWithoutStatus(true);
                        items.add(item);
                    }
                }
            }
            // Views may only be touched on the main thread, so the result and the spinner change
            // are posted there.
            appExecutors.mainThread().execute( () -> {
                dataBinding.setResource(Resource.success(items));
                dataBinding.swipeRefreshView.setRefreshing(false);
            });
        });

    }



    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public void onRefresh() {
        load();
    }

    /**
     * Uses the same key that onCreate reads, so the two must stay in step.
     */
    public static Intent newIntent(Context context, long idQmsItem) {
        Intent intent = new Intent(context, SamplePhotoGalleryActivity.class);
        intent.putExtra(ARG_ID_QMS_ITEM, idQmsItem);
        return intent;
    }

    /**
     * Intentionally empty: with a non-checkable adapter no checkbox is shown, so no selection
     * count is needed.
     */
    @Override
    public void onCheckedPhoto(boolean checked) {

    }

    @Override
    public void onSelectPhoto(PhotoItem item, int index) {
        // The viewer gets the list through SessionManager, not the intent, and the index locates
        // the tapped photo in it.
        SessionManager.getInstance().setSelectedPhotoList(dataBinding.getResource().data);
        navigateToActivity(PhotoViewerActivity.newIntent(getActivityContext(), index), true);
    }
}

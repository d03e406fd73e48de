/*
 * Lists the as-built photos of a site's checklist in a two-column grid and adds new ones through
 * the camera or a picker. load observes the view model's photo list for the site's project
 * location and checklist. It runs on view creation, on pull to refresh, and whenever the download
 * service broadcasts completion while the fragment is resumed. A new photo is compressed, copied
 * to its local file and saved as an offline row on the disk executor before the sync worker is
 * queued. A tapped photo opens its drawing only once its local file exists.
 */
package com.caltetor.qms.ui.asbuilt;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManager;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.qms.asbuilt.AsbuiltSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentAsbuiltBinding;
import com.caltetor.qms.services.asbuilt.DownloadAsbuiltPhotosService;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.inject.Inject;

/**
 * The as-built photos of a site's checklist. A new photo is kept on the device and queued for
 * upload ({@link AsbuiltSyncWorker}); a tap on a photo opens its drawing
 * ({@link AsbuiltDrawingActivity}). Photos of the server are downloaded to the device first.
 */
public class AsbuiltFragment extends BaseFragment<MainViewModel, FragmentAsbuiltBinding>
        implements SwipeRefreshLayout.OnRefreshListener, AsbuiltFragmentCallback, AsbuiltPhotoListAdapter.OnPhotoSelectListener {

    public static final String TAG = AsbuiltFragment.class.getSimpleName();

    /**
     * Argument keys. Each entity travels as a JSON string, and a null entity leaves its key out.
     */
    private static final String ARGUMENT_SITE_ENTITY = "ARGUMENT_SITE_ENTITY";
    private static final String ARGUMENT_QMS_ENTITY = "ARGUMENT_QMS_ENTITY";
    private static final String ARGUMENT_QMS_CHECKLIST_ENTITY = "ARGUMENT_QMS_CHECKLIST_ENTITY";

    @Inject
    QMSDao qmsDao;

    @Inject
    AppExecutors appExecutors;

    /**
     * Restored from the arguments in onCreate. load, onPhotoAdded and the new photo's fields call
     * methods on qmsSite and qmsChecklist, so these need to be non-null.
     */
    SiteEntity qmsSite;
    QMSEntity checklist;
    QMSChecklistEntity qmsChecklist;

    /**
     * Reloads the list when the photo download reports completion; the action is compared ignoring
     * case.
     */
    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_DOWNLOAD_ASBUILT_PHOTOS_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    public static AsbuiltFragment newInstance(SiteEntity qmsSite, QMSEntity checklist, QMSChecklistEntity qmsChecklist) {
        AsbuiltFragment fragment = new AsbuiltFragment();
        Bundle arguments = new Bundle();
        if (qmsSite != null) {
            // Stored as JSON in the arguments bundle, which the fragment manager keeps when the
            // fragment is recreated, so onCreate can rebuild the entities.
            arguments.putString(ARGUMENT_SITE_ENTITY, NXOGsonUtils.getInstance().toJson(qmsSite));
        }
        if (checklist != null) {
            arguments.putString(ARGUMENT_QMS_ENTITY, NXOGsonUtils.getInstance().toJson(checklist));
        }
        if (qmsChecklist != null) {
            arguments.putString(ARGUMENT_QMS_CHECKLIST_ENTITY, NXOGsonUtils.getInstance().toJson(qmsChecklist));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asbuilt;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.drawings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qmsSite = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_SITE_ENTITY), SiteEntity.class);
        checklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_ENTITY), QMSEntity.class);
        qmsChecklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_CHECKLIST_ENTITY), QMSChecklistEntity.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call sets up dataBinding, which every following line uses.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setSite(qmsSite);
        dataBinding.setChecklist(checklist);
        dataBinding.setCallback(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // Two photo cards per row.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dataBinding.recyclerView.setAdapter(new AsbuiltPhotoListAdapter(this));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows what is already on the device first, then starts the download of server photos.
        // Its completion broadcast runs load again.
        load();
        DownloadAsbuiltPhotosService.start(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so a completion reloads the list only
        // while the fragment is in front. The unregister in onPause pairs with this call.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(downloadCompletedReceiver,
                new IntentFilter("com.ralrimex.gtacv3.ACTION_DOWNLOAD_ASBUILT_PHOTOS_COMPLETED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(downloadCompletedReceiver);
    }

    @Override
    public void onRefresh() {
        load();
    }

    private void load() {
        // Each call starts a new observation bound to the view's lifecycle.
        dataBinding.swipeRefreshView.setRefreshing(true);
        viewModel.getAsbuiltPhotos(qmsSite.getIdProjectLocation(), qmsChecklist.getIdQmsChecklist()).observe(getViewLifecycleOwner(), resource -> {
            // The spinner stays only while the resource is LOADING, so a success or an error hides
            // it.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // A resource without data keeps the last list on screen instead of clearing it.
            if (resource.data != null) {
                dataBinding.setResource(resource);
            }
        });
    }

    @Override
    public void onUploadAsbuiltPhoto() {
        // The picker opens only when the camera permission is granted; a denial does nothing.
        getSingleLauncher(granted -> {
            if (granted) {
                // The picker mode depends on the session's gallery option. Any picked paths after
                // the first are ignored.
                ProPickerWrapper.INSTANCE.open(this, SessionManager.getInstance().isGalleryOptionDisabled() ? 0 : 2, 1, false, paths -> {
                    if (paths.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("No Photo selected"));
                        return;
                    }
                    // The compressed image's path is handed to onPhotoAdded.
                    NXOCoreFileUtils.compressImage(getContext(), paths.get(0), false, this::onPhotoAdded);
                });
            }
        }).launch(Manifest.permission.CAMERA);
    }

    /**
     * Keeps the new photo as an offline as-built photo (a local id from the clock, the file's path)
     * and queues the as-built sync, which uploads it and replaces it with the server's row.
     */
    void onPhotoAdded(String path) {
        // The application context outlives the fragment, so the background work below can still
        // use it after the fragment is detached.
        Context context = getContext().getApplicationContext();
        appExecutors.diskIO().execute(() -> {
            AsbuiltPhoto photo = new AsbuiltPhoto();
            photo.setIdQmsAsbuilt(new Date().getTime());
            photo.setIdQms(qmsChecklist.getIdQms());
            photo.setIdProjectLocation(qmsSite.getIdProjectLocation());
            photo.setIdQmsChecklist(qmsChecklist.getIdQmsChecklist());
            photo.setPath(path);
            photo.setOffline(true);
            // The file is copied before the row is saved. A failed copy is only logged, and the
            // row is saved anyway.
            copy(new File(path), photo.generateLocalFile(context));
            qmsDao.saveAsbuiltPhoto(photo);
            // The worker is queued from the main thread and only after the row is saved, so the
            // saved photo is already in the database when the worker is enqueued.
            appExecutors.mainThread().execute(() -> WorkManager.getInstance(context).enqueue(AsbuiltSyncWorker.getDefaultRequest()));
        });
    }

    @Override
    public void onAsbuiltPhotoSelected(AsbuiltPhoto photo, View image) {
        // Without a local file there is nothing to draw on, so the tap shows a message and starts
        // the download again instead.
        if (photo.isHasLocalFile(getContext())) {
            // The card's image view is passed for the shared-element transition into the drawing
            // screen.
            AsbuiltDrawingActivity.navigate((AppCompatActivity) getActivity(), image, photo.getIdQmsAsbuilt(),
                    photo.generateLocalFile(getContext()).getAbsolutePath());
        } else {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.asbuilt_photo_downloading)));
            DownloadAsbuiltPhotosService.start(getContext());
        }
    }

    private static void copy(File from, File to) {
        // Opening the output stream truncates the target, so copying a file onto itself would
        // empty it; equal paths return at once.
        if (from.getAbsolutePath().equals(to.getAbsolutePath())) return;
        // Both streams close on leaving the block, including after an error.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file, which ends the loop. Each chunk is up to
            // 8192 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The caller is not told that the copy failed.
            Log.e(TAG, "copy: " + e.getMessage());
        }
    }
}

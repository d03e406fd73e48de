/*
 * Shows the selected checklist item's details, its result and its photos on an approval screen,
 * and deletes the photos the user checks. onCreate binds the hosting activity as the callback, and
 * onViewCreated builds a two-column photo grid and observes the view model's selected item, photo
 * list and result. Photo taps are forwarded to the activity, and check changes show or hide the
 * delete button. Delete asks for confirmation, then asks for a remark if any remote photo is
 * checked. It then works on the disk executor: local photos lose their file and row, and remote
 * photos are invalidated and get a unique delete work request.
 */
package com.caltetor.qms.ui.approval;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsApprovalDetailBinding;
import com.caltetor.qms.ui.gallery.PhotoGalleryAdapter;
import com.caltetor.qms.ui.gallery.PhotoGalleryCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QmsApprovalDetailFragment extends BaseFragment<QmsApprovalViewModel, FragmentQmsApprovalDetailBinding>
        implements PhotoGalleryCallback {

    private static final String TAG = QmsApprovalDetailFragment.class.getSimpleName();
    /**
     * Created in onViewCreated; deletePhotos reads the checked items from it, so delete must not
     * run before the view exists.
     */
    private PhotoGalleryAdapter photoGalleryAdapter;

    @Inject QmsResultDao qmsResultDao;
    @Inject AppExecutors appExecutors;
    @Inject QMSDao qmsDao;

    /**
     * Written by the remark dialog just before the background loop starts, and read by
     * deleteOnlinePhoto for every remote photo in that batch, so all of them share one remark.
     */
    String remark;


    public static QmsApprovalDetailFragment newInstance() {
        return new QmsApprovalDetailFragment();
    }

    /**
     * Set in onCreate from the hosting activity; onSelectPhoto forwards every photo tap to it.
     */
    private ApprovalDetailFragmentCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting here makes a host that lacks the interface fail when the fragment is created
        // rather than at the first photo tap.
        if (getActivity() instanceof ApprovalDetailFragmentCallback) {
            callback = (ApprovalDetailFragmentCallback) getActivity();
        } else {
            throw new IllegalStateException("Activity must implement " + ApprovalDetailFragmentCallback.class);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The span count of 2 lays the photos out as a two-column grid.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The session's photo-delete flag is handed to the adapter, and formatPhotos passes the
        // same flag into every item.
        photoGalleryAdapter = new PhotoGalleryAdapter(this,
                SessionManager.getInstance().isQmsPhotoDeleteEnabled());
        dataBinding.recyclerView.setAdapter(photoGalleryAdapter);

        dataBinding.delete.setOnClickListener(v -> deletePhotos());

        // observe selected item and display detail data
        viewModel.getSelectedDetailsLiveData().observe(getViewLifecycleOwner(),
                qmsDetailsEntity -> dataBinding.setItem(qmsDetailsEntity));

        // observe photos
        viewModel.getPhotosLiveData().observe(getViewLifecycleOwner(),
                photos -> {
                    // Loading and error states are ignored, so the grid keeps showing the last
                    // successful list until a new success arrives.
                    if (photos.status == Status.SUCCESS) {
                        formatPhotos(photos.data);
                    }
                });

        // The value is the name-value pair that updateResult in the view model picked for the
        // selected item, or null when none matched.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), resultPair -> {
            Log.e(TAG, "getResultLiveData: " + resultPair);
            dataBinding.setResult(resultPair);
        });
    }

    /**
     * A null list gives an empty grid, and every photo becomes a REMOTE item. The delete button is
     * hidden after each refresh; onCheckedPhoto shows it again once a photo is checked.
     */
    private void formatPhotos(List<Photo> data) {
        List<PhotoItem> list = new ArrayList<>();
        if (data != null) {
            for (Photo photo : data) {
                list.add(photo.toPhotoItem(PhotoItem.Type.REMOTE,
                        SessionManager.getInstance().isQmsPhotoDeleteEnabled()));
            }
        }

        dataBinding.setPhotosResource(Resource.success(list));
        dataBinding.delete.setVisibility(View.GONE);
    }


    @Override
    public Class<QmsApprovalViewModel> getViewModel() {
        return QmsApprovalViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms_approval_detail;
    }

    @Override
    public void onSelectPhoto(PhotoItem photoItem, int position) {
        callback.onPhotoSelected(photoItem, position);
    }

    @Override
    public void onCheckedPhoto(boolean checked) {
        // display delete button when checked photo
        dataBinding.delete.setVisibility(checked ? View.VISIBLE : View.GONE);
    }


    void deletePhotos() {
        ArrayList<PhotoItem> checkedItems = photoGalleryAdapter.getCheckedItems();
        // With nothing checked no dialog is shown at all.
        if (checkedItems.isEmpty()) {
            return;
        }

        DialogueUtils.showAlertDialogue(getContext(),
                "Are you sure you want to delete?",
                String.format("You are deleting %d items",
                        checkedItems.size()),
                "Yes",
                "No",
                ()-> {
                    // A single remote photo among the checked items is enough to require a remark.
                    // For example, two local photos and one remote photo ask for a remark, after
                    // which both local ones are deleted and the remote one is queued.
                    boolean containsRemotePhoto = false;
                    for (PhotoItem item : checkedItems) {
                        if (item.getType() == PhotoItem.Type.REMOTE) {
                            containsRemotePhoto = true;
                            break;
                        }
                    }

                    if (containsRemotePhoto) {
                        DialogueUtils.showCommentInputDialogue(getContext(),
                                "Add Remark",
                                "Remark",
                                "Save",
                                "Cancel",
                                remarks -> {
                            remark = remarks;
                            // File and DAO calls run on the disk executor, off the main thread.
                            // Cancelling the remark dialog runs the empty callback, so nothing is
                            // deleted.
                            appExecutors.diskIO().execute(() -> {

                                for (PhotoItem photoItem : checkedItems) {
                                    if (photoItem.getType() == PhotoItem.Type.LOCAL) {
                                        deleteLocalPhoto(photoItem);
                                    } else {
                                        deleteOnlinePhoto(photoItem);
                                    }
                                }
                            });
                        }, () -> {
                        });
                    } else {
                        // With no remote photo checked, no remark is asked, and only LOCAL items
                        // are deleted.
                        appExecutors.diskIO().execute(() -> {

                            for (PhotoItem photoItem : checkedItems) {
                                if (photoItem.getType() == PhotoItem.Type.LOCAL) {
                                    deleteLocalPhoto(photoItem);
                                }
                            }
                        });
                    }

                });
    }

    /**
     * The item's URL is used as a local file path. The database row is removed by id whatever
     * delete returns.
     */
    void deleteLocalPhoto(PhotoItem checkedItem) {
        String filePath = checkedItem.getUrl();
        File file = new File(filePath);
        file.delete();

        qmsDao.deleteQmsPhotoUpdate(checkedItem.getId());
    }

    void deleteOnlinePhoto(PhotoItem checkedItem) {
        // Mark the photo invalid locally before the remote delete runs
        qmsDao.invalidatePhoto(checkedItem.getId());

        // The worker request carries the photo id and the remark field as it stands when this
        // runs.
        OneTimeWorkRequest request = QMSPhotoDeleteWorker.getDefaultRequest(checkedItem.getId(), remark);
        // The unique name is built from the photo id with REPLACE, so deleting the same photo
        // again replaces its pending request instead of queuing a second one.
        WorkManager
                .getInstance(getContext())
                .enqueueUniqueWork("QMS_PHOTO_DELETE_TAG_ID_" + checkedItem.getId(),
                        ExistingWorkPolicy.REPLACE,
                        request);
    }

}

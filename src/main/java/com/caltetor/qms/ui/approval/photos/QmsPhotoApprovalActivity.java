/*
 * Shows the photos of one QMS checklist item in a ViewPager and lets the user page through them,
 * approve or reject each with a remark, draw on one in an image editor, or delete it. onCreate
 * reads the checklist item id, project location id and starting page from the Intent, passes the
 * ids to the view model and loads the item detail, whose success in turn loads the photo list. The
 * observers in observeData keep the pager count, the selected index and the selected photo in
 * step: a new list resizes the adapter, a page change sets the index, and the index picks the
 * photo that the action handlers and menu read. After an approve, reject or edit succeeds, or
 * after a delete, the photo list is reloaded, except that deleting the only remaining photo closes
 * the screen.
 */
package com.caltetor.qms.ui.approval.photos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.caltetor.core.utils.Base64PhotoConverter;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityQmsPhotoApprovalBinding;
import com.caltetor.qms.ui.approval.QmsApprovalActivityCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own page-change listener and as the callback set on the binding in onCreate, so
 * pager swipes and the next, previous, approve and reject actions all arrive in this class.
 */
public class QmsPhotoApprovalActivity extends BaseProtectedActivity<ActivityQmsPhotoApprovalBinding> implements ViewPager.OnPageChangeListener, QmsApprovalActivityCallback {

    private static final String TAG = QmsPhotoApprovalActivity.class.getSimpleName();
    /**
     * Intent extra keys, written by newIntent and read back in onCreate.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";
    private static final String ARG_ID_QMS_CHECKLIST_DATA = "id_qms_checklist_data";
    /**
     * Set by the members injector; onCreate needs it before anything else to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    QmsPhotoApprovalViewModel viewModel;
    QmsApprovalPhotoSectionPagerAdapter adapter;

    private Class<QmsPhotoApprovalViewModel> getViewModel() {
        return QmsPhotoApprovalViewModel.class;
    }
    /**
     * Starts as the page to open at, then tracks the current page: onPageSelected overwrites it
     * and a delete on the last page decrements it.
     */
    private int position;
    private long idQmsChecklistData;
    private long idProjectLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        setupActionBar(dataBinding.toolbar, true);
        // Missing extras fall back to 0, so the ids become 0 and the pager opens on the first
        // page.
        if (getIntent() != null) {
            position = getIntent().getIntExtra(ARG_POSITION, 0);
            idQmsChecklistData = getIntent().getLongExtra(ARG_ID_QMS_CHECKLIST_DATA,0);
            idProjectLocation = getIntent().getLongExtra(ARG_ID_PROJECT_LOCATION,0);
            viewModel.setIdProjectLocation(idProjectLocation);
            viewModel.setIdQmsChecklistData(idQmsChecklistData);
        }
        adapter = new QmsApprovalPhotoSectionPagerAdapter(getSupportFragmentManager());
        dataBinding.mViewPager.setAdapter(adapter);
        dataBinding.mViewPager.addOnPageChangeListener(this);
        dataBinding.setCallback(this);
        // On success the detail load chains into loadPhotos, so the photo list arrives only after
        // the detail; registering observers afterwards still catches every result because LiveData
        // delivers the latest value once the activity is started.
        viewModel.loadQmsDetail(idQmsChecklistData);
        observeData();
    }

    private void updateTitle(QMSDetailsEntity qmsDetailsEntity) {
        if (qmsDetailsEntity != null ) {
            getSupportActionBar().setTitle(qmsDetailsEntity.getQmsItemDescription());
        }
    }

    private void observeData() {
        viewModel.getSelectedDetailsLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                updateTitle(resource.data);
            }
        });

        // Resizes the pager to the new list and then makes the selected index match position. If
        // the pager already shows that page no page-selected event will come, so the index is set
        // directly; otherwise setCurrentItem fires onPageSelected, which sets it. Example: 5
        // photos and position 3 with the pager on page 0 leads to setCurrentItem(3), then
        // onPageSelected(3), then index 3. Page 0 never raises a selection event at start, hence
        // the separate branch. If position is not below the count, neither branch runs and the
        // index stays as it was.
        viewModel.getPhotosLiveData().observe(this, resource -> {
            Log.e(TAG, "observeData: photos live data observe");
            if (resource.status == Status.SUCCESS && resource.data != null) {
                adapter.setCount(resource.data.size());
                adapter.notifyDataSetChanged();

                if (adapter.getCount() > position && position > 0) {
                    if (dataBinding.mViewPager.getCurrentItem() == position) {
                        viewModel.setSelectedItemIndex(position);
                    } else {
                        dataBinding.mViewPager.setCurrentItem(position);
                    }
                }
                if (position == 0) {
                    viewModel.setSelectedItemIndex(position);
                }
            }
        });

        // Maps the index to a photo from the current list. The index has to be below the list
        // size; it comes from the pager, whose count was set from that same list.
        viewModel.getSelectedItemIndex().observe(this, integer -> {
            Log.e(TAG, "observeData: getSelectedItemIndex live data observe");
            if(viewModel.getPhotosLiveData().getValue() != null &&
                    viewModel.getPhotosLiveData().getValue().data != null &&
                    viewModel.getPhotosLiveData().getValue().data.size() > 0) {
                viewModel.setSelectedPhoto(viewModel.getPhotosLiveData().getValue().data.get(viewModel.getSelectedItemIndex().getValue()));
            }
        });

        // The status goes to the binding on every emission, not only on success, so the layout
        // sees loading and error states too. On success the list is reloaded and the edited photo
        // the repository returned becomes the selection.
        viewModel.getPhotoEditLiveData().observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            Log.e(TAG, "observeData: photo edit live data observe: status: " + resource.status);
            if (resource.status == Status.SUCCESS) {
                viewModel.loadPhotos(viewModel.getIdQmsChecklistData());
                viewModel.setSelectedPhoto(resource.data);
            }
        });

        // A successful approve or reject moves to the next page and reloads the list through
        // onComplete.
        viewModel.getUpdateItemLiveData().observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                onComplete();
            }
        });
        // A new selection rebuilds the options menu through onPrepareOptionsMenu.
        viewModel.getSelectedPhotoLiveData().observe(this, photo -> {
            if (photo != null) {
                invalidateOptionsMenu();
            }
        });

        // Reloads the photos when any work carrying this tag has succeeded; the break limits it to
        // one reload per emission, even when several entries have succeeded.
        workManager.getWorkInfosByTagLiveData("QMS_PHOTO_DELETE").observe(this, workInfos -> {
            Log.e(TAG, "observeData: getWorkInfosByTagLiveData");
            for (WorkInfo workInfo : workInfos) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    Log.e(TAG, "observeData: getWorkInfosByTagLiveData success");
                    viewModel.loadPhotos(idQmsChecklistData);
                    break;
                }
            }
        });
    }

    /**
     * Advances first, then reloads. On the last page onClickNext leaves the pager where it is.
     */
    private void onComplete() {
        onClickNext();

        viewModel.loadPhotos(idQmsChecklistData);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        Photo photo = viewModel.getSelectedPhotoLiveData().getValue();

        // The delete action's visibility comes only from the session flag, not from the selected
        // photo.
        menu.findItem(R.id.action_delete).setVisible(SessionManager.getInstance().isQmsPhotoDeleteEnabled());
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_qms_photo_approval;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Opens on the first page.
     */
    public static Intent newIntent(Context context, long idProjectLocation, QMSDetailsEntity qmsDetailsEntity) {
        return newIntent(context, idProjectLocation, qmsDetailsEntity, 0);
    }

    /**
     * qmsDetailsEntity must be non-null because its id is read here. Only the id is stored, not
     * the whole entity.
     */
    public static Intent newIntent(Context context, long idProjectLocation, QMSDetailsEntity qmsDetailsEntity, int position) {
        Intent intent = new Intent(context, QmsPhotoApprovalActivity.class);
        intent.putExtra(ARG_ID_PROJECT_LOCATION, idProjectLocation);
        intent.putExtra(ARG_ID_QMS_CHECKLIST_DATA, qmsDetailsEntity.getIdQmsChecklistData());
        intent.putExtra(ARG_POSITION, position);
        return intent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e(TAG, "onPageSelected: " + position);
        // Keeping position current means later list reloads and deletes work from the page the
        // user is viewing, not the one the screen opened on.
        this.position = position;
        viewModel.setSelectedItemIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickNext() {
        // Moves only when a later page exists. Example: with 4 pages and page 3 showing, 3 < 3
        // fails and nothing happens.
        if (dataBinding.mViewPager.getCurrentItem() < adapter.getCount() - 1) {
            dataBinding.mViewPager.setCurrentItem(dataBinding.mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickPrevious() {
        if (dataBinding.mViewPager.getCurrentItem() > 0) {
            dataBinding.mViewPager.setCurrentItem(dataBinding.mViewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Ignored when nothing is selected. Photos already approved or rejected get an error dialog
     * instead. Otherwise the remark dialog passes status 1 with the remark to the view model. The
     * photo captured in the lambda is the one selected when the dialog opened.
     */
    @Override
    public void onClickApprove() {
        if (viewModel.getSelectedPhotoLiveData().getValue() == null) {
            return;
        }
        Photo photo = viewModel.getSelectedPhotoLiveData().getValue();
        if (photo.isApproved()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_approved)),() -> {});
            return;
        }
        if(photo.isRejected()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_rejected)),() -> {});
            return;
        }
        DialogueUtils.showCommentInputDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.approve_confirmation)),
                TranslationUtils.translate(getResources().getString(R.string.remarks)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                s -> viewModel.updateChecklistItem(idProjectLocation, photo.getIdQmsChecklistData(), 1, s, photo.getIdQmsPhoto()),
                () -> { } );
    }

    /**
     * Same checks as onClickApprove, but it sends status 2 to updateChecklistItem.
     */
    @Override
    public void onClickReject() {
        if (viewModel.getSelectedPhotoLiveData().getValue() == null) {
            return;
        }
        Photo photo = viewModel.getSelectedPhotoLiveData().getValue();
        if (photo.isApproved()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_approved)),() -> {});
            return;
        }
        if(photo.isRejected()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_rejected)),() -> {});
            return;
        }
        DialogueUtils.showCommentInputDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.reject_confirmation)),
                TranslationUtils.translate(getResources().getString(R.string.remarks)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                s -> viewModel.updateChecklistItem(idProjectLocation, photo.getIdQmsChecklistData(), 2, s, photo.getIdQmsPhoto()),
                () -> {
                }, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_qms_photo_approval_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Editing is refused for approved or rejected photos. The editor gets the viewer endpoint
        // joined to the photo's remote URL, and request code 211 is the one onActivityResult
        // matches.
        if (item.getItemId() == R.id.action_drawing) {
            if (viewModel.getSelectedPhotoLiveData().getValue() != null) {
                Photo photo = viewModel.getSelectedPhotoLiveData().getValue();
                if (photo.isApproved()) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.already_approved)),() -> {});
                    return true;
                }
                if (photo.isRejected()) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.already_rejected)),() -> {});
                    return true;
                }

                String path = SessionManager.getInstance().getViewerEndpoint() + viewModel.getSelectedPhotoLiveData().getValue()
                        .toPhotoItem(PhotoItem.Type.REMOTE).getUrl();

                navigateToActivityForResult(EditImageActivity.newIntent( getActivityContext(), path,
                        getSupportActionBar().getTitle().toString(), true), 211);
            }
        } else if(item.getItemId() == R.id.action_delete) {
            // Unlike the other dialogs these labels are not translated. The selected photo is read
            // when Save is pressed, not when the dialog opens.
            DialogueUtils.showCommentInputDialogue(getActivityContext(),
                    "Add Remark",
                    "Remark",
                    "Save",
                    "Cancel",
                    s1 -> deletePhoto(viewModel.getSelectedPhotoLiveData().getValue(), s1),
                    () -> { } );
        }
        return true;
    }

    private void deletePhoto(Photo photo, String remark) {
        if (photo == null) {
            return;
        }
        // This must be worked out before the photo is invalidated and the list reloads, because
        // the count used here is the one from before the delete.
        boolean isLastSlideId = dataBinding.mViewPager.getCurrentItem() >= adapter.getCount() - 1;

        viewModel.invalidatePhoto(photo.getIdQmsPhoto());
        OneTimeWorkRequest oneTimeWorkRequest = QMSPhotoDeleteWorker.getDefaultRequest(photo.getIdQmsPhoto(), remark);
        // Unique work is named per photo id, and REPLACE means a second delete of the same photo
        // replaces any pending request for it.
        WorkManager.getInstance(getActivityContext()).enqueueUniqueWork("QMS_PHOTO_DELETE_TAG_ID_"
                + photo.getIdQmsPhoto(), ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);

        // With at most one photo the list is about to be empty, so the screen closes. Otherwise a
        // delete on the last page steps back one page. Example: with 3 photos on page 2, position
        // becomes 1 and the pager moves to 1 before the reload.
        if (viewModel.getPhotosLiveData().getValue() != null && viewModel.getPhotosLiveData().getValue().data != null
                 && viewModel.getPhotosLiveData().getValue().data.size() <=1) {
            finish();
        } else {
            if (viewModel.getPhotosLiveData().getValue().data != null
                    && viewModel.getPhotosLiveData().getValue().data.size() > 1) {
                // The last page disappears, so step back one page
                if (isLastSlideId) {
                    position--;
                    onClickPrevious();
                }
                viewModel.loadPhotos(idQmsChecklistData);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only results from the drawing editor started with code 211 that returned a
        // non-empty file path. The image is compressed, then converted to Base64, and then sent as
        // an edit for the photo selected when the conversion finishes.
        if (requestCode == 211 && resultCode == RESULT_OK && data != null) {
            String filePath = data.getStringExtra("NXO_RESULT_FILE_PATH");
            if (!TextUtils.isEmpty(filePath)) {
                NXOCoreFileUtils.compressImage(getActivityContext(), filePath, false,
                        s -> new Base64PhotoConverter(result -> {
                            Log.e(TAG, "onActivityResult: conver result: " + result.isSuccess());
                            if (result.isSuccess()) {
                                viewModel.editPhoto(viewModel.getSelectedPhotoLiveData().getValue().getIdQmsPhoto(), result.getData());
                            }
                        }).execute(s));
            }
        }
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}

/*
 * Shows the session's site-document images in a horizontal strip and lets the user add photos,
 * edit the selected one or remove it, returning RESULT_OK on every exit. The image list is shared
 * state kept in SessionManager's site doc list, and the adapter's selected index and the binding's
 * selected item must agree on which image is current. New photos pass through a camera-permission
 * gate, then a storage-permission gate, then the picker and image compression. Each compressed
 * file is saved through FormDao on the disk executor, then appended to the session list on the
 * main thread and selected. The selected item decides which menu actions are visible, and the
 * submission ids come from the extras set by newIntent.
 */
package com.ralrimex.form.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormFieldSiteDocsBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.session.SessionManager;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A {@link BaseProtectedActivity} subclass.
 */
public class FormFieldSiteDocsActivity extends BaseProtectedActivity<ActivityFormFieldSiteDocsBinding>
        implements FormFieldSiteDocsActivityCallback, FormFieldSiteDocsListCallback {

    public static final String TAG = FormFieldSiteDocsActivity.class.getSimpleName();

    /**
     * Extra keys written by newIntent and read back in onCreate and onEdit, so both sides must use
     * the same constants.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_FORM_SUBMISSION = "NXO_EXTRA_ID_FORM_SUBMISSION";
    private static final String NXO_EXTRA_ID_FORM_SUBMISSION_VALUE = "NXO_EXTRA_ID_FORM_SUBMISSION_VALUE";

    /**
     * Filled by FormFieldSiteDocsActivity_MembersInjector, so the field must not be private; it is
     * only called on the disk executor, to save and delete images.
     */
    @Inject
    FormDao formDao;
    @Inject
    AppExecutors appExecutors;

    /**
     * Read from the intent in onCreate, defaulting to 0 when an extra is absent, and stamped onto
     * every FormFieldImage created in onFileAdded.
     */
    private long idFormSubmissionFieldValue, idFormSubmission;
    private FormFieldSiteDocsAdapter adapter;
    /**
     * Main-looper handler that onFileAdded uses to post the delayed selection of a newly added
     * image.
     */
    private Handler handler;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_field_site_docs;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        // Created before any picker result can arrive, because onFileAdded posts to it.
        handler = new Handler(this.getMainLooper());
        dataBinding.setCallback(this);
        if (getIntent() != null) {
            idFormSubmission = getIntent().getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION, 0);
            idFormSubmissionFieldValue = getIntent().getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION_VALUE, 0);

        }
        // A null or empty title extra falls back to the fixed title "SELECT".
        if(TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle("SELECT");
        } else
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        // Horizontal orientation makes the thumbnails scroll sideways as a strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FormFieldSiteDocsAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        // Preselects the first image, so the picture and the edit and remove actions show at once;
        // index 0 matches the item passed.
        if (SessionManager.getInstance().getSiteDocList() != null && SessionManager.getInstance().getSiteDocList().size() > 0)
            onSelectSiteDocItem(SessionManager.getInstance().getSiteDocList().get(0), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume picks up changes made to the shared session list while another
        // screen was in front, such as the editor.
        loadData();
    }

    private void loadData() {
        // The same list object is wrapped each time, so the in-place adds and removes in
        // onFileAdded and onRemove reach the view once this runs again.
        dataBinding.setResource(Resource.success(SessionManager.getInstance().getSiteDocList()));
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Creates the intent that starts this activity with the given title and ids.
     */
    public static Intent newIntent(Context context, String title, long idFormSubmission, long idFormSubmissionValue) {
        Intent intent = new Intent(context, FormFieldSiteDocsActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_FORM_SUBMISSION, idFormSubmission);
        intent.putExtra(NXO_EXTRA_ID_FORM_SUBMISSION_VALUE, idFormSubmissionValue);

        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK just like the done action, so the caller treats both exits alike;
        // saved images stay in the database either way.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickAddNew() {
        Log.e(TAG, "onClickAddNew: ");
        // The camera permission is asked first, and the picker only opens after the storage
        // permission in openFilePicker is also granted.
        cameraPermissionGate();
    }

    public void cameraPermissionGate() {
        String[] preProcessingStrings = new String[]{
                Manifest.permission.CAMERA};

        // Only the single permission in the array is requested; on denial the callback does
        // nothing, so the flow just stops.
        getSingleLauncher(isGranted -> {
            if (isGranted)
                openFilePicker();
        }).launch(preProcessingStrings[0]);
    }
    public void openFilePicker() {
        String[] preProcessingStrings = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // The second argument to open depends on SessionManager's gallery-disabled flag; the other
        // arguments are fixed.
        getSingleLauncher(isGranted -> {
            if (isGranted)
                ProPickerWrapper.INSTANCE.open(FormFieldSiteDocsActivity.this,
                        SessionManager.getInstance().isGalleryOptionDisabled() ? 0 : 2,
                        3, true,
                        imagesPath -> {
                            // An empty result shows a message and adds nothing.
                            if (imagesPath.isEmpty()) {
                                showMessage("No Photo selected");
                                return;
                            }
                            for (String path : imagesPath) {
                                try {
                                    // A path containing this app's package name is treated as a
                                    // local file, and the flag is passed on to compressImage.
                                    boolean local = path.contains(getPackageName());
                                    Log.i(TAG, "onCreate: URI: gallery: " + path);
                                    Log.i(TAG, "onCreate: URI: gallery:  package name " + getPackageName() + " " + local);

                                    // Each path is compressed on its own and each result goes to
                                    // onFileAdded; if one path throws, the trace is printed and
                                    // the loop moves on to the next.
                                    NXOCoreFileUtils.compressImage(getActivityContext(), path, local, this::onFileAdded);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
        }).launch(preProcessingStrings[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        // 233: selected photos, 211: edited image, 212: captured image
        if(requestCode == 233) {
            if (resultCode == RESULT_OK && data != null) {
                // For the selected-photos result, paths arrive under "SELECTED_PHOTOS" and each is
                // compressed with the local flag false.
                List<String> photosPath = new ArrayList<>();
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                photosPath.addAll(photos);

                if(photos.size() > 0){
                    for (String path : photos){
                        NXOCoreFileUtils.compressImage(getActivityContext(), path, false, this::onFileAdded);
                    }
                } else {
                    showMessage("No Photo selected");

                }

            } else {
                // A cancelled or empty result on this request code shows "Failed".
                showMessage("Failed");
            }
        } else if(requestCode == 211){
            if (resultCode == RESULT_OK && data != null) {
                // The editor returns the path of its output file under NXO_RESULT_FILE_PATH.
                String outputPath = data.getStringExtra("NXO_RESULT_FILE_PATH");

                if (!TextUtils.isEmpty(outputPath)) {
                    // The edit applies to the currently selected item, and that object is changed
                    // in place, so the same entry in the session list now points at the edited
                    // file.
                    FormFieldImage formFieldImage = dataBinding.getSelectedItem();
                    if (formFieldImage != null) {

                        formFieldImage.setLocal(true);
                        formFieldImage.setPath(outputPath);
                        // The update is saved on the disk thread and the returned id is written
                        // back onto the item, so the reselect below can run before the save
                        // finishes.
                        appExecutors.diskIO().execute(() -> {
                            formFieldImage.setIdFormFieldImage(formDao.saveFormFieldImage(formFieldImage));
                        });
                        // Reselecting the same position refreshes the shown image and the menu.
                        onSelectSiteDocItem(formFieldImage, adapter.getSelected());
                    }
                }
            }
        } else if(requestCode == 212) {
            if (resultCode == RESULT_OK && data!=null) {
                String imagePath = data.getStringExtra("NXO_RESULT_FILE_PATH");
                if (!TextUtils.isEmpty(imagePath)) {
                    // A captured image is compressed and added the same way as a picked one.
                    NXOCoreFileUtils.compressImage(getActivityContext(), imagePath, false, this::onFileAdded);
                }
            }
        }
    }

    /**
     * Callback from compressImage with the compressed file path. It inserts a FormFieldImage row
     * off the main thread and stores the new id on it, then on the main thread appends it to the
     * session list, rebinds, and 500 ms later selects the last entry. For example, with two images
     * already present, the new one lands at index 2 and is selected at position 2.
     */
    private void onFileAdded(String localPath) {
        // The list is created on the calling thread before the disk task, so the main-thread add
        // below has a list to append to.
        if (SessionManager.getInstance().getSiteDocList() == null) {
            SessionManager.getInstance().setSiteDocList(new ArrayList<>());
        }
        appExecutors.diskIO().execute(()->{
            FormFieldImage formFieldSiteDoc = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, localPath, true);
            long idFormFieldSiteDoc = formDao.saveFormFieldImage(formFieldSiteDoc);
            formFieldSiteDoc.setIdFormFieldImage(idFormFieldSiteDoc);
            appExecutors.mainThread().execute(()->{
                SessionManager.getInstance().getSiteDocList().add(formFieldSiteDoc);
                loadData();
                // The last index is read when the delayed runnable runs, not when it is posted, so
                // if several files arrive within the delay, each runnable selects whatever entry
                // is last at that moment.
                handler.postDelayed(() -> onSelectSiteDocItem(SessionManager.getInstance().getSiteDocList().get(SessionManager.getInstance().getSiteDocList().size() - 1),
                        SessionManager.getInstance().getSiteDocList().size() - 1), 500);
            });
        });
    }

    @Override
    public void onSelectSiteDocItem(FormFieldImage item, int position) {
        Log.e(TAG, "onSelectSiteDocItem: " + position);
        adapter.setSelected(position);
        adapter.notifyDataSetChanged();
        dataBinding.setSelectedItem(item);
        // With no item, resource 0 clears the image view.
        if (item == null) {
            dataBinding.imageView.setImageResource(0);
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_site_docs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done finishes with a result; remove asks for confirmation and calls onRemove only on
        // "Yes"; edit opens the image editor.
        if (item.getItemId() == R.id.action_done) {
            onComplete();
        } else if (item.getItemId() == R.id.action_remove) {
            DialogueUtils.showAlertDialogue(getActivityContext(), "Confirm!!", "Are you sure to remove this photo?",
                    "Yes", "No", this::onRemove);
        } else if (item.getItemId() == R.id.action_edit) {
            onEdit();
        }

        // Returns true for every item id without calling super.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Remove and edit are visible only while an item is selected.
        if (dataBinding.getSelectedItem() != null) {
            menu.findItem(R.id.action_remove).setVisible(true);
            menu.findItem(R.id.action_edit).setVisible(true);
        } else {
            menu.findItem(R.id.action_remove).setVisible(false);
            menu.findItem(R.id.action_edit).setVisible(false);
        }
        return true;
    }

    private void onComplete() {
        // The result intent carries no data, because the changes already live in SessionManager
        // and the database.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Removes the selected image from the session list and deletes its row off the main thread,
     * then picks a neighbour. For example, with list [A,B,C] and index 2, C is removed, the size
     * becomes 2, the index drops to 1, and B is selected. With [A] and index 0, the list empties,
     * the index becomes -1, and the selection is cleared with null.
     */
    private void onRemove() {
        if (adapter.getSelected() != -1 && adapter.getSelected() >= 0
                && adapter.getSelected() < SessionManager.getInstance().getSiteDocList().size()) {
            FormFieldImage remove = SessionManager.getInstance().getSiteDocList().remove(adapter.getSelected());
            if (remove != null)
                appExecutors.diskIO().execute(()-> {
                    formDao.deleteFormFieldImage(remove.getIdFormFieldImage());

                });
            // Removing the last entry would leave the index one past the end, so it is moved back
            // by one.
            if(adapter.getSelected() >= SessionManager.getInstance().getSiteDocList().size()) {
                adapter.setSelected(adapter.getSelected() - 1);
            }
            loadData();

        }
        // Any index still inside the list is reselected; otherwise the selection is cleared.
        if (adapter.getSelected() > -1 && SessionManager.getInstance().getSiteDocList().size() > adapter.getSelected())  {
            onSelectSiteDocItem(SessionManager.getInstance().getSiteDocList().get(adapter.getSelected()), adapter.getSelected());
        } else onSelectSiteDocItem(null, -1);

    }

    private void onEdit() {
        FormFieldImage formFieldImage = dataBinding.getSelectedItem();
        if (formFieldImage != null) {
            String title = "";
            // Titles longer than 12 characters keep their first 11 plus "...": a 15-character
            // title becomes 14 characters, while a 12-character one is kept whole.
            if (!TextUtils.isEmpty(getSupportActionBar().getTitle())) {
                title = getSupportActionBar().getTitle().toString();
                if (title.length() > 12)
                    title = title.substring(0, 11) + "...";
            }
            // Request code 211 routes the editor's result to the edited-image branch of
            // onActivityResult.
            startActivityForResult(EditImageActivity.newIntent(getActivityContext(),
                    formFieldImage.getPath(), title), 211);
        }
    }

    @Override
    protected Activity getActivityContext() {
        // The activity serves as its own context for dialogs, pickers and intents.
        return this;
    }
}

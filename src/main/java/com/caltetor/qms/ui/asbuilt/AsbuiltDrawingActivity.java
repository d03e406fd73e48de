/*
 * Shows one as-built drawing as a zoomable bitmap, with a side drawer listing named coordinate
 * shapes, and lets the user select, draw, recolour, save, add and delete those shapes. onCreate
 * reads the record id and image path from the intent, loads the image through Glide into the
 * scaling image view, and starts two repository observers, one for coordinates and one for pending
 * coordinate update rows. Each observer stores its list in a field and calls formatCoordinates,
 * which overlays update colour and shape text onto matching coordinates and then restores a
 * selection. The selected coordinate is held in the data binding and mirrored into the image view
 * and the list adapter. Saves and deletes run on the disk executor, and all of them except
 * deleting an offline coordinate then enqueue the sync worker on the main thread.
 */
package com.caltetor.qms.ui.asbuilt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.image.ImageSource;
import com.caltetor.core.ui.common.image.SubsamplingScaleImageView;
import com.caltetor.core.workers.qms.asbuilt.AsbuiltSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NXOColor;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityAsbuiltDrawingBinding;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.File;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as callback for the drawing toolbar through the data binding and for the coordinate list
 * adapter; most toolbar actions need a selected coordinate and otherwise show an alert whose
 * action opens the drawer so the user can pick one.
 */
public class AsbuiltDrawingActivity extends BaseProtectedActivity<ActivityAsbuiltDrawingBinding> implements AsbuiltDrawingActivityCallback, AsbuiltCoordinateListCallback {
    public static final String TAG = "AsbuiltDrawingActivity";
    @Inject
    AppExecutors appExecutors;
    @Inject
    QMSDao qmsDao;
    /**
     * Intent extra keys that navigate writes and onCreate reads back.
     */
    private static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    private static final String EXTRA_TRANSITION_NAME = "ImageTransition";
    private static final String EXTRA_ID_QMS_ASBUILT = "EXTRA_ID_QMS_ASBUILT";

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_asbuilt_drawing;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    /**
     * The source view's transition name goes both into the extras and into the scene transition,
     * so onCreate can give its own content view the same name and the shared-element animation
     * pairs the two.
     */
    public static void navigate(AppCompatActivity activity, View transitionImage, long idQmsAsbuilt, String path) {
        Log.e(TAG, "navigate: " );
        Intent intent = new Intent(activity, AsbuiltDrawingActivity.class);

        // Pass the transition name, asbuilt id and image path as extras.
        String transitionName = ViewCompat.getTransitionName(transitionImage);
        intent.putExtra(EXTRA_TRANSITION_NAME, transitionName);
        intent.putExtra(EXTRA_ID_QMS_ASBUILT , idQmsAsbuilt);
        intent.putExtra(EXTRA_IMAGE_PATH, path);
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, transitionImage, transitionName);
        Log.e(TAG, "navigate: ---- start" );
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Inject
    QMSRepository qmsRepository;
    /**
     * Latest list from the coordinates observer; null until the first successful load, and its
     * elements are changed in place by formatCoordinates.
     */
    private List<AsbuiltCoordinate> coordinates;
    /**
     * Only ever assigned a non-empty list, so an empty later emission leaves the previous update
     * rows in place.
     */
    private List<AsbuiltCoordinateUpdate> coordinateUpdates;
    private AsbuiltCoordinateListAdapter adapter;
    private Handler handler;
    /**
     * Zero when the intent carries no id extra.
     */
    private long idQmsAsbuilt;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        handler = new Handler(getMainLooper());
        // The window enter and return transitions are set before the base class setup runs.
        initActivityTransitions();
        super.onCreate(savedInstanceState);
        idQmsAsbuilt = getIntent().getLongExtra(EXTRA_ID_QMS_ASBUILT, 0);
        path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // Gives the content view the transition name of the view that launched this screen,
        // completing the shared-element pairing.
        ViewCompat.setTransitionName(dataBinding.appBar.content, getIntent().getStringExtra(EXTRA_TRANSITION_NAME));
        // The enter animation waits for the image; both Glide listener callbacks resume it, so it
        // proceeds on success and on failure alike.
        supportPostponeEnterTransition();
        setupActionBar(dataBinding.appBar.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.drawings)));
        loadImage();
        dataBinding.setCallback(this);
        // Setup recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation()
        );
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this activity as its callback for selecting and deleting
        // coordinates.
        adapter = new AsbuiltCoordinateListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        // The two observers are independent; whichever delivers second finds both lists set, and
        // formatCoordinates can merge them.
        loadCoordinates();
        loadCoordinateUpdates();
    }

    /**
     * Returns at once for a null or empty path; otherwise decodes the file as a Bitmap with a
     * sixty-second timeout and a placeholder. The listener only resumes the transition, while the
     * SimpleTarget passes the loaded bitmap to the subsampling image view.
     */
    private void loadImage() {
        if (TextUtils.isEmpty(path)) return;
        Glide.with(getActivityContext())
                .asBitmap()
                .load(new File(path))
                .apply(new RequestOptions()
                        .timeout(60000)
                        .placeholder(R.drawable.placeholder))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                                R.drawable.placeholder);
                        // Resumes the postponed transition even though the load failed, so the
                        // screen is not left waiting.
                        supportStartPostponedEnterTransition();
                        // Returning false leaves the failure to Glide's normal handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e(TAG, "onResourceReady: image : " + resource.getWidth() + " X " + resource.getHeight());
                        supportStartPostponedEnterTransition();
                        // Returning false lets Glide still deliver the bitmap to the SimpleTarget
                        // below.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.e(TAG, "onResourceReady 2: image : " + resource.getWidth() + " X " + resource.getHeight());
                        // The whole decoded bitmap is handed to the image view as its source.
                        dataBinding.appBar.image.setImage(ImageSource.bitmap(resource));
                        // The state listener only logs scale changes; centre changes are ignored.
                        dataBinding.appBar.image.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
                            @Override
                            public void onScaleChanged(float newScale, int origin) {
                                Log.e(TAG, "onScaleChanged: " + newScale);
                            }

                            @Override
                            public void onCenterChanged(PointF newCenter, int origin) {

                            }
                        });
                    }
                });
    }

    /**
     * Overrides the base activity hook with the container view inside the app bar layout.
     */
    @Override
    public View getContainer() {
        return dataBinding.appBar.container;
    }

    /**
     * The drawing item opens the end-side drawer that holds the coordinate list; save closes it
     * before starting the save flow. Every item returns true, whether or not it was handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_drawing) {
            dataBinding.drawer.openDrawer(Gravity.END);
        } else if (item.getItemId() == R.id.action_save) {
            closeDrawer();
            onSave();
        }
        return true;
    }

    /**
     * With no selection the alert's action opens the drawer to choose one; with a selection,
     * saveDrawing runs from the callback passed with the save and cancel labels.
     */
    private void onSave() {
        if (dataBinding.getSelectedCoordinate() == null) {
            String title = TranslationUtils.translate("");
            String message = TranslationUtils.translate("Please select a coordinate");
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, () -> {
                openDrawer();
            });
        } else {
            String title = TranslationUtils.translate("Confirm to save?");
            String message = "";
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, R.string.action_save, R.string.cancel, () -> {
                saveDrawing();
            });
        }
    }

    /**
     * Builds a new AsbuiltCoordinate instead of handing over the selected object, copying its ids,
     * name, offline flag and local id, and taking the shape from getCoordinatesAsString and the
     * colour from getActiveColor. onSaveCoordinate then decides from the offline flag how it is
     * stored.
     */
    private void saveDrawing() {
        if (dataBinding.getSelectedCoordinate() != null) {
            AsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
            AsbuiltCoordinate asbuiltCoordinate = new AsbuiltCoordinate();
            asbuiltCoordinate.setIdQmsAsbuiltCoordinate(selectedCoordinate.getIdQmsAsbuiltCoordinate());
            asbuiltCoordinate.setIdQmsAsbuilt(selectedCoordinate.getIdQmsAsbuilt());
            asbuiltCoordinate.setQmsAsbuiltCoordinateName(selectedCoordinate.getQmsAsbuiltCoordinateName());
            asbuiltCoordinate.setQmsAsbuiltCoordinate(selectedCoordinate.getCoordinatesAsString());
            // The colour is stored as "#" followed by the hex code, for example "#FF0000".
            // formatCoordinates copies this string back unchanged from the update rows.
            asbuiltCoordinate.setQmsAsbuiltCoordinateColor("#" + selectedCoordinate.getActiveColor().getHexCode());
            // The copied offline flag chooses between saving the full row and saving an update row
            // in onSaveCoordinate.
            asbuiltCoordinate.setOffline(selectedCoordinate.isOffline());
            asbuiltCoordinate.setLocalId(selectedCoordinate.getLocalId());
            onSaveCoordinate(asbuiltCoordinate);
        }
    }

    /**
     * Opens only when closed, and closeDrawer below closes only when open, so repeated calls do
     * nothing.
     */
    private void openDrawer() {
        if (!dataBinding.drawer.isDrawerOpen(Gravity.END)) {
            dataBinding.drawer.openDrawer(Gravity.END);
        }
    }

    private void closeDrawer() {
        if (dataBinding.drawer.isDrawerOpen(Gravity.END)) {
            dataBinding.drawer.closeDrawer(Gravity.END);
        }
    }

    /**
     * Back first closes an open drawer; only when it is already closed does the screen go back.
     */
    @Override
    public void onBackPressed() {
        if (dataBinding.drawer.isDrawerOpen(Gravity.END)) {
            dataBinding.drawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The menu is inflated only when both isProtected and shouldHaveOptionsMenu hold; returning
     * false leaves the screen without a menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isProtected() && shouldHaveOptionsMenu()) {
            getMenuInflater().inflate(R.menu.activity_drawing_menu, menu);
            return true;
        }
        return false;
    }


    /**
     * The same Slide serves for entering and returning, with the status bar background excluded so
     * it stays put while the content slides.
     */
    private void initActivityTransitions() {
        // Only available in API level 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide transition = new Slide();
            transition.excludeTarget(android.R.id.statusBarBackground, true);

            getWindow().setEnterTransition(transition);
            getWindow().setReturnTransition(transition);
        }
    }

    /**
     * Confirming the picker wraps the chosen colour int in an NXOColor and passes it to
     * onColorPicked; cancelling only dismisses the dialog.
     */
    @Override
    public void onSelectColorPicker() {
        if (dataBinding.getSelectedCoordinate() == null) {
            String title = TranslationUtils.translate("No coordinate is selected");
            String message = TranslationUtils.translate("Please select a coordinate");
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, () -> {
                openDrawer();
            });
        } else {
            new ColorPickerDialog.Builder(this, 4)
                    .setTitle(TranslationUtils.translate("Pick a color"))
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.confirm),
                            (ColorEnvelopeListener) (envelope, fromUser) -> onColorPicked(new NXOColor(envelope.getColor())))
                    .setNegativeButton(getString(R.string.cancel),
                            (dialogInterface, i) -> dialogInterface.dismiss())
                    .attachAlphaSlideBar(false)
                    .attachBrightnessSlideBar(true)
                    .show();
        }
    }

    /**
     * Turning square mode on needs confirmation, since the dialog warns that the current drawing
     * is removed; turning it off happens at once. The view and the binding flag are always set
     * together so the toolbar matches the view.
     */
    @Override
    public void onToggleRectShape() {
        if (dataBinding.getSelectedCoordinate() == null) {
            String title = TranslationUtils.translate("No coordinate is selected");
            String message = TranslationUtils.translate("Please select a coordinate");
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, () -> {
                openDrawer();
            });
        } else {
            if (!dataBinding.appBar.image.isSquareMode()) {
                String title = TranslationUtils.translate("Confirm to continue?");
                String message = TranslationUtils.translate("Enabling square mode will remove existing drawing");
                DialogueUtils.showAlertDialogue(getActivityContext(), title, message,
                        R.string.positive_text, R.string.negative_text, () -> {
                            dataBinding.appBar.image.setSquareMode(true);
                            dataBinding.setIsSquareMode(true);
                        });
            } else {
                dataBinding.appBar.image.setSquareMode(false);
                dataBinding.setIsSquareMode(false);
            }
        }
    }

    /**
     * Undoes the last drawn point: with temp points p1, p2, p3 the list becomes p1, p2 and the
     * view redraws; a null or empty list does nothing.
     */
    @Override
    public void onSelectPreviousState() {
        if (dataBinding.getSelectedCoordinate() == null) {
            String title = TranslationUtils.translate("No coordinate is selected");
            String message = TranslationUtils.translate("Please select a coordinate");
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, () -> {
                openDrawer();
            });
        } else {
            AsbuiltCoordinate selected = dataBinding.getSelectedCoordinate();
            if (selected != null && selected.getTempCoordinates() != null && selected.getTempCoordinates().size() > 0) {
                selected.getTempCoordinates().remove(selected.getTempCoordinates().size() - 1);
                invalidateScreen();
            }
        }
    }

    /**
     * The temp point list is changed in place, so the image view is told to redraw explicitly.
     */
    private void invalidateScreen() {
        dataBinding.appBar.image.invalidate();
    }

    /**
     * Clears every temp point of the selection and redraws; the shape text already on the
     * coordinate is not touched.
     */
    @Override
    public void onSelectRefresh() {
        if (dataBinding.getSelectedCoordinate() == null) {
            String title = TranslationUtils.translate("No coordinate is selected");
            String message = TranslationUtils.translate("Please select a coordinate");
            DialogueUtils.showAlertDialogue(getActivityContext(), title, message, () -> {
                openDrawer();
            });
        } else {
            AsbuiltCoordinate selected = dataBinding.getSelectedCoordinate();
            if (selected != null && selected.getTempCoordinates() != null && selected.getTempCoordinates().size() > 0) {
                selected.getTempCoordinates().clear();
                invalidateScreen();
            }
        }
    }

    /**
     * Asks for a name and creates a coordinate whose id is the current time in milliseconds,
     * marked offline so onSaveCoordinate inserts the full row and queues a sync. The cancel
     * callback does nothing.
     */
    @Override
    public void onAddCoordinate() {
        DialogueUtils.showInputDialogue(getActivityContext(), "New Asbuilt Drawing Coordinates", "Coordinate name", name -> {
            AsbuiltCoordinate asbuiltCoordinate = new AsbuiltCoordinate();
            asbuiltCoordinate.setIdQmsAsbuiltCoordinate(new Date().getTime());
            asbuiltCoordinate.setIdQmsAsbuilt(idQmsAsbuilt);
            asbuiltCoordinate.setQmsAsbuiltCoordinateName(name);
            asbuiltCoordinate.setOffline(true);
            onSaveCoordinate(asbuiltCoordinate);
        }, () -> {

        });
    }

    /**
     * Flips the preview flag in the binding and the image view together so both show the same
     * state.
     */
    @Override
    public void onTogglePreview() {
        boolean preview = dataBinding.getIsPreview();
        dataBinding.setIsPreview(!preview);
        dataBinding.appBar.image.setCoordinatesPreview(!preview);
    }

    /**
     * Offline coordinates are saved as full rows. Others get a single update row keyed by
     * coordinate id: an existing row has its shape and colour overwritten, otherwise a new one is
     * created. DAO calls run on the disk executor and the sync request is enqueued on the main
     * thread afterwards.
     */
    private void onSaveCoordinate(AsbuiltCoordinate asbuiltCoordinate) {
        if (asbuiltCoordinate.isOffline()) {
            appExecutors.diskIO().execute(() -> {
                qmsDao.saveAsbuiltCoordinate(asbuiltCoordinate);
                appExecutors.mainThread().execute(() -> {
                    workManager.enqueue(AsbuiltSyncWorker.getDefaultRequest());
                });
            });
        } else {
            appExecutors.diskIO().execute(() -> {
                // Reusing the found row keeps one pending update per coordinate, not one more per
                // save.
                AsbuiltCoordinateUpdate asbuiltCoordinateUpdate = qmsDao.getAsbuiltCoordinateUpdate(asbuiltCoordinate.getIdQmsAsbuiltCoordinate());
                if (asbuiltCoordinateUpdate != null) {
                    asbuiltCoordinateUpdate.setQmsAsbuiltCoordinate(asbuiltCoordinate.getQmsAsbuiltCoordinate());
                    asbuiltCoordinateUpdate.setQmsAsbuiltCoordinateColor(asbuiltCoordinate.getQmsAsbuiltCoordinateColor());
                    qmsDao.saveAsbuiltCoordinateUpdate(asbuiltCoordinateUpdate);
                } else {
                    asbuiltCoordinateUpdate = new AsbuiltCoordinateUpdate();
                    // The new update row's id is the current time in milliseconds.
                    asbuiltCoordinateUpdate.setIdQmsAsbuiltCoordinateUpdate(new Date().getTime());
                    asbuiltCoordinateUpdate.setIdQmsAsbuiltCoordinate(asbuiltCoordinate.getIdQmsAsbuiltCoordinate());
                    asbuiltCoordinateUpdate.setQmsAsbuiltCoordinateColor(asbuiltCoordinate.getQmsAsbuiltCoordinateColor());
                    asbuiltCoordinateUpdate.setQmsAsbuiltCoordinate(asbuiltCoordinate.getQmsAsbuiltCoordinate());
                    qmsDao.saveAsbuiltCoordinateUpdate(asbuiltCoordinateUpdate);
                }
                // Posted from inside the disk task after the DAO write, so the work is enqueued
                // only once the row is stored.
                appExecutors.mainThread().execute(() -> {
                    workManager.enqueue(AsbuiltSyncWorker.getDefaultRequest());
                });
            });
        }
    }

    /**
     * Stores the colour only as the selection's temp colour, re-sets the binding so bound views
     * refresh and redraws the image; nothing is written until save.
     */
    private void onColorPicked(NXOColor nxoColor) {
        Log.e(TAG, "onColorPicked: " + nxoColor);
        if (dataBinding.getSelectedCoordinate() != null) {
            AsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
            selectedCoordinate.setTempColor(nxoColor);
            dataBinding.setSelectedCoordinate(selectedCoordinate);
            dataBinding.appBar.image.invalidate();
        }
    }

    /**
     * Only successful, non-null results are handled; other statuses are ignored. A non-empty list
     * goes through formatCoordinates, an empty one clears the selection, and both cases then
     * update the binding resource and the image view's list.
     */
    private void loadCoordinates() {
        qmsRepository.getAsbuiltCoordinates(idQmsAsbuilt).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if (listResource.data.size() > 0) {
                    coordinates = listResource.data;
                    formatCoordinates();
                } else {
                    coordinates = listResource.data;
                    onDeselectAsbuiltCoordinate();
                }
                dataBinding.setResource(listResource);
                dataBinding.appBar.image.setAsbuiltCoordinates(coordinates);
            }
        });
    }

    /**
     * Only successful, non-empty results are stored and merged; anything else keeps the earlier
     * update list.
     */
    private void loadCoordinateUpdates() {
        qmsRepository.getAsbuiltCoordinateUpdates(idQmsAsbuilt).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                coordinateUpdates = listResource.data;
                formatCoordinates();
            }
        });
    }

    /**
     * For each coordinate the first update with the same coordinate id overwrites its colour and
     * shape text; for example, coordinate 5 with an update for 5 holding "#00FF00" takes that
     * colour. The method then picks a selection from the merged list.
     */
    private void formatCoordinates() {
        if (coordinates != null && coordinates.size() > 0) {
            if (coordinateUpdates != null && coordinateUpdates.size() > 0) {
                for (AsbuiltCoordinate coordinate : coordinates) {
                    for (AsbuiltCoordinateUpdate update : coordinateUpdates) {
                        if (coordinate.getIdQmsAsbuiltCoordinate() == update.getIdQmsAsbuiltCoordinate()) {
                            coordinate.setQmsAsbuiltCoordinateColor(update.getQmsAsbuiltCoordinateColor());
                            coordinate.setQmsAsbuiltCoordinate(update.getQmsAsbuiltCoordinate());
                            break;
                        }
                    }
                }
            }
        }
        // Updates may arrive before the coordinates are loaded
        if (coordinates == null || coordinates.isEmpty()) {
            return;
        }
        // No selection picks the first item through onSelectAsbuiltCoordinate, which also closes
        // the drawer; a selection missing from the list falls back to the first item without
        // touching the drawer.
        if (dataBinding.getSelectedCoordinate() == null) {
            onSelectAsbuiltCoordinate(coordinates.get(0));
        } else if (isDeleted(dataBinding.getSelectedCoordinate(), coordinates)) {
            selectAsbuiltCoordinate(coordinates.get(0));
        } else {
            // Re-selects the matching object from the current list, which the loop above has just
            // updated, in place of the older selected object.
            AsbuiltCoordinate selected = getSelected(coordinates, dataBinding.getSelectedCoordinate());
            if (selected != null) {
                selectAsbuiltCoordinate(selected);
            }
        }
    }

    /**
     * Matches on equal coordinate id, or on a non-zero local id equal to the selected coordinate's
     * id, with zero local id counting as unset. For example, a selected id of 42 matches a list
     * item with id 900 and local id 42. Returns null when nothing matches.
     */
    private AsbuiltCoordinate getSelected(List<AsbuiltCoordinate> data, AsbuiltCoordinate selectedCoordinate) {
        if (selectedCoordinate == null) return null;
        AsbuiltCoordinate selected = null;
        for (AsbuiltCoordinate asbuiltCoordinate : data) {
            if ((asbuiltCoordinate.getIdQmsAsbuiltCoordinate() == selectedCoordinate.getIdQmsAsbuiltCoordinate())
                    || (asbuiltCoordinate.getLocalId() != 0 && asbuiltCoordinate.getLocalId() == selectedCoordinate.getIdQmsAsbuiltCoordinate())) {
                selected = asbuiltCoordinate;
                break;
            }
        }
        return selected;
    }

    /**
     * Uses the same match rule as getSelected and returns true when no item matches, including
     * when the list is empty.
     */
    private boolean isDeleted(AsbuiltCoordinate selectedCoordinate, List<AsbuiltCoordinate> coordinates) {
        boolean found = false;
        for (AsbuiltCoordinate asbuiltCoordinate : coordinates) {
            if ((asbuiltCoordinate.getIdQmsAsbuiltCoordinate() == selectedCoordinate.getIdQmsAsbuiltCoordinate())
                    || (asbuiltCoordinate.getLocalId() != 0 && asbuiltCoordinate.getLocalId() == selectedCoordinate.getIdQmsAsbuiltCoordinate())) {
                found = true;
                break;
            }
        }
        return !found;
    }

    /**
     * Deactivates the previous selection so that only the newly chosen coordinate stays active.
     */
    private void deactivateCurrentSelected() {
        AsbuiltCoordinate asbuiltCoordinate;
        if ((asbuiltCoordinate = dataBinding.getSelectedCoordinate()) != null) {
            asbuiltCoordinate.deactivate();
        }
    }

    /**
     * Marks the coordinate active and publishes it to the binding and the image view.
     */
    private void activateCoordinate(AsbuiltCoordinate coordinate) {
        coordinate.activate();
        dataBinding.setSelectedCoordinate(coordinate);
        dataBinding.appBar.image.setSelectedAsbuiltCoordinate(coordinate);
    }

    /**
     * Clears the selection in the coordinate, the binding and the image view, then redraws.
     */
    private void onDeselectAsbuiltCoordinate() {
        deactivateCurrentSelected();
        dataBinding.setSelectedCoordinate(null);
        dataBinding.appBar.image.setSelectedAsbuiltCoordinate(null);
        dataBinding.appBar.image.invalidate();
    }

    /**
     * Called from the list adapter; closes the drawer before selecting.
     */
    @Override
    public void onSelectAsbuiltCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "onSelectAsbuiltCoordinate: " + coordinate.getIdQmsAsbuiltCoordinate());
        closeDrawer();
        selectAsbuiltCoordinate(coordinate);
    }

    /**
     * The old selection is deactivated before the new one is activated; the adapter then marks the
     * new id as selected and rebinds every row.
     */
    private void selectAsbuiltCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "selectAsbuiltCoordinate: " + coordinate.getIdQmsAsbuiltCoordinate());
        Log.e(TAG, "selectAsbuiltCoordinate: " + coordinate.getQmsAsbuiltCoordinate());
        deactivateCurrentSelected();
        activateCoordinate(coordinate);
        dataBinding.appBar.image.invalidate();
        adapter.setSelected(coordinate.getIdQmsAsbuiltCoordinate());
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletion runs only from the callback given with the positive and cancel labels.
     */
    @Override
    public void onDeleteAsbuiltCoordinate(AsbuiltCoordinate coordinate) {
        String title = TranslationUtils.translate("Confirm to delete!");
        DialogueUtils.showAlertDialogue(getActivityContext(), title, "", R.string.positive_text, R.string.cancel, () -> {
            deleteAsbuiltCoordinate(coordinate);
        });
    }

    /**
     * An offline coordinate has its update row and its own row removed directly, with no sync
     * queued. Any other coordinate is flagged deleted, saved, and left for the sync worker, which
     * is enqueued once the save finishes.
     */
    private void deleteAsbuiltCoordinate(AsbuiltCoordinate coordinate) {
        if (coordinate.isOffline()) {
            appExecutors.diskIO().execute(() -> {
                qmsDao.deleteAsbuiltCoordinateUpdate(coordinate.getIdQmsAsbuiltCoordinate());
                qmsDao.deleteAsbuiltCoordinate(coordinate.getIdQmsAsbuiltCoordinate());
            });
        } else {
            appExecutors.diskIO().execute(() -> {
                coordinate.setDeleted(true);
                qmsDao.saveAsbuiltCoordinate(coordinate);
                appExecutors.mainThread().execute(() -> {
                    workManager.enqueue(AsbuiltSyncWorker.getDefaultRequest());
                });
            });
        }
    }
}

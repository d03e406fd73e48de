/*
 * Shows one as-built drawing image, lets the user pick one of its saved coordinate sets from a
 * side drawer and edit that set's points, shape mode and colour on the image. The image comes from
 * the session's viewer endpoint plus a relative path, and the coordinate list comes from a
 * repository observable tied to this activity's lifecycle. Each list emission re-resolves the
 * current selection by id. Selection state is kept in three places: the binding, the image view
 * and the list adapter. Saves and deletes go through the repository, while pushed create and
 * delete events for the same as-built id are written directly to the DAO on the disk executor.
 */
package com.ralrimex.taskone.ui.ticketasbuilt;

import static com.caltetor.data.translation.TranslationUtils.translate;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTicketAsbuiltDrawingBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.image.ImageSource;
import com.caltetor.core.ui.common.image.SubsamplingScaleImageView;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NXOColor;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The binding's toolbar buttons call back through TicketAsbuiltDrawingActivityCallback, and the
 * drawer list adapter calls back through TicketAsbuiltCoordinateListCallback.
 */
public class TicketAsbuiltDrawingActivity
        extends BaseProtectedActivity<ActivityTicketAsbuiltDrawingBinding>
        implements TicketAsbuiltDrawingActivityCallback,
        TicketAsbuiltCoordinateListCallback {
    public static final String TAG = "TicketAsbuiltDrawingActivity";
    /**
     * Intent extra keys, written by navigate and read back in onCreate, so both sides must keep
     * using these constants.
     */
    private static final String EXTRA_TRANSITION_NAME = "ImageTransition";
    private static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    private static final String EXTRA_ID_TICKET_ASBUILT = "EXTRA_ID_TICKET_ASBUILT";
    @Inject
    TicketRepository ticketRepository;
    @Inject
    AppExecutors appExecutors;
    @Inject
    TicketDao ticketDao;
    /**
     * Relative image path appended to the viewer endpoint; when it is null or empty, loadImage
     * does nothing.
     */
    private String path;
    /**
     * Falls back to 0 when the extra is missing; it drives both the coordinate query and the
     * filter on pushed events.
     */
    private long idTicketAsbuilt;
    private TicketAsbuiltCoordinateListAdapter adapter;
    private Handler handler;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ticket_asbuilt_drawing;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        handler = new Handler(getMainLooper());
        initActivityTransitions();
        super.onCreate(savedInstanceState);
        // Extras and the binding are read only after super.onCreate, since dataBinding is used
        // from here on.
        idTicketAsbuilt = getIntent().getLongExtra(EXTRA_ID_TICKET_ASBUILT,
                0);
        path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);

        // The content view takes the transition name the launching view had, and the enter
        // transition is held back until the Glide listener in loadImage reports success or
        // failure.
        ViewCompat.setTransitionName(dataBinding.appBar.content, getIntent().getStringExtra(EXTRA_TRANSITION_NAME));
        supportPostponeEnterTransition();
        setupActionBar(dataBinding.appBar.toolbar, true);
        getSupportActionBar().setTitle(translate("Drawings"));
        loadImage();
        dataBinding.setCallback(this);
        // A vertical list with dividers; the adapter is attached before loadCoordinates, because
        // the first emission may already call adapter.setSelected.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                mLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(mLayoutManager);
        adapter =
                new TicketAsbuiltCoordinateListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        loadCoordinates();
    }

    /**
     * Loads the image as a Bitmap with a 60000 ms (60 s) timeout and a placeholder while loading.
     */
    private void loadImage() {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Glide
                .with(getActivityContext())
                .asBitmap()
                .load(SessionManager.getInstance().getViewerEndpoint() + path)
                .apply(new RequestOptions()
                        .timeout(60000)
                        .placeholder(R.drawable.placeholder)
                )
                .listener(new RequestListener<Bitmap>() {

                    // Returning false tells Glide the event is not consumed, so the bitmap still
                    // reaches the SimpleTarget below; the postponed enter transition is resumed
                    // here.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e(TAG, "onResourceReady: image : " + resource.getWidth() + " X " + resource.getHeight());
                        supportStartPostponedEnterTransition();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        BitmapFactory.decodeResource(TicketAsbuiltDrawingActivity.this.getResources(),
                                R.drawable.placeholder);
                        // On failure the postponed transition is also resumed, so the screen still
                        // animates in.
                        supportStartPostponedEnterTransition();
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {

                    // Hands the bitmap to the subsampling image view, which is also where
                    // coordinates are drawn and selection is shown.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Log.e(TAG, "onResourceReady 2: image : " + resource.getWidth() + " X " + resource.getHeight());
                        dataBinding.appBar.image.setImage(ImageSource.bitmap(resource));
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

    @Override
    public View getContainer() {
        return dataBinding.appBar.container;
    }

    /**
     * The menu is inflated only when the base class reports the screen as protected and
     * shouldHaveOptionsMenu allows it; returning false shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isProtected() && shouldHaveOptionsMenu()) {
            getMenuInflater().inflate(R.menu.activity_drawing_menu, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawing item opens the end-side drawer holding the coordinate list; save closes that
        // drawer first so the confirmation dialog is not shown over it.
        if (item.getItemId() == R.id.action_drawing) {
            dataBinding.drawer.openDrawer(Gravity.END);
        } else if (item.getItemId() == R.id.action_save) {
            closeDrawer();
            onSave();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Without a selection it shows an alert whose action reopens the drawer so the user can pick
     * one; otherwise it asks for confirmation before saveDrawing runs.
     */
    private void onSave() {
        if (dataBinding.getSelectedCoordinate() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("No coordinate is selected"),
                    translate("Please select a coordinate"), () -> openDrawer());
            return;
        }
        DialogueUtils.showAlertDialogue(getActivityContext(), translate("Confirm to save?"), "",
                R.string.action_save,
                R.string.cancel,
                () -> saveDrawing()
        );

    }

    /**
     * Builds a fresh entity from only five values of the selection: its id, parent id, name,
     * coordinates serialised as a string, and colour. For example, an active colour with hex code
     * FF0000 is stored as "#FF0000".
     */
    private void saveDrawing() {
        final TicketAsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
        if (selectedCoordinate != null) {
            final TicketAsbuiltCoordinate coordinate = new TicketAsbuiltCoordinate();
            coordinate.setIdTicketAsbuiltCoordinate(selectedCoordinate.getIdTicketAsbuiltCoordinate());
            coordinate.setIdTicketAsbuilt(selectedCoordinate.getIdTicketAsbuilt());
            coordinate.setTicketAsbuiltCoordinateName(selectedCoordinate.getTicketAsbuiltCoordinateName());
            coordinate.setTicketAsbuiltCoordinate(selectedCoordinate.getCoordinatesAsString());
            coordinate.setTicketAsbuiltCoordinateColor("#"+selectedCoordinate.getActiveColor().getHexCode());
            onSaveCoordinate(coordinate);
        }

    }

    /**
     * Both drawer helpers check the drawer state first, so calling them when it is already open or
     * closed does nothing.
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

    @Override
    public void onBackPressed() {
        // Back closes the drawer if it is open and only leaves the screen when it is already
        // closed.
        if (dataBinding.drawer.isDrawerOpen(Gravity.END)) {
            dataBinding.drawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * Launches this screen with a shared-element transition. The view's transition name is sent as
     * an extra and also used as the shared element name, so onCreate can give the destination
     * content view the same name.
     */
    public static void navigate(AppCompatActivity activity, View transitionImage, long idTicketAsbuilt, String path) {
        Log.e(TAG, "navigate: ");
        Intent intent = new Intent(activity, TicketAsbuiltDrawingActivity.class);
        String transitionName = ViewCompat.getTransitionName(transitionImage);
        intent.putExtra(EXTRA_TRANSITION_NAME, transitionName);
        intent.putExtra(EXTRA_ID_TICKET_ASBUILT, idTicketAsbuilt);
        intent.putExtra(EXTRA_IMAGE_PATH, path);
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, transitionImage, transitionName);
        Log.e(TAG, "navigate: ---- start");
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * On API 21 and above the window slides in and out, and the status bar background is excluded
     * so it stays in place.
     */
    private void initActivityTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide transition = new Slide();
            transition.excludeTarget(android.R.id.statusBarBackground, true);
            getWindow().setEnterTransition(transition);
            getWindow().setReturnTransition(transition);
        }
    }

    /**
     * Needs a selection; the chosen colour int is wrapped in an NXOColor and applied through
     * onColorPicked. The alpha slider is left off and the brightness slider is added.
     */
    @Override
    public void onSelectColorPicker() {
        if (dataBinding.getSelectedCoordinate() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("No coordinate is selected"),
                    translate("Please select a coordinate"), () -> openDrawer());
            return;
        }
         final ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this, 4)
                 .setTitle(translate("Pick a color"));

        builder.setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(translate(getString(R.string.confirm)),
                                (ColorEnvelopeListener) (envelope, fromUser) -> {
                                    onColorPicked(new NXOColor(envelope.getColor()));
                                })
                .setNegativeButton(translate(getString(R.string.cancel)),
                        (dialog, which) -> dialog.dismiss())
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .show();
    }

    /**
     * Needs a selection. Turning square mode on asks for confirmation first, while turning it off
     * happens at once. Both branches update the image view and the binding flag together so the
     * layout and the drawing agree.
     */
    @Override
    public void onToggleRectShape() {
        if (dataBinding.getSelectedCoordinate() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("No coordinate is selected"),
                    translate("Please select a coordinate"), () -> openDrawer());
            return;
        }
        if (!((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.isSquareMode()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("Confirm to continue?"),
                    translate("Enabling square mode will remove existing drawing."),
                    R.string.positive_text,
                    R.string.negative_text,
                    () -> {
                        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setSquareMode(true);
                        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).setIsSquareMode(true);
                    }
            );
        } else {
            ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setSquareMode(false);
            dataBinding.setIsSquareMode(false);
        }
    }

    /**
     * Undo removes only the last temporary point. For example, with three temporary points it
     * removes the third and redraws with two. It does nothing when there are none.
     */
    @Override
    public void onSelectPreviousState() {
        if (dataBinding.getSelectedCoordinate() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("No coordinate is selected"),
                    translate("Please select a coordinate"), () -> openDrawer());
            return;
        }
        final TicketAsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
        if (selectedCoordinate != null && selectedCoordinate.getTempCoordinates() != null && selectedCoordinate.getTempCoordinates().size() > 0) {
            selectedCoordinate.getTempCoordinates().remove(selectedCoordinate.getTempCoordinates().size() - 1);
            invalidateScreen();
        }
    }

    private void invalidateScreen() {
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.invalidate();
    }

    /**
     * Clears every temporary point of the selection and redraws, but only when there is at least
     * one.
     */
    @Override
    public void onSelectRefresh() {
        if (dataBinding.getSelectedCoordinate() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), translate("No coordinate is selected"),
                    translate("Please select a coordinate"), () -> openDrawer());
            return;
        }
        final TicketAsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
        if (selectedCoordinate != null && selectedCoordinate.getTempCoordinates() != null && selectedCoordinate.getTempCoordinates().size() > 0) {
            selectedCoordinate.getTempCoordinates().clear();
            invalidateScreen();
        }
    }

    /**
     * Asks for a name and saves a new entity that carries only the parent as-built id and that
     * name; cancelling the dialog does nothing.
     */
    @Override
    public void onAddCoordinate() {
        DialogueUtils.showInputDialogue(getActivityContext(),
                "New Asbuilt Drawing Coordinates",
                "Coordinate name", name ->
                {
                    final TicketAsbuiltCoordinate coordinate = new TicketAsbuiltCoordinate();
                    coordinate.setIdTicketAsbuilt(idTicketAsbuilt);
                    coordinate.setTicketAsbuiltCoordinateName(name);
                    onSaveCoordinate(coordinate);
                },
                () -> {
                });
    }

    /**
     * Flips the preview flag and gives the image view the same new value, so the two stay in step.
     */
    @Override
    public void onTogglePreview() {
        boolean isPreview = dataBinding.getIsPreview();
        dataBinding.setIsPreview(!isPreview);
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setCoordinatesPreview(!isPreview);

    }

    /**
     * The result is observed with this activity as lifecycle owner, so updates stop once it is
     * destroyed; only the status is logged.
     */
    private void onSaveCoordinate(TicketAsbuiltCoordinate asbuiltCoordinate) {
        ticketRepository.saveAsbuiltCoordinate(asbuiltCoordinate).observe(this, resource -> {
            Log.e(TAG, "onSaveCoordinate: " + resource.status);
            if (resource.status == Status.SUCCESS) {

            }
        });
    }

    /**
     * Stores the picked colour as the selection's temporary colour, then sets the same object on
     * the binding again so bound views refresh, and redraws the image.
     */
    private void onColorPicked(NXOColor nxoColor) {
        Log.e(TAG, "onColorPicked: " + nxoColor);
        if (dataBinding.getSelectedCoordinate() != null) {
            final TicketAsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
            selectedCoordinate.setTempColor(nxoColor);
            dataBinding.setSelectedCoordinate(selectedCoordinate);
            ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.invalidate();
        }

    }

    /**
     * On each successful non-null emission, when the list is not empty: with no selection, the
     * first item is selected through the user path, which also closes the drawer. If the selected
     * id is gone, the first item is selected. Otherwise the item with the same id in the new list
     * becomes the selection. For example, with id 7 selected, [3,7] reselects the new 7 and [3,5]
     * selects 3. An empty list clears the selection. The binding and image view then get the whole
     * list.
     */
    private void loadCoordinates() {
        ticketRepository.getAsbuiltCoordinates(idTicketAsbuilt).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {

                if (resource.data.size() > 0) {
                    if (((ActivityTicketAsbuiltDrawingBinding) dataBinding).getSelectedCoordinate() == null) {
                        onSelectAsbuiltCoordinate(resource.data.get(0));
                    } else if (isDeleted(dataBinding.getSelectedCoordinate(), resource.data)) {
                        selectAsbuiltCoordinate(resource.data.get(0));
                    } else {
                        final TicketAsbuiltCoordinate selected = getSelected(resource.data, ((ActivityTicketAsbuiltDrawingBinding) dataBinding).getSelectedCoordinate());
                        if (selected != null) {
                            selectAsbuiltCoordinate(selected);
                        }
                    }
                } else {
                    onDeselectAsbuiltCoordinate();
                }
                ((ActivityTicketAsbuiltDrawingBinding) dataBinding).setResource(resource);
                ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setAsbuiltCoordinates(resource.data);
            }
        });
    }

    /**
     * Finds the item in the new list whose id equals the selection's id and returns the first
     * match, or null when there is no selection or no match.
     */
    private TicketAsbuiltCoordinate getSelected(List<TicketAsbuiltCoordinate> data, TicketAsbuiltCoordinate
            selectedCoordinate) {
        if (selectedCoordinate == null) {
            return null;
        }
        TicketAsbuiltCoordinate result = null;
        for (final TicketAsbuiltCoordinate coordinate : data) {
            if (selectedCoordinate.getIdTicketAsbuiltCoordinate() == coordinate.getIdTicketAsbuiltCoordinate()) {
                result = coordinate;
                break;
            }
        }
        return result;
    }

    /**
     * Returns true unless some item in the new list has the same id as the selection, so an empty
     * list also counts as deleted.
     */
    private boolean isDeleted(TicketAsbuiltCoordinate selectedCoordinate,
                              List<TicketAsbuiltCoordinate> newCoordinates) {
        boolean hasDeleted = true;
        for (final TicketAsbuiltCoordinate coordinate : newCoordinates) {
            if (coordinate.getIdTicketAsbuiltCoordinate() ==
                    selectedCoordinate.getIdTicketAsbuiltCoordinate()) {
                hasDeleted = false;
                break;
            }
        }
        return hasDeleted;
    }

    /**
     * Clears the active flag on the old selection, if there is one, before another coordinate
     * becomes active.
     */
    private void deactivateCurrentSelected() {
        final TicketAsbuiltCoordinate selectedCoordinate = dataBinding.getSelectedCoordinate();
        if (selectedCoordinate != null)
            selectedCoordinate.deactivate();
    }

    /**
     * Marks the coordinate active, then makes it the selection for both the binding and the image
     * view.
     */
    private void activateCoordinate(TicketAsbuiltCoordinate coordinate) {
        coordinate.activate();
        dataBinding.setSelectedCoordinate(coordinate);
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setSelectedAsbuiltCoordinate(coordinate);
    }

    /**
     * Clears the selection everywhere it is held, after deactivating the old one, then redraws the
     * image.
     */
    private void onDeselectAsbuiltCoordinate() {
        deactivateCurrentSelected();
        dataBinding.setSelectedCoordinate(null);
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.setSelectedAsbuiltCoordinate(null);
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.invalidate();
    }

    /**
     * Called from the drawer list; the drawer is closed so the user sees the drawing after
     * choosing.
     */
    @Override
    public void onSelectAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate) {
        Log.e(TAG, "onSelectAsbuiltCoordinate: " + coordinate.getIdTicketAsbuiltCoordinate());
        closeDrawer();
        selectAsbuiltCoordinate(coordinate);

    }

    /**
     * Deactivates the old selection before activating the new one, redraws, then highlights the
     * row by id and refreshes the whole list.
     */
    private void selectAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate) {
        Log.e(TAG, "selectAsbuiltCoordinate: " + coordinate.getIdTicketAsbuiltCoordinate());
        deactivateCurrentSelected();
        activateCoordinate(coordinate);
        ((ActivityTicketAsbuiltDrawingBinding) dataBinding).appBar.image.invalidate();
        adapter.setSelected(coordinate.getIdTicketAsbuiltCoordinate());
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation before deleting through the repository.
     */
    @Override
    public void onDeleteAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate) {
        DialogueUtils.showAlertDialogue(getActivityContext(),
                translate("Confirm to delete?"), "",
                R.string.positive_text,
                R.string.cancel,
                () -> deleteAsbuiltCoordinate(coordinate)
        );
    }

    /**
     * Only the status of the delete is logged; any change to the list is left to the coordinate
     * observer.
     */
    private void deleteAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate) {
        ticketRepository.deleteAsbuiltCoordinate(coordinate).observe(this, resource ->
                Log.e(TAG, "deleteAsbuiltCoordinate: " + resource.status));
    }

    /**
     * The base class handling runs first; events for other as-built ids are ignored.
     */
    @Override
    public void onTicketAsbuiltCoordDeleted(JSONObject data) {
        super.onTicketAsbuiltCoordDeleted(data);
        if (getLongValue(data, "id_ticket_asbuilt") == idTicketAsbuilt) {
            deleteTicketAsbuiltCoordinate(data);
        }
    }

    /**
     * Same id filter as the delete event, so only coordinates of this drawing are stored.
     */
    @Override
    public void onNewTicketAsbuiltCoord(JSONObject data) {
        super.onNewTicketAsbuiltCoord(data);
        if (getLongValue(data, "id_ticket_asbuilt") == idTicketAsbuilt) {
            saveTicketAsbuiltCoordinate(data);
        }
    }

    /**
     * Parses the pushed JSON into the entity. Any parse exception leaves it null so nothing is
     * saved, and an entity with id 0 or below is also skipped. The DAO write runs on the disk
     * executor to keep it off the main thread.
     */
    private void saveTicketAsbuiltCoordinate(JSONObject data) {
        Log.e(TAG, "saveTicketAsbuiltCoordinate: ");
        TicketAsbuiltCoordinate asbuiltCoordinate = null;
        try {
            asbuiltCoordinate = NXOGsonUtils.getInstance().fromJson(data.toString(), TicketAsbuiltCoordinate.class);
        } catch (Exception ignored) {

        }
        if (asbuiltCoordinate != null && asbuiltCoordinate.getIdTicketAsbuiltCoordinate() > 0) {
            final TicketAsbuiltCoordinate savedCoordinate = asbuiltCoordinate;
            appExecutors.diskIO().execute(() -> {
                ticketDao.saveAsbuiltCoordinate(savedCoordinate);
            });
        }

    }

    /**
     * Parses the pushed JSON the same way as the save path and needs an id above 0, then deletes
     * by that id on the disk executor.
     */
    private void deleteTicketAsbuiltCoordinate(JSONObject data) {
        Log.e(TAG, "deleteTicketAsbuiltCoordinate: ");
        TicketAsbuiltCoordinate client = null;
        try {
            client = NXOGsonUtils.getInstance().fromJson(data.toString(), TicketAsbuiltCoordinate.class);
        } catch (Exception ignored) {

        }
        if (client != null && client.getIdTicketAsbuiltCoordinate() > 0) {
            final TicketAsbuiltCoordinate savedCoordinate = client;
            appExecutors.diskIO().execute(() -> {
                ticketDao.deleteAsbuiltCoordinate(savedCoordinate.getIdTicketAsbuiltCoordinate());
            });
        }

    }
}

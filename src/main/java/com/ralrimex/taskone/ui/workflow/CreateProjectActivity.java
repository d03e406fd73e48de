/*
 * Lets the user choose a location and submit a new project for a ticket workflow item. Coordinates
 * can come from the launching intent, which locks the latitude and longitude fields and hides the
 * place picker. Otherwise they come from a map tap or a Places autocomplete choice, each of which
 * writes into the form and redraws a single marker. The save menu item checks the form, builds a
 * JSON body, asks for confirmation and posts it through the ticket service, and the screen closes
 * on success. Location updates pushed for this screen's ticket are saved to the local database on
 * the disk executor.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityCreateProjectBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.WorkaroundMapFragment;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own map-ready and map-click listener, so once the map has loaded, taps on it
 * feed straight into the form.
 */
public class CreateProjectActivity extends BaseProtectedActivity<ActivityCreateProjectBinding> implements
        OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private static final String TAG = CreateProjectActivity.class.getSimpleName();
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Extra keys written by newIntent and read back in onCreate; both sides must use the same
     * constants, or the values arrive as defaults.
     */
    private static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";
    private static final String INTENT_KEY_LAT = "INTENT_KEY_LAT";
    private static final String INTENT_KEY_LONG = "INTENT_KEY_LONG";

    /**
     * Null until onMapReady runs. Both addMarker overloads check it, so a place chosen before the
     * map loads still fills the form but draws no marker.
     */
    private GoogleMap mMap;
    /**
     * Both ids default to 0 when the extras are missing, and an idTicket of 0 turns off the
     * handling in onNewTicketLocation.
     */
    private int idTicket;
    private int idTicketWfItem;
    private ScrollView scrollView;
    /**
     * Coordinates given by the caller as text; when both are non-empty, the form shows them as
     * fixed values.
     */
    private String lat = null;
    private String lng = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_project;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    /**
     * These fields are package-visible so the members injector can assign them. ticketService
     * posts the project, and ticketDao with appExecutors stores location updates.
     */
    @Inject
    TicketService ticketService;
    @Inject
    TicketDao ticketDao;
    @Inject
    AppExecutors appExecutors;

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.place_holder_create_project)));

        if (getIntent() != null) {
            idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
            idTicketWfItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
            lat = getIntent().getStringExtra(INTENT_KEY_LAT);
            lng = getIntent().getStringExtra(INTENT_KEY_LONG);
        }

        // Both values must be non-empty. If only one is passed, neither field is locked and the
        // place picker stays visible.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            dataBinding.inputLatitude.setText(lat);
            dataBinding.inputLatitude.setFocusable(false);
            dataBinding.inputLatitude.setEnabled(false);

            dataBinding.inputLongitude.setText(lng);
            dataBinding.inputLongitude.setFocusable(false);
            dataBinding.inputLongitude.setEnabled(false);

            dataBinding.placePickerContainer.setVisibility(View.GONE);

        }

        // Places must be initialized before the autocomplete fragment below is used; the guard
        // skips setup that already happened, for example when the activity is recreated.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_map_api_key));
        }

        ((WorkaroundMapFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMapAsync(this);

        // The scroll view is kept so the map fragment's touch listener can stop it from
        // intercepting gestures. Without this, dragging the map inside the scrolling form would
        // scroll the page instead.
        scrollView = (ScrollView) findViewById(R.id.scrollViewContainer);
        ((WorkaroundMapFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_map)).setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        if (savedInstanceState != null) {
            savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        // The name and address fill the marker's title and snippet in addMarker, and the
        // coordinates fill the form.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS));
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                Log.e(TAG, "onPlaceSelected: "+place.getLatLng());
                // A place without coordinates is ignored and leaves the form and map unchanged.
                if(place.getLatLng() != null) {
                    setFormValue(place.getLatLng());
                    addMarker(place);
                }
            }


            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);
            }
        });

    }

    /**
     * Clearing the map first means only the latest selection is shown. The camera then moves to
     * the place at zoom level 14.
     */
    private void addMarker(Place place) {
        if(mMap != null) {
            mMap.clear();
            Marker marker = mMap.addMarker(new MarkerOptions().position(place.getLatLng())
                    .title(place.getName())
                    .snippet(place.getAddress()));
            marker.showInfoWindow();
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_create_project, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {

            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks the project name, then latitude, then longitude, and shows the message for the first
     * one that is empty. Only when all three are present is a body built. Coordinates are sent as
     * the text in the fields, not as parsed numbers. For example, name "North field", latitude
     * "12.5" and an empty longitude shows the longitude message and sends nothing.
     */
    private void submit() {
        String projectName = dataBinding.inputProjectName.getText().toString();
        String latitude = dataBinding.inputLatitude.getText().toString();
        String longitude = dataBinding.inputLongitude.getText().toString();

        if (TextUtils.isEmpty(projectName)) {
            showMessage(R.string.flight_name_required);
        } else if (TextUtils.isEmpty(latitude)) {
            showMessage(R.string.latitude_required);
        } else if (TextUtils.isEmpty(longitude)) {
            showMessage(R.string.longitude_required);
        } else {
            // The body carries the two ids from the intent (0 if they were absent), the project
            // name and the two coordinate strings.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("id_ticket_workflow_item", idTicketWfItem);
                jsonObject.put("id_ticket", idTicket);
                jsonObject.put("project_name", projectName);
                jsonObject.put("location_latitude", latitude);
                jsonObject.put("location_longitude", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }



            // The request is sent only after the user confirms the dialog; declining leaves the
            // form as it was so it can be edited.
            DialogueUtils.showAlertDialogue(getActivityContext(), R.string.prompt_title_confirm, R.string.prompt_create_project,
                    R.string.positive_text, R.string.negative_text, () -> {

                        sendRequest(jsonObject.toString());

                    });
        }
    }


    /**
     * Sets the loading status and sends the request asynchronously. Retrofit delivers these
     * callbacks on the main thread on Android, so they can update the views directly. A successful
     * HTTP status closes the screen. A non-success response or a network failure sets the error
     * status and shows the same failure message, which leaves the form in place to retry.
     */
    public void sendRequest(final String data) {
        dataBinding.setStatus(com.caltetor.data.Status.LOADING);
        ticketService.createContractProject(data).enqueue(new Callback<WorkflowSubmissionResponse>() {
            @Override
            public void onResponse(Call<WorkflowSubmissionResponse> call, Response<WorkflowSubmissionResponse> response) {

                if (response.isSuccessful()) {

                    finish();

                } else {
                    dataBinding.setStatus(com.caltetor.data.Status.ERROR);
                    showMessage(R.string.prompt_failed_create_project);
                }
            }

            @Override
            public void onFailure(Call<WorkflowSubmissionResponse> call, Throwable t) {
                dataBinding.setStatus(com.caltetor.data.Status.ERROR);
                showMessage(R.string.prompt_failed_create_project);


            }
        });
    }

    /**
     * lat and lng may be null or empty; in that case the user picks the location on the map or
     * through autocomplete.
     */
    public static Intent newIntent(Context context, int idTicket, int idTicketWorkflowItem, String lat, String lng) {
        Intent intent = new Intent(context, CreateProjectActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, idTicketWorkflowItem);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, idTicketWorkflowItem);
        intent.putExtra(INTENT_KEY_LAT, lat);
        intent.putExtra(INTENT_KEY_LONG, lng);
        return intent;
    }

    /**
     * Until this runs, mMap is null and taps and places draw no marker.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
       mMap.setOnMapClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {

        if(latLng != null) {
            setFormValue(latLng);
            addMarker(latLng);
        }

    }

    /**
     * String.valueOf turns 12.5 into "12.5"; these strings are what submit later sends.
     */
    private void setFormValue(LatLng latLng) {
        dataBinding.inputLatitude.setText(String.valueOf(latLng.latitude));
        dataBinding.inputLongitude.setText(String.valueOf(latLng.longitude));
    }

    /**
     * Used for map taps. Like the place version, it clears the map first so only one marker
     * remains.
     */
    private void addMarker(LatLng latLng) {
        if(mMap != null) {
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(latLng));
        }
    }

    /**
     * Handles a location update delivered through the base activity. It is stored only when this
     * screen has a ticket id above 0 and the update's id_ticket matches it. The JSON is mapped to
     * a location entity and written on the disk executor, which keeps database work off the main
     * thread. Parse errors are printed and otherwise ignored.
     */
    @Override
    public void onNewTicketLocation(JSONObject object) {
        super.onNewTicketLocation(object);
        Log.e(TAG, "onNewTicketLocation: " );
        if(idTicket > 0 && idTicket == getIntValue(object, "id_ticket")) {
            try {
                TicketLocationEntity mTicketLocation = NXOGsonUtils.getInstance().fromJson(object.toString(), TicketLocationEntity.class);
                if (mTicketLocation != null) {
                    appExecutors.diskIO().execute(() -> {
                        ticketDao.saveTicketLocation(mTicketLocation);
                    });
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gives the base class and the dialog helper this activity as the context for dialogs.
     */
    @Override
    protected Activity getActivityContext() {
        return CreateProjectActivity.this;
    }


    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }
}

/*
 * Lets the user pick a location on a map and hands it back to the caller as a Place. The map
 * fragment delivers the map asynchronously to onMapReady, which asks for location permissions and,
 * once they are granted, asks the Places client for the current place and marks it. Autocomplete
 * selections, map taps, fused location updates and the current-place lookup all go through the two
 * addMarker overloads. Each of these clears the map, draws one marker and overwrites the shared
 * place field. The save menu item calls submit, which puts that field into the result intent and
 * finishes the activity.
 */
package com.caltetor.core.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityGeolocationPickerBinding;
import com.caltetor.core.ui.common.WorkaroundMapFragment;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.data.translation.TranslationUtils;

import java.util.Arrays;
import java.util.List;

public class GeoLocationPickerActivity extends BaseProtectedActivity<ActivityGeolocationPickerBinding>
        implements OnMapReadyCallback,GoogleMap.OnMapClickListener, LocationListener,
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{

    /**
     * Used as the log tag and returned from getClassTag.
     */
    private static final String TAG = GeoLocationPickerActivity.class.getSimpleName();
    /**
     * Private extra keys: newIntent writes them and onCreate reads them back, so callers should
     * build the launch intent through newIntent.
     */
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_LAT = "INTENT_KEY_LAT";
    private static final String INTENT_KEY_LONG = "INTENT_KEY_LONG";
    /**
     * Public keys for reading the result intent.
     */
    public static final String INTENT_RESULT_KEY_LAT_LNG = "latlng";
    public static final String INTENT_RESULT_KEY_NAME = "name";
    public static final String INTENT_RESULT_KEY_PLACE = "place";
    /**
     * Key under which onCreate looks up a saved map view bundle in the instance state.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * Stays null until onMapReady runs, and both addMarker overloads do nothing while it is null,
     * so selections that arrive before the map is ready are dropped.
     */
    private GoogleMap mMap;
    /**
     * Built fresh in onConnected each time the location client connects.
     */
    private LocationRequest mLocationRequest;
    /**
     * Created in buildGoogleApiClient; onPause checks it for null because it may not exist yet.
     */
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    /**
     * The same field list feeds both the autocomplete fragment and the current-place request, so
     * markers from either source can show a name and an address.
     */
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
    /**
     * Set by both addMarker methods. Map taps and location updates store a Place holding only the
     * coordinates, so submit() returns null only if nothing was chosen.
     */
    private Place place;
    /**
     * Filled from the launch intent; newIntent stores "0" in place of a null coordinate, so these
     * are non-null whenever the activity was built through it.
     */
    private String lat = null;
    private String lng = null;
    private String locationName=null;

    /**
     * No-argument constructor, which the platform needs to create the activity.
     */
    public GeoLocationPickerActivity() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_geolocation_picker;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        if (getIntent() != null) {
            getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(INTENT_KEY_TITLE)));
            this.lat = getIntent().getStringExtra(INTENT_KEY_LAT);
            this.lng = getIntent().getStringExtra(INTENT_KEY_LONG);
        }

        // The guard avoids initializing Places again when the activity is recreated in the same
        // process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_map_api_key));
        }

        ((WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMapAsync(this);

        ((WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map)).setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {

            }
        });

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        // The cast requires the layout to hold an AutocompleteSupportFragment under this id;
        // without it the calls below fail.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

// Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(fields);

// Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                Log.e(TAG, "onPlaceSelected: "+place.getLatLng());
                if(place.getLatLng() != null){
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
     * Clearing first keeps exactly one marker on the map. Its title and snippet come from the
     * place's name and address, the info window opens at once, and the camera zooms to level 14 on
     * the point.
     */
    private void addMarker(Place place) {
        if (mMap != null) {
            mMap.clear();
            Marker marker = mMap.addMarker(new MarkerOptions().position(place.getLatLng())
                    .title(place.getName())
                    .snippet(place.getAddress()));
            setFormValue(place.getLatLng());
            marker.showInfoWindow();
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14f));
            this.place=place;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_location, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            submit();
        }

        return true;
    }


    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * Registers this activity for connection callbacks and the location API. connect() is
     * asynchronous, so onConnected or onConnectionFailed follows later.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Returns only the Place under INTENT_RESULT_KEY_PLACE, and it may be null if nothing was
     * chosen. The lat/lng and name result keys are never set.
     */
    private void submit() {
        Intent i = new Intent();
        i.putExtra(INTENT_RESULT_KEY_PLACE, place);
        this.setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Builds the launch intent. A null coordinate becomes "0", so both extras are always present:
     * newIntent(ctx, "Pick", null, "12.5") stores lat "0" and lng "12.5". The title is stored
     * untranslated and translated in onCreate.
     */
    public static Intent newIntent(Context ctx, String title, String lat, String lng) {
        Intent intent = new Intent(ctx, GeoLocationPickerActivity.class);
        intent.putExtra(INTENT_KEY_TITLE, title);
        if (lat==null){
            lat="0";
        }
        if (lng==null){
            lng="0";
        }
        intent.putExtra(INTENT_KEY_LAT,lat);
        intent.putExtra(INTENT_KEY_LONG,lng);
        return intent;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMapClickListener(this);
        setLocationEnabled();

    }

    /**
     * Launches one request for both coarse and fine location. Inside the callback, either
     * permission is enough to continue.
     */
    void setLocationEnabled() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        getMultiLauncher(result -> {
            if(ResultProcessorKt.resultProcessor(result)) {
                //The user selected no or removed it through app permission.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // At least one location permission is held here, which the my-location layer
                // requires.
                mMap.setMyLocationEnabled(true);

                // Uses the same field list as autocomplete, so the marker gets a name and an
                // address.
                FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(fields);

                // A new Places client is created for each call of this method.
                PlacesClient placesClient = Places.createClient(this);

// Call findCurrentPlace and handle the response.
                Task<FindCurrentPlaceResponse> placeRequestList = placesClient.findCurrentPlace(request);
                // The callback runs asynchronously. If the user has already picked a place by
                // then, a successful response replaces that choice.
                placeRequestList.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        FindCurrentPlaceResponse response = task.getResult();
                        List<PlaceLikelihood> placeLikelihoods = response.getPlaceLikelihoods();
                        // Takes the first entry of the returned list. An empty list leaves the map
                        // and place untouched.
                        if(!placeLikelihoods.isEmpty()){
                            addMarker(placeLikelihoods.get(0).getPlace());
                        }

                    } else {
                        // Only ApiException failures are logged, with their status code; other
                        // failures change nothing and log nothing.
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            ApiException apiException = (ApiException) exception;
                            Log.e(TAG, "Place not found: " + apiException.getStatusCode());
                        }
                    }
                });

            }
        }).launch(permissions);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (latLng != null) {
            setFormValue(latLng);
            addMarker(latLng);
        }
    }

    /**
     * Draws a bare marker with no title and stores a Place holding only these coordinates.
     */
    private void addMarker(LatLng latLng) {
        if (mMap != null) {
            // Clearing first keeps a single marker, the same as the Place overload.
            mMap.clear();
            MarkerOptions marker = new MarkerOptions().position(latLng);
            mMap.addMarker(marker);
            this.place = Place.builder().setLatLng(latLng).build();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        setFormValue(latLng);
        addMarker(latLng);
    }

    private void setFormValue(LatLng latLng) {

    }
}

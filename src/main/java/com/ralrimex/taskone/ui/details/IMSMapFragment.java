/*
 * Shows one ticket on a Google map. Once the map is ready it fetches the ticket's map data over
 * Retrofit and draws each ticket location as an icon marker, polyline, polygon or circle, plus
 * avatar markers for team members; it then loads alerts, open tickets and questionnaire results.
 * Drawn objects are kept in maps keyed by location id, user PTID, alert id or alert creator id, so
 * realtime callbacks (geotrack, offline, location added or deleted, team added or removed) can
 * move, add or remove the right one. A shared LatLngBounds builder collects points so that
 * zoomToViewPort can later fit the camera to them. Images load through Glide, and each image
 * callback checks that the fragment still has an activity and context before it touches the map.
 */
package com.ralrimex.taskone.ui.details;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.ui.IconGenerator;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentImsMapBinding;
import com.ralrimex.taskone.ui.map.IMSGoogleMapInfoWindowAdapter;
import com.caltetor.core.services.IMSLocationServiceNew;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.animation.LatLngInterpolator;
import com.caltetor.core.ui.common.animation.MarkerAnimation;
import com.caltetor.core.utils.MapNavigationUtils;
import com.caltetor.core.utils.NXOGlideUtilsKt;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.taskone.QuestionnaireResultMarkerData;
import com.caltetor.data.local.computed.taskone.TicketDeptTeam;
import com.caltetor.data.local.computed.taskone.TicketWfDeptTeam;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.QuestionnaireAnswer;
import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationType;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.remote.model.taskone.AlertListResponse;
import com.caltetor.data.remote.model.taskone.MapDataResponse;
import com.caltetor.data.remote.model.taskone.OtherTicketLocationResponse;
import com.caltetor.data.remote.model.taskone.QuestionnaireResultResponse;
import com.caltetor.data.remote.model.taskone.WorkflowResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map screen for one ticket; implements the map's ready and click callbacks so it can register
 * itself as their listener in onMapReady.
 */
public class IMSMapFragment extends BaseFragment<DetailViewModel, FragmentImsMapBinding>
        implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnCircleClickListener, GoogleMap.OnPolylineClickListener, GoogleMap.OnInfoWindowClickListener {
    private static final String TAG = "IMSMapFragment";
    /**
     * Key under which the MapView's own state is nested inside the fragment's saved state;
     * onCreateView reads this bundle and onSaveInstanceState writes it.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Map data for the current ticket, taken from the getMapData response and later extended by
     * team added and removed events. isLocationType reads its type list, so until it is set no
     * ticket location gets a category and addMarker draws nothing.
     */
    private MapDataResponse mapDataResponse;
    /**
     * Set in onCreate only when the host activity implements OnMenuVisibilityChangeListener;
     * otherwise it stays null.
     */
    private OnMenuVisibilityChangeListener listener;
    /**
     * Receives device locations as local broadcasts; it is registered in onResume and unregistered
     * in onPause, so updates arrive only while the fragment is resumed.
     */
    private BroadcastReceiver locationBroadCastReceiver;
    /**
     * Null until onMapReady runs; some methods check for null first, while Glide callbacks and
     * click handlers assume it is already set.
     */
    private GoogleMap mMap;
    /**
     * Main-looper handler used by zoomToViewPort to post its delayed camera move on the UI thread.
     */
    private Handler handler;
    /**
     * Accumulates every point meant to be in view; created lazily by getLatLngBuilder and replaced
     * with an empty builder by clearBound.
     */
    private LatLngBounds.Builder latLngBuilder;
    /**
     * Temporary marker that shape clicks create just to show an info window; only one exists at a
     * time because each click removes the previous one.
     */
    private Marker infoMarker;
    /**
     * Parses the JSONObject payloads of realtime events into entity classes by round-tripping them
     * through their string form.
     */
    private Gson gson = new Gson();
    /**
     * Alerts from the last successful alert load; shouldPlotUser checks their creators, so it
     * returns false for every user until this is filled.
     */
    private List<AlertEntity> alerts;
    /**
     * Last open-tickets response; isMyTicket and getTicket search its ticket list and find nothing
     * while it is null.
     */
    private OtherTicketLocationResponse otherTicketLocationResponse;

    /**
     * Retrofit service for map data, alerts and open tickets; it is filled by injection and must
     * be set before onMapReady calls it.
     */
    @Inject
    TicketService ticketService;

    /**
     * Repository whose LiveData results feed the questionnaire markers.
     */
    @Inject
    WorkflowRepository workflowRepository;

    /**
     * Workflow for the ticket; fetchQuestionnaireResult and processQuestionnaireResponseData
     * return early while it is null.
     */
    private WorkflowResponse workflowResponse;

    public static IMSMapFragment newInstance() {
        return new IMSMapFragment();
    }

    /**
     * Tells the base fragment which view model class to create; viewModel.getIdTicket() then
     * identifies the ticket in every request.
     */
    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    /**
     * Layout inflated by the base fragment into dataBinding, which provides the MapView used as
     * dataBinding.map.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ims_map;
    }

    /**
     * Makes the single-location zoom in addMarkers happen only once per map instance; onMapReady
     * resets it to false.
     */
    boolean isZoomedToLocation = false;
    /**
     * Keyed by idTicketLocation. Holds the icon marker of marker-type locations and the label
     * marker drawn for polylines, polygons and circles, so the same id can also appear in one of
     * the shape maps below.
     */
    private Map<Integer, Marker> ticketLocationMarkerMap = new HashMap<>();
    private Map<Integer, Polyline> ticketLocationPolylineMap = new HashMap<>();
    private Map<Integer, Polygon> ticketLocationPolygonMap = new HashMap<>();
    private Map<Integer, Circle> ticketLocationCircleMap = new HashMap<>();
    /**
     * Avatar markers keyed by PTID: the signed-in user, team members, geotracked users and
     * questionnaire markers. The containsKey checks inside Glide callbacks rely on this map to
     * keep one marker per PTID; it is wrapped as synchronized.
     */
    private Map<String, Marker> usersMarkerMap = Collections.synchronizedMap(new HashMap<String, Marker>());
    /**
     * Alert markers keyed by alert id, filled when each alert icon finishes loading.
     */
    private Map<Integer, Marker> alertMarkersMap = new HashMap<>();
    /**
     * Markers for users who raised an alert, keyed by the numeric user id from getAlertCreatedBy
     * or id_user, so a later geotrack event for that user moves the existing marker instead of
     * adding another.
     */
    private Map<Integer, Marker> alertUserMarkersMap = Collections.synchronizedMap(new HashMap<Integer, Marker>());


    /**
     * Builds the main-thread handler and the location receiver here, once per fragment instance,
     * so onResume and onPause can register and unregister the same receiver object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        locationBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, "onReceive: location received");
                if (intent != null) {
                    // The service puts the Location under this extra key; a broadcast without it
                    // is ignored.
                    Location location = (Location) intent.getParcelableExtra("INTENT_KEY_LOCATION");
                    if (location != null)
                        onMyLocationChange(location);
                }
            }
        };

        // The listener is only assigned when the activity implements the interface; any other host
        // leaves it null.
        if (getActivity() instanceof OnMenuVisibilityChangeListener)
            this.listener = (OnMenuVisibilityChangeListener) getActivity();
    }


    /**
     * The MapView must receive onCreate, with its own nested bundle, before getMapAsync;
     * getMapAsync later calls onMapReady with the GoogleMap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        dataBinding.map.onCreate(mapViewBundle);
        dataBinding.map.getMapAsync(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a nested bundle if outState already holds one, otherwise creates and attaches it,
        // then lets the MapView write its state into it.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        dataBinding.map.onSaveInstanceState(mapViewBundle);
    }


    /**
     * Forwards resume to the MapView and starts listening for location broadcasts whose action
     * equals the location service's TAG.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataBinding.map.onResume();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(locationBroadCastReceiver, new IntentFilter(IMSLocationServiceNew.TAG));

        // After a return to the screen, the stored session location gets a user marker right away;
        // the Glide callback skips it when the user's PTID already has a marker.
        if( mMap != null && SessionManager.getInstance().getUserLocation() != null){
            addUserMarker(SessionManager.getInstance().getUser(), SessionManager.getInstance().getUserLocation());
        }
    }

    /**
     * Drops all marker bookkeeping and clears the GoogleMap before the base class tears the view
     * down.
     */
    @Override
    public void onDestroyView() {
        clearMarkers();
        super.onDestroyView();
    }

    /**
     * MapView needs each fragment lifecycle step forwarded to it; onStart and onStop are passed on
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
        dataBinding.map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        dataBinding.map.onStop();
    }

    /**
     * Stores the map, wires this fragment as the listener for polygon, circle, polyline and
     * info-window clicks, installs the custom info window adapter, then requests the ticket's map
     * data.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.e(TAG, "onMapReady: ");
        this.mMap = googleMap;
        mMap.setOnPolygonClickListener(this);
        mMap.setOnCircleClickListener(this);
        mMap.setOnPolylineClickListener(this);
        mMap.setOnInfoWindowClickListener(this);
        // A new map instance starts without the single-location zoom applied.
        isZoomedToLocation = false;
        IMSGoogleMapInfoWindowAdapter imsGoogleMapInfoWindowAdapter = new IMSGoogleMapInfoWindowAdapter(getActivity());
        this.mMap.setInfoWindowAdapter(imsGoogleMapInfoWindowAdapter);
        Log.e(TAG, "onMapReady: ");
        ticketService.getMapData(viewModel.getIdTicket()).enqueue(new Callback<MapDataResponse>() {
            @Override
            public void onResponse(Call<MapDataResponse> call, Response<MapDataResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: map data");
                    mapDataResponse = response.body();
                    // addMarkers goes through a permission request, so the markers appear only
                    // after the permission result, which can come after the alert and
                    // questionnaire loads started below.
                    addMarkers();
                } else {
                    // A failed response while detached returns here and so also skips the three
                    // follow-up loads below.
                    if (getActivity() == null) return;
                    Log.e(TAG, "onUnsuccessfull: onResponse: map data");
                    ((BaseActivity) getActivity()).showMessage(getResources().getString(R.string.failed_loading));
                }
                // Alerts, open tickets and questionnaire results load after the map data attempt
                // whether or not it succeeded, so they may run with mapDataResponse still null.
                loadAlerts();
                loadOpenTicketLocations();
                startQuestionaireMap();

            }

            @Override
            public void onFailure(Call<MapDataResponse> call, Throwable t) {

                Log.e(TAG, "onFailure: onResponse: map data");
                // On network failure the message is shown only while attached, but the follow-up
                // loads still run.
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).showMessage(getResources().getString(R.string.failed_loading));
                loadAlerts();
                loadOpenTicketLocations();
                startQuestionaireMap();

            }
        });
    }

    /**
     * Requests the ticket's alert list with fixed numeric arguments. A successful body stores the
     * alerts for shouldPlotUser and draws them; unsuccessful responses and failures are only
     * logged, and alerts keeps its previous value.
     */
    private void loadAlerts() {
        Log.e(TAG, "loadAlerts: ");
        ticketService.getAlertList(viewModel.getIdTicket(), 0, 0, 100).enqueue(new Callback<AlertListResponse>() {
            @Override
            public void onResponse(Call<AlertListResponse> call, Response<AlertListResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: successfull");
                    if (response.body() != null) {
                        alerts = response.body().getAlertEntities();
                        addAlertMarkers(response.body().getAlertEntities());
                    }
                } else {
                    Log.e(TAG, "onFailure: load alerts respose unsuccessful");

                }

            }

            @Override
            public void onFailure(Call<AlertListResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: load alerts");
            }
        });
    }

    /**
     * Draws every alert whose latitude and longitude are both non-zero, then schedules one bounds
     * zoom. An alert at (12.5, 0) is skipped because its longitude is 0; an empty or null list
     * draws nothing and does not zoom.
     */
    private void addAlertMarkers(List<AlertEntity> alertEntities) {
        Log.e(TAG, "addAlertMarkers: ");
        if (alertEntities != null && alertEntities.size() > 0) {
            Log.e(TAG, "addAlertMarkers: size " + alertEntities.size());
            for (AlertEntity alertEntity : alertEntities) {
                if (alertEntity.getAlertLatitude() != 0 && alertEntity.getAlertLongitude() != 0)
                    addAlertMarker(alertEntity);
            }
            zoomToViewPort();
        }
    }

    /**
     * Adds the alert's point to the bounds at once, while the marker itself appears only when the
     * alert image loads, so the zoom posted one second later may run before the marker exists.
     */
    private void addAlertMarker(AlertEntity alertEntity) {
        if (getActivity() == null) return;

        if (alertEntity.getAlertLatitude() != 0 && alertEntity.getAlertLongitude() != 0) {
            LatLng location = new LatLng(alertEntity.getAlertLatitude(), alertEntity.getAlertLongitude());
            addPointIntBuilder(location);

            // One creator marker is shared by all alerts raised by the same user, looked up by the
            // creator's id.
            Marker userMarker = alertUserMarkersMap.get(alertEntity.getAlertCreatedBy());

            if (userMarker == null) {
                addInitialHelpUserMarker(alertEntity);
            }

            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getSiteUrl() + "img/map/incident/alert.gif")).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The marker's title and label read "Alert #" plus the alert id, with the
                    // location name as sub-label; the AlertEntity tag lets onInfoWindowClick
                    // navigate to the alert.
                    if (getActivity() != null && getContext() != null) {
                        Marker marker = mMap.addMarker(new MarkerOptions().position(location).title("Alert #" + alertEntity.getIdAlert()).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel("Alert #" + alertEntity.getIdAlert(), 0f, resource, alertEntity.getAlertLocationName()))));
                        marker.setTag(alertEntity);
                        alertMarkersMap.put(alertEntity.getIdAlert(), marker);
                    }
                }
            });

        }
    }

    /**
     * Draws the marker for the user who raised an alert, using the shared victim image and the
     * alert's coordinates.
     */
    private void addInitialHelpUserMarker(AlertEntity alertEntity) {
        if (getActivity() == null) return;
        Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getSiteUrl() + "img/map/victim.gif")).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (getActivity() == null || getContext() == null) return;
                Marker marker = alertUserMarkersMap.get(alertEntity.getAlertCreatedBy());
                // Two alerts from the same creator can both start an image load before either
                // finishes, so only the first load to complete adds the marker and later ones
                // return here.
                if (marker != null) return;
                Marker userMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(alertEntity.getAlertLatitude(), alertEntity.getAlertLongitude())).title(alertEntity.getAlertCreatedByName()).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(alertEntity.getAlertCreatedByName(), 0f, resource))));
                alertUserMarkersMap.put(alertEntity.getAlertCreatedBy(), userMarker);

            }
        });
    }

    /**
     * Draws the ticket's map data after a location permission request. When resultProcessor
     * accepts the result it enables the my-location layer, wipes all overlays and bounds, draws
     * every ticket location and then every team member's avatar. Otherwise it shows one of two
     * explanations, whose Enable button calls addMarkers again to relaunch the request.
     */
    private void addMarkers() {
        if (getActivity() == null || getContext() == null) return;
        Log.e(TAG, "addMarker: ");
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        getMultiLauncher(result -> {
            if (ResultProcessorKt.resultProcessor(result)) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setRotateGesturesEnabled(true);
                Log.e(TAG, "addMarkers: map data resposne check");
                if (mapDataResponse != null) {
                    Log.e(TAG, "addMarkers: map data resposne not null ");
                    // Clearing first means a second successful pass redraws from scratch instead
                    // of stacking duplicate shapes.
                    clearMarkers();
                    clearBound();
                    if (mapDataResponse.getTicketLocations() != null && mapDataResponse.getTicketLocations().size() > 0) {
                        Log.e(TAG, "addMarkers: adding");

                        for (TicketLocationEntity entity : mapDataResponse.getTicketLocations()) {
                            addMarker(entity, true);
                        }

                        // Several locations fit the camera to their collected points; a single
                        // location animates straight to its coordinates at zoom level 13, and only
                        // the first time per map.
                        if (mapDataResponse.getTicketLocations().size() > 1) {
                            zoomToViewPort();
                        } else {
                            TicketLocationEntity entity = mapDataResponse.getTicketLocations().get(0);
                            if (entity != null && !isZoomedToLocation) {
                                isZoomedToLocation = true;
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(entity.getTicketLocationLatitude(), entity.getTicketLocationLongitude()), 13));
                            }
                        }

                        mMap.getUiSettings().setZoomControlsEnabled(true);
                    }

                    // Team members from all four team lists get avatar markers; each addUserMarker
                    // overload for these lists skips members whose availability is 0.
                    if (mapDataResponse.getTicketTeams() != null && mapDataResponse.getTicketTeams().size() > 0) {
                        for (int i = 0; i < mapDataResponse.getTicketTeams().size(); i++) {
                            addUserMarker(mapDataResponse.getTicketTeams().get(i));
                        }
                    }

                    if (mapDataResponse.getWorkflowItemTeams() != null && mapDataResponse.getWorkflowItemTeams().size() > 0) {
                        for (int i = 0; i < mapDataResponse.getWorkflowItemTeams().size(); i++) {
                            addUserMarker(mapDataResponse.getWorkflowItemTeams().get(i));
                        }
                    }

                    if (mapDataResponse.getTicketDeptTeams() != null && mapDataResponse.getTicketDeptTeams().size() > 0) {
                        for (int i = 0; i < mapDataResponse.getTicketDeptTeams().size(); i++) {
                            addUserMarker(mapDataResponse.getTicketDeptTeams().get(i));
                        }
                    }

                    if (mapDataResponse.getTicketWfDeptTeam() != null && mapDataResponse.getTicketWfDeptTeam().size() > 0) {
                        for (int i = 0; i < mapDataResponse.getTicketWfDeptTeam().size(); i++) {
                            addUserMarker(mapDataResponse.getTicketWfDeptTeam().get(i));
                        }
                    }
                }
            } else if (!ResultProcessorKt.resultProcessor(result, permissions[0])) {
                DialogueUtils.showAlertDialogue(getContext(), "This app needs to access location", "This app needs 'Precise' location for the features to work. Please select 'Precise' location if the dialog appears again. Otherwise turn on 'Use Precise Location' from System Settings for this app", "Enable", "Cancel", () -> {
                    addMarkers();
                });
            } else {
                DialogueUtils.showAlertDialogue(getContext(), "This app needs to access location", "This app needs device location for the features to work. Please select 'Precise' location and 'Allow' if the dialog appears again. Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app", "Enable", "Cancel", () -> {
                    addMarkers();
                });

            }
        }).launch(permissions);

    }


    /**
     * Picks the drawing routine from the location's category as found by isLocationType; a null
     * entity or a type id with no matching category draws nothing.
     */
    private void addMarker(TicketLocationEntity ticketLocationEntity, boolean zoom) {
        if (ticketLocationEntity == null) return;

        if (isLocationType(ticketLocationEntity, "marker")) {
            addImageMarker(ticketLocationEntity, zoom);
        } else if (isLocationType(ticketLocationEntity, "polygon")) {
            addPolygonMarker(ticketLocationEntity, zoom);
        } else if (isLocationType(ticketLocationEntity, "polyline")) {
            addPolylineMarker(ticketLocationEntity, zoom);
        } else if (isLocationType(ticketLocationEntity, "circle")) {
            addCircleMarker(ticketLocationEntity, zoom);
        }
    }

    private void addPolylineMarker(TicketLocationEntity ticketLocationEntity, boolean zoom) {
        // The line width falls back to 1 when the stored width is zero or negative.
        PolylineOptions polylineOptions = new PolylineOptions().width(ticketLocationEntity.getTicketLocationLineWidth() > 0 ? ticketLocationEntity.getTicketLocationLineWidth() : 1).color(NXOColorUtils.parseFontColor(ticketLocationEntity.getTicketLocationColor())).geodesic(true);
        String ticketLocationCoordinate = ticketLocationEntity.getTicketLocationCoordinate();
        int validLatLongCount = 0;
        if (!TextUtils.isEmpty(ticketLocationCoordinate)) {
            // Coordinates arrive as "lat,lng;lat,lng". For "1.0,2.0;3.0,4.0;" the split yields two
            // points, because String.split drops the trailing empty part. Parts without exactly
            // one comma are skipped, and a non-numeric part throws NumberFormatException from
            // parseDouble.
            String[] paintPonts = ticketLocationCoordinate.split(";");
            if (paintPonts.length > 0) {
                for (int i = 0; i < paintPonts.length; i++) {
                    String point = paintPonts[i];
                    if (!TextUtils.isEmpty(point)) {
                        String[] latLong = point.split(",");
                        if (latLong.length == 2) {
                            polylineOptions.add(new LatLng(Double.parseDouble(latLong[0]), Double.parseDouble(latLong[1])));
                            validLatLongCount++;
                        }
                    }
                }
            }
        }
        // A line needs at least two valid points. With zoom set, only its first point is added to
        // the bounds.
        if (validLatLongCount > 1) {
            if (zoom) {
                addPointIntBuilder(polylineOptions.getPoints().get(0));
            }
            Polyline polyline = mMap.addPolyline(polylineOptions);
            polyline.setTag(ticketLocationEntity);
            ticketLocationPolylineMap.put(ticketLocationEntity.getIdTicketLocation(), polyline);
            if (polylineOptions.getPoints() != null && polylineOptions.getPoints().size() > 1) {
                // The label marker sits at the line's last point and shares the location id key
                // with the polyline.
                LatLng latLng = polylineOptions.getPoints().get(polylineOptions.getPoints().size() - 1);
                if (latLng != null) {
                    if (getActivity() != null && getContext() != null) {
                        Marker marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerLabelIcon(ticketLocationEntity.getTicketLocationName(), 0f))));
                        marker.setTag(ticketLocationEntity);
                        ticketLocationMarkerMap.put(ticketLocationEntity.getIdTicketLocation(), marker);
                    }

                }
            }
        }
    }

    /**
     * Creates the bounds builder on first use, so points can be added before clearBound has ever
     * run.
     */
    public LatLngBounds.Builder getLatLngBuilder() {
        if (latLngBuilder == null) {
            latLngBuilder = new LatLngBounds.Builder();
        }
        return latLngBuilder;
    }

    /**
     * Replaces the builder so points from a previous drawing pass no longer affect the next zoom.
     */
    private void clearBound() {
        latLngBuilder = new LatLngBounds.Builder();
    }

    private void addPointIntBuilder(LatLng latLng) {
        Log.e(TAG, "addPointIntBuilder: " + latLng);
        getLatLngBuilder().include(latLng);
    }

    /**
     * Waits 1000 ms on the main thread, which gives asynchronously loaded markers and the map
     * layout time, then fits the camera to the collected bounds with 120 px padding. Each call
     * posts its own animation, and each reads the builder as it stands when the animation runs.
     */
    private void zoomToViewPort() {
        handler.postDelayed(() -> {
            if (getActivity() != null && getContext() != null) {
                if (latLngBuilder != null && mMap != null) {
                    try {
                        // build() throws IllegalStateException when no point was ever included,
                        // which the catch turns into a log line.
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 120));
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "zoomToViewPort: no points to fit");
                    }
                }
            }
        }, 1000);

    }

    /**
     * Draws a translucent black disc with the location's colour as outline, plus a text label at
     * the centre. A radius of 2.5 gives a 2500 m circle and the sub-label "( Radius 2.5 KM)".
     */
    private void addCircleMarker(TicketLocationEntity ticketLocationEntity, boolean zoom) {
        if (getActivity() == null || getContext() == null) return;
        if (mMap == null) return;
        Log.e(TAG, "addCircleMarker: ");
        LatLng location = new LatLng(ticketLocationEntity.getTicketLocationLatitude(), ticketLocationEntity.getTicketLocationLongitude());
        if (zoom) {
            addPointIntBuilder(location);
        }
        // Radius is given in kilometres, the map expects metres
        CircleOptions circleOptions = new CircleOptions().center(location).radius(ticketLocationEntity.getTicketLocationRadius() * 1000.0f).fillColor(Color.argb(100, 0, 0, 0)).strokeColor(NXOColorUtils.parseFontColor(ticketLocationEntity.getTicketLocationColor()));
        // The circle and its label marker are stored under the same location id in two different
        // maps.
        Circle circle = mMap.addCircle(circleOptions);
        circle.setTag(ticketLocationEntity);
        ticketLocationCircleMap.put(ticketLocationEntity.getIdTicketLocation(), circle);

        Marker marker = mMap.addMarker(new MarkerOptions().position(location).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerLabelIcon(ticketLocationEntity.getTicketLocationName(), 0f, "( Radius " + ticketLocationEntity.getTicketLocationRadius() + " KM)"))));
        marker.setTag(ticketLocationEntity);
        ticketLocationMarkerMap.put(ticketLocationEntity.getIdTicketLocation(), marker);

    }

    /**
     * Draws a translucent filled polygon from the same "lat,lng;lat,lng" format as polylines, and
     * places the label at the centre of its bounding box.
     */
    private void addPolygonMarker(TicketLocationEntity ticketLocationEntity, boolean zoom) {
        if (mMap == null) return;
        PolygonOptions polygonOptions = new PolygonOptions().strokeColor(NXOColorUtils.parseFontColor(ticketLocationEntity.getTicketLocationColor())).fillColor(Color.argb(100, 0, 0, 0)).geodesic(true).clickable(true);
        String ticketLocationCoordinate = ticketLocationEntity.getTicketLocationCoordinate();
        int validLatLongCount = 0;
        if (!TextUtils.isEmpty(ticketLocationCoordinate)) {
            String[] paintPonts = ticketLocationCoordinate.split(";");
            if (paintPonts.length > 0) {
                for (int i = 0; i < paintPonts.length; i++) {
                    String point = paintPonts[i];
                    if (!TextUtils.isEmpty(point)) {
                        String[] latLong = point.split(",");
                        if (latLong.length == 2) {
                            polygonOptions.add(new LatLng(Double.parseDouble(latLong[0]), Double.parseDouble(latLong[1])));
                            validLatLongCount++;
                        }
                    }
                }
            }
        }

        // A polygon needs at least three valid points; with fewer nothing is drawn and nothing is
        // added to the bounds.
        if (validLatLongCount > 2) {
            if (getActivity() == null || getContext() == null) return;
            Polygon polygon = mMap.addPolygon(polygonOptions);
            polygon.setTag(ticketLocationEntity);
            ticketLocationPolygonMap.put(ticketLocationEntity.getIdTicketLocation(), polygon);
            LatLng middleLatLng = getPolygonCenterPoint(polygonOptions.getPoints());
            if (middleLatLng != null) {
                // With zoom set, only the label's centre point, not each vertex, goes into the
                // bounds.
                if (zoom) {
                    addPointIntBuilder(middleLatLng);
                }
                Marker marker = mMap.addMarker(new MarkerOptions().position(middleLatLng).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerLabelIcon(ticketLocationEntity.getTicketLocationName(), 0f))));
                marker.setTag(ticketLocationEntity);
                ticketLocationMarkerMap.put(ticketLocationEntity.getIdTicketLocation(), marker);
            }

        }


    }

    /**
     * Returns the centre of the points' bounding box rather than their centroid: vertices (0,0),
     * (0,4) and (2,0) give (1,2). Any exception, such as build() on an empty list, is swallowed
     * and yields null.
     */
    private LatLng getPolygonCenterPoint(List<LatLng> polygonPointsList) {
        LatLng centerLatLng = null;
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < polygonPointsList.size(); i++) {
                builder.include(polygonPointsList.get(i));
            }
            LatLngBounds bounds = builder.build();
            centerLatLng = bounds.getCenter();
        } catch (Exception e) {
        }
        return centerLatLng;
    }

    /**
     * Loads the icon from the site URL plus the location's icon path and draws it with the
     * location name as label. If the load fails, the marker still appears using a bundled location
     * drawable.
     */
    private void addImageMarker(TicketLocationEntity ticketLocationEntity, boolean zoom) {
        if (getActivity() == null || getContext() == null) return;

        LatLng location = new LatLng(ticketLocationEntity.getTicketLocationLatitude(), ticketLocationEntity.getTicketLocationLongitude());
        if (zoom) {
            // The point is added to the bounds before the image loads, so the later zoom covers it
            // even if the marker is still pending.
            addPointIntBuilder(location);
        }
        Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getSiteUrl() + ticketLocationEntity.getTicketLocationIconPath())).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                String address = ticketLocationEntity.getTicketLocationAddress();
                if (address != null && "null".equalsIgnoreCase(address)) {
                    address = null;
                }
                if (getActivity() != null && getContext() != null) {
                    Marker marker = mMap.addMarker(new MarkerOptions().position(location).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(ticketLocationEntity.getTicketLocationName(), 0f, resource))));
                    marker.setTag(ticketLocationEntity);
                    ticketLocationMarkerMap.put(ticketLocationEntity.getIdTicketLocation(), marker);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                String address = ticketLocationEntity.getTicketLocationAddress();
                if (address != null && "null".equalsIgnoreCase(address)) {
                    address = null;
                }
                if (getActivity() != null && getContext() != null) {
                    Marker marker = mMap.addMarker(new MarkerOptions().position(location).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(ticketLocationEntity.getTicketLocationName(), 0f, ContextCompat.getDrawable(getContext(), R.drawable.ic_location_on_black_18dp)))));
                    marker.setTag(ticketLocationEntity);
                    ticketLocationMarkerMap.put(ticketLocationEntity.getIdTicketLocation(), marker);
                }
            }
        });
    }


    /**
     * Empties every bookkeeping map and removes the info marker, then mMap.clear() removes all
     * remaining overlays, which keeps the maps and the visible map in step.
     */
    private void clearMarkers() {
        ticketLocationMarkerMap.clear();
        ticketLocationPolylineMap.clear();
        ticketLocationPolygonMap.clear();
        alertMarkersMap.clear();
        usersMarkerMap.clear();
        ticketLocationCircleMap.clear();
        alertUserMarkersMap.clear();
        if (infoMarker != null) {
            infoMarker.remove();
            infoMarker = null;
        }
        if (mMap != null) {
            mMap.clear();
        }
    }


    /**
     * Pauses the MapView and stops location broadcasts before the base class pause, mirroring the
     * registration in onResume.
     */
    @Override
    public void onPause() {
        dataBinding.map.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(locationBroadCastReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        dataBinding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Log.e(TAG, "onLowMemory: ");
        super.onLowMemory();
        dataBinding.map.onLowMemory();
    }

    /**
     * Geotrack events from the base fragment carry another user's live position.
     */
    @Override
    public void onGeotrack(JSONObject event) {
        super.onGeotrack(event);
        Log.e(TAG, "onGeotrack: ");
        addOrUpdateUserMarker(event);
    }

    /**
     * Ignores events without a PTID, events for the signed-in user (whose position comes from the
     * location broadcast instead) and users who are not on any team in the map data. A known
     * user's marker is animated linearly to the new coordinates; an unknown one gets a new avatar
     * marker.
     */
    private void addOrUpdateUserMarker(JSONObject event) {

        String PTID = getStringValue(event, "PTID");
        if (TextUtils.isEmpty(PTID)) return;
        if (PTID.equalsIgnoreCase(SessionManager.getInstance().getUser().getPTID())) return;
        if (!isRelevantUser(PTID)) return;
        Marker marker = usersMarkerMap.get(PTID);
        if (marker != null) {
            MarkerAnimation.animateMarkerToICS(marker, new LatLng(getDoubleValue(event, "current_latitude"), getDoubleValue(event, "current_longitude")), new LatLngInterpolator.Linear());
        } else {
            addUserMarker(event, PTID);
        }
    }

    // A user is relevant when they belong to any of the teams in the map data
    private boolean isRelevantUser(String PTID) {
        // Compares PTIDs case-insensitively and checks the four team lists in order, skipping the
        // rest once one matches; the result is false while mapDataResponse is null.
        if (TextUtils.isEmpty(PTID)) return false;
        boolean isRelevantUser = false;
        if (mapDataResponse != null) {
            if (mapDataResponse.getTicketTeams() != null && mapDataResponse.getTicketTeams().size() > 0) {
                for (int i = 0; i < mapDataResponse.getTicketTeams().size(); i++) {
                    if (PTID.equalsIgnoreCase(mapDataResponse.getTicketTeams().get(i).getPTID())) {
                        isRelevantUser = true;
                        break;
                    }
                }
            }

            if (!isRelevantUser && mapDataResponse.getWorkflowItemTeams() != null && mapDataResponse.getWorkflowItemTeams().size() > 0) {
                for (int i = 0; i < mapDataResponse.getWorkflowItemTeams().size(); i++) {
                    if (PTID.equalsIgnoreCase(mapDataResponse.getWorkflowItemTeams().get(i).getPTID())) {
                        isRelevantUser = true;
                        break;
                    }
                }
            }

            if (!isRelevantUser && mapDataResponse.getTicketDeptTeams() != null && mapDataResponse.getTicketDeptTeams().size() > 0) {
                for (int i = 0; i < mapDataResponse.getTicketDeptTeams().size(); i++) {
                    if (PTID.equalsIgnoreCase(mapDataResponse.getTicketDeptTeams().get(i).getPTID())) {
                        isRelevantUser = true;
                        break;
                    }
                }
            }

            if (!isRelevantUser && mapDataResponse.getTicketWfDeptTeam() != null && mapDataResponse.getTicketWfDeptTeam().size() > 0) {
                for (int i = 0; i < mapDataResponse.getTicketWfDeptTeam().size(); i++) {
                    if (PTID.equalsIgnoreCase(mapDataResponse.getTicketWfDeptTeam().get(i).getPTID())) {
                        isRelevantUser = true;
                        break;
                    }
                }
            }
        }
        return isRelevantUser;

    }

    /**
     * Avatar marker built from a raw geotrack payload; the JSONObject becomes the tag so
     * onInfoWindowClick can read its coordinates.
     */
    private void addUserMarker(JSONObject jsonObject, String PTID) {
        if (getActivity() != null && getContext() != null) {

            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + PTID)).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Two geotrack events for the same PTID can both start a load before the first
                    // finishes, so the later completion finds the key and adds nothing.
                    if (usersMarkerMap.containsKey(PTID)) return;

                    if (getActivity() != null && getContext() != null) {
                        Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(getDoubleValue(jsonObject, "current_latitude"), getDoubleValue(jsonObject, "current_longitude"))).title(getStringValue(jsonObject, "fullname")).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(getStringValue(jsonObject, "fullname"), 0f, resource))).snippet(getStringValue(jsonObject, "job_title")));
                        marker.setTag(jsonObject);
                        usersMarkerMap.put(PTID, marker);
                    }

                }
            });
        }
    }

    /**
     * Team member marker; members with availability 0 get no marker at all, and this one is placed
     * at the member's stored current coordinates.
     */
    private void addUserMarker(TicketTeamEntity ticketTeamEntity) {
        if (getActivity() != null && getContext() != null) {
            if (ticketTeamEntity.getUserStatusAvailability() == 0) return;

            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + ticketTeamEntity.getPTID())).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    if (usersMarkerMap.containsKey(ticketTeamEntity.getPTID())) return;
                    Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(ticketTeamEntity.getCurrentLatitude(), ticketTeamEntity.getCurrentLongitude())).title(ticketTeamEntity.getFullname()).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(ticketTeamEntity.getFullname(), 0f, resource))).snippet(ticketTeamEntity.getJobTitle()));
                    marker.setTag(ticketTeamEntity);
                    usersMarkerMap.put(ticketTeamEntity.getPTID(), marker);

                }
            });
        }
    }


    /**
     * Marker for the signed-in user at the given device location; unlike the team overloads, there
     * is no availability check.
     */
    private void addUserMarker(User user, Location location) {
        if (getActivity() != null && getContext() != null) {

            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + user.getPTID())).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    if (usersMarkerMap.containsKey(user.getPTID())) return;
                    Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title(user.getFullName()).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(user.getFullName(), 0f, resource))).snippet(user.getJobTitle()));
                    marker.setTag(user);
                    usersMarkerMap.put(user.getPTID(), marker);

                }
            });
        }
    }

    /**
     * Same flow as the ticket team overload, for workflow item team members.
     */
    private void addUserMarker(WorkflowItemTeamEntity workflowItemTeamEntity) {
        if (getActivity() != null && getContext() != null) {
            if (workflowItemTeamEntity.getUserStatusAvailability() == 0) return;


            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + workflowItemTeamEntity.getPTID())).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    if (usersMarkerMap.containsKey(workflowItemTeamEntity.getPTID())) return;
                    Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(workflowItemTeamEntity.getCurrentLatitude(), workflowItemTeamEntity.getCurrentLongitude())).title(workflowItemTeamEntity.getFullname()).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(workflowItemTeamEntity.getFullname(), 0f, resource))).snippet(workflowItemTeamEntity.getJobTitle()));
                    marker.setTag(workflowItemTeamEntity);
                    usersMarkerMap.put(workflowItemTeamEntity.getPTID(), marker);

                }
            });
        }
    }

    /**
     * Same flow as the ticket team overload, for department team members.
     */
    private void addUserMarker(TicketDeptTeam ticketDeptTeam) {
        if (getActivity() != null && getContext() != null) {
            if (ticketDeptTeam.getUserStatusAvailability() == 0) return;


            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + ticketDeptTeam.getPTID())).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    if (usersMarkerMap.containsKey(ticketDeptTeam.getPTID())) return;
                    Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(ticketDeptTeam.getCurrentLatitude(), ticketDeptTeam.getCurrentLongitude())).title(ticketDeptTeam.getFullname()).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(ticketDeptTeam.getFullname(), 0f, resource))).snippet(ticketDeptTeam.getJobTitle()));
                    marker.setTag(ticketDeptTeam);
                    usersMarkerMap.put(ticketDeptTeam.getPTID(), marker);

                }
            });
        }
    }

    /**
     * Same flow as the ticket team overload, for workflow department team members.
     */
    private void addUserMarker(TicketWfDeptTeam ticketWfDeptTeam) {
        if (getActivity() != null && getContext() != null) {

            if (ticketWfDeptTeam.getUserStatusAvailability() == 0) return;


            Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getMapAvatarEndpoint() + ticketWfDeptTeam.getPTID())).apply(new RequestOptions().circleCrop()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    if (usersMarkerMap.containsKey(ticketWfDeptTeam.getPTID())) return;
                    Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(ticketWfDeptTeam.getCurrentLatitude(), ticketWfDeptTeam.getCurrentLongitude())).title(ticketWfDeptTeam.getFullname()).anchor(.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(ticketWfDeptTeam.getFullname(), 0f, resource))).snippet(ticketWfDeptTeam.getJobTitle()));
                    marker.setTag(ticketWfDeptTeam);
                    usersMarkerMap.put(ticketWfDeptTeam.getPTID(), marker);

                }
            });
        }
    }


    /**
     * Removes an offline user's avatar marker and ignores the signed-in user. The user stays in
     * the team lists, so a later geotrack event draws the marker again.
     */
    @Override
    public void onUserOffline(String PTID) {
        super.onUserOffline(PTID);
        Log.e(TAG, "onUserOffline: " + PTID);
        if (TextUtils.isEmpty(PTID)) return;
        if (PTID.equalsIgnoreCase(SessionManager.getInstance().getUser().getPTID())) return;
        Marker marker = usersMarkerMap.remove(PTID);
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * A location added to the current ticket is drawn and zoomed to. One for another open ticket
     * is drawn only when its parsed location id is positive. In both cases the shape appears only
     * if its type id is found among the map data's location types.
     */
    @Override
    public void onNewTicketLocation(JSONObject jsonObject) {
        super.onNewTicketLocation(jsonObject);
        int idTicket = getIntValue(jsonObject, "id_ticket");
        if (viewModel.getIdTicket() == idTicket) {
            TicketLocationEntity ticketLocationEntity = gson.fromJson(jsonObject.toString(), TicketLocationEntity.class);
            if (ticketLocationEntity != null) {
                addMarker(ticketLocationEntity, true);
                zoomToViewPort();
            }
        } else if (isMyTicket(idTicket)) {
            TicketLocationEntity ticketLocationEntity = gson.fromJson(jsonObject.toString(), TicketLocationEntity.class);
            if (ticketLocationEntity != null && ticketLocationEntity.getIdLocation() > 0) {
                addMarker(ticketLocationEntity, true);
                zoomToViewPort();
            }

        }
    }

    /**
     * Linear search of the open tickets for the id; false when that list is null or empty.
     */
    private boolean isMyTicket(int idTicket) {
        if (otherTicketLocationResponse != null && otherTicketLocationResponse.getTickets() != null && otherTicketLocationResponse.getTickets().size() > 0) {
            for (TicketEntity ticket : otherTicketLocationResponse.getTickets()) {
                if (idTicket == ticket.getIdTicket()) return true;
            }

        }
        return false;
    }

    /**
     * Only deletions on the current ticket are applied; other tickets' deletions are ignored.
     */
    @Override
    public void onDeleteTicketLocation(JSONObject jsonObject) {
        super.onDeleteTicketLocation(jsonObject);
        int idTicket = getIntValue(jsonObject, "id_ticket");
        if (viewModel.getIdTicket() == idTicket) {
            TicketLocationEntity ticketLocationEntity = gson.fromJson(jsonObject.toString(), TicketLocationEntity.class);
            if (ticketLocationEntity != null) {
                removeMarker(ticketLocationEntity);
            }
        }
    }

    /**
     * Takes the overlay out of the map matching the entity's category and removes it from the
     * GoogleMap; ids absent from that map are ignored.
     */
    private void removeMarker(TicketLocationEntity ticketLocationEntity) {
        if (isLocationType(ticketLocationEntity, "marker")) {
            Marker marker = ticketLocationMarkerMap.remove(ticketLocationEntity.getIdTicketLocation());
            if (marker != null) {
                marker.remove();
            }
        } else if (isLocationType(ticketLocationEntity, "polygon")) {
            Polygon polygon = ticketLocationPolygonMap.remove(ticketLocationEntity.getIdTicketLocation());
            if (polygon != null) {
                polygon.remove();
            }
        } else if (isLocationType(ticketLocationEntity, "polyline")) {
            Polyline polyline = ticketLocationPolylineMap.remove(ticketLocationEntity.getIdTicketLocation());
            if (polyline != null) {
                polyline.remove();
            }

        } else if (isLocationType(ticketLocationEntity, "circle")) {
            Circle circle = ticketLocationCircleMap.remove(ticketLocationEntity.getIdTicketLocation());
            if (circle != null) {
                circle.remove();
            }

        }
    }


    /**
     * Finds the first location type whose id equals the entity's type id and returns whether that
     * type's category matches locationType, ignoring case. Example: type 3 with category "Polygon"
     * matches "polygon". A type id not in the list, or no map data, gives false.
     */
    private boolean isLocationType(TicketLocationEntity ticketLocationEntity, String locationType) {
        boolean isType = false;
        if (mapDataResponse == null || mapDataResponse.getTicketLocationTypes() == null)
            return isType;
        for (int i = 0; i < mapDataResponse.getTicketLocationTypes().size(); i++) {
            TicketLocationType ticketLocationType = mapDataResponse.getTicketLocationTypes().get(i);
            if (ticketLocationType != null && ticketLocationEntity.getTicketLocationType() == ticketLocationType.getIdTicketLocationType()) {
                if (locationType.equalsIgnoreCase(ticketLocationType.getTicketLocationTypeCategory())) {
                    isType = true;
                }
                break;
            }
        }
        return isType;
    }

    /**
     * Shows an info window for a clicked polygon by placing a temporary marker at its first
     * vertex. The marker copies the polygon's tag, so the adapter and onInfoWindowClick see the
     * same TicketLocationEntity.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
        Log.e(TAG, "onPolygonClick: ");
        MarkerOptions markerOptions = new MarkerOptions().position(polygon.getPoints().get(0)).snippet("Hello there").title("Title ---");
        if (infoMarker != null)
            infoMarker.remove();
        infoMarker = mMap.addMarker(markerOptions);
        infoMarker.setTag(polygon.getTag());
        infoMarker.showInfoWindow();
    }

    /**
     * Same temporary-marker approach as polygons, placed at the circle's centre.
     */
    @Override
    public void onCircleClick(Circle circle) {
        Log.e(TAG, "onCircleClick: ");
        MarkerOptions markerOptions = new MarkerOptions().position(circle.getCenter());
        if (infoMarker != null)
            infoMarker.remove();
        infoMarker = mMap.addMarker(markerOptions);
        infoMarker.setTag(circle.getTag());
        infoMarker.showInfoWindow();
    }

    /**
     * Same temporary-marker approach, placed at the polyline's first point.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
        MarkerOptions markerOptions = new MarkerOptions().position(polyline.getPoints().get(0));
        if (infoMarker != null)
            infoMarker.remove();
        infoMarker = mMap.addMarker(markerOptions);
        infoMarker.setTag(polyline.getTag());
        infoMarker.showInfoWindow();
    }

    /**
     * Takes the navigation target from the marker's tag type: alert coordinates, location
     * coordinates, or the current coordinates of a geotracked user or team member with a non-empty
     * PTID. Other tags, such as User, the department team types or QuestionnaireResultMarkerData,
     * leave latLng null, and nothing opens.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        LatLng latLng = null;
        if (marker.getTag() instanceof AlertEntity) {
            AlertEntity alertEntity = (AlertEntity) marker.getTag();
            latLng = new LatLng(alertEntity.getAlertLatitude(), alertEntity.getAlertLongitude());
        } else if (marker.getTag() instanceof TicketLocationEntity) {
            TicketLocationEntity ticketLocation = (TicketLocationEntity) marker.getTag();
            latLng = new LatLng(ticketLocation.getTicketLocationLatitude(), ticketLocation.getTicketLocationLongitude());
        } else if (marker.getTag() instanceof JSONObject) {
            JSONObject user = (JSONObject) marker.getTag();
            if (user != null && !TextUtils.isEmpty(getStringValue(user, "PTID"))) {
                latLng = new LatLng(getDoubleValue(user, "current_latitude"), getDoubleValue(user, "current_longitude"));
            }
        } else if (marker.getTag() instanceof TicketTeamEntity) {
            TicketTeamEntity ticketTeamEntity = (TicketTeamEntity) marker.getTag();
            if (ticketTeamEntity != null && !TextUtils.isEmpty(ticketTeamEntity.getPTID())) {
                latLng = new LatLng(ticketTeamEntity.getCurrentLatitude(), ticketTeamEntity.getCurrentLongitude());
            }
        } else if (marker.getTag() instanceof WorkflowItemTeamEntity) {
            WorkflowItemTeamEntity workflowItemTeamEntity = (WorkflowItemTeamEntity) marker.getTag();
            if (workflowItemTeamEntity != null && !TextUtils.isEmpty(workflowItemTeamEntity.getPTID())) {
                latLng = new LatLng(workflowItemTeamEntity.getCurrentLatitude(), workflowItemTeamEntity.getCurrentLongitude());
            }
        }
        if (latLng != null) {
            MapNavigationUtils.openMapNavigation(getActivity(), null, latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Renders the lay_marker layout (icon, label and optional sub-label) into a bitmap through
     * IconGenerator with no bubble background. It returns null when the fragment is detached, so
     * callers check attachment before passing the result to BitmapDescriptorFactory.
     */
    public Bitmap getMarkerIconWithLabel(String label, float rotation, Drawable drawable, String subLabel) {
        if (getActivity() != null && getContext() != null) {
            IconGenerator lblMarkerFactory = new IconGenerator(getContext());
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.lay_marker, null);
            ImageView markerIcon = (ImageView) markerView.findViewById(R.id.markerIcon);
            TextView markerLabel = (TextView) markerView.findViewById(R.id.markerLabel);
            TextView markerSubLabel = (TextView) markerView.findViewById(R.id.markerSubLabel);
            markerIcon.setImageDrawable(drawable);
            markerLabel.setText(label);
            // An empty or null sub-label hides its view entirely instead of leaving a blank line.
            if (TextUtils.isEmpty(subLabel)) {
                markerSubLabel.setVisibility(View.GONE);
            } else {
                markerSubLabel.setText(subLabel);
            }
            lblMarkerFactory.setContentView(markerView);
            lblMarkerFactory.setBackground(null);
            Bitmap bmp = lblMarkerFactory.makeIcon(label);
            return bmp;
        } else {
            return null;
        }

    }

    /**
     * Variant without a sub-label.
     */
    public Bitmap getMarkerIconWithLabel(String label, float rotation, Drawable drawable) {
        return getMarkerIconWithLabel(label, rotation, drawable, null);
    }

    /**
     * Text-only marker bitmap from lay_marker_text with the label rotated by the given angle.
     * Unlike the icon variant it does not check attachment, so it needs a non-null context from
     * its caller.
     */
    public Bitmap getMarkerLabelIcon(String label, float rotation, String subLabel) {
        IconGenerator lblMarkerFactory = new IconGenerator(getContext());
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.lay_marker_text, null);
        TextView markerLabel = (TextView) markerView.findViewById(R.id.markerLabel);
        TextView markerSubLabel = (TextView) markerView.findViewById(R.id.markerSubLabel);
        if (TextUtils.isEmpty(subLabel)) {
            markerSubLabel.setVisibility(View.GONE);
        } else {
            markerSubLabel.setText(subLabel);
        }
        markerLabel.setText(label);
        markerLabel.setRotation(rotation);
        lblMarkerFactory.setContentView(markerView);
        lblMarkerFactory.setBackground(null);
        Bitmap bmp = lblMarkerFactory.makeIcon(label);
        return bmp;
    }

    /**
     * Variant without a sub-label.
     */
    public Bitmap getMarkerLabelIcon(String label, float rotation) {
        return getMarkerLabelIcon(label, rotation, null);
    }

    /**
     * Moves the signed-in user's marker directly, without animation, to each broadcast location,
     * or creates it when the PTID has no marker yet.
     */
    public void onMyLocationChange(Location location) {
        Log.e(TAG, "onMyLocationChange: ");
        if (location == null)
            return;
        Marker marker = usersMarkerMap.get(SessionManager.getInstance().getUser().getPTID());
        if (marker != null) {
            marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            addUserMarker(SessionManager.getInstance().getUser(), location);
        }
    }


    /**
     * Appends the new member to the map data, creating it or its team list if needed, so
     * isRelevantUser recognises them in later geotrack events, then draws their marker.
     */
    @Override
    public void onTicketTeamAdded(JSONObject event) {
        super.onTicketTeamAdded(event);
        if (event == null) return;
        TicketTeamEntity ticketTeamEntity = gson.fromJson(event.toString(), TicketTeamEntity.class);
        if (ticketTeamEntity != null) {
            if (mapDataResponse == null) {
                mapDataResponse = new MapDataResponse();
            }
            if (mapDataResponse.getTicketTeams() == null) {
                mapDataResponse.setTicketTeams(new ArrayList<>());
            }
            mapDataResponse.getTicketTeams().add(ticketTeamEntity);
            addUserMarker(ticketTeamEntity);
        }
    }

    /**
     * Removes the first ticket team entry whose PTID matches ignoring case, together with that
     * PTID's marker; no match, or no map data, changes nothing.
     */
    @Override
    public void onTicketTeamRemoved(JSONObject event) {
        super.onTicketTeamRemoved(event);
        if (event == null) return;
        TicketTeamEntity ticketTeamEntity = gson.fromJson(event.toString(), TicketTeamEntity.class);
        if (ticketTeamEntity != null) {
            if (mapDataResponse != null && mapDataResponse.getTicketTeams() != null) {
                Iterator<TicketTeamEntity> iterator = mapDataResponse.getTicketTeams().iterator();
                while (iterator.hasNext()) {
                    TicketTeamEntity ticketTeam = iterator.next();
                    if (ticketTeam != null && ticketTeam.getPTID().equalsIgnoreCase(ticketTeamEntity.getPTID())) {
                        iterator.remove();
                        Marker marker = usersMarkerMap.remove(ticketTeamEntity.getPTID());
                        if (marker != null) {
                            marker.remove();
                        }
                        break;
                    }
                }


            }

        }
    }

    /**
     * Workflow counterpart of onTicketTeamAdded: records the member in the workflow team list and
     * draws their marker.
     */
    @Override
    public void onTicketWorkflowTeamAdded(JSONObject event) {
        super.onTicketWorkflowTeamAdded(event);
        if (event == null) return;
        WorkflowItemTeamEntity workflowItemTeamEntity = gson.fromJson(event.toString(), WorkflowItemTeamEntity.class);
        if (workflowItemTeamEntity != null) {
            if (mapDataResponse == null) {
                mapDataResponse = new MapDataResponse();
            }
            if (mapDataResponse.getWorkflowItemTeams() == null) {
                mapDataResponse.setWorkflowItemTeams(new ArrayList<>());
            }
            mapDataResponse.getWorkflowItemTeams().add(workflowItemTeamEntity);
            addUserMarker(workflowItemTeamEntity);
        }
    }

    /**
     * Removes the first workflow team entry whose PTID matches the event's, ignoring case, and
     * that PTID's marker.
     */
    @Override
    public void onTicketWorkflowTeamRemoved(JSONObject event) {
        super.onTicketWorkflowTeamRemoved(event);
        if (event == null) return;
        TicketTeamEntity ticketTeamEntity = gson.fromJson(event.toString(), TicketTeamEntity.class);
        if (ticketTeamEntity != null) {
            if (mapDataResponse != null && mapDataResponse.getWorkflowItemTeams() != null) {
                Iterator<WorkflowItemTeamEntity> iterator = mapDataResponse.getWorkflowItemTeams().iterator();
                while (iterator.hasNext()) {
                    WorkflowItemTeamEntity workflowItemTeamEntity = iterator.next();
                    if (workflowItemTeamEntity != null && workflowItemTeamEntity.getPTID().equalsIgnoreCase(ticketTeamEntity.getPTID())) {
                        iterator.remove();
                        Marker marker = usersMarkerMap.remove(ticketTeamEntity.getPTID());
                        if (marker != null) {
                            marker.remove();
                        }
                        break;
                    }
                }


            }

        }
    }

    /**
     * Geotrack updates by numeric user id; only users who created one of the loaded alerts get a
     * marker.
     */
    @Override
    public void onGeotrackUser(JSONObject event) {
        super.onGeotrackUser(event);
        Log.e(TAG, "onGeotrackUser: ");
        int idUser = getIntValue(event, "id_user");
        if (shouldPlotUser(idUser)) {
            Log.e(TAG, "onGeotrackUser: relavent");

            addHelpUserMarker(event);
        } else {
            Log.e(TAG, "onGeotrackUser: not relevant");
        }

    }

    /**
     * The payload uses current_location_* and full_name keys rather than the geotrack keys. An
     * existing marker for the user is animated to the new point whatever its values; a new marker
     * is created only when both coordinates are non-zero.
     */
    private void addHelpUserMarker(JSONObject alertEntity) {
        if (getActivity() == null) return;

        double lat = getDoubleValue(alertEntity, "current_location_latitude");
        double lng = getDoubleValue(alertEntity, "current_location_longitude");
        int idUser = getIntValue(alertEntity, "id_user");
        String fullName = getStringValue(alertEntity, "full_name");
        Marker marker = alertUserMarkersMap.get(idUser);
        if (marker != null) {
            Log.e(TAG, "addHelpUserMarker: animate");
            MarkerAnimation.animateMarkerToICS(marker, new LatLng(lat, lng), new LatLngInterpolator.Linear());
            return;
        }
        Log.e(TAG, "addHelpUserMarker: add new marker");

        if (lat != 0 && lng != 0) {
            LatLng location = new LatLng(lat, lng);
            Glide.with(getContext()).load(NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getSiteUrl() + "img/map/victim.gif")).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (getActivity() == null || getContext() == null) return;
                    Marker userMarker = mMap.addMarker(new MarkerOptions().position(location).title(fullName).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(fullName, 0f, resource))));
                    userMarker.setTag(alertEntity);
                    alertUserMarkersMap.put(idUser, userMarker);

                }
            });
        }
    }

    /**
     * True only for a non-zero id matching the creator of some loaded alert; false while no alerts
     * are loaded.
     */
    private boolean shouldPlotUser(int idUser) {
        if (idUser == 0 || alerts == null || alerts.size() == 0) return false;
        boolean isToBePlotted = false;
        for (int i = 0; i < alerts.size(); i++) {
            if (alerts.get(i).getAlertCreatedBy() == idUser) {
                isToBePlotted = true;
                break;
            }
        }
        return isToBePlotted;
    }

    /**
     * Loads open tickets with fixed query arguments and keeps the response for isMyTicket and
     * getTicket; failures leave the previous response in place.
     */
    private void loadOpenTicketLocations() {
        Log.e(TAG, "loadOpenTicketLocations: ");
        ticketService.getOpenTickets(0, 100, "1", 0).enqueue(new Callback<OtherTicketLocationResponse>() {
            @Override
            public void onResponse(Call<OtherTicketLocationResponse> call, Response<OtherTicketLocationResponse> response) {
                if (response.isSuccessful()) {
                    otherTicketLocationResponse = response.body();
                    addOtherTicketsLocation(response.body());
                }
            }

            @Override
            public void onFailure(Call<OtherTicketLocationResponse> call, Throwable t) {

            }
        });
    }

    private void addOtherTicketsLocation(OtherTicketLocationResponse body) {
    }

    /**
     * Returns the first open ticket with the given id, or null when there is none or the list is
     * missing.
     */
    private TicketEntity getTicket(int idTicket) {
        if (otherTicketLocationResponse == null || otherTicketLocationResponse.getTickets() == null)
            return null;
        TicketEntity ticketEntity = null;
        for (TicketEntity ticket : otherTicketLocationResponse.getTickets()) {
            if (idTicket == ticket.getIdTicket()) {
                ticketEntity = ticket;
                break;
            }
        }
        return ticketEntity;
    }

    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable, int width, int height) {
        return null;
    }

    /**
     * Observes the workflow with the fragment as lifecycle owner. Each successful emission with
     * data replaces workflowResponse and requests questionnaire results again, so repeated
     * emissions can redraw the same markers.
     */
    private void startQuestionaireMap() {
        workflowRepository.getWorkflowResponse(SessionManager.getInstance().getIdCustomer(), viewModel.getIdTicket()).observe(this, response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                workflowResponse = response.data;
                fetchQuestionnaireResult();
            }

        });
    }

    private void fetchQuestionnaireResult() {
        if (workflowResponse == null) return;
        // CollectionUtils.filter removes non-matching elements from the collection it is given, so
        // the items are copied first to leave the response's own list intact.
        if (workflowResponse.getWorkflowItems() != null) {
            List<WorkflowItemEntity> workflowItems = new ArrayList<>();
            workflowItems.addAll(workflowResponse.getWorkflowItems());
            CollectionUtils.filter(workflowItems, object -> object.isQuestionnaire());
            if (workflowItems.size() > 0) {
                for (WorkflowItemEntity workflowItemEntity : workflowItems) {
                    fetchQuestionnaireResultFor(workflowItemEntity);
                }
            }
        }
    }

    /**
     * Each questionnaire workflow item is observed separately; every successful emission is
     * processed, including one whose data is null.
     */
    private void fetchQuestionnaireResultFor(WorkflowItemEntity workflowItemEntity) {
        workflowRepository.getQuestionnaireResult(workflowItemEntity.getIdTicketWorkflowItem()).observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                processQuestionnaireResponseData(workflowItemEntity, response.data);
            }
        });
    }

    // Builds a marker per workflow team member, coloured by their first questionnaire answer
    @SuppressWarnings("unchecked")
    private void processQuestionnaireResponseData(WorkflowItemEntity workflowItemEntity, QuestionnaireResultResponse questionnaireResultResponse) {
        // For each workflow department member assigned to this workflow item, builds a marker
        // holding an avatar icon and an HTML summary of the answers they last updated. The icon
        // starts black and becomes green or red from their first answer, then each marker replaces
        // the member's existing avatar marker.
        if (workflowResponse == null) return;
        if (mapDataResponse != null && mapDataResponse.getTicketWfDeptTeam() != null) {
            List<TicketWfDeptTeam> ticketWfDeptTeams = new ArrayList<>();
            ticketWfDeptTeams.addAll(mapDataResponse.getTicketWfDeptTeam());
            // Filtering a copy keeps the map data's own team list unchanged.
            CollectionUtils.filter(ticketWfDeptTeams, object -> object.getIdTicketWorkflowItem() == workflowItemEntity.getIdTicketWorkflowItem());
            // collect builds a new collection, which is cast to List; the annotation on the method
            // silences that unchecked cast.
            List<QuestionnaireResultMarkerData> markerDataList = (List<QuestionnaireResultMarkerData>) CollectionUtils.collect(ticketWfDeptTeams, object -> {
                String iconUrl = "avatar/circle/user/" + object.getPTID() + "?profilemarker=circle-black.png";
                String html = "";
                if (questionnaireResultResponse != null && questionnaireResultResponse.getQuestionnaire() != null && questionnaireResultResponse.getQuestionnaire().getAnswered() != null) {
                    List<QuestionnaireAnswer> questionnaireAnswers = new ArrayList<>();
                    questionnaireAnswers.addAll(questionnaireResultResponse.getQuestionnaire().getAnswered());
                    // Keeps only answers last updated by this member, comparing PTIDs ignoring
                    // case; answers with an empty updater, or a member without a PTID, are
                    // dropped.
                    CollectionUtils.filter(questionnaireAnswers, object1 -> {
                        if (!TextUtils.isEmpty(object1.getTicketWorkflowItemQuestionnaireLastUpdatedBy()) && !TextUtils.isEmpty(object.getPTID())) {
                            return object.getPTID().equalsIgnoreCase(object1.getTicketWorkflowItemQuestionnaireLastUpdatedBy());
                        }
                        return false;
                    });
                    if (questionnaireAnswers.size() > 0) {
                        int answerResult = 0;
                        QuestionnaireAnswer questionnaireAnswer = questionnaireAnswers.get(0);
                        String answer = questionnaireAnswer.getTicketWorkflowItemQuestionnaireAnswer();
                        // Compares the member's first answer with the comma-separated options of
                        // the first question. With options "Yes, No, Maybe", the answer " no "
                        // matches index 1 after trimming and gives red; "Maybe" matches index 2
                        // and stays black; an answer matching no option leaves answerResult at 0
                        // and gives green.
                        if (!TextUtils.isEmpty(answer) && questionnaireResultResponse.getQuestionnaire().getList() != null && questionnaireResultResponse.getQuestionnaire().getList().size() > 0) {
                            QuestionnaireItem questionnaireItem = questionnaireResultResponse.getQuestionnaire().getList().get(0);
                            String defaultAnswers = questionnaireItem.getQuestionnaireAnswer();
                            if (!TextUtils.isEmpty(defaultAnswers)) {
                                String[] defaultAnswerList = defaultAnswers.split(",");
                                for (int i = 0; i < defaultAnswerList.length; i++) {
                                    String defaultAnswer = defaultAnswerList[i];
                                    if (answer.trim().equalsIgnoreCase(defaultAnswer.trim())) {
                                        answerResult = i;
                                        break;
                                    }
                                }

                                if (answerResult == 0) {
                                    iconUrl = "avatar/circle/user/" + object.getPTID() + "?profilemarker=circle-green.png";
                                } else if (answerResult == 1) {
                                    iconUrl = "avatar/circle/user/" + object.getPTID() + "?profilemarker=circle-red.png";
                                }
                            }
                        }
                    }


                    // Each answer whose question is found adds "<p>question- answer</p>", then the
                    // optional detail under a bold heading, then two line breaks.
                    for (QuestionnaireAnswer answer : questionnaireAnswers) {
                        QuestionnaireItem questionnaireItem = getQuestion(questionnaireResultResponse.getQuestionnaire().getList(), answer);
                        if (questionnaireItem != null) {
                            html += "<p>" + questionnaireItem.getQuestionnaireQuestion() + "- " + answer.getTicketWorkflowItemQuestionnaireAnswer() + "</p>";
                            if (!TextUtils.isEmpty(answer.getTicketWorkflowItemQuestionnaireDetail())) {
                                html += "<strong>More detail: </strong><br>";
                                html += answer.getTicketWorkflowItemQuestionnaireDetail();
                            }
                            html += "<br><br>";

                        }

                    }

                }

                // The marker data carries the member's stored position, job title, chosen icon
                // path and built HTML.
                QuestionnaireResultMarkerData markerData = new QuestionnaireResultMarkerData(object.getPTID(), object.getFullname(), object.getCurrentLatitude(), object.getCurrentLongitude());
                markerData.setProfession(object.getJobTitle());
                markerData.setIcon(iconUrl);
                markerData.setHtml(html);
                return markerData;


            });
            for (QuestionnaireResultMarkerData markerData : markerDataList) {
                addMarker(markerData);
            }


        }
    }

    /**
     * Skips only markers at exactly (0,0). The icon path is resolved against the site URL. When it
     * loads, any avatar marker for the same PTID is removed and replaced, and because the new
     * marker takes that PTID key, later addUserMarker calls for the member add nothing.
     */
    private void addMarker(QuestionnaireResultMarkerData markerData) {
        if (markerData == null) return;
        if (markerData.getLatitude() == 0 && markerData.getLongitude() == 0) return;
        Glide.with(getContext()).load(com.caltetor.core.utils.NXOGlideUtilsKt.getUrlWithHeaders(SessionManager.getInstance().getSiteUrl() + markerData.getIcon())).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (getActivity() == null || getContext() == null)
                    return;
                Marker marker = usersMarkerMap.get(markerData.getPTID());
                if (marker != null) {
                    usersMarkerMap.remove(markerData.getPTID());
                    marker.remove();
                }
                Marker marker1 = mMap.addMarker(new MarkerOptions().position(new LatLng(markerData.getLatitude(), markerData.getLongitude())).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(markerData.getFullname(), 0f, resource))));
                marker1.setTag(markerData);
                usersMarkerMap.put(markerData.getPTID(), marker1);
            }
        });
    }

    /**
     * Returns the first question whose questionnaire id equals the answer's, or null when the list
     * is null or nothing matches.
     */
    private QuestionnaireItem getQuestion(List<QuestionnaireItem> list, QuestionnaireAnswer questionnaireAnswer) {
        if (list == null) return null;
        QuestionnaireItem questionnaireItem = null;
        for (QuestionnaireItem item : list) {
            if (item.getIdWorkflowItemQuestionnaire() == questionnaireAnswer.getIdWorkflowItemQuestionnaire()) {
                questionnaireItem = item;
                break;
            }
        }
        return questionnaireItem;
    }
}

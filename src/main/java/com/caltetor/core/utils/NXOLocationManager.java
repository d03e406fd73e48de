/*
 * Wraps the fused location provider for a host that is either an activity or a fragment, keeps the
 * newest fix in a field and in SessionManager, and answers one-off queries through two callback
 * interfaces. resume() makes sure Play services are usable and creates the client once. Unless
 * updates are already running, it then asks for fine and coarse location through the host's
 * multi-permission launcher. After a grant, exitTask checks the device settings against the shared
 * high-accuracy request, and startReceivingUpdates asks for the permissions again before
 * registering the shared callback. pause() removes that callback and clears the isReceivingUpdates
 * flag that guards resume.
 */
package com.caltetor.core.utils;

import static com.caltetor.core.utils.permissions.ResultProcessorKt.resultProcessor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.session.SessionManager;

public class NXOLocationManager {

    /**
     * Creates the callback once and then returns the same instance; removeLocationUpdates in
     * stopLocationUpdates can only cancel updates registered with that same object.
     */
    public LocationCallback getLocationCallback() {
        if(mLocationCallback == null){
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // The last location of a batch can be null, and skipping it keeps the previous
                    // fix in the field and the session instead of overwriting it with null.
                    if (locationResult.getLastLocation() != null) {
                        location = locationResult.getLastLocation();
                        // The session copy lets other code read the newest fix without holding
                        // this manager.
                        SessionManager.getInstance().setLocation(location);
                    }
                }
            };
        }
        return mLocationCallback;
    }

    private static final String TAG = "NXOLocationManager";

    /**
     * Each constructor sets exactly one of these two hosts; getContext and both permission flows
     * branch on which one is non-null.
     */
    private AppCompatActivity activityHost;
    private Fragment fragmentHost;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Both intervals are in milliseconds: 5 * 1000 = 5000 ms for the fastest rate, and 10 * 1000 =
     * 10000 ms for the desired rate.
     */
    private final long LOCATION_RECEIVE_FASTEST_INTERVAL = 5 * 1000;
    private final long LOCATION_RECEIVE_INTERVAL = 10 * 1000;

    /**
     * Becomes true only when requestLocationUpdates is called after a grant, and false again in
     * stopLocationUpdates; resume reads it so it does not relaunch the permission flow while
     * updates are running.
     */
    private boolean isReceivingUpdates = false;

    /**
     * Stays null until the update callback or retrieveLastLocation stores a non-null fix.
     */
    private Location location;

    public NXOLocationManager(AppCompatActivity host){
        activityHost = host;
    }

    public NXOLocationManager(Fragment host){
        fragmentHost = host;
    }

    /**
     * The client is created on the first call that finds Play services available and is reused
     * afterwards. In either branch, the permission and settings flow starts only when updates are
     * not already running.
     */
    public void resume(){
        if(isGooglePlayServicesAvailable()){
            if(mFusedLocationClient == null){
                mFusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(getContext());

                if(!isReceivingUpdates){
                    checkLocationSettings();
                }
            }else{
                if(!isReceivingUpdates){
                    checkLocationSettings();
                }
            }
        }else{
            // Prompts the user to install or enable Play services. The same client setup and
            // settings check run only if that task succeeds; after a failure no client exists, so
            // pause and retrieveLastLocation see null.
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(getContext())
                    .addOnCompleteListener(task -> {
                        if(task.isSuccessful()){
                            if(mFusedLocationClient == null){
                                mFusedLocationClient =
                                        LocationServices.getFusedLocationProviderClient(getContext());

                                if(!isReceivingUpdates){
                                    checkLocationSettings();
                                }
                            }else{
                                if(!isReceivingUpdates){
                                    checkLocationSettings();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * After pause the flag is false, so the next resume runs the full permission and settings flow
     * again.
     */
    public void pause(){
        stopLocationUpdates();
    }

    /**
     * Does nothing when no client was ever created, which is the case if resume never found Play
     * services available.
     */
    private void stopLocationUpdates(){
        if(mFusedLocationClient != null){
            isReceivingUpdates = false;
            mFusedLocationClient.removeLocationUpdates(getLocationCallback());
        }
    }

    /**
     * Builds the request once, so that the settings check in exitTask and requestLocationUpdates
     * both use the same high-accuracy priority and 10 s / 5 s intervals.
     */
    public LocationRequest getLocationRequest() {
        if(mLocationRequest == null){
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(LOCATION_RECEIVE_INTERVAL);
            mLocationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }

    private Activity getContext(){
        // With a fragment host this is fragment.getActivity(), which is null while the fragment is
        // not attached.
        Activity context = activityHost == null ? fragmentHost.getActivity() : activityHost;
        return context;
    }

    private boolean isGooglePlayServicesAvailable(){
        // Any status other than SUCCESS, such as missing, disabled or needing an update, counts as
        // unavailable and sends resume down the make-available path.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
                == ConnectionResult.SUCCESS;
    }

    /**
     * Requests the same two permissions again; only hosts that are a BaseActivity or a
     * BaseFragment get a launcher, so for any other host nothing is requested and updates never
     * start.
     */
    private void startReceivingUpdates(){
        final String[] permissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if(activityHost instanceof BaseActivity){
            ((BaseActivity) activityHost).getMultiLauncher(map -> {
                // When the result map is accepted and the client exists, the callback is
                // registered and the flag is set. A grant while the client is null does nothing in
                // this branch.
                if(resultProcessor(map)){
                    if(mFusedLocationClient != null){
                        isReceivingUpdates = true;
                        mFusedLocationClient.requestLocationUpdates(getLocationRequest(),
                                getLocationCallback(), null);
                    }
                } else {
                    // The check on permissions[0], ACCESS_FINE_LOCATION, picks the message: one
                    // asks specifically for 'Precise', the other for location in general. "Enable"
                    // reruns this whole method, so every retry launches the permission request
                    // again.
                    if(!resultProcessor(map, permissions[0])){
                        DialogueUtils.showAlertDialogue(activityHost,
                                "This app needs to access location",
                                "This app needs 'Precise' location for the features to work." +
                                        " Please select 'Precise' location if the dialog appears again." +
                                        " Otherwise turn on 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::startReceivingUpdates);
                    }else{
                        DialogueUtils.showAlertDialogue(activityHost,
                                "This app needs to access location",
                                "This app needs device location for the features to work." +
                                        " Please select 'Precise' location and 'Allow' if the dialog appears again." +
                                        " Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::startReceivingUpdates);
                    }
                }
            }).launch(permissions);
        }else if(fragmentHost instanceof BaseFragment){
            ((BaseFragment) fragmentHost).getMultiLauncher(map -> {
                // The early return stops a successful start from also showing a dialog. A grant
                // while the client is null falls through to the dialogs below.
                if(resultProcessor(map)){
                    if(mFusedLocationClient != null){
                        isReceivingUpdates = true;
                        mFusedLocationClient.requestLocationUpdates(getLocationRequest(),
                                getLocationCallback(), null);
                        return;
                    }
                }
                if(!resultProcessor(map, permissions[0])){
                    DialogueUtils.showAlertDialogue(fragmentHost.getContext(),
                            "This app needs to access location",
                            "This app needs 'Precise' location for the features to work." +
                                    " Please select 'Precise' location if the dialog appears again." +
                                    " Otherwise turn on 'Use Precise Location' from System Settings for this app",
                            "Enable","Cancel", this::startReceivingUpdates);
                }else{
                    DialogueUtils.showAlertDialogue(fragmentHost.getContext(),
                            "This app needs to access location",
                            "This app needs device location for the features to work." +
                                    " Please select 'Precise' location and 'Allow' if the dialog appears again." +
                                    " Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app",
                            "Enable","Cancel", this::startReceivingUpdates);
                }
            }).launch(permissions);
        }
    }
    /**
     * This method only asks for the permissions; the actual settings check happens in exitTask,
     * and only after the results are accepted. "Enable" on either denial dialog reruns this
     * method.
     */
    private void checkLocationSettings() {
        final String[] permissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if(activityHost instanceof BaseActivity){
            ((BaseActivity) activityHost).getMultiLauncher(map -> {
                if(resultProcessor(map)){
                    exitTask();
                } else {
                    if(!resultProcessor(map, permissions[0])){
                        DialogueUtils.showAlertDialogue(activityHost,
                                "This app needs to access location",
                                "This app needs 'Precise' location for the features to work." +
                                        " Please select 'Precise' location if the dialog appears again." +
                                        " Otherwise turn on 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::checkLocationSettings);
                    }else{
                        DialogueUtils.showAlertDialogue(activityHost,
                                "This app needs to access location",
                                "This app needs device location for the features to work." +
                                        " Please select 'Precise' location and 'Allow' if the dialog appears again." +
                                        " Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::checkLocationSettings);
                    }
                }
            }).launch(permissions);
        }else if(fragmentHost instanceof BaseFragment){
            ((BaseFragment) fragmentHost).getMultiLauncher(map -> {
                if(resultProcessor(map)){
                    exitTask();
                } else {
                    if(!resultProcessor(map, permissions[0])){
                       DialogueUtils.showAlertDialogue(fragmentHost.getContext(),
                                "This app needs to access location",
                                "This app needs 'Precise' location for the features to work." +
                                        " Please select 'Precise' location if the dialog appears again." +
                                        " Otherwise turn on 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::checkLocationSettings);
                    }else{
                        DialogueUtils.showAlertDialogue(fragmentHost.getContext(),
                                "This app needs to access location",
                                "This app needs device location for the features to work." +
                                        " Please select 'Precise' location and 'Allow' if the dialog appears again." +
                                        " Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app",
                                "Enable","Cancel", this::checkLocationSettings);
                    }
                }
            }).launch(permissions);
        }
    }

    /**
     * Checks the device location settings against the shared request, then moves on to
     * startReceivingUpdates.
     */
    private void exitTask(){
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(getLocationRequest());

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(getContext())
                        .checkLocationSettings(builder.build());

        // The listeners are registered with the activity, so the Tasks API drops them when that
        // activity stops.
        task.addOnSuccessListener(getContext(), locationSettingsResponse -> {
            startReceivingUpdates();
        });

        task.addOnFailureListener(getContext(), e -> {
            // A resolvable failure shows the system dialog for turning on location; its result
            // goes to the host activity's onActivityResult with request code 200, and this path
            // does not start updates itself.
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(getContext(), 200);
                } catch (IntentSender.SendIntentException sendEx) {
                    // If the resolution intent cannot be sent, or the failure cannot be resolved
                    // at all, updates are requested anyway under the current settings.
                    startReceivingUpdates();
                }
            }else{
                startReceivingUpdates();
            }
        });
    }

    /**
     * Returns the cached fix, which can be null; it does not query the provider.
     */
    public Location getLocation() {
        return location;
    }

    /**
     * No permission check is made here; the lint warning is silenced.
     */
    @SuppressLint("MissingPermission")
    public void retrieveLastLocation(NXOLocationSuccessCallback successCallback, NXOLocationErrorCallback errorCallback){
        // The client is null until a resume has found Play services available, so the error is
        // reported at once, on the calling thread.
        if(mFusedLocationClient == null){
            errorCallback.onError("Failed to retrieve location");
        }else{
            mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // A successful task can still return null when the provider has no recent fix,
                    // and that case gets the same message as a missing client.
                    if (location != null) {
                        this.location = location;

                        // Unlike the update callback, this checks the session instance for null
                        // before storing the fix.
                        if (SessionManager.getInstance() != null) {
                            SessionManager.getInstance().setLocation(location);
                        }

                        successCallback.onSuccess(location);
                    }else{
                        errorCallback.onError("Failed to retrieve location");
                    }
                }).addOnFailureListener(e -> {
                    // The exception message is passed on as is and may be null.
                    errorCallback.onError(e.getMessage());
                });
        }
    }


    /**
     * Called at most once per retrieveLastLocation call, and only with a non-null location.
     */
    public interface NXOLocationSuccessCallback{
        void onSuccess(Location location);
    }

    /**
     * Receives either a fixed message or the provider's exception message.
     */
    public interface NXOLocationErrorCallback{
        void onError(String error);
    }
}

/*
 * Keeps a foreground and bindable Android service that takes fused location fixes, sends each fix
 * out as a local broadcast, stores it in the session, and posts latitude and longitude to the
 * server through AuthService while a user is logged in and a customer is selected. Sends are gated
 * by a distance threshold, by accumulated still time and by a minimum time between posts, with the
 * thresholds read from SessionManager. A main-thread Handler reposts a runnable that resends
 * previousLocation one interval after each send. Detected-activity changes arrive by start intents
 * or by local broadcasts and change the request interval, which needs a stop and restart of
 * updates. While checked in, each fix is checked against the site geofence and can raise a
 * checkout notification at most every 30 minutes.
 */
package com.caltetor.core.services;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.caltetor.core.R;
import com.caltetor.core.receiver.CheckoutActionReceiver;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.remote.model.taskone.LocationUpdateResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NotificationUtils;

import dagger.android.AndroidInjection;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service to update checked in technician location to server.
 */

public class IMSLocationServiceNew extends LifecycleService {
    /**
     * Also used as the action of the location broadcast sent by broadcastLocation, so receivers
     * filter on this value.
     */
    public static final String TAG = IMSLocationServiceNew.class.getCanonicalName();
    public static final String ACTION_USER_ACTIVITY_UPDATED = IMSLocationServiceNew.class.getCanonicalName()+".ACTION_USER_ACTIVITY_UPDATED";
    public static final String ACTION_START_LOCATION_UPDATE = IMSLocationServiceNew.class.getCanonicalName()+".ACTION_USER_START_LOCATION_UPDATE";
    /**
     * Holds a DetectedActivity constant; a missing or negative value is ignored by onStartCommand.
     */
    public static final String EXTRA_USER_CURRENT_ACTIVITY = "EXTRA_USER_CURRENT_ACTIVITY";
    /**
     * When true, handleLocationUpdate sends the last known location before starting periodic
     * updates.
     */
    public static final String EXTRA_UPDATE_LOCATION_IMMEDIATE = "EXTRA_UPDATE_LOCATION_IMMEDIATE";
    public static final String INTENT_KEY_LOCATION = "INTENT_KEY_LOCATION";
    /**
     * Returned from onBind so that bound clients can reach this instance through
     * LocationBinder.getService.
     */
    private final IBinder mBinder = new LocationBinder();
    @Inject
    AuthService authService;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Created once so that removeLocationUpdates gets the same instance that was registered.
     */
    private LocationCallback mLocationCallback;
    /**
     * Baseline for the distance test: the last fix that passed the send branch, or the last-known
     * location. The online-status runnable resends this value.
     */
    private Location previousLocation;
    /**
     * Time of the last still-time accumulation step, used to add elapsed milliseconds to
     * locationCheckDuration.
     */
    private Date lastCheckedDate;
    /**
     * Stops requestLocationUpdates from registering twice. It stays false when the permission
     * check fails, so a later call can retry.
     */
    private boolean isReceivingUpdates = false;
    private static final long RUNNING_LOCATION_INTERVAL = 1000L * 10L;//10 seconds
    private static final long IN_VEHICLE_LOCATION_INTERVAL = 1000L * 5L;//5 seconds
    private static final long WALKING_LOCATION_INTERVAL = 1000L * 20L;//20 seconds
    /**
     * Set only as the initial request interval. No activity case sets it again, so STILL leaves
     * whatever interval was last applied.
     */
    private static final long STILL_LOCATION_INTERVAL = 1000L * 60L * 2L;//2 minutes

    private final long LOCATION_RECEIVE_FASTEST_INTERVAL = 5L * 1000L;
    private LocationRequest mLocationRequest;
    /**
     * Milliseconds spent within the distance threshold since the last send. Once it reaches
     * locationUpdateTimeInterval, the next fix is sent even without movement.
     */
    private long locationCheckDuration = 0;

    /**
     * Starts as WALKING, so a first WALKING update counts as no change and leaves the initial
     * 2-minute interval in place.
     */
    private int currentActivity = DetectedActivity.WALKING;
    /**
     * Set after the first onStartCommand, so the foreground notification is built only once per
     * service instance.
     */
    private boolean isRunning = false;
    public static final int foregroundNotificationId = 1011;
    /**
     * Replaced by the session value in minutes times 60000 when the callback is first built. For
     * example, 3 minutes gives 180000 ms.
     */
    private long locationUpdateTimeInterval = (5L*60L*1000L);//default as 5 minutes
    /**
     * In metres, compared with Location.distanceTo. It is replaced by the session value along with
     * the time interval.
     */
    private float locationUpdateDistanceInterval = 10.0f;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last server post. updateUserLocation returns early until
     * locationUpdateTimeInterval has passed since then.
     */
    private Date lastLocationUpdated;
    private Runnable onlineStatusUpdater = () -> updateUserLocation(previousLocation);

    @Override
    public void onCreate() {
        // Injection must run before anything uses authService.
        AndroidInjection.inject(this);
        super.onCreate();
        // Schedules the first resend with the default 5-minute interval, because session values
        // are read only later in getLocationCallback.
        updateOnlineStatus();
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Binding alone starts fix delivery, even if the service was never started by an intent.
        startLocationUpdates();
        return mBinder;
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
        // Listens for local "USER_ACTIVITY_UPDATED" broadcasts that carry the activity in the
        // ACTIVITY_TYPE extra.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("USER_ACTIVITY_UPDATED"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A service started with startForegroundService must call startForeground soon after.
        // Doing it only on the first start avoids rebuilding the notification.
        if (!isRunning) {
            int pendingWrapFlag = 0;
            // Android S and later require a mutability flag on every PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingWrapFlag |= PendingIntent.FLAG_IMMUTABLE;
            }

            Intent notificationIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingWrapFlag);
            String tickerMessage = getString(R.string.app_name)+" "+ getText(R.string.ticker_text);
            String contentMessage = getString(R.string.app_name)+" "+ getText(R.string.location_tracking_notification_message);
            startForeground(foregroundNotificationId, new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                    .setContentTitle(getText(R.string.location_tracking_notification_title))
                    .setContentText(contentMessage)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(contentIntent)
                    .setTicker(tickerMessage)
                    .build());
        }
        isRunning = true;

        // START_STICKY restarts can deliver a null intent, in which case only the foreground setup
        // above runs.
        if (intent != null) {
            if (ACTION_USER_ACTIVITY_UPDATED.equalsIgnoreCase(intent.getAction())) {
                int activity = intent.getIntExtra(EXTRA_USER_CURRENT_ACTIVITY, -1);
                if (activity >= 0) {
                    handleActionUserActivityUpdated(activity);
                }
            } else if (ACTION_START_LOCATION_UPDATE.equalsIgnoreCase(intent.getAction())) {
                handleLocationUpdate(intent.getBooleanExtra(EXTRA_UPDATE_LOCATION_IMMEDIATE, false));
            }
        }

        // Asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    private void updateUserLocation(Location location) {
        // Applies to every caller, including movement-triggered sends. Example: with a 300000 ms
        // interval and a post 100000 ms ago, the call returns and nothing is sent.
        if (lastLocationUpdated != null && (new Date().getTime() - lastLocationUpdated.getTime()) < locationUpdateTimeInterval) {
            return;
        }
        lastLocationUpdated = new Date();
        // Pushes the pending resend back by a full interval from this send.
        updateOnlineStatus();

        lastCheckedDate = new Date();
        // With a null location the map stays empty and the request is still sent.
        Map<String, String> param = new HashMap<>();
        if (location!=null) {
            param.put("latitude", String.valueOf(location.getLatitude()));
            param.put("longitude", String.valueOf(location.getLongitude()));
        }
        // Runs asynchronously; neither outcome changes service state.
        authService.updateLocation(param).enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {

            }
        });
    }

    private void broadcastLocation(Location location) {
        if (location!=null) {
            // The session may not be initialised yet when this is called from the last-location
            // path.
            if (SessionManager.getInstance() != null) {
                SessionManager.getInstance().setLocation(location);
            }
            Intent intent = new Intent(TAG);
            intent.putExtra(INTENT_KEY_LOCATION, location);
            LocalBroadcastManager.getInstance(IMSLocationServiceNew.this).sendBroadcast(intent);
        }
    }

    private void updateOnlineStatus() {
        // Removing first keeps at most one resend pending.
        handler.removeCallbacks(onlineStatusUpdater);
        handler.postDelayed(onlineStatusUpdater, locationUpdateTimeInterval);
    }

    public void startLocationUpdates() {
        // Either fine or coarse permission is enough. Without both, the method returns silently.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)  {
            return;
        }

        if (isReceivingUpdates) {
            return;
        }

        isReceivingUpdates = true;
        // A null looper makes callbacks arrive on the calling thread's looper.
        getFusedLocationClient().requestLocationUpdates(getLocationRequest()
                , getLocationCallback()
                , null);
    }

    private void stopLocationUpdates() {
        // Uses the cached callback so that the registration made in startLocationUpdates is the
        // one removed.
        getFusedLocationClient().removeLocationUpdates(getLocationCallback());
        isReceivingUpdates = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();
        isRunning = false;
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
        handler.removeCallbacks(onlineStatusUpdater);
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        return mFusedLocationClient;
    }
    /**
     * Created once and then changed in place by updateLocationRequestForActivity. Changes take
     * effect only when updates are re-requested.
     */
    public LocationRequest getLocationRequest() {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(STILL_LOCATION_INTERVAL);
            mLocationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }

    /**
     * Session thresholds are read only when the callback is first created, so later session
     * changes are not picked up here.
     */
    public LocationCallback getLocationCallback() {
        if (mLocationCallback == null) {
            if (SessionManager.getInstance() == null) {
                SessionManager.initialize(getApplicationContext()).load();
            }
            locationUpdateTimeInterval = SessionManager.getInstance().getLocationUpdateTimeInterval() * 60 * 1000;
            locationUpdateDistanceInterval = SessionManager.getInstance().getLocationUpdateDistanceInterval();
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Of a batch of fixes, only the newest is used.
                    Location newLocation = locationResult.getLastLocation();
                    if(newLocation != null) {
                        // Send location to the activity using an intent
                        broadcastLocation(newLocation);

                        // Re-runs session initialise and load on every fix before reading the
                        // login and customer flags.
                        SessionManager.initialize(getApplicationContext()).load();
                        if (SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().isCustomerSelected()) {

                            // The first fix becomes the baseline and is sent, subject to the time
                            // throttle.
                            if (previousLocation == null) {
                                locationCheckDuration = 0;
                                previousLocation = newLocation;
                                updateUserLocation(newLocation);

                            } else if (previousLocation.distanceTo(newLocation)>=locationUpdateDistanceInterval || locationCheckDuration >= locationUpdateTimeInterval) {
                                //distance moved in the given time limit so sent location as next location
                                locationCheckDuration = 0;
                                // Example with 10 m: a fix 12 m away takes this branch. A fix 4 m
                                // away falls through and adds to the still time.
                                updateUserLocation(newLocation);
                                // The baseline moves even when updateUserLocation returned early
                                // because of its throttle.
                                previousLocation = newLocation;
                                lastCheckedDate = new Date();

                            } else {
                                //still inside the block area so accumulate the still time
                                if (lastCheckedDate == null) {
                                    // The first still fix only starts the clock and adds nothing.
                                    lastCheckedDate = new Date();

                                } else {
                                    Date currentDate = new Date();
                                    // Example with 2-minute fixes and a 300000 ms interval: the
                                    // totals go 120000, 240000, 360000, and the fix after that is
                                    // sent.
                                    locationCheckDuration += (currentDate.getTime() - lastCheckedDate.getTime());
                                    lastCheckedDate = currentDate;
                                }
                            }
                            // Runs for every fix while logged in with a customer selected,
                            // whichever branch was taken.
                            checkForCheckin(newLocation);
                        }
                    }
                }
            };
        }
        return mLocationCallback;
    }

    /**
     * Compares the fix with the current check-in site and, outside the project geofence distance,
     * triggers the checkout alert.
     */
    private void checkForCheckin(Location newLocation) {
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }

        if (SessionManager.getInstance().isCheckedIn()) {
            ProjectLocationAccess CheckIn = SessionManager.getInstance().getCurrentCheckIn();
            // Empty site coordinates skip the check.
            if (!TextUtils.isEmpty(CheckIn.getSiteLatitude()) && !TextUtils.isEmpty(CheckIn.getSiteLongitude())) {
                try {
                    double latitude = Double.parseDouble(CheckIn.getSiteLatitude());
                    double longitude = Double.parseDouble(CheckIn.getSiteLongitude());
                    // The provider string only labels this synthetic location.
                    Location checkinLocation = new Location("gps");
                    checkinLocation.setLatitude(latitude);
                    checkinLocation.setLongitude(longitude);
                    // Distance in metres. Example: 250 m against a geofence of 200 raises the
                    // alert.
                    double distance = checkinLocation.distanceTo(newLocation);
                    // A missing project skips the alert.
                    if (SessionManager.getInstance().getProject()!=null && distance > SessionManager.getInstance().getProject().getLocationAccessGeofenceDistance()) {
                        showCheckoutAlert(CheckIn);
                    }
                } catch (NumberFormatException e) {
                    // invalid site coordinates, skip the geofence check
                }
            }
        }
    }

    private Date lastCheckoutAlert;
    private void showCheckoutAlert(ProjectLocationAccess CheckIn) {
        // 1000*60*30 is 1800000 ms and fits in an int. Alerts within 30 minutes of the last one
        // are dropped.
        if (lastCheckoutAlert != null && new Date().getTime() - lastCheckoutAlert.getTime() < 1000 * 60 * 30) {//alert every 30 minutes
            return;
        }
        lastCheckoutAlert = new Date();

        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        // Explicit broadcast to CheckoutActionReceiver, with its TAG as the action, fired by the
        // notification's action button.
        Intent statusIntent = new Intent(getApplicationContext(), CheckoutActionReceiver.class);
        statusIntent.setAction(CheckoutActionReceiver.TAG);
        int pendingWrapFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingWrapFlag |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingCheckoutIntent = PendingIntent.getBroadcast(this, 0, statusIntent, pendingWrapFlag);
        // Tapping the body opens the main activity, and the single action sends the checkout
        // broadcast. All texts go through TranslationUtils.
        notificationUtils.showSingleActionNotification(
                TranslationUtils.translate(getResources().getString(R.string.check_out)),
                TranslationUtils.translate(getResources().getString(R.string.check_out_geofence_message)),
                PendingIntent.getActivity(
                        getApplicationContext(),
                        0,
                        new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"),
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE),
                R.drawable.ic_check_square_o,
                TranslationUtils.translate(getResources().getString(R.string.check_out)),
                pendingCheckoutIntent);
    }

    /**
     * Only changes the shared request. The caller must stop and restart updates for it to apply.
     */
    private void updateLocationRequestForActivity(int activity) {
        LocationRequest locationRequest = getLocationRequest();

        switch (activity) {
            case DetectedActivity.IN_VEHICLE:
                locationRequest.setInterval(IN_VEHICLE_LOCATION_INTERVAL);
                locationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
                break;
            case DetectedActivity.WALKING:
                locationRequest.setInterval(WALKING_LOCATION_INTERVAL);
                locationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
                break;
            case DetectedActivity.RUNNING:
                locationRequest.setInterval(RUNNING_LOCATION_INTERVAL);
                locationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
                break;
            // STILL and all other activities leave the current interval unchanged.
            default:
                break;
        }
    }

    /**
     * Uses startService, not startForegroundService, so it relies on the service already running.
     */
    public static void startActionActivityUpdated(Context context, int activity) {
        Intent intent = new Intent(context, IMSLocationServiceNew.class);
        intent.setAction(ACTION_USER_ACTIVITY_UPDATED);
        intent.putExtra(EXTRA_USER_CURRENT_ACTIVITY, activity);
        context.startService(intent);
    }

    private void handleActionUserActivityUpdated(int activity) {
        // Both objects exist only after updates were requested once, so earlier activity changes
        // are dropped without recording currentActivity.
        if (mFusedLocationClient == null || mLocationRequest == null) {
            return;
        }
        if (currentActivity == activity) {
            return;
        }
        currentActivity = activity;
        stopLocationUpdates();
        // After this no resend is pending until the next successful send reposts it.
        handler.removeCallbacks(onlineStatusUpdater);

        updateLocationRequestForActivity(activity);
        // Re-registers the same callback with the changed request.
        startLocationUpdates();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same handling as ACTION_USER_ACTIVITY_UPDATED, but with this receiver's own action
            // and extra names.
            if ("USER_ACTIVITY_UPDATED".equals(intent.getAction())) {
                int activity = intent.getIntExtra("ACTIVITY_TYPE", -1);
                if (activity >= 0) {
                    handleActionUserActivityUpdated(activity);
                }
            }
        }
    };

    public class LocationBinder extends Binder {
        public IMSLocationServiceNew getService() {
            return IMSLocationServiceNew.this;
        }
    }

    /**
     * Binds only if Google Play Services is available or made available. Otherwise nothing
     * happens.
     */
    public static void bind(final Context context, ServiceConnection serviceConnection) {
        checkGooglePlayService(context, new GooglePlayServiceCheckListener() {
            @Override
            public void onSuccess() {
                Intent bindIntent = new Intent(context, IMSLocationServiceNew.class);
                context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    public static void unbind(Context context, ServiceConnection serviceConnection) {
        // Must be given the same ServiceConnection that was passed to bind.
        context.unbindService(serviceConnection);
    }

    public static void stop (Context context) {
        Intent msIntent = new Intent(context, IMSLocationServiceNew.class);
        context.stopService(msIntent);
    }

    private interface GooglePlayServiceCheckListener {
        void onSuccess();
        void onFailure();
    }

    /**
     * Calls onSuccess right away when services are available. An Activity context can prompt the
     * user to resolve the problem asynchronously, and any other context fails at once.
     */
    private static void checkGooglePlayService(Context context, GooglePlayServiceCheckListener listener) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            listener.onSuccess();
        } else { // Google Play Services is not available
            if (context instanceof Activity) {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable((Activity)context).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            listener.onSuccess();
                        } else {
                            listener.onFailure();
                        }
                    }
                });

            } else {
                listener.onFailure();
            }
        }
    }

    /**
     * On Android O and later, startForegroundService obliges onStartCommand to call
     * startForeground, which the first start does.
     */
    public static void startActionLocationTracking(Context context, boolean updateImmediate) {
        checkGooglePlayService(context, new GooglePlayServiceCheckListener() {
            @Override
            public void onSuccess() {
                Intent startIntent = new Intent(context, IMSLocationServiceNew.class);
                startIntent.setAction(ACTION_START_LOCATION_UPDATE);
                startIntent.putExtra(EXTRA_UPDATE_LOCATION_IMMEDIATE, updateImmediate);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startIntent);
                } else {
                    context.startService(startIntent);
                }
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * An immediate request sends the last known location, then periodic updates start either way.
     */
    private void handleLocationUpdate(boolean updateImmediately) {
        if (updateImmediately) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)  {
                return;
            }
            // The last known location can be null, in which case nothing is sent.
            getFusedLocationClient().getLastLocation().addOnSuccessListener(location -> {
                if (location!=null) {
                    broadcastLocation(location);
                    // Still subject to the time throttle in updateUserLocation.
                    updateUserLocation(location);
                    previousLocation = location;
                }
            });
        }
        // Safe to repeat because isReceivingUpdates blocks a second registration.
        startLocationUpdates();
    }
}

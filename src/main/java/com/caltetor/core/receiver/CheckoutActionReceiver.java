package com.caltetor.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.workers.qms.LocationAccessWorker;

import java.util.Calendar;

/**
 * The "Check out" action of the check-out notifications: checks the user out of the site in the
 * intent (id_project_location), or of the site of the current check-in when the intent names
 * none. The check-out is queued for the server like any other (LocationAccessWorker); offline,
 * the session shows it at once.
 */
public class CheckoutActionReceiver extends BroadcastReceiver {

    public static final String TAG = "com.caltetor.core.receiver.CheckoutActionReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The class name doubles as the action, so only broadcasts sent with TAG as their action
        // are handled.
        if (intent == null || !TAG.equals(intent.getAction())) return;
        // The receiver can run with no screen open, so the session is loaded here when it isn't
        // yet.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(context.getApplicationContext()).load();
        }
        SessionManager session = SessionManager.getInstance();
        if (!session.isLoggedIn() || session.getUser() == null) return;
        // A missing extra reads as 0, which falls back to the site of the current check-in.
        long idProjectLocation = intent.getLongExtra("id_project_location", 0);
        if (idProjectLocation <= 0 && session.getCurrentCheckIn() != null) {
            idProjectLocation = session.getCurrentCheckIn().getIdProjectLocation();
        }
        if (idProjectLocation <= 0) {
            Log.e(TAG, "onReceive: no site to check out of");
            return;
        }
        ProjectLocationAccess checkout = new ProjectLocationAccess();
        checkout.setIdProjectLocation(idProjectLocation);
        // Access 0 is a check-out, 1 a check-in.
        checkout.setAccess(0);
        // Stamped in device local time, in the default date-time format.
        checkout.setLastUpdated(IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
        checkout.setLastUpdatedBy(session.getUser().getPTID());
        Location location = session.getLocation();
        // With no known location, latitude and longitude stay unset.
        if (location != null) {
            checkout.setLatitude(String.valueOf(location.getLatitude()));
            checkout.setLongitude(String.valueOf(location.getLongitude()));
        }
        LocationAccessWorker.enqueue(context, LocationAccessWorker.generateWork(checkout));
        // Offline, the check-out replaces the current check-in at once. Online, it is left as it
        // is here.
        if (!ConnectivityUtils.isOnline(context)) {
            session.setCurrentCheckIn(checkout);
        }
        Toast.makeText(context, TranslationUtils.translate("Checking out"), Toast.LENGTH_SHORT).show();
    }
}

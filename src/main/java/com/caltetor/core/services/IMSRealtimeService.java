package com.caltetor.core.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.caltetor.core.realtime.NXORealTime;
import com.caltetor.data.local.entity.Session;
import com.caltetor.data.session.SessionManager;

/**
 * Keeps the realtime connection of the signed-in session while screens are bound to it. The
 * messages go out as the REALTIME_DATA local broadcast (see RealtimeProvider), which each
 * screen's RealtimeObserver reads. Binding with INTENT_KEY_FORCE_RECONNECT set connects again.
 */
public class IMSRealtimeService extends Service {

    public static final String TAG = IMSRealtimeService.class.getSimpleName();
    public static final String INTENT_KEY_FORCE_RECONNECT = "INTENT_KEY_FORCE_RECONNECT";

    private final IBinder binder = new RealtimeBinder();
    private NXORealTime realTime;
    private Session realTimeSession;

    public class RealtimeBinder extends Binder {
        public IMSRealtimeService getService() {
            return IMSRealtimeService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null intent counts as no force.
        connect(intent != null && intent.getBooleanExtra(INTENT_KEY_FORCE_RECONNECT, false));
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        connect(intent != null && intent.getBooleanExtra(INTENT_KEY_FORCE_RECONNECT, false));
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes later binds call onRebind rather than onBind, so each new bind
        // still reaches connect.
        return true;
    }

    /**
     * Connects with the current session; a new session (or force) makes a new connection.
     */
    public void connect(boolean force) {
        SessionManager session = SessionManager.getInstance();
        if (session == null || session.getSession() == null) {
            Log.e(TAG, "connect: no session");
            return;
        }
        // Sessions are compared by reference. A new session object always gets a new connection,
        // even with the same content.
        if (realTime == null || force || realTimeSession != session.getSession()) {
            // The old connection is closed before it is replaced, so two are never left open.
            if (realTime != null) realTime.disconnect();
            realTime = new NXORealTime(getApplicationContext(), session.getSession());
            realTimeSession = session.getSession();
        }
        // This also runs when the connection is kept, so a plain bind reconnects a dropped
        // connection.
        realTime.connect(force);
    }

    public boolean isConnected() {
        return realTime != null && realTime.isConnected();
    }

    @Override
    public void onDestroy() {
        if (realTime != null) {
            realTime.disconnect();
            realTime = null;
        }
        super.onDestroy();
    }
}

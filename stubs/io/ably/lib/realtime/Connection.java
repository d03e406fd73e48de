package io.ably.lib.realtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the Ably connection (ably-android): its state moves from initialized through
 * connecting to connected on a background thread, and each change is told to the listeners, as
 * the real connection does once the servers answer. Closing moves it to closed.
 */
public class Connection {

    static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ably-standin");
        t.setDaemon(true);
        return t;
    });

    public ConnectionState state = ConnectionState.initialized;
    final AblyRealtime ably;
    private final List<ConnectionStateListener> listeners = new ArrayList<>();

    Connection(AblyRealtime ably) {
        this.ably = ably;
    }

    public synchronized void on(ConnectionStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void off(ConnectionStateListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        if (state == ConnectionState.connected || state == ConnectionState.connecting) return;
        // the host answers on a later turn of the main loop: a client registers its state
        // listener right after it is built, before the connection comes up
        new Handler(Looper.getMainLooper()).post(() -> EVENTS.execute(() -> {
            change(ConnectionState.connecting);
            change(ConnectionState.connected);
        }));
    }

    public void close() {
        if (state == ConnectionState.closed) return;
        EVENTS.execute(() -> {
            change(ConnectionState.closing);
            change(ConnectionState.closed);
        });
    }

    private void change(ConnectionState next) {
        List<ConnectionStateListener> current;
        ConnectionState previous;
        synchronized (this) {
            previous = state;
            state = next;
            current = new ArrayList<>(listeners);
        }
        ConnectionStateListener.ConnectionStateChange change =
                new ConnectionStateListener.ConnectionStateChange(previous, next, 0, null);
        for (ConnectionStateListener listener : current) {
            listener.onConnectionStateChanged(change);
        }
    }
}

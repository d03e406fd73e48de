/*
 * Reports network connectivity changes to a NetworkListener while a lifecycle owner is resumed:
 * register runs on ON_RESUME and unregister on ON_PAUSE. On API 24 and up it tracks the default
 * network with a NetworkCallback. On API 21 to 23 it registers the same callback against a
 * NetworkRequest, and below 21 it uses a broadcast receiver filtered on CONNECTIVITY_ACTION. The
 * callback is built lazily and kept in a field, so the object that register adds is the one
 * unregister removes.
 */
package com.caltetor.core.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.core.utils.ConnectivityUtils;

public class NetworkObserver implements LifecycleObserver {
    private static final String TAG = NetworkObserver.class.getSimpleName();

    /**
     * The context is kept for LocalBroadcastManager lookups, and the ConnectivityManager is
     * fetched once here for both register and unregister.
     */
    public NetworkObserver(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public interface NetworkListener {

        /**
         * Gets true from onAvailable or when ConnectivityUtils.isOnline reports online, and false
         * from onLost or when it does not.
         */
        void onNetworkStatusChanged(boolean hasNetwork);
    }

    private Context context;
    private NetworkListener listener;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Used only below API 21. Each broadcast with the connectivity action produces exactly one
     * listener call that carries the state ConnectivityUtils.isOnline reads at that moment.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(intent.getAction())) {
                if (ConnectivityUtils.isOnline(context)) {
                    listener.onNetworkStatusChanged(true);
                } else {
                    listener.onNetworkStatusChanged(false);
                }
            }
        }
    };

    private ConnectivityManager.NetworkCallback getNetworkCallback() {
        // Returns null below API 21, which is why register checks for null. After the first call
        // the same instance comes back each time.
        if (networkCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    listener.onNetworkStatusChanged(true);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    listener.onNetworkStatusChanged(false);
                }
            };
        }
        return networkCallback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        Log.e(TAG, "register: ");
        // Path choice by API level: 26 takes the default-network branch, 22 takes the
        // NetworkRequest branch, and 19 takes the broadcast receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (getNetworkCallback() != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (getNetworkCallback() != null) {
                    // The request is built with no extra settings on the builder.
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
                }
            } else {
                LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregister() {
        Log.e(TAG, "unregister: ");
        // Both callback registrations from register are removed by unregisterNetworkCallback, so
        // API 21 and up share a single branch here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        }
    }
}

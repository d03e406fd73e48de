/*
 * Implements RealtimeProvider with an AblyRealtime client built from the session key that
 * SessionManager holds. Once the connection reaches connected, it subscribes to the session's
 * channel and passes each message's data text to the base onMessage. When event items exist, only
 * their realtime names plus the session name are subscribed; otherwise every message on the
 * channel is taken. The single realtime field is the provider's only state: isConnected reads its
 * connection state and disConnect closes it.
 */
package com.caltetor.core.realtime;

import android.content.Context;
import android.util.Log;

import com.caltetor.data.session.SessionManager;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.types.AblyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AblyProvider extends RealtimeProvider {
    private AblyRealtime realtime;
    public static final String TAG = AblyProvider.class.getSimpleName();

    public AblyProvider(Context context) {
        super(context);
    }

    @Override
    public void connect(boolean force) {
        Log.e(TAG, "connect: force--" + force);
        try {
            if (force) {
                if (isConnected()) {
                    realtime.close();
                }
                initAbly();
            } else {
                if (!isConnected()) {
                    initAbly();
                }
            }
        } catch (AblyException e) {
            e.printStackTrace();
            Log.e(TAG, "connect: " + e.getMessage());
        }
    }

    /**
     * Does nothing when SessionManager has no instance. Each call closes any earlier client
     * before replacing realtime.
     */
    private void initAbly() throws AblyException {
        Log.e(TAG, "initAbly: ");
        if (SessionManager.getInstance() != null) {
            if (realtime != null) {
                realtime.close();
            }
            // A null or empty event list falls to the else branch, which subscribes to all
            // messages.
            if (SessionManager.getInstance().getRealtimeEventItems() != null && SessionManager.getInstance().getRealtimeEventItems().size() > 0) {
                Log.e(TAG, "initAbly: there are  events:");
                // The client is authenticated with the session key, and the listener attached next
                // reacts to its connection state changes.
                realtime = new AblyRealtime(SessionManager.getInstance().getSession().getKey());
                realtime.connection.on(change -> {
                    Log.e(TAG, "initAbly: connection state " + change.current);
                    // Subscribing waits for connected because the channel name comes from the
                    // session at that moment. This listener runs again on each later connected
                    // state, and the earlier subscription is dropped before subscribing again.
                    if (change.current == ConnectionState.connected) {
                        if (SessionManager.getInstance() != null) {
                            if (SessionManager.getInstance().getSession() != null) {
                                Channel channel = realtime.channels.get(SessionManager.getInstance().getSession().getChannel());
                                Log.e(TAG, "initAbly: channel: " + SessionManager.getInstance().getSession().getChannel());
                                // For example, event items with realtime names "a" and "b" and a
                                // session named "s" give the subscribe array {"a", "b", "s"}.
                                Collection<String> result = CollectionUtils.collect(SessionManager.getInstance().getRealtimeEventItems(), item -> item.getRealtimeName());
                                List<String> list = new ArrayList<>(result);
                                list.add(SessionManager.getInstance().getSession().getName());
                                String[] strings = new String[list.size()];
                                list.toArray(strings);
                                for (int i = 0; i < strings.length; i++) {
                                    Log.e(TAG, "initAbly: event name: ---:" + strings[i]);
                                }
                                try {
                                    channel.unsubscribe();
                                    channel.subscribe(strings, aMessage -> onMessage(aMessage.data.toString()));
                                } catch (AblyException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            } else {
                Log.e(TAG, "initAbly: no events:");
                realtime = new AblyRealtime(SessionManager.getInstance().getSession().getKey());
                realtime.connection.on(change -> {
                    Log.e(TAG, "initAbly: connection state " + change.current);
                    if (change.current == ConnectionState.connected) {
                        if (SessionManager.getInstance() != null) {
                            if (SessionManager.getInstance().getSession() != null) {
                                // There is no name filter on this path, so every message published
                                // on the session channel reaches onMessage.
                                Channel channel = realtime.channels.get(SessionManager.getInstance().getSession().getChannel());
                                try {
                                    channel.unsubscribe();
                                    channel.subscribe(aMessage -> onMessage(aMessage.data.toString()));
                                } catch (AblyException e) {
                                    e.printStackTrace();
                                    Log.e(TAG, "initAbly: -----" + e.getMessage());
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void disConnect() {
        if (realtime != null) {
            realtime.close();
        }
    }

    @Override
    public boolean isConnected() {
        if (realtime != null) {
            // Only the connected state counts, so connecting, disconnected, suspended and similar
            // states all return false.
            if (realtime.connection.state == ConnectionState.connected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public int getProviderType() {
        return RealtimeProvider.PROVIDER_ABLY;
    }
}

package com.caltetor.core.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Tells a listener when the user comes to the owner's screen (resume) and leaves it (pause).
 */
public class UserActivityObserver implements LifecycleObserver {

    public interface UserActivityListener {
        void onUserActive();

        void onUserInactive();
    }

    private final UserActivityListener listener;

    public UserActivityObserver(UserActivityListener listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        // Fires on every resume, so onUserActive repeats each time the user comes back. A null
        // listener is ignored.
        if (listener != null) listener.onUserActive();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregister() {
        if (listener != null) listener.onUserInactive();
    }
}

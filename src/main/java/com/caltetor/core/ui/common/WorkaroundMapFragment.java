/*
 * Wraps the map view in a FrameLayout that reports each touch press and release to a listener,
 * then passes the event on to the map. The wrapper reads the listener field at each event, so
 * setListener may be called before or after the view is made.
 */
package com.caltetor.core.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that tells a listener when the map is touched, so a scrolling parent can stop
 * taking the gesture from the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View map = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper, not the map, becomes the fragment's view, so every touch reaches
        // dispatchTouchEvent first.
        TouchableWrapper wrapper = new TouchableWrapper(inflater.getContext());
        wrapper.addView(map);
        return wrapper;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // Only press and release call the listener, not each move; with no listener the event
            // just goes on.
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && listener != null) {
                listener.onTouch();
            }
            // The event is always passed on, so the map still pans and zooms.
            return super.dispatchTouchEvent(event);
        }
    }
}

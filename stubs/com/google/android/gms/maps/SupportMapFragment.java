package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the map fragment of the maps SDK (play-services-maps), whose map runtime isn't on
 * this device: shows the stand-in map and hands its GoogleMap to the ready callbacks once the
 * view exists.
 */
public class SupportMapFragment extends Fragment {

    private StandInMapView mapView;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new StandInMapView(inflater.getContext());
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            view.post(() -> callback.onMapReady(mapView.map));
        }
    }

    /**
     * Unlike the maps SDK, this stub does not throw when called off the main thread.
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (mapView != null) {
            mapView.post(() -> callback.onMapReady(mapView.map));
        } else {
            pending.add(callback);
        }
    }
}

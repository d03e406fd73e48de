/*
 * Supplies the inside of the map markers' info windows: the marker's title and, below it, its
 * snippet only when the marker has one.
 */
package com.ralrimex.taskone.ui.map;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ralrimex.taskone.R;

/**
 * The info window of the ticket map's markers: the marker's title and, when it has one, its
 * snippet.
 */
public class IMSGoogleMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Activity activity;

    public IMSGoogleMapInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and asks getInfoContents for the
        // content.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = activity.getLayoutInflater().inflate(R.layout.lay_marker_text, null);
        ((TextView) view.findViewById(R.id.markerLabel)).setText(marker.getTitle());
        TextView subLabel = view.findViewById(R.id.markerSubLabel);
        subLabel.setText(marker.getSnippet());
        // An empty or null snippet hides the second line instead of leaving a blank gap.
        subLabel.setVisibility(TextUtils.isEmpty(marker.getSnippet()) ? View.GONE : View.VISIBLE);
        return view;
    }
}

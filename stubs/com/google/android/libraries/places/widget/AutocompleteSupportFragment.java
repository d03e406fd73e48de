package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * a search box: the typed address is looked up with the device's geocoder and the place found is
 * handed to the listener (an error status when none is found).
 */
public class AutocompleteSupportFragment extends Fragment {

    /**
     * Stored but never read here, so every place found has name, address and coordinates only,
     * whatever fields are asked for.
     */
    private List<Place.Field> placeFields = new ArrayList<>();
    @Nullable
    private PlaceSelectionListener listener;

    public AutocompleteSupportFragment() {
    }

    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A plain one-line text box stands in for the SDK's search bar, which opens a list of
        // suggestions as the user types.
        EditText search = new EditText(inflater.getContext());
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                find(v.getText().toString());
                return true;
            }
            return false;
        });
        return search;
    }

    private void find(String query) {
        if (listener == null || TextUtils.isEmpty(query)) {
            return;
        }
        Address address = null;
        if (Geocoder.isPresent()) {
            try {
                // The geocoder runs on the thread handling the editor action, the main thread, not
                // in the background as the SDK's lookups do.
                List<Address> found = new Geocoder(requireContext()).getFromLocationName(query, 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException | IllegalArgumentException ignored) {
            }
        }
        if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for " + query));
            return;
        }
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : query;
        listener.onPlaceSelected(Place.builder()
                .setName(line)
                .setAddress(line)
                .setLatLng(new LatLng(address.getLatitude(), address.getLongitude()))
                .build());
    }
}

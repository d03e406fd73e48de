package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * a place: its id, name, coordinates and address.
 */
public final class Place implements Parcelable {

    /** The details of a place that a request asks for. */
    public enum Field {
        /**
         * Only these four fields exist here; the Places SDK's Place.Field has many more, such as
         * phone number, rating and opening hours.
         */
        ID, NAME, LAT_LNG, ADDRESS
    }

    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final LatLng latLng;
    @Nullable
    private final String address;

    private Place(@Nullable String id, @Nullable String name, @Nullable LatLng latLng, @Nullable String address) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public static final class Builder {
        private String id;
        private String name;
        private LatLng latLng;
        private String address;

        public Builder setId(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        public Builder setLatLng(@Nullable LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder setAddress(@Nullable String address) {
            this.address = address;
            return this;
        }

        @NonNull
        public Place build() {
            return new Place(id, name, latLng, address);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(latLng, flags);
        dest.writeString(address);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            LatLng latLng = in.readParcelable(LatLng.class.getClassLoader());
            String address = in.readString();
            return new Place(id, name, latLng, address);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}

/*
 * Runs as a WorkManager worker built through the assisted factory at the end of the file, on a
 * background thread, so the blocking geocoder call is allowed. It takes two doubles from the input
 * and checks that a geocoder exists. It asks for at most one address and joins that address's
 * lines into a single output string. Every failure path returns Result.failure() with no output,
 * so callers should read RESULT_DATA_KEY only after a successful run.
 */
package com.caltetor.core.workers.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the street address of a position (LAT_DATA_KEY, LNG_DATA_KEY) with the device's
 * geocoder; the address lines, comma separated, are the output under RESULT_DATA_KEY. Fails when
 * the position is missing, the geocoder is unavailable or knows no address there.
 */
public class FetchAddressWorker extends Worker {

    private static final String TAG = FetchAddressWorker.class.getSimpleName();
    public static final String LAT_DATA_KEY = "LAT_DATA_KEY";
    public static final String LNG_DATA_KEY = "LNG_DATA_KEY";
    public static final String RESULT_DATA_KEY = "RESULT_DATA_KEY";

    @AssistedInject
    public FetchAddressWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        // The values must have been stored with putDouble: a float or string under these keys
        // fails here. This check also keeps the 0 defaults below from ever being geocoded as a
        // real position.
        if (!input.hasKeyWithValueOfType(LAT_DATA_KEY, Double.class) || !input.hasKeyWithValueOfType(LNG_DATA_KEY, Double.class)) {
            return Result.failure();
        }
        if (!Geocoder.isPresent()) {
            return Result.failure();
        }
        double latitude = input.getDouble(LAT_DATA_KEY, 0);
        double longitude = input.getDouble(LNG_DATA_KEY, 0);
        try {
            // getFromLocation throws IllegalArgumentException when latitude is outside -90..90 or
            // longitude outside -180..180, and IOException when the lookup itself fails; both are
            // caught below.
            List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return Result.failure();
            }
            Address address = addresses.get(0);
            List<String> lines = new ArrayList<>();
            // The bound is inclusive: a max index of 1 gives two lines, for example "1 Main St"
            // and "Springfield", joined as "1 Main St, Springfield". An address with no lines
            // reports -1, so the loop never runs and the output is an empty string, still a
            // success.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                lines.add(address.getAddressLine(i));
            }
            return Result.success(new Data.Builder()
                    .putString(RESULT_DATA_KEY, TextUtils.join(", ", lines))
                    .build());
        } catch (IOException | IllegalArgumentException e) {
            // Neither bad coordinates nor a lookup error is retried; the work ends as failed.
            Log.e(TAG, "doWork: " + e.getMessage());
            return Result.failure();
        }
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchAddressWorker> {
    }
}

package com.google.mlkit.vision.barcode.common;

import androidx.annotation.Nullable;

/**
 * STAND-IN for ML Kit's barcode model (com.google.mlkit.vision.barcode), which no registry here
 * serves: one read code, as {@link com.nxolib.mlkit.ui.BarcodeScannerFragment} hands it on.
 */
public class Barcode {

    @Nullable
    private final String rawValue;

    public Barcode(@Nullable String rawValue) {
        this.rawValue = rawValue;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    @Nullable
    public String getDisplayValue() {
        // Always the raw value here, unlike ML Kit.
        return rawValue;
    }
}

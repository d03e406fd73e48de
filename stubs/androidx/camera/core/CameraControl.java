package androidx.camera.core;

import androidx.annotation.FloatRange;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * STAND-IN for the camera controls of CameraX (camera-core), whose camera runtime isn't on this
 * device: the zoom of the stand-in camera.
 */
public interface CameraControl {

    /**
     * Only linear zoom. CameraX's CameraControl also has torch, zoom ratio and focus calls.
     */
    ListenableFuture<Void> setLinearZoom(@FloatRange(from = 0f, to = 1f) float linearZoom);
}

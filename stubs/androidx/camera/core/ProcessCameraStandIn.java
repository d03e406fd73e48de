package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * STAND-IN for the device camera behind CameraX (no camera runtime on this device): one lens,
 * front or back, with its zoom. Made by the stand-in ProcessCameraProvider when use cases are
 * bound.
 */
public final class ProcessCameraStandIn implements Camera, CameraControl {

    private final boolean front;
    private float zoom;

    public ProcessCameraStandIn(boolean front) {
        this.front = front;
    }

    public boolean isFront() {
        return front;
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Zoom out of range: " + linearZoom));
        }
        zoom = linearZoom;
        return Futures.immediateFuture(null);
    }
}

package androidx.camera.core;

/**
 * STAND-IN for a camera of CameraX (camera-core), whose camera runtime isn't on this device: a
 * bound camera with its controls.
 */
public interface Camera {

    /**
     * Only the controls. CameraX's Camera also gives camera info, which this stub lacks.
     */
    CameraControl getCameraControl();
}

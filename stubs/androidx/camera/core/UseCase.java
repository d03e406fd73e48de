package androidx.camera.core;

/**
 * STAND-IN for the use-case base of CameraX (camera-core), whose camera runtime isn't on this
 * device: a use case knows the stand-in camera it is bound to, if any.
 */
public abstract class UseCase {

    Camera boundCamera;

    UseCase() {
    }

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return boundCamera;
    }

    /** Called by the camera provider when it binds or unbinds this use case. */
    public void setBoundCamera(Camera camera) {
        boundCamera = camera;
    }
}

package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ProcessCameraStandIn;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for CameraX's camera provider (camera-lifecycle), whose camera runtime isn't on this
 * device: the device has a back and a front camera (ProcessCameraStandIn); binding use cases
 * attaches them to the chosen one, unbinding detaches them.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
        Integer lensFacing = cameraSelector.getLensFacing();
        return lensFacing == null || lensFacing == CameraSelector.LENS_FACING_BACK
                || lensFacing == CameraSelector.LENS_FACING_FRONT;
    }

    /**
     * The lifecycle owner is ignored here, unlike CameraX, so no lifecycle event opens, stops or
     * closes the camera, and only unbindAll detaches the use cases.
     */
    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector,
                                  @NonNull UseCase... useCases) {
        Integer lensFacing = cameraSelector.getLensFacing();
        ProcessCameraStandIn camera = new ProcessCameraStandIn(
                lensFacing != null && lensFacing == CameraSelector.LENS_FACING_FRONT);
        for (UseCase useCase : useCases) {
            useCase.setBoundCamera(camera);
            bound.add(useCase);
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBoundCamera(null);
        }
        bound.clear();
    }
}

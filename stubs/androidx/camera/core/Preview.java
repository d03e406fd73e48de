package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * STAND-IN for the preview use case of CameraX (camera-core), whose camera runtime isn't on this
 * device: it keeps the view's surface provider; the stand-in camera sends it no frames, so the
 * view shows its own background.
 */
public final class Preview extends UseCase {

    /** The view side of a preview (PreviewView's surface provider). */
    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /**
     * Only keeps the provider. CameraX would send it a surface request once bound.
     */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Nullable
    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}

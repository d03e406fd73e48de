package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * STAND-IN for the still-capture use case of CameraX (camera-core), whose camera runtime isn't on
 * this device: a capture on the bound stand-in camera writes a plain JPEG frame (a grey field
 * with the lens, zoom and flash written on it) to the requested file and reports it saved; an
 * unbound use case reports an error, as the real one does.
 */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    private final int captureMode;
    private int flashMode;

    ImageCapture(int captureMode, int flashMode) {
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * CameraX rejects a value outside its FLASH_MODE constants with an IllegalArgumentException,
     * but this stub stores any int unchecked.
     */
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * Unlike CameraX, which returns at once and captures and saves in the background, this stub
     * draws, JPEG-encodes and writes the file synchronously on the calling thread, so only the
     * callback goes through the executor.
     */
    public void takePicture(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
                            @NonNull OnImageSavedCallback callback) {
        if (!(getCamera() instanceof ProcessCameraStandIn)) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        ProcessCameraStandIn camera = (ProcessCameraStandIn) getCamera();
        File file = outputFileOptions.getFile();
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(camera.isFront() ? Color.rgb(0x60, 0x60, 0x70) : Color.rgb(0x70, 0x70, 0x60));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(28f);
        canvas.drawText((camera.isFront() ? "front" : "back") + " camera, zoom " + Math.round(camera.getZoom() * 100)
                + "%, flash " + flashMode, 24f, HEIGHT / 2f, paint);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
            return;
        } finally {
            frame.recycle();
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        @NonNull
        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;

        @NonNull
        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        @NonNull
        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(captureMode, flashMode);
        }
    }
}

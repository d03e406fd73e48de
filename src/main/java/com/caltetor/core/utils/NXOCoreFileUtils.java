/*
 * Two groups of static helpers. The is* checks normalise an extension and look it up in fixed
 * lists. compressImage runs compress on a shared background thread: compress reads the source's
 * size, decodes it at a power-of-two sample size, scales it to fit the configured size, writes a
 * JPEG under the app's files, and the resulting path is posted back to the listener on the main
 * thread.
 */
package com.caltetor.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.caltetor.data.utils.NXOConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * File helpers: kinds of files by extension, and the image compression every photo goes through
 * before it is kept or uploaded.
 */
public final class NXOCoreFileUtils {

    private static final String TAG = NXOCoreFileUtils.class.getSimpleName();
    /**
     * Quality of every JPEG written here, on Bitmap.compress's 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;
    /**
     * One thread shared by all compressImage calls, so compressions run one at a time in call
     * order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");
    private static final List<String> AUDIOS = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "amr", "3ga");

    public interface OnCompressListener {
        void onCompressed(String path);
    }

    private NXOCoreFileUtils() {
    }

    /**
     * Extensions are normalised first, so ".JPG " and "jpg" both count as images.
     */
    public static boolean isImage(String ext) {
        return IMAGES.contains(normalize(ext));
    }

    public static boolean isPdf(String ext) {
        return "pdf".equals(normalize(ext));
    }

    public static boolean isVideo(String ext) {
        return VIDEOS.contains(normalize(ext));
    }

    public static boolean isAudio(String ext) {
        return AUDIOS.contains(normalize(ext));
    }

    private static String normalize(String ext) {
        // Null becomes the empty string, which matches no list, so every check answers false.
        if (ext == null) return "";
        String e = ext.trim().toLowerCase(Locale.ROOT);
        // Only one leading dot is removed.
        return e.startsWith(".") ? e.substring(1) : e;
    }

    /**
     * Scales the image at source (a file path, or a file:// or content:// uri) down to fit
     * NXOConfig.NXOImageSize and writes it as a JPEG into the app's files. The listener gets the
     * new file's path on the main thread, or no call when the source can't be read. A local source
     * (a temporary file of the app's own) is deleted once compressed.
     */
    public static void compressImage(Context context, String source, boolean local, OnCompressListener listener) {
        // The application context is captured so the background task does not hold on to a screen
        // context.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                String path = compress(appContext, source);
                if (local) {
                    File src = toFile(source);
                    if (src != null && !src.getAbsolutePath().equals(path)) src.delete();
                }
                main.post(() -> listener.onCompressed(path));
            } catch (IOException e) {
                Log.e(TAG, "compressImage: " + e.getMessage());
            }
        });
    }

    private static String compress(Context context, String source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the image's width and height, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        // Each pass opens a new stream, because the first decode has already consumed the one it
        // read.
        try (InputStream in = open(context, source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap;
        try (InputStream in = open(context, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode; throwing here makes compressImage
        // log the error and skip the listener.
        if (bitmap == null) throw new IOException("not an image: " + source);
        Bitmap scaled = scale(bitmap);
        File dir = new File(context.getFilesDir(), NXOConfig.IMAGE_DIRECTORY_NAME);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        }
        return out.getAbsolutePath();
    }

    /**
     * Doubles the sample only while both halved sides stay at or above the limits, so the decoded
     * image is never below them. With a 1000x800 limit and a 4000x3000 photo: 2000x1500 passes,
     * giving 2; 1000x750 fails on height, so the answer is 2 and 2000x1500 is decoded.
     */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (width / (sample * 2) >= NXOConfig.NXOImageSize.WIDTH && height / (sample * 2) >= NXOConfig.NXOImageSize.HEIGHT) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scale(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // For a landscape image the two limits swap, so the box turns with the picture. With WIDTH
        // 800 and HEIGHT 1000, a 2000x1000 photo gets maxW 1000 and maxH 800, ratio min(0.5, 0.8)
        // = 0.5, and comes out 1000x500.
        int maxW = w > h ? NXOConfig.NXOImageSize.HEIGHT : NXOConfig.NXOImageSize.WIDTH;
        int maxH = w > h ? NXOConfig.NXOImageSize.WIDTH : NXOConfig.NXOImageSize.HEIGHT;
        float ratio = Math.min(1f, Math.min((float) maxW / w, (float) maxH / h));
        // Capped at 1, so an image already inside the box is kept as it is and never enlarged.
        if (ratio >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * ratio), Math.round(h * ratio), true);
    }

    private static InputStream open(Context context, String source) throws IOException {
        if (TextUtils.isEmpty(source)) throw new IOException("no source");
        if (source.startsWith("content://")) {
            // openInputStream can return null; that is turned into an IOException like every other
            // read failure.
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(source));
            if (in == null) throw new IOException("cannot open " + source);
            return in;
        }
        return new FileInputStream(toFile(source));
    }

    private static File toFile(String source) {
        if (TextUtils.isEmpty(source) || source.startsWith("content://")) return null;
        return new File(source.startsWith("file://") ? Uri.parse(source).getPath() : source);
    }
}

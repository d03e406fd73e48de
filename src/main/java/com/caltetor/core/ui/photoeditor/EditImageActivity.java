/*
 * Opens a photo for drawing and hands back an edited copy. newIntent packs the path, title and
 * remote flag. onCreate builds the toolbar, adds a DrawingView to the container and calls
 * loadImage, which decodes the picture on a background thread and gives a mutable copy to the view
 * on the main thread. The menu routes undo to the view and save to save, which renders the picture
 * with its strokes, writes it off the main thread and finishes with the file's path. A missing or
 * unreadable photo finishes the screen as cancelled.
 */
package com.caltetor.core.ui.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.caltetor.core.R;
import com.caltetor.core.utils.NXOGlideUtilsKt;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws on a photo: the strokes are drawn in red over the picture, undo takes back the last one,
 * and save writes the picture with its strokes to a new JPEG file whose path comes back as
 * NXO_RESULT_FILE_PATH. The photo is a local file, or a remote url when remote is set.
 */
public class EditImageActivity extends AppCompatActivity {

    public static final String TAG = EditImageActivity.class.getSimpleName();
    public static final String NXO_RESULT_FILE_PATH = "NXO_RESULT_FILE_PATH";
    private static final String EXTRA_PATH = "EXTRA_PATH";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_REMOTE = "EXTRA_REMOTE";

    /**
     * A single background thread serves both loading and saving, so these tasks run one after
     * another in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Background results are posted through this handler, because the view, toasts and the
     * activity result must be touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DrawingView drawingView;

    /**
     * Same as the four-argument form with remote set to false, so path is read as a local file.
     */
    public static Intent newIntent(Context context, String path, String title) {
        return newIntent(context, path, title, false);
    }

    public static Intent newIntent(Context context, String path, String title, boolean remote) {
        return new Intent(context, EditImageActivity.class)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_REMOTE, remote);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A null or empty title falls back to the translated default.
        getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? TranslationUtils.translate("EDIT PHOTO") : title);
        drawingView = new DrawingView(this);
        ((android.widget.FrameLayout) findViewById(R.id.imageContainer)).addView(drawingView);
        loadImage(getIntent().getStringExtra(EXTRA_PATH), getIntent().getBooleanExtra(EXTRA_REMOTE, false));
    }

    private void loadImage(String path, boolean remote) {
        // An empty path never reaches the executor; the screen closes at once as cancelled.
        if (TextUtils.isEmpty(path)) {
            finishWith(TranslationUtils.translate("No photo to edit"));
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (remote) {
                    // submit().get() blocks until Glide has the bitmap, which is only acceptable
                    // because this runs on the executor thread; the url is wrapped so it carries
                    // the session headers.
                    bitmap = Glide.with(getApplicationContext()).asBitmap()
                            .load(NXOGlideUtilsKt.getUrlWithHeaders(path)).submit().get();
                } else {
                    // decodeFile returns null rather than throwing when the file is missing or is
                    // not an image, which ends in the same failure path as an exception.
                    bitmap = BitmapFactory.decodeFile(path);
                }
            } catch (Exception e) {
                Log.e(TAG, "loadImage: " + e.getMessage());
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Bitmap loaded = bitmap;
            handler.post(() -> {
                if (loaded == null) {
                    finishWith(TranslationUtils.translate("Failed to load the photo"));
                } else {
                    // The view gets a mutable ARGB_8888 copy; render copies it again before
                    // drawing strokes, so the strokes are never painted into this bitmap.
                    drawingView.setImage(loaded.copy(Bitmap.Config.ARGB_8888, true));
                }
            });
        });
    }

    private void finishWith(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow ends the screen as cancelled, the same result a failed load gives.
        if (id == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        } else if (id == R.id.action_undo) {
            drawingView.undo();
            return true;
        } else if (id == R.id.action_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        Bitmap edited = drawingView.render();
        // render gives null until a picture has been loaded, so save before that does nothing.
        if (edited == null) return;
        executor.execute(() -> {
            File dir = new File(getFilesDir(), NXOConfig.IMAGE_DIRECTORY_NAME);
            // The millisecond timestamp makes each save a new file, EDIT_<millis>.jpg, rather than
            // overwriting an earlier one.
            File out = new File(dir, "EDIT_" + System.currentTimeMillis() + ".jpg");
            // If the folder neither exists nor can be made, ok stays false, nothing is written and
            // the failure toast is shown.
            boolean ok = (dir.exists() || dir.mkdirs());
            if (ok) {
                try (FileOutputStream os = new FileOutputStream(out)) {
                    // compress reports false when it cannot write; 90 is the JPEG quality on a 0
                    // to 100 scale.
                    ok = edited.compress(Bitmap.CompressFormat.JPEG, 90, os);
                } catch (IOException e) {
                    ok = false;
                }
            }
            // Final copy of ok so the posted lambda can capture it.
            boolean saved = ok;
            handler.post(() -> {
                if (saved) {
                    // On success the activity finishes with RESULT_OK and the new file's absolute
                    // path; on failure it stays open so the user can try again.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(NXO_RESULT_FILE_PATH, out.getAbsolutePath()));
                    finish();
                } else {
                    Toast.makeText(this, TranslationUtils.translate("Failed to save the photo"), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Shows the picture fitted in the view and records the strokes in picture coordinates.
     */
    static class DrawingView extends View {
        /**
         * Shared by onDraw and render. Since strokes are in picture coordinates, the 12 px width
         * is in picture pixels: in a view that shows the picture at half size it appears 6 px
         * wide, and the saved file has it at 12 px.
         */
        private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Strokes in the order they were drawn; undo removes the last one.
         */
        private final List<Path> strokes = new ArrayList<>();
        /**
         * Picture-to-view mapping, recomputed on every onDraw from the current view size.
         */
        private final Matrix toView = new Matrix();
        /**
         * Inverse of toView, used by onTouchEvent to turn touch points into picture coordinates;
         * before the first draw it is still the identity.
         */
        private final Matrix toImage = new Matrix();
        private Bitmap image;
        /**
         * The stroke under the finger, or null between gestures.
         */
        private Path current;

        DrawingView(Context context) {
            super(context);
            strokePaint.setColor(Color.RED);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeWidth(12f);
        }

        void setImage(Bitmap image) {
            this.image = image;
            // Old strokes are cleared because their coordinates belong to the previous picture.
            strokes.clear();
            requestLayout();
            invalidate();
        }

        void undo() {
            if (!strokes.isEmpty()) {
                strokes.remove(strokes.size() - 1);
                invalidate();
            }
        }

        /**
         * The picture with the strokes drawn on it, at the picture's own size.
         */
        Bitmap render() {
            // The copy keeps the loaded bitmap free of strokes, so undo and later renders start
            // from the clean picture.
            if (image == null) return null;
            Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(out);
            for (Path stroke : strokes) canvas.drawPath(stroke, strokePaint);
            return out;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (image == null) return;
            // CENTER keeps the aspect ratio and centres the picture. For a 2000x1000 picture in a
            // 1000x800 view the scale is min(0.5, 0.8) = 0.5, giving 1000x500 with a 150 px margin
            // top and bottom.
            toView.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            // With that example, a touch at (500, 400) maps back to picture point (1000, 500).
            toView.invert(toImage);
            // save and restore keep the concatenated matrix from affecting anything drawn after
            // this view's content.
            canvas.save();
            canvas.concat(toView);
            canvas.drawBitmap(image, 0, 0, null);
            for (Path stroke : strokes) canvas.drawPath(stroke, strokePaint);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false before a picture is loaded leaves the gesture unconsumed.
            if (image == null) return false;
            float[] p = {event.getX(), event.getY()};
            toImage.mapPoints(p);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(p[0], p[1]);
                    // The stroke joins the list at touch down, so it shows while it is being drawn
                    // and undo can take it back.
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) current.lineTo(p[0], p[1]);
                    break;
                case MotionEvent.ACTION_UP:
                    if (current != null) current.lineTo(p[0], p[1]);
                    current = null;
                    break;
                default:
                    // Any other action, such as a cancel or a second pointer, is not handled, and
                    // the view is not redrawn.
                    return false;
            }
            invalidate();
            return true;
        }
    }
}

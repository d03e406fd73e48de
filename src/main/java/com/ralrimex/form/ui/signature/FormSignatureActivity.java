/*
 * Hosts a SignaturePad for one signature field and returns the drawing as a PNG data URI. onCreate
 * decodes any signature passed in the intent, draws it on the pad and hides the hint. The pad's
 * own callbacks and the layout buttons, reached through SignatureActivityListener, show or hide
 * the hint and clear the pad. onSignatureDone compresses the bitmap on the disk executor, then
 * puts the result and finishes on the main thread.
 */
package com.ralrimex.form.ui.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormSignatureBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.translation.TranslationUtils;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Draws the signature of a form's signature field. Done returns the signature as a PNG data URI
 * in the "bitmap" extra; a signature already given is shown again when the screen opens.
 */
public class FormSignatureActivity extends BaseProtectedActivity<ActivityFormSignatureBinding>
        implements SignaturePad.OnSignedListener, SignatureActivityListener {

    private static final String TAG = "FormSignatureActivity";
    private static final String INTENT_KEY_SIGNATURE = "INTENT_KEY_SIGNATURE";
    /**
     * Public so the caller can read the data URI from the result intent.
     */
    public static final String RESULT_KEY_SIGNATURE = "bitmap";
    /**
     * Put before the base64 text to form a data URI; decode removes everything up to the first
     * comma.
     */
    private static final String DATA_URI_PREFIX = "data:image/png;base64,";

    @Inject
    AppExecutors appExecutors;
    @Inject
    WorkerSubmissionDao workerSubmissionDao;

    public static Intent newIntent(Context context, String signature) {
        Intent intent = new Intent(context, FormSignatureActivity.class);
        intent.putExtra(INTENT_KEY_SIGNATURE, signature);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_signature;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate("Signature"));
        dataBinding.signaturePad.setOnSignedListener(this);
        dataBinding.setCallback(this);
        // Starts in SUCCESS; onSignatureDone switches to LOADING while it encodes.
        dataBinding.setStatus(Status.SUCCESS);

        // A missing intent or extra gives null, which decode treats as no signature.
        String signature = getIntent() != null ? getIntent().getStringExtra(INTENT_KEY_SIGNATURE) : null;
        Bitmap previous = decode(signature);
        if (previous != null) {
            dataBinding.signaturePad.setSignatureBitmap(previous);
            dataBinding.signatureHint.setVisibility(View.GONE);
        }
    }

    /** A PNG data URI (or plain base64) back to a bitmap; null when it is empty or unreadable. */
    @Nullable
    private static Bitmap decode(@Nullable String signature) {
        if (TextUtils.isEmpty(signature)) {
            return null;
        }
        // Example: "data:image/png;base64,XYZ" keeps "XYZ"; text not starting with "data:" is
        // decoded whole.
        String base64 = signature.startsWith("data:") ? signature.substring(signature.indexOf(',') + 1) : signature;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Malformed base64 throws IllegalArgumentException, caught below; bytes that are not
            // an image make BitmapFactory return null, so both cases end in null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void onStartSigning() {
        // Hides the hint once drawing starts; onClear, called by the pad when it is cleared, shows
        // the hint again.
        dataBinding.signatureHint.setVisibility(View.GONE);
    }

    @Override
    public void onSigned() {
    }

    @Override
    public void onClear() {
        dataBinding.signatureHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignatureClear() {
        // Clears the pad, which then calls onClear to bring the hint back.
        dataBinding.signaturePad.clear();
    }

    /**
     * The drawing is encoded off the main thread; an empty pad returns nothing and the screen stays
     * open.
     */
    @Override
    public void onSignatureDone() {
        // An empty pad shows a message and leaves the screen open with no result.
        if (dataBinding.signaturePad.isEmpty()) {
            showMessage(TranslationUtils.translate("Please sign first"));
            return;
        }
        Bitmap bitmap = dataBinding.signaturePad.getSignatureBitmap();
        if (bitmap == null) {
            return;
        }
        // Stays LOADING until the encode below finishes on the disk executor.
        dataBinding.setStatus(Status.LOADING);
        appExecutors.diskIO().execute(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // NO_WRAP keeps the base64 text on one line, so the data URI contains no line breaks.
            String signature = DATA_URI_PREFIX + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // The result is set and the screen finished on the main thread, only after the encode
            // is done.
            appExecutors.mainThread().execute(() -> {
                dataBinding.setStatus(Status.SUCCESS);
                Intent result = new Intent();
                result.putExtra(RESULT_KEY_SIGNATURE, signature);
                setResult(RESULT_OK, result);
                finish();
            });
        });
    }
}

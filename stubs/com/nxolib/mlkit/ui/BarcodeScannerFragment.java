package com.nxolib.mlkit.ui;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the ML Kit barcode scanner library (com.nxolib.mlkit), which no registry here
 * serves and whose camera can't run here: the code is typed (or typed by a hand scanner) and
 * handed to the listener as a scan. After a scan, scanning pauses until {@link #resumeScanning()}.
 */
public class BarcodeScannerFragment extends Fragment {

    /** Told of each code read. */
    public interface BarcodeScanListener {
        void onScanned(List<Barcode> barcodes);
    }

    @Nullable
    private BarcodeScanListener listener;
    private EditText input;
    private boolean paused;

    public static BarcodeScannerFragment newInstance() {
        return new BarcodeScannerFragment();
    }

    public void setListener(@Nullable BarcodeScanListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(inflater.getContext());
        input.setHint("Barcode");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            scan(v.getText().toString());
            return true;
        });
        Button read = new Button(inflater.getContext());
        read.setText(android.R.string.ok);
        read.setOnClickListener(v -> scan(input.getText().toString()));
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(read);
        return root;
    }

    /** Hands a typed code to the listener as one scanned barcode, unless scanning is paused. */
    public void scan(String value) {
        if (paused || listener == null || TextUtils.isEmpty(value)) {
            return;
        }
        paused = true;
        if (input != null) {
            input.setText("");
        }
        listener.onScanned(Collections.singletonList(new Barcode(value.trim())));
    }

    public void resumeScanning() {
        paused = false;
    }

    public void playBeep() {
        beep(150);
    }

    public void playBeepOnce() {
        beep(100);
    }

    private void beep(int durationMs) {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, durationMs);
            tone.release();
        } catch (RuntimeException ignored) {
            // no audio output on this device
        }
    }
}

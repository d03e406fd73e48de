package com.nxolib.mlkit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * STAND-IN for the ML Kit barcode scanner library (com.nxolib.mlkit), which no registry here
 * serves and whose camera can't run here: instead of reading the code through the camera, the
 * user types it (or a hand scanner types it); Done returns it the way a scan does.
 */
public class BarcodeScannerActivity extends AppCompatActivity {

    private static final String EXTRA_VALUE = "com.nxolib.mlkit.ui.BarcodeScannerActivity.VALUE";

    private EditText input;

    public static Intent newIntent(Context context) {
        return new Intent(context, BarcodeScannerActivity.class);
    }

    /** The scanned value of a RESULT_OK answer; null when there is none. */
    @Nullable
    public static String getValue(@Nullable Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_VALUE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        input = new EditText(this);
        input.setHint("Barcode");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            finishWith(v.getText().toString());
            return true;
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWith(input.getText().toString()));
        root.addView(input);
        root.addView(done);
        setContentView(root);
    }

    private void finishWith(String value) {
        if (TextUtils.isEmpty(value)) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_VALUE, value.trim()));
        }
        finish();
    }
}

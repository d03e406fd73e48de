/*
 * Screen with one text field and a done action. newIntent carries the title and hint in, and
 * onCreate shows them. The done item runs save(), which either marks the field with an error or
 * returns the trimmed text with RESULT_OK and closes. Leaving the screen any other way sets no
 * result, so the caller gets RESULT_CANCELED.
 */
package com.caltetor.core.ui.common.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityAddNewSelectionItemBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.translation.TranslationUtils;

/**
 * Takes a value that is not in a picker's list: the typed text comes back as NXO_EXTRA_VALUE.
 * Empty text is refused.
 */
public class AddNewSelectionItemActivity extends BaseProtectedActivity<ActivityAddNewSelectionItemBinding> {

    public static final String TAG = AddNewSelectionItemActivity.class.getSimpleName();
    /**
     * ItemSelectionActivity reads the result under this key.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_HINT = "NXO_EXTRA_HINT";

    public static Intent newIntent(Context context, String title, String hint) {
        return new Intent(context, AddNewSelectionItemActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_HINT, hint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_new_selection_item;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        String title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
        // A missing or empty title falls back to ADD NEW, which is translated the same way as a
        // given title.
        getSupportActionBar().setTitle(TranslationUtils.translate(TextUtils.isEmpty(title) ? "ADD NEW" : title));
        // The hint is passed to the layout as given, without translation.
        dataBinding.setHint(getIntent().getStringExtra(NXO_EXTRA_HINT));
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // The text is trimmed, so input of only spaces counts as empty and the screen stays open
        // with the error.
        String text = dataBinding.input.getText() == null ? "" : dataBinding.input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            dataBinding.input.setError(TranslationUtils.translate("Required"));
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(NXO_EXTRA_VALUE, text));
        finish();
    }
}

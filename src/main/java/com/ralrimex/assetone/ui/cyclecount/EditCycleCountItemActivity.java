/*
 * Lets the user edit a cycle count item's quantity, adjustment flag and comment, and returns the
 * edits to the caller. newIntent packs the item as JSON, a title and the list of field keys.
 * onCreate shows only those fields and the item. The save action builds a value object from the
 * same keys and finishes with RESULT_OK.
 */
package com.ralrimex.assetone.ui.cyclecount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityEditCycleCountItemBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;

public class EditCycleCountItemActivity extends BaseProtectedActivity<ActivityEditCycleCountItemBinding> {

    private static final String TAG = EditCycleCountItemActivity.class.getSimpleName();
    public static final String NXO_EXTRA_TITLE = "title";
    public static final String NXO_EXTRA_ITEM = "item";
    public static final String NXO_EXTRA_FIELDS = "fields";
    public static final String NXO_EXTRA_VALUE = "value";

    /**
     * Keys of the fields to show and to save; never null after onCreate, since it falls back to an
     * empty list.
     */
    private ArrayList<String> fields;

    public static Intent newIntent(Context context,
                                   JsonObject jsonObject,
                                   String title,
                                   ArrayList<String> fields) {
        Intent intent = new Intent(context, EditCycleCountItemActivity.class);
        intent.putExtra(NXO_EXTRA_ITEM, NXOGsonUtils.getInstance().toJson(jsonObject));
        intent.putExtra(NXO_EXTRA_TITLE, title);
        // fields travels as a string ArrayList extra and is read back with
        // getStringArrayListExtra.
        intent.putExtra(NXO_EXTRA_FIELDS, fields);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_cycle_count_item;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        if (getIntent() != null) {
            // The title extra goes through TranslationUtils before it is shown in the action bar.
            getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE)));

            fields = getIntent().getStringArrayListExtra(NXO_EXTRA_FIELDS);
            if (fields == null) {
                fields = new ArrayList<>();
            }
            dataBinding.setVisibleFields(fields);
            String item = getIntent().getStringExtra(NXO_EXTRA_ITEM);
            dataBinding.setItem(NXOGsonUtils.getInstance().fromJson(item, JsonObject.class));
        } else {
            if (fields == null) {
                fields = new ArrayList<>();
            }
            dataBinding.setVisibleFields(fields);
        }

        // The adjust box starts checked, so on save adjust_quantity is "0" unless the user
        // unchecks it.
        dataBinding.checkbox.setChecked(true);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save menu appears only on protected screens; shouldHaveOptionsMenu always returns
        // true here, so isProtected decides.
        if (isProtected() && shouldHaveOptionsMenu()) {
            getMenuInflater().inflate(R.menu.menu_asset_update, menu);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        final int id = item.getItemId();

        if (id == R.id.action_save) {
            JsonObject jsonObject = dataBinding.getItem();
            Intent intent = new Intent();
            // The bound item's JSON is returned beside the edited values under NXO_EXTRA_ITEM.
            intent.putExtra(NXO_EXTRA_ITEM, NXOGsonUtils.getInstance().toJson(jsonObject));
            JsonObject value = new JsonObject();
            // Only keys in fields are written, and keys other than the three handled are skipped.
            // Example: fields [quantity, adjust_quantity] with quantity text 5 and the box checked
            // give {"quantity":"5","adjust_quantity":"0"}.
            for (String key : fields) {
                switch (key) {
                    case "quantity":
                        value.addProperty(key, dataBinding.quantity.getText().toString());
                        break;
                    case "adjust_quantity":
                        // A checked box maps to "0" and an unchecked one to "1"; both are sent as
                        // strings.
                        if (dataBinding.checkbox.isChecked()) {
                            value.addProperty(key, "0");
                        } else {
                            value.addProperty(key, "1");
                        }
                        break;
                    case "comment":
                        value.addProperty(key, dataBinding.comment.getText().toString());
                        break;
                }
            }
            intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(value));
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }

        // Every other menu item is reported as handled after super has run.
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }
}

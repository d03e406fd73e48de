/*
 * Lets the user edit one asset item and hands the edited values back to the calling screen as an
 * activity result. A caller builds the launch intent with newIntent, which carries the item as a
 * JSON string, a title and a list of field keys. onCreate reads these back and binds the item and
 * the visible fields to the layout. onDone is reached from the save menu action or from the
 * keyboard action on the quantity or comment input. It reads one text per listed key, returns the
 * item and those values, and closes the screen. The fields list is the state that onCreate sets
 * and onDone reads.
 */
package com.ralrimex.assetone.ui.documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityEditAssetBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;

public class EditAssetItemActivity extends BaseProtectedActivity<ActivityEditAssetBinding> {

    private static final String TAG = EditAssetItemActivity.class.getSimpleName();

    public static final String NXO_EXTRA_ITEM = "item";
    public static final String NXO_EXTRA_TITLE = "title";
    public static final String NXO_EXTRA_FIELDS = "fields";
    public static final String NXO_EXTRA_VALUE = "value";

    /**
     * Field keys chosen by the caller. onCreate always leaves this non-null, and onDone iterates
     * it to decide which inputs go into the result.
     */
    private ArrayList<String> fields;

    /**
     * The item travels as a JSON string that onCreate parses back. The fields are stored as a
     * string array list so that getStringArrayListExtra can read them.
     */
    public static Intent newIntent(Context context, JsonObject item, String title, ArrayList<String> fields) {
        Intent newIntent = new Intent(context, EditAssetItemActivity.class);

        newIntent.putExtra(NXO_EXTRA_ITEM, NXOGsonUtils.getInstance().toJson(item));
        newIntent.putExtra(NXO_EXTRA_TITLE, title);
        newIntent.putExtra(NXO_EXTRA_FIELDS, fields);

        return newIntent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_asset;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(this.dataBinding.toolbar, true);
        if (null != getIntent()) {
            getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE)));
            fields = getIntent().getStringArrayListExtra(NXO_EXTRA_FIELDS);

            // A missing fields extra becomes an empty list, so onDone adds nothing and never
            // iterates a null list.
            if (null == fields) {
                fields = new ArrayList<>();
            }

            dataBinding.setVisibleFields(fields);

            String item = getIntent().getStringExtra(NXO_EXTRA_ITEM);
            // Gson returns null when given a null string, so a missing item extra leaves the bound
            // item null and the serialized flag unset.
            dataBinding.setItem(NXOGsonUtils.getInstance().fromJson(item, JsonObject.class));

            if (null != dataBinding.getItem()) {
                dataBinding.setIsSerialized(AssetDocumentUtils.isSerialized(dataBinding.getItem()));
            }
        } else {
            // The same rule applies without an intent: fields must be non-null before onDone can
            // run.
            if (null == fields) {
                fields = new ArrayList<>();
            }

            dataBinding.setVisibleFields(fields);
        }

        // DONE and UNSPECIFIED are the same value that a hardware Enter key reports, so either one
        // submits. Returning true consumes the action, and any other action falls through to
        // default handling.
        dataBinding.quantity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                NXOCoreUtils.hideKeyboard(getActivityContext());
                onDone();
                return true;
            }

            return false;
        });

        // Behaves like the quantity listener, except the keyboard is not hidden before submitting.
        dataBinding.comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                onDone();
                return true;
            }

            return false;
        });
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the screen is not protected, returning false shows no menu, so only the keyboard
        // actions can reach onDone.
        if (isProtected() && shouldHaveOptionsMenu()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_asset_update, menu);
            return true;
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handling runs first. The method then returns true for every item, so the event
        // is always consumed.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_save) {
            onDone();
        }

        return true;
    }

    /**
     * Builds the result from the keys in fields. For example, keys ["asset_quantity","comments"]
     * with quantity "3" and comment "ok" give {"asset_quantity":"3","comments":"ok"}. Keys that do
     * not match a case are skipped, all values are strings, and an empty input gives "".
     */
    private void onDone() {
        JsonObject item = dataBinding.getItem();
        Intent resultIntent = new Intent();
        // The item is returned as it was received, so the caller can tell which item the values
        // belong to.
        resultIntent.putExtra(NXO_EXTRA_ITEM, NXOGsonUtils.getInstance().toJson(item));
        JsonObject value = new JsonObject();

        for (String field: fields) {
            switch (field) {
                case "affected_quantity":
                    value.addProperty(field, dataBinding.affectedQuantity.getText().toString());
                    break;
                case "asset_quantity":
                    value.addProperty(field, dataBinding.quantity.getText().toString());
                    break;
                case "comments":
                    value.addProperty(field, dataBinding.comment.getText().toString());
                    break;
            }
        }

        resultIntent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(value));

        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}

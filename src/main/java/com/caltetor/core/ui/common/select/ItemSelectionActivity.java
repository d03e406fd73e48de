/*
 * Reads the candidate items from the SessionManager singleton each time the filter runs, collects
 * the matches and hands a copy to the layout binding as a successful Resource. Typing, submitting
 * and closing the search view all rerun the filter. A row tap, or a value returned from
 * AddNewSelectionItemActivity under REQUEST_ADD_NEW, ends in onItemSelected, which sets RESULT_OK
 * with the item's string form and finishes. The details button parses the value as a number and
 * opens the site details screen.
 */
package com.caltetor.core.ui.common.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityItemSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks one of the session's selectable items (SessionManager.setSelectableItems, set by the
 * caller) with a search filter on the labels. The result (NXO_EXTRA_VALUE) is the picked item's
 * toString(), label and value, which SelectableItem.fromString reads back. With add-new enabled, a
 * value typed in by hand comes back the same way; with item details enabled, a project location's
 * details can be opened from its row.
 */
public class ItemSelectionActivity extends BaseProtectedActivity<ActivityItemSelectionBinding> implements OnItemSelectListener,
        SearchView.OnCloseListener, SearchView.OnQueryTextListener, ItemSelectionActivityCallback {

    public static final String TAG = ItemSelectionActivity.class.getSimpleName();
    /**
     * Same key string as AddNewSelectionItemActivity's result extra.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String NXO_EXTRA_ENABLE_ADD_NEW = "NXO_EXTRA_ENABLE_ADD_NEW";
    public static final String NXO_EXTRA_ENABLE_ITEM_DETAILS = "NXO_EXTRA_ENABLE_ITEM_DETAILS";
    /**
     * Marks the add-new screen's answer in onActivityResult.
     */
    private static final int REQUEST_ADD_NEW = 301;

    /**
     * Current filter matches, rebuilt from the session list on each filter run.
     */
    private final List<SelectableItem> items = new ArrayList<>();

    public static Intent newIntent(Context context, String title) {
        return newIntent(context, title, false, false);
    }

    public static Intent newIntent(Context context, String title, boolean enableAddNew, boolean enableItemDetails) {
        Intent intent = new Intent(context, ItemSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ENABLE_ADD_NEW, enableAddNew);
        intent.putExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, enableItemDetails);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_item_selection;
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
        getSupportActionBar().setTitle(TranslationUtils.translate(TextUtils.isEmpty(title) ? "SELECT" : title));
        dataBinding.setCallback(this);
        // The add-new flag goes to the layout binding; a missing extra reads as false.
        dataBinding.setEnableNewItem(getIntent().getBooleanExtra(NXO_EXTRA_ENABLE_ADD_NEW, false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        ItemSelectionAdapter adapter = new ItemSelectionAdapter(this);
        // Set before setAdapter, so the first binding already knows whether details are enabled.
        adapter.setEnableItemDetails(getIntent().getBooleanExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, false));
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        // A null search keeps every item, so the picker opens with the full session list.
        applyFilter(null);
    }

    /**
     * Each search runs on the full list, ignoring case.
     */
    private void applyFilter(String search) {
        items.clear();
        List<SelectableItem> all = SessionManager.getInstance().getSelectableItems();
        if (all != null) {
            for (SelectableItem item : all) {
                // Items with a null label never match a non-empty search. Both sides are
                // lowercased in the default locale, so "PUMP" matches the label "Main pump 2".
                if (TextUtils.isEmpty(search) || (item.getLabel() != null
                        && item.getLabel().toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault())))) {
                    items.add(item);
                }
            }
        }
        // A new list is passed, so the next items.clear() does not empty what the binding holds.
        dataBinding.setResource(Resource.success(new ArrayList<>(items)));
    }

    @Override
    public boolean onClose() {
        applyFilter(null);
        // Returning false lets SearchView finish its own close handling after the list is reset.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        applyFilter(query);
        // True marks the query as handled, so SearchView skips its default submit action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        applyFilter(newText);
        return true;
    }

    @Override
    public void onItemSelected(SelectableItem item) {
        if (item == null) return;
        // The caller gets only toString() and must parse it back into an item.
        setResult(Activity.RESULT_OK, new Intent().putExtra(NXO_EXTRA_VALUE, item.toString()));
        finish();
    }

    /**
     * The details of a project location item (its value is the project location id) open in the
     * site details screen, over this picker.
     */
    @Override
    public void onClickDetails(SelectableItem item) {
        if (item == null || item.getValue() == null) return;
        try {
            // A value such as "1234" opens project location 1234; a non-numeric value falls to the
            // message below.
            long idProjectLocation = Long.parseLong(item.getValue());
            navigateToActivity(SiteDetailActivity.newIntent(this, item.getLabel(), idProjectLocation), true);
        } catch (NumberFormatException e) {
            showMessage(TranslationUtils.translate("No details for this item"));
        }
    }

    @Override
    public void onClickAddNew() {
        // The add_new string, translated here, becomes the add-new screen's title, and this
        // picker's title becomes its hint.
        navigateToActivityForResult(AddNewSelectionItemActivity.newIntent(this,
                TranslationUtils.translate(getResources().getString(R.string.add_new)),
                getSupportActionBar().getTitle() == null ? "" : getSupportActionBar().getTitle().toString()), REQUEST_ADD_NEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result counts; cancelling the add-new screen leaves the picker open.
        if (requestCode == REQUEST_ADD_NEW && resultCode == Activity.RESULT_OK && data != null) {
            String text = data.getStringExtra(AddNewSelectionItemActivity.NXO_EXTRA_VALUE);
            // The typed text serves as both label and value, then takes the same return path as a
            // picked row.
            onItemSelected(new SelectableItem(text, text));
        }
    }
}

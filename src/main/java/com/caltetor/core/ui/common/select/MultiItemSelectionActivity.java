/*
 * Lets the user tick any number of the session's items, with a search box that narrows the list by
 * label. newIntent packs a title and the starting selection, and onCreate hands that selection to
 * the adapter and shows the full list. Each search change or close rebuilds the shown rows through
 * applyFilter, while the adapter alone keeps the ticks. The done menu item reads the adapter's
 * selection and finishes.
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
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityMultiItemSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks any number of the session's selectable items (SessionManager.setSelectableItems), starting
 * from the given selection (items' toString()). Done returns the selection as NXO_EXTRA_VALUE, a
 * list of the picked items' toString(); back returns nothing.
 */
public class MultiItemSelectionActivity extends BaseProtectedActivity<ActivityMultiItemSelectionBinding>
        implements SearchView.OnCloseListener, SearchView.OnQueryTextListener {

    public static final String TAG = MultiItemSelectionActivity.class.getSimpleName();
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_SELECTED = "NXO_EXTRA_SELECTED";

    private MultiItemSelectionAdapter adapter;

    /**
     * selectedValues are matched against each item's toString(), so they must be in that same
     * form; a null list starts with nothing ticked.
     */
    public static Intent newIntent(Context context, String title, ArrayList<String> selectedValues) {
        Intent intent = new Intent(context, MultiItemSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putStringArrayListExtra(NXO_EXTRA_SELECTED, selectedValues);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_multi_item_selection;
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
        // An empty or missing title falls back to the SELECT key, and both paths go through the
        // translation lookup.
        getSupportActionBar().setTitle(TranslationUtils.translate(TextUtils.isEmpty(title) ? "SELECT" : title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created once and owns the selection for the activity's lifetime, so
        // refiltering replaces the shown rows but never the ticks.
        adapter = new MultiItemSelectionAdapter(getIntent().getStringArrayListExtra(NXO_EXTRA_SELECTED));
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        // A null search keeps every session item, so the list starts full.
        applyFilter(null);
    }

    /**
     * Rebuilds the shown rows from the session's items on every call. An empty or null search
     * keeps all of them; otherwise an item stays when its label contains the search text, ignoring
     * case in the default locale (search "pu" keeps label "Pump"). Items with a null label are
     * dropped whenever a search is set, and a null session list gives an empty result.
     */
    private void applyFilter(String search) {
        List<SelectableItem> items = new ArrayList<>();
        List<SelectableItem> all = SessionManager.getInstance().getSelectableItems();
        if (all != null) {
            for (SelectableItem item : all) {
                if (TextUtils.isEmpty(search) || (item.getLabel() != null
                        && item.getLabel().toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault())))) {
                    items.add(item);
                }
            }
        }
        // The filtered rows go to the layout binding as a success resource; the adapter's
        // selection set is not touched.
        dataBinding.setResource(Resource.success(items));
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
            // The result lists the ticked keys in the order they were added, including ticked
            // items that the current search hides.
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(NXO_EXTRA_VALUE, adapter.getSelected()));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onClose() {
        applyFilter(null);
        // Returning false lets the SearchView carry out its own close as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        applyFilter(query);
        // Returning true marks the submit as handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        applyFilter(newText);
        // Filtering runs on every keystroke with no delay.
        return true;
    }
}

package com.ralrimex.taskone.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTicketDetailsBinding;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Status;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

/**
 * A ticket's detail screen: its tabs (details, workflow, chat, map, as-built, site documents and,
 * with IMS, alerts and the METHANE report) over the ticket held by the screen's DetailViewModel.
 * Opened from a ticket row, or from a notification with the push message's fields as extras.
 */
public class TicketDetailsActivity extends BaseProtectedActivity<ActivityTicketDetailsBinding> implements OnMenuVisibilityChangeListener {
    private static final String TAG = TicketDetailsActivity.class.getSimpleName();
    public static final String INTENT_KEY_TITLE = "title";
    public static final String INTENT_KEY_ID_TICKET = "id_ticket_details";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DetailViewModel viewModel;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Whether the pager includes the METHANE tab. It only ever changes from false to true.
     */
    private boolean isMethaneRequired = false;
    /**
     * Limits the Workflow tab to one reload after the access rights arrive.
     */
    private boolean isAccessLoaded = false;

    public static Intent newIntent(Context context, String title, int idTicket) {
        Intent intent = new Intent(context, TicketDetailsActivity.class);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        return intent;
    }

    /**
     * The extras of a notification are kept, so a comment notification opens on the chat tab.
     */
    public static Intent newIntent(Context context, String title, int idTicket, Bundle extras) {
        Intent intent = new Intent(context, TicketDetailsActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Title and id are put after the extras, so they override any same-named keys from the
        // notification.
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ticket_details;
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
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel.class);
        // A missing extra reads as 0.
        int idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        viewModel.setIdTicket(idTicket);

        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getString(R.string.ticket)) + " #" + idTicket);
        String title = getIntent().getStringExtra(INTENT_KEY_TITLE);
        // The subtitle is set only for a non-empty title.
        if (title != null && title.length() > 0) {
            getSupportActionBar().setSubtitle(TranslationUtils.translate(title));
        }

        setupPages();

        // The ticket is refreshed from the server (when online) and stored, so every tab reads
        // the same stored copy.
        viewModel.loadTicketDetails(idTicket).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // Runs on every successful load, not just the first.
                viewModel.loadTicketData();
                // The workflow items' actions follow the access rights stored with the ticket, so
                // a Workflow tab that loaded before they arrived loads again once.
                if (!isAccessLoaded && resource.data.getTicketAccess() != null) {
                    isAccessLoaded = true;
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        // Only a resumed Workflow tab is reloaded here.
                        if (fragment instanceof WorkflowFragment && fragment.isResumed()) ((WorkflowFragment) fragment).load();
                    }
                }
            }
        });

        // The METHANE tab is added once the ticket turns out to have a METHANE report.
        viewModel.getMethaneData(idTicket).observe(this, resource -> {
            boolean required = resource.status == Status.SUCCESS && resource.data != null
                    && resource.data.getTicketMethane() != null && !resource.data.getTicketMethane().isEmpty();
            // Pages are rebuilt only for the first report, not on every later update.
            if (required && !isMethaneRequired) {
                isMethaneRequired = true;
                setupPages();
            }
        });
    }

    private void setupPages() {
        // A new adapter is built each time because the tab set depends on isMethaneRequired.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), isMethaneRequired, this);
        dataBinding.mViewPager.setAdapter(sectionsPagerAdapter);
        // Keeps one page on each side of the current one alive.
        dataBinding.mViewPager.setOffscreenPageLimit(1);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.mViewPager);
        for (int i = 0; i < sectionsPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = dataBinding.tabLayout.getTabAt(i);
            // An icon of 0 means the page has no icon.
            if (tab != null && sectionsPagerAdapter.getIcon(i) != 0) {
                tab.setIcon(sectionsPagerAdapter.getIcon(i));
            }
        }
        // A comment notification opens on the chat tab.
        if ("tkwfcomment".equalsIgnoreCase(getIntent().getStringExtra("subcategory"))) {
            int chat = sectionsPagerAdapter.getPages().indexOf(SectionsPagerAdapter.PAGE_CHAT);
            // Guards against a page list without the chat page.
            if (chat >= 0) dataBinding.mViewPager.setCurrentItem(chat);
        }
    }
}

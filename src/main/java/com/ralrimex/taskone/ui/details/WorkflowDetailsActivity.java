/*
 * Shows one workflow item of a ticket as two tabs: the ticket's workflow, and the item's comments.
 * The ticket and item ids come from intent extras and are stored on a DetailViewModel owned by
 * this activity. The ticket details are loaded and only their status is bound to the layout. A
 * pager builds a WorkflowFragment for tab 0 and the item's ChatFragment for tab 1, and a
 * "tkwfcomment" subcategory extra opens the activity on tab 1.
 */
package com.ralrimex.taskone.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityWorkflowDetailsBinding;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

/**
 * One workflow item of a ticket, opened from a workflow notification: the ticket's workflow, and
 * the item's comments.
 */
public class WorkflowDetailsActivity extends BaseProtectedActivity<ActivityWorkflowDetailsBinding> {
    private static final String TAG = WorkflowDetailsActivity.class.getSimpleName();
    public static final String INTENT_KEY_TITLE = "title";
    public static final String INTENT_KEY_ID_TICKET = "id_ticket_details";
    public static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item_details";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DetailViewModel viewModel;

    public static Intent newIntent(Context context, String title, int idTicket, int idTicketWorkflowItem, Bundle extras) {
        Intent intent = new Intent(context, WorkflowDetailsActivity.class);
        // The notification extras are copied first, so the explicit title and ids below win over
        // any same keys among them.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_workflow_details;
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
        int idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        // A missing item id reads as 0, which makes the chat tab show the whole ticket's comments.
        int idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
        viewModel.setIdTicket(idTicket);
        viewModel.setIdTicketWorkflowItem(idTicketWorkflowItem);

        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getString(R.string.ticket)) + " #" + idTicket);
        getSupportActionBar().setSubtitle(TranslationUtils.translate(getString(R.string.workflow)) + " #" + idTicketWorkflowItem);

        // Only the load status is used here; the tabs read the ticket data through their own
        // observers.
        viewModel.loadTicketDetails(idTicket).observe(this, resource -> dataBinding.setStatus(resource.status));

        // A state pager adapter may drop a page's fragment and ask getItem again, so getItem
        // builds a new instance on each call.
        dataBinding.mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the chat page; with a count of 2, that is only
                // position 1.
                return position == 0 ? WorkflowFragment.newInstance() : ChatFragment.newInstance(idTicketWorkflowItem);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TranslationUtils.translate(getString(position == 0 ? R.string.workflow : R.string.chat));
            }
        });
        // The tabs take their labels from getPageTitle, already translated.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.mViewPager);
        // A comment notification opens on the item's comments.
        if ("tkwfcomment".equalsIgnoreCase(getIntent().getStringExtra("subcategory"))) {
            // The literal is the receiver, so a missing subcategory compares as false instead of
            // throwing.
            dataBinding.mViewPager.setCurrentItem(1);
        }
    }
}

/*
 * Shows the comments of one workflow item. The ticket and item ids arrive as intent extras and are
 * stored on a DetailViewModel obtained with this activity as its owner. A ChatFragment for the
 * item is then placed in the chat container, and the toolbar title is the translated chat label
 * followed by "WID-" and the item id.
 */
package com.ralrimex.taskone.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityChatBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

/**
 * The comments of one workflow item (a workflow item's "comments" action).
 */
public class ChatActivity extends BaseProtectedActivity<ActivityChatBinding> {
    private static final String TAG = ChatActivity.class.getSimpleName();
    private static final String INTENT_KEY_ID_TICKET = "id_ticket";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static Intent newIntent(Context context, int idTicket, int idTicketWorkflowItem) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat;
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
        DetailViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel.class);
        // A missing extra reads as 0, and ChatFragment treats an item id of 0 as "show the
        // ticket's comments" instead of one item's.
        int idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
        viewModel.setIdTicket(getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0));
        viewModel.setIdTicketWorkflowItem(idTicketWorkflowItem);
        setupActionBar(dataBinding.toolbar, true);
        // For item 42 the title reads "<translated chat>: WID-42".
        getSupportActionBar().setTitle(TranslationUtils.translate(getString(R.string.chat)) + ": WID-" + idTicketWorkflowItem);
        // After recreation the fragment manager restores the ChatFragment already added under
        // ChatFragment.TAG, so the fragment is only added on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.chatContainer, ChatFragment.newInstance(idTicketWorkflowItem), ChatFragment.TAG)
                    .commit();
        }
    }
}

/*
 * Screen that hosts a WorkflowFragment and passes it, through a shared DetailViewModel, the
 * ticket, parent workflow item and selected tab from the launching Intent. onCreate stores these
 * ids in the view model before the fragment is added and sets the toolbar title from the Intent.
 * It also overrides two realtime callbacks of the base activity: when an incoming comment or
 * ticket location belongs to the ticket shown here, the JSON is turned into an entity and saved on
 * the disk executor.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivitySubworkflowBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.utils.NXOGsonUtils;

import javax.inject.Inject;

import org.json.JSONObject;

public class SubWorkflowActivity extends BaseProtectedActivity<ActivitySubworkflowBinding> {
    private static final String TAG = SubWorkflowActivity.class.getSimpleName();

    public static final String INTENT_KEY_ID_TICKET = "id_ticket";
    public static final String INTENT_KEY_PARENT_WORKFLOW_ITEM_ID = "parent_workflow_item_id";
    public static final String INTENT_KEY_TITLE = "title";
    public static final String INTENT_KEY_SELECTED_TAB = "is_my_tasks";


    /**
     * Used in onCreate to build the view model, so injection must have set it by then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DetailViewModel viewModel;

    @Inject
    CommentDao commentDao;
    @Inject
    AppExecutors appExecutors;

    @Inject
    TicketDao ticketDao;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_subworkflow;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the same instance survives configuration changes and is
        // handed to anything else that asks using this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel.class);
        // Missing extras default to 0 for the ticket, the parent item and the tab.
        viewModel.setIdTicket(getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0));
        viewModel.setWorkflowParent(getIntent().getIntExtra(INTENT_KEY_PARENT_WORKFLOW_ITEM_ID, 0));

        Log.e(TAG, "onCreate: selected tab: " + getIntent().getIntExtra(INTENT_KEY_SELECTED_TAB,0));

        viewModel.setSelectedTab(getIntent().getIntExtra(INTENT_KEY_SELECTED_TAB,0));

        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(INTENT_KEY_TITLE));

        // Called last, once the view model holds the ids and the toolbar is ready.
        openWorkflow();
    }

    /**
     * replace swaps out whatever fragment sits in workflowContainer, so a repeat call doesn't
     * stack copies; the transaction isn't added to the back stack.
     */
    public void openWorkflow(){
        WorkflowFragment workflowFragment = WorkflowFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_from_right,  // enter
                        R.anim.leave_to_left,  // exit
                        R.anim.enter_from_left,   // popEnter
                        R.anim.leave_to_right // popExit
                )
                .replace(R.id.workflowContainer, workflowFragment, WorkflowFragment.TAG)
                .commit();
    }

    /**
     * parent must be non-null, since only its workflow item id is sent; selectedTab is stored
     * under the key named is_my_tasks.
     */
    public static Intent newIntent(final Context context, String title, int idTicket, WorkflowItemEntity parent, int selectedTab) {
        Intent intent = new Intent(context, SubWorkflowActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_PARENT_WORKFLOW_ITEM_ID, parent.getIdTicketWorkflowItem());
        intent.putExtra(INTENT_KEY_SELECTED_TAB, selectedTab);
        return intent;
    }


    /**
     * Runs the base handling first, then keeps the comment only if its id_ticket matches the
     * ticket shown here.
     */
    @Override
    public void onWorkflowCommentAdded(JSONObject jsonObject) {
        super.onWorkflowCommentAdded(jsonObject);
        if (jsonObject == null)
            return;

        if (viewModel.getIdTicket() == getIntValue(jsonObject, "id_ticket")) {
            // Gson maps the JSON fields onto CommentEntity, and the write goes to the disk
            // executor to keep database work off the main thread.
            final CommentEntity comment = NXOGsonUtils.getInstance().fromJson(jsonObject.toString(), CommentEntity.class);
            if (comment != null) {
                appExecutors.diskIO().execute(() -> {
                    commentDao.saveComment(comment);
                });
            }
        }
    }

    @Override
    public void onNewTicketLocation(JSONObject data) {
        super.onNewTicketLocation(data);
        Log.e(TAG, "onNewTicketLocation: " );

        // Same check as for comments, with one addition: a ticket id of 0, the default when the
        // Intent lacks one, never matches.
        if (viewModel.getIdTicket() > 0 && viewModel.getIdTicket() == getIntValue(data, "id_ticket")) {
            try {
                // The try covers only parsing and handing the work to the executor, so malformed
                // data is printed and dropped, but errors raised later on the disk thread aren't
                // caught here.
                final TicketLocationEntity entity = NXOGsonUtils.getInstance().fromJson(data.toString(), TicketLocationEntity.class);
                if (entity != null) {
                    appExecutors.diskIO().execute(() -> {

                        ticketDao.saveTicketLocation(entity);

                        appExecutors.mainThread().execute(() -> {

                        });
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

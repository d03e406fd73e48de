/*
 * Shows the departments of one workflow item. newIntent puts the item's ticket id and its ticket
 * workflow item id into the intent, and onCreate reads them back. onCreate then sets a toolbar
 * title from the item id and binds the repository's LiveData resource for that pair to the layout.
 * The binding and the WorkflowDepartmentListAdapter set here display that resource.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityDepartmentsBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

/**
 * The departments a workflow item is assigned to (a workflow item's "departments" action).
 */
public class DepartmentsActivity extends BaseProtectedActivity<ActivityDepartmentsBinding> implements WorkflowDepartmentListCallback {
    private static final String TAG = DepartmentsActivity.class.getSimpleName();
    private static final String INTENT_KEY_ID_TICKET = "id_ticket";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    @Inject
    WorkflowRepository workflowRepository;

    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, DepartmentsActivity.class);
        // Only these two ids cross into the new screen, not the entity itself, so the screen
        // depends on nothing but the primitive extras.
        intent.putExtra(INTENT_KEY_ID_TICKET, workflowItemEntity.getIdTicket());
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, workflowItemEntity.getIdTicketWorkflowItem());
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_departments;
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
        // A missing extra reads as 0, so a screen started without newIntent asks the repository
        // for ticket 0 and item 0.
        int idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        int idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
        setupActionBar(dataBinding.toolbar, true);
        // The translated label is joined to the item id; for item id 42 the title is the
        // translated "Departments" followed by ": WID-42".
        getSupportActionBar().setTitle(TranslationUtils.translate("Departments") + ": WID-" + idTicketWorkflowItem);
        dataBinding.departmentList.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself as the adapter's callback because it implements
        // WorkflowDepartmentListCallback.
        dataBinding.departmentList.setAdapter(new WorkflowDepartmentListAdapter(this));
        // The observer is tied to this activity's lifecycle. Each emission, loading ones included,
        // replaces the whole resource on the binding.
        workflowRepository.getWorkflowItemDepartments(idTicket, idTicketWorkflowItem)
                .observe(this, resource -> dataBinding.setResource(resource));
    }
}

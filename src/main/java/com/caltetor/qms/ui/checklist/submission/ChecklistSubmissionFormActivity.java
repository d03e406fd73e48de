/*
 * A form where the user picks a responsible person, a responsible group, or both, and which
 * returns the choice to its caller. Each pick button fetches the project's approvers from
 * QMSRepository and places the people or the groups as SelectableItems in SessionManager. It then
 * opens ItemSelectionActivity with request code 214 for a person or 215 for a group.
 * onActivityResult parses the returned string back into a SelectableItem on the binding. The
 * submit menu action builds a QMSSubmissionFormData from whatever is set and returns its string
 * form under NXO_EXTRA_VALUE.
 */
package com.caltetor.qms.ui.checklist.submission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.QMSSubmissionFormData;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityChecklistSubmittionFormBinding;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class ChecklistSubmissionFormActivity extends BaseProtectedActivity<ActivityChecklistSubmittionFormBinding> implements SubmissionFormActivityCallback {

    public static final String TAG = ChecklistSubmissionFormActivity.class.getSimpleName();

    /**
     * Private key; callers set the title only through newIntent.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    /**
     * Used both to read selection results in onActivityResult and to write this form's own result
     * in done.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    @Inject
    QMSRepository qmsRepository;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_checklist_submittion_form;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        dataBinding.setCallback(this);
        // A missing or empty title falls back to "SELECT".
        if(TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))){
            getSupportActionBar().setTitle("SELECT");
        }else{
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }
    }

    /**
     * Only a SUCCESS result with a non-null approver list acts; other statuses just update the
     * status on the binding.
     */
    private void loadResponsiblePerson() {
            qmsRepository.getQmsApprovers(SessionManager.getInstance().getProject().getIdProject()).observe(this, resource -> {
                dataBinding.setStatus(resource.status);
                if (resource.status == Status.SUCCESS
                        && resource.data != null
                        && resource.data.getApprovers() != null) {
                    if (resource.data.getApprovers().size() > 0) {

                        // Each approver becomes a SelectableItem built from its user name and
                        // PTID. onOptionsItemSelected later reads them back as label and value.
                        Collection<SelectableItem> approvers = CollectionUtils.collect(resource.data.getApprovers(), input -> new SelectableItem(input.getUserName(), input.getPTID()));
                        // The choices are passed through SessionManager, not in the intent extras.
                        SessionManager.getInstance().setSelectableItems(new ArrayList<>(approvers));
                        // Request code 214 routes the pick back to setApprover in
                        // onActivityResult.
                        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), "Select Responsible Person", false, false), 214);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), "Error", "No Approver found", () -> { });
                    }
                }
            } );
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, ChecklistSubmissionFormActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        return intent;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChecklistSubmissionFormActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, "SUBMIT CHECKLIST");
        return intent;
    }

    /**
     * The whole form travels as item.toString(), so the caller must parse that string form.
     */
    public void done(QMSSubmissionFormData item) {
        Intent intent = new Intent();
        intent.putExtra(NXO_EXTRA_VALUE, item.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back always ends with RESULT_CANCELED and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult: " );
        // 214 and 215 must match the codes used in loadResponsiblePerson and loadResponsibleGroup;
        // any other code is ignored.
        if (requestCode == 214) {
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    String value = data.getStringExtra(NXO_EXTRA_VALUE);
                    Log.e(TAG, "onActivityResult: " + value );
                    // A missing or empty value, like a cancelled pick, leaves the previous
                    // selection unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        dataBinding.setApprover(SelectableItem.fromString(value));
                    }
                }
            }
        } else if (requestCode == 215) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String value = data.getStringExtra(NXO_EXTRA_VALUE);
                    Log.e(TAG, "onActivityResult: " + value );
                    if (!TextUtils.isEmpty(value)) {
                        dataBinding.setApproverGroup(SelectableItem.fromString(value));
                    }
                }
            }
        }
    }

    @Override
    public void onClickSelectResponsiblePerson() {
        loadResponsiblePerson();
    }

    @Override
    public void onClickSelectResponsibleGroup() {
        loadResponsibleGroup();
    }

    private void loadResponsibleGroup() {
        qmsRepository.getQmsApprovers(SessionManager.getInstance().getProject().getIdProject()).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS
                    && resource.data != null
                    && resource.data.getGroups() != null) {
                if (resource.data.getGroups().size() > 0) {
                    // Group ids are turned into strings because SelectableItem takes a string
                    // value, the same as a person's PTID.
                    Collection<SelectableItem> approvers = CollectionUtils.collect(resource.data.getGroups(), input -> new SelectableItem(input.getGroupName(), String.valueOf(input.getIdGroup())));
                    SessionManager.getInstance().setSelectableItems(new ArrayList<>(approvers));
                    // Request code 215 routes the pick to setApproverGroup.
                    startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), "Select Responsible Group", false, false), 215);
                } else {
                    DialogueUtils.showAlertDialogue(getActivityContext(), "Error", "No group found", () -> { });
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_qms_submission, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            // At least one of person or group is required, and either one alone is accepted.
            if (dataBinding.getApprover() == null && dataBinding.getApproverGroup() == null) {
                DialogueUtils.showAlertDialogue(getActivityContext(), "Error", "Please select a responsible person or group", () -> { });
                return true;
            }

            QMSSubmissionFormData res = new QMSSubmissionFormData();
            // Only the sides that were selected are copied into res; an unselected side is never
            // set.
            if (dataBinding.getApprover() != null) {
                res.setResponsiblePersonPTID(dataBinding.getApprover().getValue());
                res.setResponsiblePersonName(dataBinding.getApprover().getLabel());
            }

            if (dataBinding.getApproverGroup() != null) {
                res.setResponsibleGroupId(dataBinding.getApproverGroup().getValue());
                res.setResponsibleGroupName(dataBinding.getApproverGroup().getLabel());
            }

            done(res);
        }
        // Returns true for every item, so no menu selection falls through to the base handling.
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}

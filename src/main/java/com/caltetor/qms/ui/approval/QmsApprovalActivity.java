/*
 * Approval screen for one submitted checklist. onCreate reads the checklist, QMS, location and
 * checklist-data ids from the intent into QmsApprovalViewModel, adds the detail fragment,
 * subscribes to the view model's live data and starts the loads. The details list loads once the
 * templates arrive; the first list selects the last visited item, and later lists keep the current
 * position, clamped to the new size. Next, previous, approve and reject arrive through the
 * activity callback; a result goes to updateChecklistItem, and its response replaces the matching
 * entry in the local list.
 */
package com.caltetor.qms.ui.approval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityQmsApprovalBinding;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Reviewer approval of a submitted checklist: steps through the checklist's items (starting at the
 * last one visited), shows each item's result and photo grid ({@link QmsApprovalDetailFragment}),
 * and approves or rejects the item on the server. A tap on a photo opens the photo approval.
 */
public class QmsApprovalActivity extends BaseProtectedActivity<ActivityQmsApprovalBinding>
        implements QmsApprovalActivityCallback, ApprovalDetailFragmentCallback {

    private static final String TAG = QmsApprovalActivity.class.getSimpleName();

    /**
     * Extra keys shared by newIntent and onCreate; a missing extra reads back as 0.
     */
    private static final String ARG_ID_QMS_CHECKLIST = "id_qms_checklist";
    private static final String ARG_ID_QMS = "id_qms";
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";
    private static final String ARG_ID_QMS_CHECKLIST_DATA = "id_qms_checklist_data";

    /** Result values sent with an approval: 1 approved, 2 rejected. */
    private static final int RESULT_APPROVED = 1;
    private static final int RESULT_REJECTED = 2;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    QmsApprovalViewModel viewModel;

    /**
     * The details list, the current position in it, and whether the details load has already
     * started; all three live only as long as this activity instance.
     */
    private List<QMSDetailsEntity> details;
    private int index;
    private boolean detailsRequested;

    /**
     * Takes the three ids from the checklist entity and the checklist-data id from the caller.
     */
    public static Intent newIntent(Context context, QMSChecklistEntity qmsChecklistEntity, long idQmsChecklistData) {
        Intent intent = new Intent(context, QmsApprovalActivity.class);
        intent.putExtra(ARG_ID_QMS_CHECKLIST, qmsChecklistEntity.getIdQmsChecklist());
        intent.putExtra(ARG_ID_QMS, qmsChecklistEntity.getIdQms());
        intent.putExtra(ARG_ID_PROJECT_LOCATION, qmsChecklistEntity.getIdProjectLocation());
        intent.putExtra(ARG_ID_QMS_CHECKLIST_DATA, idQmsChecklistData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QmsApprovalViewModel.class);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.approval)));

        Intent intent = getIntent();
        // The ids go into the view model first, because the loads below read them back from it.
        viewModel.setIdQmsChecklist(intent.getLongExtra(ARG_ID_QMS_CHECKLIST, 0));
        viewModel.setIdQms(intent.getLongExtra(ARG_ID_QMS, 0));
        viewModel.setIdProjectLocation(intent.getLongExtra(ARG_ID_PROJECT_LOCATION, 0));
        viewModel.setIdQmsChecklistData(intent.getLongExtra(ARG_ID_QMS_CHECKLIST_DATA, 0));

        dataBinding.setCallback(this);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, QmsApprovalDetailFragment.newInstance())
                    .commit();
        }
        observeData();

        // The details are not loaded here; the templates observer starts that load.
        viewModel.loadQms(viewModel.getIdQms());
        viewModel.loadProjectLocation(viewModel.getIdProjectLocation());
        viewModel.loadQmsResultData(viewModel.getIdQms());
        viewModel.loadChecklist(viewModel.getIdQmsChecklist());
    }

    private void observeData() {
        // the view model's loads run while their live data is observed
        viewModel.getQmsLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                getSupportActionBar().setTitle(resource.data.getQmsName());
            }
        });
        viewModel.getProjectLocationLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                getSupportActionBar().setSubtitle(resource.data.getSiteId());
            }
        });
        // Their values are not read here.
        viewModel.getChecklistLiveData().observe(this, resource -> { });
        viewModel.getQmsResultLiveData().observe(this, resource -> { });
        // the details are formatted with the checklist's templates, so they load once those are in
        viewModel.getQmsTemplatesLiveData().observe(this, resource -> {
            // The flag stops a later successful template emission from starting the details load
            // again.
            if (resource.status == Status.SUCCESS && !detailsRequested) {
                detailsRequested = true;
                viewModel.loadCheckListData(viewModel.getIdQmsChecklist());
            }
        });
        viewModel.getChecklistDetailsLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                // For example, if index is 5 and a new list has 3 entries, position 2 is selected;
                // on the first list, findItemIndex picks the start instead. Null and empty lists
                // are ignored, and the old list stays.
                boolean first = details == null;
                details = resource.data;
                select(first ? viewModel.findItemIndex() : Math.min(index, details.size() - 1));
            }
        });
        viewModel.getUpdateItemLiveData().observe(this, resource -> {
            // Every status, including loading, is passed to the layout.
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // Only the entry shown now is replaced, and only when the ids match, so a response
                // that arrives after the user moved to another item changes nothing.
                if (details != null && index < details.size()
                        && details.get(index).getIdQmsChecklistData() == resource.data.getIdQmsChecklistData()) {
                    // Copies the old entry's template onto the response before the response takes
                    // that entry's place.
                    resource.data.setTemplate(details.get(index).getTemplate());
                    details.set(index, resource.data);
                    viewModel.setSelectedDetails(resource.data);
                }
            } else if (resource.status == Status.ERROR) {
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        resource.message, () -> { });
            }
        });
    }

    private void select(int position) {
        // Out-of-range positions return without a change, so next on the last item and previous on
        // the first do nothing.
        if (details == null || position < 0 || position >= details.size()) {
            return;
        }
        index = position;
        QMSDetailsEntity selected = details.get(position);
        viewModel.setIdQmsChecklistData(selected.getIdQmsChecklistData());
        viewModel.setSelectedItemIndex(position);
        viewModel.setSelectedDetails(selected);
        // Every selection is recorded as the checklist's last visit.
        viewModel.saveQmsLastVisit(viewModel.getIdQmsChecklist(), selected);
        // One-based: position 0 of 4 entries shows 1 / 4.
        dataBinding.setPageText((position + 1) + " / " + details.size());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // photos may have been approved, rejected or deleted on the photo approval screen
        if (details != null && index < details.size()) {
            // The current entry is passed to the view model again; the list is not reloaded.
            viewModel.setSelectedDetails(details.get(index));
        }
    }

    @Override
    public void onClickNext() {
        select(index + 1);
    }

    @Override
    public void onClickPrevious() {
        select(index - 1);
    }

    @Override
    public void onClickApprove() {
        confirmResult(RESULT_APPROVED, R.string.approve_confirmation, false);
    }

    @Override
    public void onClickReject() {
        confirmResult(RESULT_REJECTED, R.string.reject_confirmation, true);
    }

    /**
     * The entry is captured when the dialog opens, so the result applies to it even if the
     * selection changes before the user confirms. Reject passes remarkRequired true and approve
     * passes false.
     */
    private void confirmResult(int result, int titleRes, boolean remarkRequired) {
        // Nothing happens while no entry is selected.
        QMSDetailsEntity selected = viewModel.getSelectedDetailsLiveData().getValue();
        if (selected == null) {
            return;
        }
        DialogueUtils.showCommentInputDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(titleRes)),
                TranslationUtils.translate(getResources().getString(R.string.remarks)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                remark -> viewModel.updateChecklistItem(viewModel.getIdProjectLocation(),
                        selected.getIdQmsChecklistData(), result, remark, 0),
                () -> { }, remarkRequired);
    }

    /**
     * Does nothing while no entry is selected; the photo approval screen receives the location id,
     * the whole selected entry and the tapped position.
     */
    @Override
    public void onPhotoSelected(PhotoItem photoItem, int position) {
        QMSDetailsEntity selected = viewModel.getSelectedDetailsLiveData().getValue();
        if (selected == null) {
            return;
        }
        navigateToActivity(QmsPhotoApprovalActivity.newIntent(getActivityContext(), viewModel.getIdProjectLocation(), selected, position), true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_qms_approval;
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
}

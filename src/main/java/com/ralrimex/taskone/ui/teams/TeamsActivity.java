/*
 * Shows the teams attached to a ticket's workflow item in a vertical list and lets the user start
 * a call to a team member. onCreate reads the ticket and workflow item ids from the intent extras,
 * sets the title and attaches the list adapter. onResume reloads the teams each time, binding
 * every emitted resource to the layout. A call click checks the session flag, posts caller and
 * recipient details to the call service, and on a session reply hands its keys and ids to the
 * outgoing call screen in a Bundle. Presence changes reported by the base class rebind the whole
 * list.
 */
package com.ralrimex.taskone.ui.teams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTeamsBinding;
import com.ralrimex.taskone.ui.call.OutgoingCallActivity;
import com.ralrimex.taskone.ui.workflow.WorkflowTeamListAdapter;
import com.ralrimex.taskone.ui.workflow.WorkflowTeamListCallback;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.remote.model.taskone.OpentokSessionResponse;
import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamsActivity extends BaseProtectedActivity<ActivityTeamsBinding> implements WorkflowTeamListCallback {

    /**
     * Extra keys written by the newIntent factories and read back in onCreate.
     */
    public static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    public static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "INTENT_KEY_ID_TICKET_WORKFLOW_ITEM";
    public static final String TAG = "TeamsActivity";

    private WorkflowTeamListAdapter adapter;

    @Inject
    WorkflowRepository workflowRepository;
    @Inject
    CallService callService;

    /**
     * Both default to 0 when the extra is absent; the TicketEntity factory never sets the workflow
     * item id, so that path arrives with 0 here.
     */
    private int idTicket;
    private int idTicketWorkflowItem;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_teams;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar,true);

        idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET,0);
        idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM,0);

        // With a workflow item id of 15, the title reads the translated "Teams" followed by ":
        // WID-15"; the TicketEntity path gives "WID-0".
        getSupportActionBar().setTitle(TranslationUtils.translate("Teams") + ": WID-" + idTicketWorkflowItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.teamList.setLayoutManager(linearLayoutManager);
        // The adapter takes this activity as its WorkflowTeamListCallback, so row actions come
        // back to onCallClicked and onTeamDelete.
        adapter = new WorkflowTeamListAdapter(this);
        dataBinding.teamList.setAdapter(adapter);
    }

    /**
     * Observes with this activity as lifecycle owner, so updates stop when it is destroyed; the
     * layout binding decides how loading, data and error states look.
     */
    private void loadTeams(){
        workflowRepository
                .getWorkflowItemTeams(idTicket,idTicketWorkflowItem)
                .observe(this,resource -> dataBinding.setResource(resource));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, for example after a call screen closes.
        loadTeams();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Sets both ids, so the list is scoped to one workflow item of the ticket.
     */
    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity){
        Intent intent = new Intent(context, TeamsActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET,workflowItemEntity.getIdTicket());
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM,workflowItemEntity.getIdTicketWorkflowItem());
        return intent;
    }

    /**
     * Only the ticket id is set; the workflow item id then falls back to 0 in onCreate.
     */
    public static Intent newIntent(Context context, TicketEntity ticketEntity){
        Intent intent = new Intent(context, TeamsActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET,ticketEntity.getIdTicket());
        return intent;
    }
    @Override
    public void onTeamDelete(WorkflowItemTeamEntity workflowItemTeamEntity) {

    }

    @Override
    public void onUserOnline(String PTID) {
        super.onUserOnline(PTID);
        Log.e(TAG, "onUserOnline: ");
        // The event carries only a PTID, so every row is rebound instead of locating the matching
        // one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserOffline(String PTID) {
        super.onUserOffline(PTID);

        Log.e(TAG, "onUserOffline: ");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCallClicked(WorkflowItemTeamEntity workflowItemTeamEntity) {

        // Stops before any request is sent when the session does not allow calls.
        if (!SessionManager.getInstance().isImsOpentok()){
            showMessage("Call is disabled. Please contact your administrator");
            return;
        }
        // Request fields: id is the ticket, type is fixed at 2, ptid names the recipient, and the
        // names come from the logged-in user.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(idTicket));
        map.put("type", String.valueOf(2));
        map.put("ptid", String.valueOf(workflowItemTeamEntity.getPTID()));
        map.put("firstname", SessionManager.getInstance().getUser().getFirstname());
        map.put("lastname", SessionManager.getInstance().getUser().getLastname());


        // LOADING is set before the request is queued; each callback branch replaces it with
        // SUCCESS or ERROR.
        dataBinding.setStatus(Status.LOADING);
        callService.triggerCall(map).enqueue(new Callback<OpentokSessionResponse>() {
            @Override
            public void onResponse(Call<OpentokSessionResponse> call, Response<OpentokSessionResponse> response) {
                Log.e(TAG, " call onResponse: ");
                // SUCCESS is set on any response, then overwritten by ERROR for a non-2xx code; a
                // 2xx reply with no session keeps SUCCESS and only shows the message.
                dataBinding.setStatus(Status.SUCCESS);
                if (response.isSuccessful()) {
                    Log.e(TAG, " call onResponse: success");
                    // Both the body and its session must be present, since the call screen needs
                    // the key, token and session values.
                    if (response.body() != null && response.body().getSession() != null){
                        OpentokSessionResponse.OpenTokSession ots = response.body().getSession();
                        // bundle the session data and redirect to outgoing call
                        Bundle bundle = new Bundle();
                        // type and id repeat the request values; the recipient is identified by
                        // PTID and shown by full name.
                        bundle.putInt("type",2);
                        bundle.putInt("id", idTicket);
                        bundle.putInt("to_user_type",0);
                        bundle.putString("api_key", ots.getApiKey());
                        bundle.putString("api_token", ots.getApiToken());
                        bundle.putString("api_session", ots.getApiSession());
                        bundle.putString("caller_id", SessionManager.getInstance().getUser().getPTID());
                        bundle.putString("recipient_id", workflowItemTeamEntity.getPTID());
                        bundle.putString("recipient_name",workflowItemTeamEntity.getFullname());
                        navigateToActivity(OutgoingCallActivity.newIntent(TeamsActivity.this,bundle),true);
                    } else {
                        showMessage("Could not start a call");
                    }
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showMessage("Could not start a call");
                }
            }

            @Override
            public void onFailure(Call<OpentokSessionResponse> call, Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage("Could not start a call");
            }
        });
    }

    /**
     * Gives the base class this activity as its context.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }
}

/*
 * Lists the alerts of the current ticket with pull-to-refresh and starts an outgoing video call
 * for an alert. onCreateView wires the swipe layout and the RecyclerView and hands this fragment
 * to the adapter as its AlertListCallback. Both onResume and onRefresh call loadAlerts, which
 * observes the view model's alert list for the ticket id and binds each resource. onTriggerCall
 * posts the caller and alert data through CallService. When a successful reply carries a session,
 * it packs the session strings and the recipient data into a Bundle and opens
 * OutgoingCallActivity.
 */
package com.ralrimex.taskone.ui.alert;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentAlertBinding;
import com.ralrimex.taskone.ui.call.OutgoingCallActivity;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.remote.model.taskone.OpentokSessionResponse;
import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertFragment extends BaseFragment<DetailViewModel, FragmentAlertBinding> implements SwipeRefreshLayout.OnRefreshListener,
        AlertListCallback {

    public static AlertFragment newInstance() {
        return new AlertFragment();
    }

    /**
     * Set by AlertFragment_MembersInjector; onTriggerCall needs it before any call can be started.
     */
    @Inject
    CallService callService;

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Only this manager's orientation is used here, for the divider. The list itself gets its
        // own new LinearLayoutManager below, and both default to vertical, so the divider lines
        // fall between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                linearLayoutManager.getOrientation());

        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this fragment as its AlertListCallback, which makes onTriggerCall the
        // entry point it can call.
        dataBinding.recyclerView.setAdapter(new AlertListAdapter(this));
        return dataBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        loadAlerts();
    }

    private void loadAlerts() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        // The spinner is turned on before the request and stays on until a status other than
        // LOADING arrives. Each call observes the returned value again, with this fragment as
        // lifecycle owner, so the observer is tied to the fragment's lifecycle.
        viewModel.getALertList(viewModel.getIdTicket()).observe(this, resource -> {
            dataBinding.setResource(resource);
            Log.e("ALerts", "loadAlerts: " + resource.status);
            if (resource.status != Status.LOADING) {
                dataBinding.swipeRefreshView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning to this fragment.
        loadAlerts();
    }

    @Override
    public void onTriggerCall(final AlertEntity alertEntity) {
        // The bound status stays LOADING while the request runs; the callbacks below replace it.
        dataBinding.setStatus(Status.LOADING);

        Map<String, String> params = new HashMap<>();
        // Type 1 is sent here and also put into the Bundle below. SessionManager's instance and
        // user must be non-null here, or these lines throw.
        params.put("type", String.valueOf(1)); // call type
        params.put("id", String.valueOf(alertEntity.getIdAlert()));
        params.put("ptid", String.valueOf(alertEntity.getAlertCreatedBy()));
        params.put("firstname", SessionManager.getInstance().getUser().getFirstname());
        params.put("lastname", SessionManager.getInstance().getUser().getLastname());

        Call<OpentokSessionResponse> triggerCallResponse = callService.triggerCall(params);
        triggerCallResponse.enqueue(new Callback<OpentokSessionResponse>() {
            @Override
            public void onResponse(Call<OpentokSessionResponse> call, Response<OpentokSessionResponse> response) {
                // SUCCESS is set for any HTTP reply, including error codes; only onFailure sets
                // ERROR.
                dataBinding.setStatus(Status.SUCCESS);
                // getActivity() is null once the fragment is detached, and the navigation and
                // message calls below both need it.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A successful reply that has no body or no session only clears the loading
                    // state and shows no message.
                    if (response.body() != null && response.body().getSession() != null) {
                        OpentokSessionResponse.OpenTokSession openTokSession = response.body().getSession();

                        // The Bundle carries the call type, the alert id, the recipient type, the
                        // three session strings, and the caller's and recipient's ids and name.
                        // The recipient is the user who created the alert.
                        Bundle bundle = new Bundle();

                        // call type id
                        bundle.putInt("type", 1);

                        // ID of the entity the call is about (the alert id here)
                        bundle.putInt("id", alertEntity.getIdAlert());

                        // TO USER TYPE object_type_id
                        bundle.putInt("to_user_type", 1);

                        // body.session.apiKey
                        bundle.putString("api_key", openTokSession.getApiKey());

                        // body.session.apiToken
                        bundle.putString("api_token", openTokSession.getApiToken());

                        // body.session.apiSession
                        bundle.putString("api_session", openTokSession.getApiSession());

                        // caller ptid
                        bundle.putString("caller_id", SessionManager.getInstance().getUser().getPTID());

                        // recipient_ptid
                        bundle.putString("recipient_id", String.valueOf(alertEntity.getAlertCreatedBy()));

                        // recipient name
                        bundle.putString("recipient_name", alertEntity.getAlertCreatedByName());


                        ((BaseActivity) getActivity()).navigateToActivity(
                                OutgoingCallActivity.newIntent(getActivity(), bundle), true);
                    }
                } else {
                    ((BaseActivity) getActivity()).showMessage("Could not start a call");
                }
            }

            @Override
            public void onFailure(Call<OpentokSessionResponse> call, Throwable t) {
                // Covers network and conversion failures: status becomes ERROR, and a message
                // appears only while the fragment is still attached.
                dataBinding.setStatus(Status.ERROR);
                if (getActivity() == null) {
                    return;
                }
                ((BaseActivity) getActivity()).showMessage("Could not start a call");
            }
        });
    }
}

/*
 * Base class for data-bound fragments that pairs each screen with an activity-scoped ViewModel and
 * a layout binding, and receives push, realtime and online-status events through lifecycle
 * observers. onCreate injects the ViewModel factory, fetches the ViewModel, adds the three
 * observers and registers two permission launchers, and onCreateView then inflates the binding
 * from the subclass's layout. Permission requests go through launchMultiplePermissionFlow or the
 * launcher getters, which pass results to a caller's callback through shared wrappers. Push
 * intents are sorted by category, subcategory and action into workflow callbacks, and the event
 * callbacks have empty defaults so subclasses override only what they need.
 */
package com.caltetor.core.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.caltetor.core.lifecycle.PushNotificationListener;
import com.caltetor.core.lifecycle.PushNotificationObserver;
import com.caltetor.core.lifecycle.RealtimeListener;
import com.caltetor.core.lifecycle.RealtimeObserver;
import com.caltetor.core.lifecycle.UserOnlineStatusListener;
import com.caltetor.core.lifecycle.UserOnlineStatusObserver;
import com.caltetor.core.utils.permissions.CallBackWrapper;
import com.caltetor.data.session.SessionManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends Fragment implements PushNotificationListener, RealtimeListener, UserOnlineStatusListener {
	/**
	 * Log tag made of "LogTag: " and this base class's simple name, so every subclass logs under
	 * the same tag.
	 */
	private static final String TAG = "LogTag: " + BaseFragment.class
			.getSimpleName();

	/**
	 * Filled by the members injector during AndroidSupportInjection.inject in onCreate, and it
	 * must be set before the ViewModel lookup that reads it.
	 */
	@Inject
	ViewModelProvider.Factory viewModelFactory;

	/**
	 * Assigned in onCreate, so it is null before then; subclasses read it directly.
	 */
	public VM viewModel;
	/**
	 * Assigned in onCreateView and null before the view exists.
	 */
	public DB dataBinding;

	/**
	 * Both launchers are registered once in onCreate, each with the matching wrapper below as its
	 * result callback.
	 */
	ActivityResultLauncher<String[]> activityResultMultiLauncher;
	ActivityResultLauncher<String> activityResultSingleLauncher;

	/**
	 * Each wrapper sits between the fixed callback registered with a launcher and the callback a
	 * caller supplies through the getters, so the callback can change per request while the
	 * registered launcher stays the same.
	 */
	private final CallBackWrapper<Map<String, Boolean>> multiWrapper = new CallBackWrapper<>();
	private final CallBackWrapper<Boolean> singleWrapper = new CallBackWrapper<>();

	// Handles push notifications only while a user session is logged in.
	private BroadcastReceiver pushNotificationBroadCastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// When no session singleton exists yet, one is initialized from this fragment's
			// context and loaded before the login check reads it.
			if (SessionManager.getInstance() == null) {
				SessionManager.initialize(BaseFragment.this.getContext()).load();
			}
			if (SessionManager.getInstance().isLoggedIn()) {
				BaseFragment.this.handlePushNotification(intent);
			}
		}
	};

	/**
	 * override this method to provide the layout resource to be inflated.
	 *
	 * @return layout resource id
	 */
	public abstract @LayoutRes
	int getLayoutRes();

	/**
	 * Override this method to provide the fragment title.
	 *
	 * @return fragment title
	 */
	public String getTitle() {
		return "";
	}

	/**
	 * override this method to provide the view model class.
	 *
	 * @return viewModel class to be init / inflated
	 */
	public abstract Class<VM> getViewModel();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate and before the lookup below, because
		// viewModelFactory is read a few lines later.
		AndroidSupportInjection.inject(this);
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate: " + returnClassName());
		// Scoped to the host activity, so fragments of the same activity that ask for the same
		// class get the same ViewModel instance.
		viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(getViewModel());

			// Each observer is tied to this fragment's lifecycle, with the fragment as the
			// listener that receives its events.
			getLifecycle().addObserver(new PushNotificationObserver(getContext(), this));
			getLifecycle().addObserver(new RealtimeObserver(getContext(), this));
			getLifecycle().addObserver(new UserOnlineStatusObserver(getContext(), this));

		// Registration happens in onCreate, before the fragment is started, as the AndroidX result
		// API requires; registering after that point throws.
		activityResultMultiLauncher = registerForActivityResult(
				new ActivityResultContracts.RequestMultiplePermissions(),
				multiWrapper);

		activityResultSingleLauncher = registerForActivityResult(
				new ActivityResultContracts.RequestPermission(),
				singleWrapper);


	}

	/**
	 * True only while the fragment is attached to an activity, is not being removed or detached,
	 * and has a view; callers can check it before touching views or the activity after
	 * asynchronous work.
	 */
	protected boolean isSafe() {
		return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment manager adds the returned root view to the
		// container itself; the binding is kept in dataBinding.
		return (dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)).getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}



	/**
	 * Hands callback to the multi-permission wrapper and returns the launcher registered with it,
	 * so the next launch delivers its grant map to that callback.
	 */
	public ActivityResultLauncher<String[]> getMultiLauncher(ActivityResultCallback<Map<String, Boolean>> callback) {
		this.multiWrapper.setCallback(callback);
		return this.activityResultMultiLauncher;
	}


	/**
	 * Same as the multi-permission getter, for a single permission with a Boolean result.
	 */
	public ActivityResultLauncher<String> getSingleLauncher(ActivityResultCallback<Boolean> callback) {
		this.singleWrapper.setCallback(callback);
		return this.activityResultSingleLauncher;
	}

	/**
	 * Checks each permission first and launches the system request only if at least one is not yet
	 * granted; the request then covers the whole array, granted ones included. When all are
	 * granted, callback runs at once with every permission mapped to true, so two granted
	 * permissions give a map of two true entries and no dialog appears. An empty array needs no
	 * request and yields an empty map.
	 */
	public void launchMultiplePermissionFlow(String[] perms, ActivityResultCallback<Map<String,Boolean>> callback){
		boolean needsRequest = false;
		Map<String,Boolean> map = new HashMap<>();
		for (String permission : perms){
			if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED){
				needsRequest = true;
			}
			map.put(permission, true);
		}
		if (needsRequest){
			getMultiLauncher(callback).launch(perms);
		}else callback.onActivityResult(map);

	}



	@Override
	public void onPause() {
		super.onPause();
			}


	/**
	 * The empty event callbacks here and below are defaults for the listener interfaces;
	 * subclasses override the ones they use.
	 */
	@Override
	public void onNewTicket(Intent intent) {
	}

	/**
	 * Routes a push intent by its extras: nothing happens for a null intent, missing extras, or an
	 * empty category or subcategory. Matching ignores case, so "TICKET" counts as the ticket
	 * category.
	 */
	private void handlePushNotification(Intent intent) {
		if (intent == null) {
			return;
		}
		Bundle extras = intent.getExtras();
		if (extras == null) {
			return;
		}
		String category = extras.getString("category");
		String subcategory = extras.getString("subcategory");
		String action = extras.getString("action");


		if (TextUtils.isEmpty(category) || TextUtils.isEmpty(subcategory)){
			return;
		}
		if ("ticket".equalsIgnoreCase(category)) {
			if ("tkwfteam".equalsIgnoreCase(subcategory)) {
				// An action of "0" means removal; any other action, a missing one included, is
				// treated as an addition, because equalsIgnoreCase returns false for null. For
				// example subcategory "tkwfteam" with action "1" calls onWorkflowTeamAdded.
				if ("0".equalsIgnoreCase(action)) {
					onWorkflowTeamRemoved(intent);
				} else {
					onWorkflowTeamAdded(intent);
				}
			} else if ("tkwfcomment".equalsIgnoreCase(subcategory)) {
				// Comment pushes are forwarded whatever the action; other ticket subcategories and
				// non-ticket categories reach no callback.
				onWorkflowCommentAdded(intent);
			}
		}

	}




	/**
	 * Left-aligns the simple name in a 35-character column before the canonical name, so onCreate
	 * log lines line up; a name longer than 35 characters is not cut and only pushes the rest
	 * along.
	 */
	String returnClassName() {
		return String.format("%-35s %s", this.getClass().getSimpleName(), this
				.getClass()
				.getCanonicalName());
	}


	@Override
	public void onUserOnline(String PTID) {
	}

	@Override
	public void onUserOffline(String PTID) {
	}





	/**
	 * Returns the field as a string, or "" when the key is missing or JSONException is thrown; the
	 * stack trace is printed and no error reaches the caller. Non-string values are converted, so
	 * a number 5 comes back as "5".
	 */
	public String getStringValue(JSONObject jsonObject, String field) {
		String result = "";
		try {
			result = jsonObject.getString(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same pattern with 0.0 as the fallback; a numeric string such as "2.5" is coerced to 2.5 by
	 * JSONObject.
	 */
	public double getDoubleValue(JSONObject jsonObject, String field) {
		double result = 0;
		try {
			result = jsonObject.getDouble(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Falls back to 0, so a missing field and a real zero look the same to callers; JSONObject
	 * coerces numeric strings, so "12" gives 12.
	 */
	public int getIntValue(JSONObject jsonObject, String field) {
		int result = 0;
		try {
			result = jsonObject.getInt(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onDroneLiveStreamStarted(JSONObject data) {
	}

	@Override
	public void onDroneLiveStreamStopped(JSONObject data) {
	}


	@Override
	public void onNewTicket(JSONObject data) {
	}

	@Override
	public void onNewTicketAsbuilt(JSONObject data) {
	}

	@Override
	public void onTicketAsbuiltDeleted(JSONObject data) {
	}

	@Override
	public void onNewTicketAsbuiltCoord(JSONObject data) {
	}

	@Override
	public void onTicketAsbuiltCoordDeleted(JSONObject data) {
	}


	@Override
	public void onTicketWorkflowEnable(JSONObject data) {
	}

	@Override
	public void onTicketDepartment(JSONObject data) {
	}

	@Override
	public void onTicketWorkflowDepartment(JSONObject data) {

	}

	@Override
	public void onTicketWorkflowTeamAdded(JSONObject data) {
	}

	@Override
	public void onTicketWorkflowTeamRemoved(JSONObject data) {
	}

	@Override
	public void onTicketTeamAdded(JSONObject data) {
	}

	@Override
	public void onTicketWorkflowAssign(JSONObject data) {
	}

	@Override
	public void onTicketTeamRemoved(JSONObject data) {
	}

	@Override
	public void onNewIncident(JSONObject data) {
	}

	@Override
	public void onTicketEvent(Intent data) {

	}

	@Override
	public void onNewQuestionnaireSubmission(JSONObject data) {
	}


	@Override
	public void onGeotrack(JSONObject data) {

	}

	@Override
	public void onGeotrackUser(JSONObject data) {

	}

	@Override
	public void onInAppNotification(Intent intent, Bundle data) {

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after the host activity has finished its own creation; an activity that implements
		// ContentAttachListener is then told this fragment is attached.
		if (getActivity() instanceof ContentAttachListener) {
			((ContentAttachListener) getActivity()).onContentAttached(this);
		}
	}

	@Override
	public void onInAppMessage(Intent intent, String message) {

	}

	@Override
	public void onShoutboxComment(JSONObject data) {
	}

	public void onShoutboxTyping(JSONObject data) {
	}

	@Override
	public void onNewTicketLocation(JSONObject data) {

	}

	@Override
	public void onDeleteTicketLocation(JSONObject data) {

	}

	@Override
	public void onMethaneSave(JSONObject data) {
	}

	@Override
	public void onMethaneRemove(JSONObject data) {
	}


	@Override
	public void onWorkflowTeamAdded(Intent workflowIntent) {

	}

	@Override
	public void onWorkflowTeamRemoved(Intent workflowIntent) {

	}

	@Override
	public void onTicketTeam(Intent workflowIntent) {

	}

	public void onTicketDepartmentAdded(Intent workflowIntent) {

	}

	@Override
	public void onTicketDetail(JSONObject data) {

	}

	@Override
	public void onWorkflowCommentAdded(Intent workflowIntent) {

	}

	@Override
	public void onWorkflowCommentAdded(JSONObject data) {

	}

	@Override
	public void onWorkflowItemUpdated(Intent workflowIntent) {

	}

	@Override
	public void onWorkflowItemUpdated(JSONObject data) {

	}

}

/*
 * Base activity that adds realtime handling on top of BaseActivity. onCreate attaches push,
 * realtime and online-status observers with the activity as listener; onStart binds the realtime
 * service and onStop unbinds it, unless a subclass turns realtimeConnectionNeeded off. While
 * resumed, a local receiver turns form sync error broadcasts into an alert dialog, and in-app
 * notifications appear as a Snackbar whose action reopens the main activity with the
 * notification's extras. Geotrack events are stored in the session, in-app messages go to
 * showMessage, and the remaining event callbacks are empty defaults.
 */
package com.caltetor.core.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.caltetor.core.R;
import com.caltetor.core.lifecycle.PushNotificationListener;
import com.caltetor.core.lifecycle.PushNotificationObserver;
import com.caltetor.core.lifecycle.RealtimeListener;
import com.caltetor.core.lifecycle.RealtimeObserver;
import com.caltetor.core.lifecycle.UserOnlineStatusListener;
import com.caltetor.core.lifecycle.UserOnlineStatusObserver;
import com.caltetor.core.services.IMSRealtimeService;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

import org.json.JSONObject;

public abstract class BaseProtectedActivity<DB extends ViewDataBinding> extends BaseActivity<DB>
		implements PushNotificationListener, RealtimeListener, UserOnlineStatusListener {


	/**
	 * Set by the members injector together with the parent's fragment injector.
	 */
	@Inject
	DroneService droneService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLifecycle().addObserver(new PushNotificationObserver(this, this));
		getLifecycle().addObserver(new RealtimeObserver(this, this));
		getLifecycle().addObserver(new UserOnlineStatusObserver(this, this));

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}



	/**
	 * Registered with LocalBroadcastManager in onResume and removed in onPause, so only the
	 * resumed activity shows the dialog.
	 */
	private BroadcastReceiver formErrorBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("LogTag: BaseActivity",
			      "onReceive: formErrorBroadcastReceiver");
			// The action is checked again here; an intent with no error message, or an empty one,
			// shows nothing.
			if (intent != null) {
				if ("com.ralrimex.gtacv3.ui.main.MainActivity.FORM_SYNC_ERROR"
						.equalsIgnoreCase(intent.getAction())) {
					String message = intent.getStringExtra(
							"com.ralrimex.gtacv3.ui.main.MainActivity.INTENT_EXTRA_FORM_SYNC_ERROR");
					if (!TextUtils.isEmpty(message)) {
						// The title comes from the error string resource and the body appends a
						// translated hint to the message; the dismiss callback does nothing.
						DialogueUtils.showAlertDialogue(BaseProtectedActivity.this.getActivityContext(),
						                  context.getString(R.string.error),
						                  message + "\n" + TranslationUtils.translate(
								                  "Please check form drafts"),
						                  () -> {
						                  });
					}
				}
			}
		}
	};

	/**
	 * Set only when the connection callback fires, not when bindService is called, so it stays
	 * false while a bind is pending.
	 */
	public boolean isIMSRealtimeServiceBound = false;
	public boolean isIMSCMRealtimeServiceBound = false;

	/**
	 * Holds the service instance between connect and disconnect, and null otherwise.
	 */
	public IMSRealtimeService imsRealtimeService;

	private ServiceConnection imsRealtimeServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className,
		                               IBinder service) {
			// Bound to the realtime service; keep its instance
			IMSRealtimeService.RealtimeBinder binder = (IMSRealtimeService.RealtimeBinder) service;
			// Casting to the realtime service's binder type gives direct access to the service
			// object.
			imsRealtimeService = binder.getService();
			isIMSRealtimeServiceBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			// The system calls this when the connection is lost unexpectedly, not after
			// unbindService.
			isIMSRealtimeServiceBound = false;
			imsRealtimeService = null;
		}
	};


	protected void bindRealtimeService() {
		bindRealtimeService(false);
	}

	/**
	 * Binds nothing when realtime is disabled in the session, when the customer id is not
	 * positive, or when the session is not yet loaded. forceReconnect is passed to the service as
	 * an intent extra, and BIND_AUTO_CREATE creates the service if it is not running.
	 */
	protected void bindRealtimeService(boolean forceReconnect) {


		if (!SessionManager.getInstance()
		                   .isRealtimeEnabled()) {
			return;
		}

		if (SessionManager.getInstance()
		                  .getIdCustomer() > 0 && SessionManager.getInstance().SESSION_LOADED) {
			Intent imsRealtimeServiceIntent = new Intent(this,
			                                             IMSRealtimeService.class);
			imsRealtimeServiceIntent.putExtra(
					"INTENT_KEY_FORCE_RECONNECT",
					forceReconnect
			);
			bindService(imsRealtimeServiceIntent, imsRealtimeServiceConnection,
			            BIND_AUTO_CREATE
			);
		}
	}



	protected void unbindRealtimeService() {
		// Unbinds only when the connection callback marked the service bound; the flag is cleared
		// here because onServiceDisconnected is not called for a deliberate unbind.
		if (imsRealtimeServiceConnection != null && isIMSRealtimeServiceBound) {
			unbindService(imsRealtimeServiceConnection);
			isIMSRealtimeServiceBound = false;
		}
	}



	@Override
	protected void onStart() {
		super.onStart();
		// Binding follows the visible lifetime: bound in onStart and released in onStop.
		if (realtimeConnectionNeeded()) {
			bindRealtimeService();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (realtimeConnectionNeeded()) {
			unbindRealtimeService();
		}
	}

	/**
	 * Subclasses return false to skip the realtime binding in onStart and onStop.
	 */
	protected boolean realtimeConnectionNeeded() {
		return true;
	}

	/**
	 * Last location passed to setLocation; null until one is set.
	 */
	private Location mLocation;

	public Location getLocation() {
		return mLocation;
	}

	public void setLocation(Location location) {
		mLocation = location;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}




	@Override
	public void onNewTicket(Intent workflowIntent) {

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
	public void onTicketEvent(Intent workflowIntent) {
	}

	@Override
	public void onWorkflowCommentAdded(Intent workflowIntent) {

	}

	@Override
	public void onTicketWorkflowAssign(JSONObject data) {
	}

	@Override
	public void onTicketWorkflowDepartment(JSONObject data) {

	}

	@Override
	public void onTicketDepartment(JSONObject data) {

	}

	@Override
	public void onTicketWorkflowEnable(JSONObject data) {
	}

	@Override
	public void onTicketDetail(JSONObject data) {

	}

	@Override
	public void onWorkflowCommentAdded(JSONObject data) {

	}

	@Override
	public void onTicketTeamAdded(JSONObject data) {

	}

	@Override
	public void onTicketWorkflowTeamAdded(JSONObject data) {

	}

	@Override
	public void onTicketTeamRemoved(JSONObject data) {

	}

	@Override
	public void onTicketWorkflowTeamRemoved(JSONObject data) {

	}

	@Override
	public void onWorkflowItemUpdated(Intent workflowIntent) {

	}

	@Override
	public void onWorkflowItemUpdated(JSONObject data) {

	}

	@Override
	public void onNewIncident(JSONObject data) {
	}

	@Override
	public void onNewQuestionnaireSubmission(JSONObject data) {


	}

	@Override
	public void onDroneLiveStreamStarted(JSONObject data) {

	}

	@Override
	public void onDroneLiveStreamStopped(JSONObject data) {

	}

	@Override
	public void onNewTicketAsbuilt(JSONObject data) {

	}

	@Override
	public void onNewTicketAsbuiltCoord(JSONObject data) {

	}

	@Override
	public void onTicketAsbuiltCoordDeleted(JSONObject data) {

	}

	@Override
	public void onTicketAsbuiltDeleted(JSONObject data) {

	}

	@Override
	public void onGeotrack(JSONObject data) {
		// Logs the event, then hands the data to the session, which adds or updates the geotrack
		// entry.
		Log.e(getClassTag(), "-- base--onGeotrack: " );
		SessionManager.getInstance()
		              .addOrUpdateGeotrack(data);

	}

	@Override
	public void onGeotrackUser(JSONObject data) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered in each onResume and unregistered in each onPause, so registrations stay
		// balanced.
		LocalBroadcastManager.getInstance(this).registerReceiver
				(formErrorBroadcastReceiver,new IntentFilter
						("com.ralrimex.gtacv3.ui.main.MainActivity.FORM_SYNC_ERROR"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(formErrorBroadcastReceiver);
	}

	@Override
	public void onInAppNotification(Intent intent, Bundle data) {
		String category = data.getString("category");
		String subcategory = data.getString("subcategory");
		String action = data.getString("action");
		String title = data.getString("title");
		String message = data.getString("message");
		// Only title and message are required; if either is empty no Snackbar is shown.
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
			return;
		}
		// The Snackbar is anchored on the activity's binding root and stays for 8000 milliseconds.
		Snackbar.make(
				dataBinding.getRoot(), data.getString("title") + "\n" + data.getString("message"),
				8000
		).setAction(R.string.action_view, listener -> {
			try {
				final String dest = "com.ralrimex.gtacv3.ui.main.MainActivity";
				// The destination class is looked up by name at run time; if loading or starting
				// it fails, the exception is printed and nothing opens.
				Class<?> destination = Class.forName(dest);
				Intent i = new Intent(this, destination);
				// SINGLE_TOP with CLEAR_TOP reuses a running instance of the main activity and
				// clears activities above it instead of stacking a new copy; the notification
				// bundle goes along as extras.
				i.setFlags(
						Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent
								.FLAG_ACTIVITY_CLEAR_TOP
				);
				i.putExtras(data);
				startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).show();
	}

	@Override
	public void onInAppMessage(Intent intent, String message) {
		// Shown through showMessage, inherited from BaseActivity.
		showMessage(message);
	}


	@Override
	public void onShoutboxComment(JSONObject data) {
	}

	@Override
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
	public void onUserOnline(String PTID) {
	}

	@Override
	public void onUserOffline(String PTID) {
	}

	@Override
	public void onNewTicket(JSONObject data) {

	}


}

/*
 * Shows an incoming video call: it wakes the screen over the lock screen, reads session
 * credentials and caller details from the intent extras, and opens a full-screen ringing dialog
 * (CallFragment) before anything connects. Accepting in the dialog requests camera and microphone
 * permissions, logs a pickup and connects an OpenTok session; on connect the local camera is
 * published and a per-second duration timer starts. Each remote stream becomes a subscriber whose
 * view sits either in the main pane (mContentView) or as a square tile in the strip
 * (llListContainer), and setSelectedView swaps views between the two by view id. Every hang-up
 * path ends in onHangUp, which finishes the activity; onPause and onDestroy then tear down the
 * session, and onDestroy also sends a hangup notification through ExecutorService.
 */
package com.ralrimex.taskone.ui.call;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityIncommingCallBinding;
import com.ralrimex.taskone.databinding.CallDialogLayoutBinding;
import com.ralrimex.taskone.services.ExecutorService;
import com.caltetor.core.music.AudioPlayer;
import com.caltetor.core.ui.BaseDialogFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.data.session.SessionManager;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own listener for session events, publisher events, subscriber video changes and
 * archive start/stop, so all call state lives in the fields below and is changed only from these
 * callbacks and the button handlers.
 */
public class IncomingCallActivity extends BaseProtectedActivity<ActivityIncommingCallBinding>
        implements Session.SessionListener, PublisherKit.PublisherListener, SubscriberKit.VideoListener, Session.ArchiveListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_incomming_call;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    /**
     * All extras are read with getString, so the sender must store every value as a String,
     * including archive type, archive type id and from user type, which are later parsed with
     * Integer.valueOf.
     */
    public static final String INTENT_KEY_SESSION = "api_session";
    public static final String INTENT_KEY_OPENTOK_API_KEY = "api_key";
    public static final String INTENT_KEY_OPENTOK_TOKEN = "api_token";
    public static final String INTENT_KEY_ARCHIVE_TYPE = "archive_type";
    public static final String INTENT_KEY_ARCHIVE_TYPE_ID = "archive_type_id";
    public static final String INTENT_KEY_CALLER_ID="caller_id";
    public static final String INTENT_KEY_RECIPIENT_ID="recipient_id";
    public static final String INTENT_KEY_CALLER_NAME="caller_name";
    public static final String INTENT_KEY_FROM_USER_TYPE="from_user_type";

    /**
     * Compared with elapsedTime, which counts timer ticks of about one second; the test is
     * strictly greater, so a call needs at least 6 ticks before archiveCall sends anything.
     */
    private static final int MINIMUM_DURATION_TO_ARCHIVE = 5; //seconds
    /**
     * Call log codes passed to logCall: pickup once permissions are granted, reject when declining
     * in the dialog or stopping before pickup, hangup when stopping after pickup.
     */
    public static final int CALL_LOG_TYPE_REJECT = 2;
    public static final int CALL_LOG_TYPE_PICKUP = 1;
    public static final int CALL_LOG_TYPE_HANGUP = 3;

    /**
     * Seconds counted by durationRunnable; it is never reset, so a pause and resume continues from
     * the same count.
     */
    private long elapsedTime;
    private Handler durationHandler;

    /**
     * Whether or not the system UI should be auto-hidden after
     * {@link #AUTO_HIDE_DELAY_MILLIS} milliseconds.
     */
    private static final boolean AUTO_HIDE = true;

    /**
     * If {@link #AUTO_HIDE} is set, the number of milliseconds to wait after
     * user interaction before hiding the system UI.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 5000;

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that builds the activity; it only ever holds mHideRunnable.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * Set by the animation listeners rather than by show() and hide(), so it turns false when
     * slideDown ends and true when slideUp starts.
     */
    private boolean mVisible;
    private Animation slideDown, slideUp;
    private Publisher mPublisher;
    /**
     * mSubscribers keeps arrival order, which decides each view id through
     * getResIdForSubscriberIndex; mSubscriberStreams finds a subscriber from its stream for drops
     * and video changes. Both must be updated together.
     */
    private ArrayList<Subscriber> mSubscribers;
    private HashMap<Stream, Subscriber> mSubscriberStreams;
    private Session mSession;
    /**
     * Id of the view currently wrapped in the main pane, or -1 when the pane is empty;
     * setSelectedView and onStreamDropped rely on this sentinel.
     */
    private int selectedViewId;
    //Resources
    private int publisherViewId;
    /**
     * Subscriber view ids by index, grown on demand and reused, so index i always maps to the same
     * id.
     */
    private ArrayList<Integer> subscriberViewIdList;

    /**
     * Local publish state; it is applied when the publisher is built and again on each toggle, so
     * toggling before connect still takes effect.
     */
    private boolean isVideo = true, isAudio = true;

    private String opentok_session_id, opentok_token, opentok_api_key;
    private String fullName ="";
    private String callerId="";
    private String recipientId="";
    private String callerName="";
    private String archiveType, archiveTypeId;
    private String fromUserType;
    /**
     * Set only after permissions are granted; the stop button uses it to log hangup rather than
     * reject.
     */
    private boolean isReceived=false;
    /**
     * Filled by onArchiveStarted; while it stays empty archiveCall sends nothing.
     */
    private String archiveId;

    public static final String TAG = IncomingCallActivity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, turns it on and shows over the lock screen so an incoming call is
        // visible on a sleeping device.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );

        durationHandler=new Handler(getMainLooper());
        mSubscribers = new ArrayList<>();
        mSubscriberStreams = new HashMap<>();
        // Starts with nothing in the main pane, so the first subscriber is moved there by
        // setSelectedView.
        selectedViewId = -1;

        // Generated once so setSelectedView can tell the publisher view apart from subscriber
        // views by id.
        publisherViewId = ViewCompat.generateViewId();
        subscriberViewIdList = new ArrayList<>();

        mVisible = true;

        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        DecelerateInterpolator dce = new DecelerateInterpolator(1.1f);
        slideDown.setInterpolator(dce);
        // Hiding only removes the controls when the slide finishes, so they stay visible while
        // animating out.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dataBinding.mControlsView.setVisibility(View.GONE);
                mVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideUp.setInterpolator(dce);
        // Showing makes the controls visible at the start of the slide and restarts the
        // five-second auto-hide countdown every time.
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dataBinding.mControlsView.setVisibility(View.VISIBLE);
                mVisible = true;
                delayedHide(AUTO_HIDE_DELAY_MILLIS);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // getExtras is read straight away; each key is logged before the individual values are
        // pulled out.
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            Log.e(TAG, "onCreate: key: "+key);
        }

        Log.e(TAG, "onCreate: extra"+extras.keySet());
        opentok_session_id = extras.getString(INTENT_KEY_SESSION);
        opentok_token = extras.getString(INTENT_KEY_OPENTOK_TOKEN);
        Log.e(TAG, "onCreate: opentok sess: "+opentok_session_id);
        opentok_api_key = extras.getString(INTENT_KEY_OPENTOK_API_KEY);
        archiveType = extras.getString(INTENT_KEY_ARCHIVE_TYPE);
        archiveTypeId = extras.getString(INTENT_KEY_ARCHIVE_TYPE_ID);
        callerId = extras.getString(INTENT_KEY_CALLER_ID);
        recipientId = extras.getString(INTENT_KEY_RECIPIENT_ID);
        callerName = extras.getString(INTENT_KEY_CALLER_NAME);
        fromUserType = extras.getString(INTENT_KEY_FROM_USER_TYPE);
        // Local user's display name, used as the publisher stream name and as the name tag on the
        // local tile.
        fullName = SessionManager.getInstance().getUser().getFirstname() + " " + SessionManager.getInstance().getUser().getLastname();

        // The timer is stopped first so elapsedTime is fixed before archiveCall compares it with
        // the minimum; logging and archiving run before finish() ends the activity.
        dataBinding.btnStop.setOnClickListener(view -> {
            stopTimer();
            logCall(isReceived ? CALL_LOG_TYPE_HANGUP : CALL_LOG_TYPE_REJECT);
            archiveCall();
            onHangUp();
        });
        dataBinding.btnCycleCamera.setOnClickListener(view -> {
            if (mPublisher != null) {
                mPublisher.cycleCamera();
            }
        });
        dataBinding.btnAudio.setOnClickListener(view -> {
            toggleAudio();
        });
        dataBinding.btnVideo.setOnClickListener(view -> {
            toggleVideo();
        });

        // Nothing connects here; the session starts only when the dialog's receive button calls
        // receiveCall.
        showReceiveDialogue();
    }

    /**
     * Sends an archive request only when an archive id arrived and the call ran long enough.
     * Example: archiveType "3" and an empty archiveTypeId give 3 and 0; with elapsedTime 5 nothing
     * is sent, with 6 the request goes out.
     */
    private void archiveCall() {
        if (!TextUtils.isEmpty(archiveId) && elapsedTime >MINIMUM_DURATION_TO_ARCHIVE) {

            int archiveTypeLocal = 0, archiveTypeIdLocal = 0;
            if (!TextUtils.isEmpty(archiveType)) {
                archiveTypeLocal = Integer.valueOf(archiveType);
            }

            if (!TextUtils.isEmpty(archiveTypeId)) {
                archiveTypeIdLocal = Integer.valueOf(archiveTypeId);
            }

            ExecutorService.startActionArchiveCall(this,
                    archiveId, archiveTypeLocal, archiveTypeIdLocal,
                    SessionManager.getInstance().getUser().getFullName(),
                    callerName, "");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Chooses the animation from mVisible, which changes only when an animation starts or ends.
     */
    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    private void hide() {
        // A running slide-up is cancelled first so the two animations do not run on the controls
        // at once.
        if (!slideUp.hasEnded()) {
            slideUp.cancel();
        }
        dataBinding.mControlsView.startAnimation(slideDown);

    }

    private void show() {
        if (!slideDown.hasEnded()) {
            slideDown.cancel();
        }
        dataBinding.mControlsView.startAnimation(slideUp);
    }

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        // Removing before posting keeps at most one pending hide, so each interaction pushes the
        // hide back by the full delay.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * A touch listener that hides UI controls after a pre-defined time of inactivity has passed after a
     * touch has occurred on any of the views/widgets.
     */
    private final View.OnTouchListener mDelayHideTouchListener = (view, motionEvent) -> {

        // Returns false so the touch still reaches the view's own click handling after the hide is
        // rescheduled.
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        }
        return false;
    };

    public static Intent newIntent(Context context, Bundle data) {
        // The caller's bundle is copied into the intent extras and must carry the keys declared
        // above.
        Intent i = new Intent(context, IncomingCallActivity.class);
        i.putExtras(data);
        return i;
    }


    private void showReceiveDialogue() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The dialog shows the caller name passed in the extras.
        CallFragment signUpFragment = CallFragment.newInstance(callerName);
        signUpFragment.show(ft, "txn_tag");
    }

    private void receiveCall() {
        // The progress bar is shown before the permission prompt; the session starts only when
        // resultProcessor reports the requested permissions as granted.
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        String[] permissions = {
                Manifest.permission.INTERNET,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        getMultiLauncher(permissions1 -> {
            if (ResultProcessorKt.resultProcessor(permissions1)) {
                // Pickup is logged and isReceived set before connecting, so a later stop logs a
                // hangup.
                logCall(CALL_LOG_TYPE_PICKUP);
                isReceived= true;
                initOpenTokSession();
            }

        }).launch(permissions);

    }

    private void initOpenTokSession() {
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        // Session built from the API key and session id, then connected with the token;
        // onConnected or onError follows.
        mSession = new Session.Builder(this, opentok_api_key, opentok_session_id).build();
        mSession.setSessionListener(this);
        mSession.setArchiveListener(this);
        mSession.connect(opentok_token);
    }

    /**
     * Wraps a video view in a RelativeLayout with a name tag at top left and a centred headset
     * icon shown when there is no video. The icon is tagged with the wrapped view so
     * invalidateView and updateSubscriberView can find it with findViewWithTag. padding false
     * (strip tiles) shortens names of 15 or more characters to their first 12 plus "..."; true
     * (main pane) keeps the full name.
     */
    private View wrapView(View view, String fullName, ViewGroup.LayoutParams layoutParams, boolean padding, boolean isVideo) {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(layoutParams);

        final TextView nametag = new TextView(this);

        //Set padding here
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels with rounding: density 1.5 gives 7.5 + 0.5 = 8 px, density 2
        // gives 10.5, truncated to 10 px.
        int pad = ((int) (5 * scale + 0.5f));
        nametag.setPadding(pad, pad, pad, pad);

        nametag.setTextColor(ActivityCompat.getColor(this, R.color.colorTextAccent));

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        nametag.setLayoutParams(lp1);
        // Stream names can be null, so a missing name shows an empty tag.
        if(fullName==null) {

            fullName="";
        }

        String sub=fullName;
        if (!padding) {
            if (fullName.length() >= 15) {
                sub = fullName.substring(0, 12) + "...";
            }
        }

        nametag.setText(sub);
        // The video view fills the wrapper, and the tag and icon are added after it so they draw
        // on top.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        layout.addView(view);
        layout.addView(nametag);

        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        muteParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        ImageView muted = new ImageView(this);
        muted.setLayoutParams(muteParams);
        muted.setImageResource(R.drawable.ic_headset_white_48dp);

        if (isVideo) {
            muted.setVisibility(View.GONE);
        } else {
            muted.setVisibility(View.VISIBLE);
        }
        muted.setTag(view);

        layout.addView(muted);

        return layout;
    }

    /**
     * Builds and publishes the local camera once the session is up. cycleCamera runs before
     * publishing, so the first frames come from the switched camera. The publisher tile goes into
     * the strip as a square sized by the strip's height; invalidateView here only updates the
     * buttons, because the view has no parent yet.
     */
    @Override
    public void onConnected(Session session) {
        Log.e(TAG, "onConnected: ");

        mPublisher = new Publisher.Builder(this).build();
        mPublisher.setName(fullName);
        mPublisher.setPublisherListener(this);
        mPublisher.cycleCamera();
        mPublisher.setPublishVideo(isVideo);
        mPublisher.setPublishAudio(isAudio);
        mPublisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        invalidateView();
        View publisherView = mPublisher.getView();
        publisherView.setId(publisherViewId);
        publisherView.setOnClickListener(view -> {
            Log.e(TAG, "onClick: publisher clicked: " + view.getId());
            setSelectedView(view.getId());
        });
        LinearLayout.LayoutParams paramsNoPadding = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
        dataBinding.llListContainer.addView(wrapView(publisherView, fullName, paramsNoPadding, false, isVideo));

        mPublisher.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeCamera);
        dataBinding.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden and the timer started only after publish is requested, so
        // elapsedTime counts from this point.
        mSession.publish(mPublisher);
        startTimer();
    }

    @Override
    public void onDisconnected(Session session) {
        // Stops counting when the session drops; the activity itself stays open.
        stopTimer();
        Log.e(TAG, "onDisconnected: session dis connected"+session.getSessionId() );
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        Log.d(TAG, "onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());
        if (stream.getName() != null) {
            Log.e(TAG, "onStreamReceived: " + stream.getName());
        }

        // Each stream gets its own subscriber, added to both collections; its view id comes from
        // its index in mSubscribers.
        Subscriber subscriber = new Subscriber.Builder(getActivityContext(), stream)
                .build();
        subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        subscriber.setVideoListener(this);
        mSession.subscribe(subscriber);
        mSubscribers.add(subscriber);
        mSubscriberStreams.put(stream, subscriber);

        // Get the view id from the list
        int subscriberViewId = getResIdForSubscriberIndex(mSubscribers.size() - 1);
        View subscriberView = subscriber.getView();
        subscriberView.setId(subscriberViewId);
        subscriberView.setOnClickListener(view -> {
            Log.e(TAG, "onClick: clicked: " + view.getId());
            setSelectedView(view.getId());
        });
        // The first subscriber takes the main pane through setSelectedView; later ones become
        // square tiles in the strip.
        if (mSubscribers.size() == 1) {
            setSelectedView(subscriberView.getId());
        } else {
            LinearLayout.LayoutParams paramsNoPadding = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
            subscriberView.setLayoutParams(paramsNoPadding);
            dataBinding.llListContainer.addView(wrapView(subscriberView, stream.getName(), paramsNoPadding, false, stream.hasVideo()));
        }
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        Log.d(TAG, "onStreamDropped: Stream " + stream.getStreamId() + " dropped from session " + session.getSessionId());

        // Streams never subscribed here, or already removed, are ignored.
        Subscriber subscriber = mSubscriberStreams.get(stream);
        if (subscriber == null) {
            return;
        }

        mSubscribers.remove(subscriber);
        mSubscriberStreams.remove(stream);

        View subscriberView = subscriber.getView();
        // A dropped main-pane view clears selectedViewId and is removed from the pane; any other
        // is removed from the strip. The later parent check detaches the wrapper from whatever
        // parent it still has.
        if (subscriberView.getId() == selectedViewId) {
            selectedViewId = -1;
            RelativeLayout layout = (RelativeLayout) subscriberView.getParent();
            if (layout != null) {
                dataBinding.mContentView.removeView(layout);
                layout.removeView(subscriberView);
                if (layout.getParent() != null) {
                    ((ViewGroup) layout.getParent()).removeView(layout);
                }
            }
        } else {
            RelativeLayout layout = (RelativeLayout) subscriberView.getParent();
            if (layout != null) {
                dataBinding.llListContainer.removeView(layout);
                layout.removeView(subscriberView);
                if (layout.getParent() != null) {
                    ((ViewGroup) layout.getParent()).removeView(layout);
                }
            }
        }

        // Reassign view ids so they follow the remaining subscribers' order
        for (int i = 0; i < mSubscribers.size(); i++) {
            // Example: subscribers A, B, C with ids x0, x1, x2 and A in the pane; if B drops, C
            // takes x1, so ids stay packed from index 0 and the next subscriber reuses x2.
            // Promoting A's unchanged id x0 then does nothing, since it is already selected.
            mSubscribers.get(i).getView().setId(getResIdForSubscriberIndex(i));
        }

        if (mSubscribers.size() > 0) {
            // Promotes the first remaining subscriber to the main pane. A dropped main view has
            // cleared selectedViewId above, so the subscriber renumbered to its id still moves in.
            setSelectedView(mSubscribers.get(0).getView().getId());
        }

        // The call ends once every remote participant has left.
        if (mSubscribers.size()<=0) {
            Log.e(TAG, "onStreamDropped: everyone disconnected finish" );
            onHangUp();
        }

    }

    //This is called when someone is clicking this view
    private void setSelectedView(int viewId) {
        //This will be true for startup when no view is selected
        if (selectedViewId == -1 || selectedViewId != viewId) {

            //Move old view to the list
            View viewToAdd = null;

            // When the publisher holds the pane, it moves back to the strip as a square tile; the
            // subscriber loop below then brings the clicked view into the pane.
            if (selectedViewId == mPublisher.getView().getId()) {
                viewToAdd = mPublisher.getView();
                RelativeLayout layout = (RelativeLayout) viewToAdd.getParent();
                if (layout != null) {
                    dataBinding.mContentView.removeView(layout);
                    layout.removeView(viewToAdd);
                    if (layout.getParent() != null) {
                        ((ViewGroup) layout.getParent()).removeView(layout);
                    }
                }
                LinearLayout.LayoutParams paramsNoPadding = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
                dataBinding.llListContainer.addView(wrapView(viewToAdd, mPublisher.getName(), paramsNoPadding, false, isVideo));
            } else {
                // Clicking the publisher tile while a subscriber holds the pane:
                // subscriberToAddInPane ends up holding the subscriber matching selectedViewId,
                // and the block below moves that view out of the pane into the strip before the
                // publisher moves in.
                if (viewId == mPublisher.getView().getId()) {
                    Subscriber subscriberToReleaseFromPane = null;
                    Subscriber subscriberToAddInPane = null;
                    for (int i = 0; i < mSubscribers.size(); i++) {
                        if (mSubscribers.get(i).getView().getId() == viewId) {
                            subscriberToReleaseFromPane = mSubscribers.get(i);

                            //If it was first or second time then continue else break
                            if (selectedViewId == -1) {
                                break;
                            }
                        }

                        if (mSubscribers.get(i).getView().getId() == selectedViewId) {
                            subscriberToAddInPane = mSubscribers.get(i);
                        }
                    }
                    if (subscriberToAddInPane != null) {
                        viewToAdd = subscriberToAddInPane.getView();
                        RelativeLayout layout = (RelativeLayout) viewToAdd.getParent();
                        if (layout != null) {
                            dataBinding.mContentView.removeView(layout);
                            layout.removeView(viewToAdd);
                            if (layout.getParent() != null) {
                                ((ViewGroup) layout.getParent()).removeView(layout);
                            }
                        }
                        LinearLayout.LayoutParams paramsNoPadding = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
                        dataBinding.llListContainer.addView(wrapView(viewToAdd, subscriberToAddInPane.getStream().getName(), paramsNoPadding, false, subscriberToAddInPane.getStream().hasVideo()));

                    }


                    // The publisher is taken out of its strip tile and wrapped full size in the
                    // pane; selectedViewId is set to its id first, so the subscriber loop below
                    // finds no match and moves nothing.
                    viewToAdd = mPublisher.getView();
                    RelativeLayout layout = (RelativeLayout) viewToAdd.getParent();
                    if (layout != null) {
                        dataBinding.llListContainer.removeView(layout);
                        layout.removeView(viewToAdd);
                        if (layout.getParent() != null) {
                            ((ViewGroup) layout.getParent()).removeView(layout);
                        }
                    }
                    RelativeLayout.LayoutParams paramsNoPadding = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    selectedViewId = viewToAdd.getId();
                    dataBinding.mContentView.addView(wrapView(viewToAdd, mPublisher.getName(), paramsNoPadding, true, isVideo));
                }
            }

            //Move new view to the layout
            Subscriber subscriberToAdd = null, subscriberToRemove = null;
            // subscriberToAdd is the clicked subscriber and subscriberToRemove the one now in the
            // pane. When the pane is empty there is nothing to remove, so the loop stops at the
            // first match.
            for (int i = 0; i < mSubscribers.size(); i++) {
                if (mSubscribers.get(i).getView().getId() == viewId) {
                    subscriberToAdd = mSubscribers.get(i);

                    //If it was first or second time then continue else break
                    if (selectedViewId == -1) {
                        break;
                    }
                }

                if (mSubscribers.get(i).getView().getId() == selectedViewId) {
                    subscriberToRemove = mSubscribers.get(i);
                }
            }

            // The outgoing view is moved out of the pane before the new one is added, so the pane
            // holds one wrapper at a time.
            if (subscriberToRemove != null) {
                viewToAdd = subscriberToRemove.getView();
                RelativeLayout layout = (RelativeLayout) viewToAdd.getParent();
                if (layout != null) {
                    dataBinding.mContentView.removeView(layout);
                    layout.removeView(viewToAdd);
                    if (layout.getParent() != null) {
                        ((ViewGroup) layout.getParent()).removeView(layout);
                    }
                }
                LinearLayout.LayoutParams paramsNoPadding = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
                dataBinding.llListContainer.addView(wrapView(viewToAdd, subscriberToRemove.getStream().getName(), paramsNoPadding, false, subscriberToRemove.getStream().hasVideo()));
            }

            // Example: A in pane, B tapped: A moves to the strip above, B moves from its tile into
            // the pane and selectedViewId becomes B's id. Tapping the view already in the pane
            // changes nothing.
            if (subscriberToAdd != null) {
                viewToAdd = subscriberToAdd.getView();
                RelativeLayout layout = (RelativeLayout) viewToAdd.getParent();
                if (layout != null) {
                    dataBinding.llListContainer.removeView(layout);
                    layout.removeView(viewToAdd);
                    if (layout.getParent() != null) {
                        ((ViewGroup) layout.getParent()).removeView(layout);
                    }
                }
                RelativeLayout.LayoutParams paramsNoPadding = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                selectedViewId = viewToAdd.getId();
                dataBinding.mContentView.addView(wrapView(viewToAdd, subscriberToAdd.getStream().getName(), paramsNoPadding, true, subscriberToAdd.getStream().hasVideo()));
            }

        }
    }

    /**
     * Any session error hides the spinner and ends the call.
     */
    @Override
    public void onError(Session session, OpentokError opentokError) {
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok " + opentokError.getMessage());
        onHangUp();
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        Log.e(TAG, "onStreamCreated: ");
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {

    }

    /**
     * A publisher error ends the call as well.
     */
    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok " + opentokError.getMessage());

        onHangUp();
    }

    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {

    }

    /**
     * Flips the flag even before connect; onConnected applies the stored value when it builds the
     * publisher.
     */
    private void toggleAudio() {
        isAudio = !isAudio;
        if (mPublisher != null) {
            mPublisher.setPublishAudio(isAudio);
        }

        invalidateView();
    }

    private void toggleVideo() {
        isVideo = !isVideo;
        if (mPublisher != null) {
            mPublisher.setPublishVideo(isVideo);
        }

        invalidateView();
    }

    /**
     * Updates the two button icons and, once the publisher view is wrapped, the headset overlay in
     * its wrapper found by tag.
     */
    private void invalidateView() {

        if (isAudio) {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_white_24dp);
        } else {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_off_white_24dp);
        }

        if (mPublisher != null) {
            View publisherView = mPublisher.getView();
            ViewGroup parent = (ViewGroup) publisherView.getParent();
            if (parent != null) {
                ImageView muted = parent.findViewWithTag(publisherView);
                if (muted != null) {
                    if (isVideo) {
                        muted.setVisibility(View.GONE);
                    } else {
                        muted.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (isVideo) {
            dataBinding.btnVideo.setImageResource(R.drawable.ic_videocam_white_24dp);
        } else {
            dataBinding.btnVideo.setImageResource(R.drawable.ic_videocam_off_white_24dp);
        }
    }

    private void updateDuration() {
        elapsedTime++;
        // Displays the new count, e.g. 61 ticks show as 00:01:01.
        dataBinding.tvElapsedTime.setText(formatTimerText(elapsedTime));
    }

    protected void startTimer() {
        Log.e(TAG, "startTimer: ");
        // Removing first keeps one tick chain running; the first tick comes after 100 ms, then
        // durationRunnable repeats every 1000 ms.
        durationHandler.removeCallbacks(durationRunnable);
        durationHandler.postDelayed(durationRunnable, 100);
    }

    private void stopTimer() {
        Log.e(TAG, "stopTimer: ");
        durationHandler.removeCallbacks(durationRunnable);
    }

    private Runnable durationRunnable = new Runnable() {

        @Override
        public void run() {
            updateDuration();
            // Re-posts itself each tick until stopTimer removes it.
            durationHandler.postDelayed(this, 1000);
        }
    };


    /**
     * Splits seconds into zero-padded hours, minutes and seconds. Example: 3725 gives hours 1,
     * remaining 125, minute 2, sec 5, so "01:02:05"; hours above 99 print all their digits, e.g.
     * 360000 gives "100:00:00".
     */
    public String formatTimerText(long second) {

        long hours = second/3600;
        long remaining = second- (hours*3600);
        long minute = remaining/60;
        long sec = (remaining-minute*60);

        String timerText = (hours > 9 ? String.valueOf(hours) :  ("0" + String.valueOf(hours))) +
                ":" + (minute > 9 ? String.valueOf(minute) : ("0" + String.valueOf(minute))) +
                ":" + ((sec > 9 ? String.valueOf(sec) : ("0" + String.valueOf(sec))));


        return timerText;
    }


    /**
     * Full-screen ringing dialog: it plays a ringtone, counts waiting seconds and cancels the call
     * on its own after CALL_WAITING_MAX_TIME ticks unless answered or declined.
     */
    public static class CallFragment extends BaseDialogFragment<CallDialogLayoutBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.call_dialog_layout;
        }

        public static final String INTENT_KEY_CALL_TO = "CALL_TO";
        static final String TAG = CallFragment.class.getSimpleName();
        private static final int CALL_WAITING_MAX_TIME = 60;

        private AudioPlayer mAudioPlayer;
        private Handler waitingTimeHandler;
        private int waitingTime = 0;
        private String callTo = "";

        public static CallFragment newInstance(String callTo) {
            CallFragment detail = new CallFragment();
            Bundle bundle = new Bundle();
            bundle.putString(INTENT_KEY_CALL_TO, callTo);
            detail.setArguments(bundle);
            return detail;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            waitingTimeHandler = new Handler(Looper.getMainLooper());
            callTo = getArguments().getString(INTENT_KEY_CALL_TO);
            // A missing name or the literal text "null" shows an empty caller label.
            if (callTo == null || "null".equalsIgnoreCase(callTo)) {
                this.callTo = "";
            }
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
            // The waiting count starts when the fragment is created, before its view and ringtone
            // exist.
            startTimer();
        }

        /**
         * Timeout path: stops the ringtone and finishes the activity without logging a call type.
         */
        private void cancelCall() {
            mAudioPlayer.stopRingtone();
            dismiss();
            ((IncomingCallActivity) getActivity()).onHangUp();
        }

        private void updateWaitingTime() {
            waitingTime++;
            // Reached after 60 ticks of about one second each.
            if (waitingTime >= CALL_WAITING_MAX_TIME) {
                stopTimer();
                cancelCall();
            }
        }

        private void stopTimer() {
            waitingTimeHandler.removeCallbacks(runnable);
        }

        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted before updating, so when the limit is hit stopTimer
                // removes that already queued tick.
                waitingTimeHandler.postDelayed(this, 1000);
                updateWaitingTime();
            }
        };

        private void startTimer() {
            waitingTimeHandler.postDelayed(runnable, 1000);
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Makes the dialog window fill the screen and wake it over the lock screen, like
                // the activity.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            getDialog().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            );
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);

            // Accept path: ringtone off, dialog closed, then permissions and the connection in
            // receiveCall.
            dataBinding.btnReceive.setOnClickListener(view -> {
                mAudioPlayer.stopRingtone();
                dismiss();
                ((IncomingCallActivity) getActivity()).receiveCall();
            });

            // Decline path: logs a reject and finishes the activity without connecting.
            dataBinding.btnHangup.setOnClickListener(view -> {
                mAudioPlayer.stopRingtone();
                dismiss();
                ((IncomingCallActivity) getActivity()).logCall(CALL_LOG_TYPE_REJECT);
                ((IncomingCallActivity) getActivity()).onHangUp();
            });

            dataBinding.remoteUser.setText(callTo);
            // The ringtone starts when the view is built and stops on accept, decline, timeout or
            // destroy.
            mAudioPlayer= new AudioPlayer(getActivity());
            mAudioPlayer.playRingtone();

            return dataBinding.getRoot();
        }

        @Override
        public void onDestroy() {
            Log.d(TAG, "onDestroy: ");
            // Stops the ringtone and waiting timer and clears SessionManager.CALL_RUNNING however
            // the dialog goes away.
            mAudioPlayer.stopRingtone();
            stopTimer();
            SessionManager.CALL_RUNNING = false;
            super.onDestroy();
        }
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }


    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();

        // The session is resumed only when it exists, and the timer restarts only once connected
        // and publishing; elapsedTime keeps its count.
        if (mSession == null) {
            return;
        }
        mSession.onResume();

        if (mPublisher == null) {
            return;
        }
        startTimer();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // The timer always stops on pause; when the activity is finishing the whole session is
        // torn down here too.
        stopTimer();

        if (mSession == null) {
            return;
        }
        mSession.onPause();

        if (isFinishing()) {
            disconnectSession();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Teardown, clearing CALL_RUNNING and the hangup notification run for every exit path,
        // since all of them finish the activity.
        disconnectSession();
        SessionManager.CALL_RUNNING = false;
        sendHangupNotification();
        super.onDestroy();
    }

    /**
     * Tears down in order: timer, then each subscriber unsubscribed and destroyed, then the
     * publisher unpublished, detached, destroyed and nulled, then the session disconnected.
     * Nulling the publisher makes a later call skip its teardown.
     */
    private void disconnectSession() {
        Log.e(TAG, "disconnectSession: ");
        stopTimer();
        Log.e(TAG, "disconnectSession: timer stopped");
        Log.e(TAG, "disconnectSession: reatime disconnected");
        if (mSession == null) {
            return;
        }
        Log.e(TAG, "disconnectSession: session ot null");
        if (mSubscribers.size() > 0) {
            Log.e(TAG, "disconnectSession: there are subscrivbers: " + mSubscribers.size());
            for (Subscriber subscriber : mSubscribers) {
                Log.e(TAG, "disconnectSession: --");
                if (subscriber != null) {
                    mSession.unsubscribe(subscriber);
                    subscriber.destroy();
                }
            }
        }

        Log.e(TAG, "disconnectSession: after destroying subscribers");

        if (mPublisher != null) {
            Log.e(TAG, "disconnectSession: publisher not null");
            mSession.unpublish(mPublisher);
            if (mPublisher.getView() != null && mPublisher.getView().getParent() != null && (mPublisher.getView().getParent() instanceof ViewGroup)) {
                ((ViewGroup) mPublisher.getView().getParent()).removeView(mPublisher.getView());
            }
            mPublisher.destroy();
            mPublisher = null;
            Log.e(TAG, "disconnectSession: publisher destroyed");

        }
        Log.e(TAG, "disconnectSession: after destroying publisher");
        mSession.disconnect();
        Log.e(TAG, "disconnectSession: session disconnt func");
    }


    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String s) {
        // Both video callbacks refresh the headset overlay of that subscriber's tile or pane view.
        updateSubscriberView(subscriberKit.getStream());
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String s) {
        updateSubscriberView(subscriberKit.getStream());
    }

    /**
     * Finds the subscriber from the stream, then its wrapper's overlay by tag; a stream not
     * tracked or a view not yet wrapped leaves nothing to update.
     */
    private void updateSubscriberView(Stream stream) {
        if (stream == null) {
            return;
        }

        Subscriber subscriber = mSubscriberStreams.get(stream);
        if (subscriber == null) {
            return;
        }

        View subscriberview = subscriber.getView();

        ViewGroup parent = (ViewGroup) subscriberview.getParent();
        if (parent != null) {
            ImageView muted = parent.findViewWithTag(subscriberview);
            if (muted != null) {
                if (stream.hasVideo()) {
                    muted.setVisibility(View.GONE);
                } else {
                    muted.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public void onArchiveStarted(Session session, String id, String s1) {
        // Stores the id so archiveCall can request the archive when the call stops.
        archiveId= id;
    }

    @Override
    public void onArchiveStopped(Session session, String s) {

    }

    private void sendHangupNotification() {
        // Archive fields are parsed as in archiveCall, and any exception is swallowed so onDestroy
        // still completes.
        try {
            int archiveTypeLocal = 0, archiveTypeIdLocal = 0;
            if (!TextUtils.isEmpty(archiveType)) {
                archiveTypeLocal = Integer.valueOf(archiveType);
            }

            if (!TextUtils.isEmpty(archiveTypeId)) {
                archiveTypeIdLocal = Integer.valueOf(archiveTypeId);
            }

            ExecutorService.startActionCallHangup(this,callerId,recipientId,1, archiveTypeLocal,
                    archiveTypeIdLocal, SessionManager.getInstance().getUser().getFirstname() , SessionManager.getInstance().getUser().getLastname(), opentok_session_id);
        } catch (Exception e) {

        }
    }

    public void onHangUp() {
        Log.e(TAG, "onHangUp: ");
        // Only finishes; session cleanup follows in onPause, where isFinishing is true, and in
        // onDestroy.
        finish();
    }

    /**
     * Returns the stored id for an index or generates and appends a new one. Example: with two
     * stored ids, index 2 fails the size check (1 < 2), so a new id is generated and appended;
     * index 1 returns the stored second id.
     */
    private int getResIdForSubscriberIndex(int index) {
        int resId = 0;
        if ((subscriberViewIdList.size() - 1) < index) {
            resId = ViewCompat.generateViewId();
            subscriberViewIdList.add(resId);
        } else {
            resId = subscriberViewIdList.get(index);
        }
        return resId;
    }

    private void logCall(int callLogType){
        // Empty archive type or from user type is sent as 0; otherwise the string is parsed with
        // Integer.valueOf.
        ExecutorService.startActionCallLog(this, TextUtils.isEmpty(archiveType) ? 0 : Integer.valueOf(archiveType), opentok_session_id, callLogType, 0, TextUtils.isEmpty(fromUserType) ? 0 : Integer.valueOf(fromUserType), recipientId, callerId);
    }

}

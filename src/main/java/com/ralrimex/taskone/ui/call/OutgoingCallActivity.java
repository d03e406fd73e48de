/*
 * Runs the caller's side of a video call over an OpenTok session: it reads the session credentials
 * and call metadata from the launching Intent, shows a ringing dialog, asks for camera and
 * microphone permissions, then connects. Once connected it builds a local publisher and shows it
 * as a thumbnail, but it only publishes, dismisses the dialog and starts the call clock when the
 * first remote stream arrives. Each remote stream becomes a subscriber. One view at a time sits
 * full size in mContentView while the others sit as square thumbnails in llListContainer, and
 * setSelectedView swaps them by re-wrapping views. Hang-up, any session or publisher error, or the
 * last remote stream dropping finishes the activity, and onDestroy then disconnects, sends a
 * hang-up notification and may request archiving.
 */
package com.ralrimex.taskone.ui.call;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for session events, publisher events, subscriber video-state
 * changes and archive start/stop, so every OpenTok callback lands on a method of this class.
 */
public class OutgoingCallActivity extends BaseProtectedActivity<ActivityIncommingCallBinding>
        implements Session.SessionListener, PublisherKit.PublisherListener
        , SubscriberKit.VideoListener, Session.ArchiveListener {
    /**
     * Call-log type codes passed to ExecutorService.startActionCallLog. logCall sends HANGUP once
     * a remote stream has arrived and REJECT before that.
     */
    public static final int CALL_LOG_TYPE_PICKUP = 1;
    public static final int CALL_LOG_TYPE_REJECT = 2;
    public static final int CALL_LOG_TYPE_HANGUP = 3;
    public static final String INTENT_KEY_RECIPIENT_ID = "recipient_id";
    public static final String INTENT_KEY_RECIPIENT_NAME = "recipient_name";
    /**
     * archiveCall compares this against elapsedTime, which counts one-second timer ticks. Because
     * the test is strictly greater, at least 6 ticks must have passed.
     */
    private static final int MINIMUM_DURATION_TO_ARCHIVE = 5;

    public static final String TAG = OutgoingCallActivity.class.getCanonicalName();
    /**
     * Whether or not the controls should be auto-hidden after
     * {@link #AUTO_HIDE_DELAY_MILLIS} milliseconds.
     */
    private static final boolean AUTO_HIDE = true;
    /**
     * Delay used by delayedHide after the controls slide up or are touched.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 5000;
    /**
     * Extras keys read in onCreate. newIntent only copies a Bundle built by the caller, so that
     * Bundle must use these keys.
     */
    public static final String INTENT_KEY_SESSION = "api_session";
    public static final String INTENT_KEY_OPENTOK_TOKEN = "api_token";
    public static final String INTENT_KEY_OPENTOK_API_KEY = "api_key";
    public static final String INTENT_KEY_CATEGORY = "category";
    public static final String INTENT_KEY_ID = "id";
    public static final String INTENT_KEY_TYPE = "type";
    public static final String INTENT_KEY_TO_USER_TYPE = "to_user_type";
    public static final String INTENT_KEY_CALLER_ID = "caller_id";

    /**
     * Created on the main thread together with the activity, so mHideRunnable and therefore hide()
     * run on the UI thread.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * True while the controls are shown. slideUp sets it when its animation starts and slideDown
     * clears it when its animation ends.
     */
    private boolean mVisible;
    /**
     * Guards startTimer so a second fixed-rate task is never scheduled on top of a running one.
     * stopTimer nulls timer so the next start creates a fresh Timer.
     */
    private boolean isTimerRunning = false;
    private Timer timer;
    private Session mSession;
    private Publisher mPublisher;
    private boolean isVideo = true;
    private boolean isAudio = true;
    /**
     * List order matters: the subscriber at index i always carries view id
     * getResIdForSubscriberIndex(i), and onStreamDropped renumbers ids to keep this true.
     */
    private ArrayList<Subscriber> mSubscribers = new ArrayList<>();
    private String opentok_session_id, opentok_token, opentok_api_key, archiveId;
    /**
     * Lets the drop and video-state callbacks, which only receive a Stream, find the matching
     * Subscriber.
     */
    private HashMap<Stream, Subscriber> mSubscriberStreams = new HashMap<>();
    private Animation slideUp;
    private Animation slideDown;
    /**
     * Id of the view currently shown full size in mContentView. -1 means nothing has been placed
     * there yet, or the main view was just dropped.
     */
    private int selectedViewId = -1;
    /**
     * Set by the first remote stream, so publishing, dialog dismissal and the call clock start
     * only once. logCall also reads it to choose between hang-up and reject.
     */
    private boolean alreadyReceived = false;
    private String fullName = "", callerId = "", recipientId = "", recipientName = "";
    /**
     * Seconds of call time. The Timer thread increments it and the main thread reads it through
     * mHandler and archiveCall. It is never reset, so a resumed timer keeps adding to it.
     */
    private long elapsedTime;
    private int category, id, type, toUserType;
    /**
     * View ids generated on demand, one per subscriber index and reused afterwards, so a slot
     * keeps the same id as subscribers come and go.
     */
    private ArrayList<Integer> subscriberViewIdList;
    /**
     * Generated once in onCreate and assigned to the publisher view in onConnected.
     * setSelectedView compares against it to tell publisher clicks from subscriber clicks.
     */
    private int publisherViewId;


    /**
     * Runnable to hide the controls immediately
     */
    private final Runnable mHideRunnable = () -> hide();

    /**
     * Touch listener to use for in-layout UI controls to delay hiding the
     * controls. This is to prevent the jarring behavior of controls going away
     * while interacting with the UI.
     */
    private final View.OnTouchListener mDelayHideTouchListener = (view, motionEvent) -> {
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        }
        return false;
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_incomming_call;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the call screen turn the display on, appear over the lock screen and
        // keep the screen awake for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        publisherViewId = View.generateViewId();
        subscriberViewIdList = new ArrayList<>();
        alreadyReceived = false;
        mVisible = true;
        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        // One interpolator is shared by both slide animations.
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.1f);
        slideDown.setInterpolator(decelerateInterpolator);
        // The controls are hidden only when slideDown ends, so the slide-out stays visible while
        // it runs.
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
        slideUp.setInterpolator(decelerateInterpolator);
        // slideUp makes the controls visible when it starts so the slide-in can be seen, and every
        // show restarts the auto-hide countdown.
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dataBinding.mControlsView.setVisibility(View.VISIBLE);
                mVisible = true;

                // Schedule hiding the controls again after a delay
                delayedHide(AUTO_HIDE_DELAY_MILLIS);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        // Missing int extras read as 0 and missing strings as null. A null recipientName later
        // shows as an empty label in CallFragment.
        Bundle bundle = getIntent().getExtras();
        opentok_session_id = bundle.getString(INTENT_KEY_SESSION);
        opentok_token = bundle.getString(INTENT_KEY_OPENTOK_TOKEN);
        opentok_api_key = bundle.getString(INTENT_KEY_OPENTOK_API_KEY);
        category = bundle.getInt(INTENT_KEY_CATEGORY, 0);
        id = bundle.getInt(INTENT_KEY_ID);
        type = bundle.getInt(INTENT_KEY_TYPE);
        toUserType = bundle.getInt(INTENT_KEY_TO_USER_TYPE);
        callerId = bundle.getString(INTENT_KEY_CALLER_ID);
        recipientId = bundle.getString(INTENT_KEY_RECIPIENT_ID);
        recipientName = bundle.getString(INTENT_KEY_RECIPIENT_NAME);

        // Used both as the published stream name and as the label of the local thumbnail.
        fullName = SessionManager.getInstance().getUser().getFirstname() + " " + SessionManager.getInstance().getUser().getLastname();

        // The clock is stopped before logging and finishing, so elapsedTime is fixed before
        // onDestroy reads it in archiveCall.
        dataBinding.btnStop.setOnClickListener((v) -> {
            stopTimer();
            logCall();
            onHangUp();
        });

        dataBinding.btnCycleCamera.setOnClickListener((v) -> {
            if (mPublisher != null) {
                mPublisher.cycleCamera();
            }
        });

        dataBinding.btnAudio.setOnClickListener((v) -> {
            toggleAudio();
        });


        dataBinding.btnVideo.setOnClickListener((v) -> {
            toggleVideo();
        });

        // The ringing dialog is shown before the permission request, so ringing starts at once.
        // The session connects later, and only if the permission result passes resultProcessor.
        showReceiveDialogue();
        receiveCall();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    /**
     * A running slideUp is cancelled first so the two animations do not compete on mControlsView.
     */
    private void hide() {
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
     * Any pending hide is removed first, so repeated calls restart the countdown instead of
     * queuing several hides.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    /**
     * Builds the launch Intent from a Bundle that must already carry the INTENT_KEY_* extras read
     * in onCreate.
     */
    public static Intent newIntent(Context context, Bundle params) {
        Intent intent = new Intent(context, OutgoingCallActivity.class);
        intent.putExtras(params);
        return intent;
    }

    private void showReceiveDialogue() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CallFragment.newInstance(recipientName).show(ft, CallFragment.TAG);
    }

    /**
     * The progress bar stays visible until onConnected or one of the onError callbacks hides it.
     */
    private void receiveCall() {
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        String permissions[] = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        getMultiLauncher((map) -> {
            if (ResultProcessorKt.resultProcessor(map)) {
                initOpenTokSession();
            }
        }).launch(permissions);
    }

    private void initOpenTokSession() {
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        // connect is asynchronous. The result arrives as onConnected or onError(Session, ...) on
        // this listener.
        mSession = new Session.Builder(this, opentok_api_key, opentok_session_id).build();
        mSession.setSessionListener(this);
        mSession.setArchiveListener(this);
        mSession.connect(opentok_token);
    }


    /**
     * Places v in a RelativeLayout with a name label at the top left and a centred headset icon.
     * The icon is visible only when enabled is false, meaning no video. The icon is tagged with v,
     * so invalidateView and updateSubscriberView can find it with findViewWithTag. isMainView
     * selects the full name; thumbnails shorten it.
     */
    private View wrapView(View v, String name, ViewGroup.LayoutParams layoutParams, boolean isMainView, boolean enabled) {
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(layoutParams);
        TextView textView = new TextView(this);
        int dipValue = 5;
        // Converts 5 dp to pixels, rounded to the nearest pixel: at density 2.0 this gives
        // (int)(10 + 0.5) = 10 px, and at density 1.5 it gives (int)(7.5 + 0.5) = 8 px.
        int marginPx = (int) (dipValue * this.getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(marginPx, marginPx, marginPx, marginPx);
        textView.setTextColor(ActivityCompat.getColor(this, R.color.colorTextAccent));


        RelativeLayout.LayoutParams rlParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView.setLayoutParams(rlParams1);
        if (name == null) {
            name = "";
        }
        if (isMainView) {
            textView.setText(name);
        } else {
            // A name of 15 or more characters keeps its first 12 plus "...", so a 20-character
            // name shows as 15 characters. A 14-character name is shown whole.
            textView.setText(name.length() >= 15 ? name.substring(0, 12) + "..." : name);
        }

        // v fills the wrapper. The label and icon are added after it so they draw on top of the
        // video.
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rl.addView(v);
        rl.addView(textView);

        RelativeLayout.LayoutParams rlParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(rlParams2);
        imageView.setImageResource(R.drawable.ic_headset_white_48dp);
        if (enabled) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // The tag links the icon to the wrapped view so the icon can be found again after the view
        // moves between containers.
        imageView.setTag(v);
        rl.addView(imageView);
        return rl;
    }


    @Override
    public void onConnected(Session session) {
        Log.e(TAG, "onConnected: ");
        // The publisher is built and shown here but not published. Publishing waits for the first
        // remote stream in dismissDialogueAndStartPublishing.
        mPublisher = new Publisher.Builder(this).build();
        mPublisher.setName(fullName);
        mPublisher.setPublisherListener(this);
        // Switches away from the SDK's default camera before the stream is shown.
        mPublisher.cycleCamera();
        // isVideo and isAudio may already have been toggled before connecting, so the current
        // flags are applied here.
        mPublisher.setPublishVideo(isVideo);
        mPublisher.setPublishAudio(isAudio);
        mPublisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        // The publisher view has no parent yet, so this call only refreshes the button icons.
        invalidateView();

        View publisherView = mPublisher.getView();
        publisherView.setId(publisherViewId);
        publisherView.setOnClickListener((v) -> {
            Log.e(TAG, "onClick: publisher clicked: " + v.getId());
            setSelectedView(v.getId());
        });
        // Thumbnails are square, using the strip's current height for both sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
        // isVideo is passed as enabled, so the headset icon shows if video was turned off before
        // connecting.
        dataBinding.llListContainer.addView(wrapView(publisherView, fullName, layoutParams, false, isVideo));
        this.mPublisher.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeCamera);


        dataBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDisconnected(Session session) {
        stopTimer();
        Log.e(TAG, "onDisconnected: session dis connected" + session.getSessionId());
    }

    /**
     * Called once, on the first remote stream. It closes the ringing dialog if it is still
     * attached and then starts sending local media.
     */
    private void dismissDialogueAndStartPublishing() {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(CallFragment.TAG);
        if (dialog != null) {
            ((CallFragment) dialog).dismiss();
        }
        mSession.publish(this.mPublisher);
    }


    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // Only the first remote stream answers the call. Later streams just add subscribers.
        if (!alreadyReceived) {
            this.alreadyReceived = true;
            dismissDialogueAndStartPublishing();
            startTimer();
        }
        Log.d(TAG, "onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());
        if (stream.getName() != null) {
            Log.e(TAG, "onStreamReceived: " + stream.getName());
        }
        Subscriber subscriber = new Subscriber(this, stream);
        subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        subscriber.setVideoListener(this);
        mSession.subscribe(subscriber);
        mSubscribers.add(subscriber);
        mSubscriberStreams.put(stream, subscriber);
        /* each subscriber index keeps a stable view id */
        int subscriberViewId = getResIdForSubscriberIndex(mSubscribers.size() - 1);
        View subscriberView = subscriber.getView();
        subscriberView.setId(subscriberViewId);
        subscriberView.setOnClickListener((v) -> {
            Log.e(TAG, "onClick: clicked: " + v.getId());
            setSelectedView(v.getId());
        });
        // The first subscriber goes straight to the main view. It has no parent yet, so
        // setSelectedView only wraps it and adds it to mContentView. Later subscribers join the
        // thumbnail strip with a shortened label and an icon based on hasVideo.
        if (mSubscribers.size() == 1) {
            setSelectedView(subscriberView.getId());
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
            subscriberView.setLayoutParams(layoutParams);
            dataBinding.llListContainer.addView(wrapView(subscriberView, stream.getName(), layoutParams, false, stream.hasVideo()));
        }
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        Log.d(TAG, "onStreamDropped: Stream "
                + stream.getStreamId() + " dropped from session " + session.getSessionId());
        // Streams this activity never subscribed to are ignored.
        Subscriber subscriber = mSubscriberStreams.get(stream);
        if (subscriber == null) {
            return;
        }
        mSubscribers.remove(subscriber);
        mSubscriberStreams.remove(stream);
        View droppedStreamContainer = subscriber.getView();
        // The dropped view's wrapper is removed from whichever container held it: mContentView if
        // it was the main view, otherwise the strip.
        if (droppedStreamContainer.getId() == selectedViewId) {
            selectedViewId = -1;
            RelativeLayout layout = (RelativeLayout) droppedStreamContainer.getParent();
            ViewGroup vg = null;
            if (layout != null) {
                dataBinding.mContentView.removeView(layout);
                layout.removeView(droppedStreamContainer);
                if (layout.getParent() != null) {
                    vg = (ViewGroup) layout.getParent();
                    vg.removeView(layout);

                }
            }

        } else {
            RelativeLayout layout = (RelativeLayout) droppedStreamContainer.getParent();
            ViewGroup vg = null;
            if (layout != null) {
                dataBinding.llListContainer.removeView(layout);
                layout.removeView(droppedStreamContainer);
                if (layout.getParent() != null) {
                    vg = (ViewGroup) layout.getParent();
                    vg.removeView(layout);

                }
            }
        }
        // Reassigns ids by position. Example: ids A, B, C at indices 0 to 2, and the stream at
        // index 1 drops. The former index-2 subscriber moves to index 1 and takes id B, so ids
        // stay equal to subscriberViewIdList[0..size-1].
        for (int x = 0; x < mSubscribers.size(); x++) {
            mSubscribers.get(x).getView().setId(getResIdForSubscriberIndex(x));
        }
        // The first remaining subscriber is promoted to the main view. A dropped main view has
        // cleared selectedViewId above, so the subscriber renumbered to its id still moves in.
        if (mSubscribers.size() > 0) {
            setSelectedView(mSubscribers.get(0).getView().getId());
        }
        // With no remote participants left, the call ends.
        if (mSubscribers.size() <= 0) {
            Log.e(TAG, "onStreamDropped: everyone disconnected finish");
            onHangUp();
        }

    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        Log.e(TAG, "onStreamCreated: ");
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {

    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        // Both error callbacks clear the spinner and finish. Teardown then runs in onPause and
        // onDestroy.
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok publisher" + opentokError.getMessage());
        onHangUp();
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok session " + opentokError.getMessage());
        onHangUp();
    }

    /**
     * The flag flips even before a publisher exists. onConnected applies it when the publisher is
     * built.
     */
    private void toggleAudio() {
        this.isAudio = !this.isAudio;
        if (this.mPublisher != null) {
            this.mPublisher.setPublishAudio(this.isAudio);
        }
        invalidateView();
    }

    private void toggleVideo() {
        this.isVideo = !this.isVideo;
        if (this.mPublisher != null) {
            this.mPublisher.setPublishVideo(this.isVideo);
        }
        invalidateView();
    }

    /**
     * Syncs the mic and camera button images with the flags. It also syncs the headset icon in the
     * publisher's wrapper, found by the tag wrapView set to the publisher view.
     */
    private void invalidateView() {
        if (isAudio) {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_white_24dp);
        } else {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_off_white_24dp);
        }
        if (mPublisher != null) {
            View mPublisherView = mPublisher.getView();
            ViewGroup vg = (ViewGroup) mPublisherView.getParent();
            if (vg != null) {
                ImageView videoOffIcon = (ImageView) vg.findViewWithTag(mPublisherView);
                if (videoOffIcon != null) {
                    if (isVideo) {
                        videoOffIcon.setVisibility(View.GONE);
                    } else {
                        videoOffIcon.setVisibility(View.VISIBLE);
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

    /**
     * Scheduling with zero delay makes the first tick run at once, so elapsedTime becomes 1
     * immediately. elapsedTime is not reset here, so a restart continues the earlier count.
     */
    protected void startTimer() {
        Log.e(TAG, "startTimer: ");
        if (!isTimerRunning) {
            isTimerRunning = true;
            if (timer == null) {
                timer = new Timer();
            }

            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    elapsedTime++;
                    // The TextView may only be touched on the UI thread, so the Timer thread posts
                    // a message instead of setting the text itself.
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }, 0, 1000);
        }
    }

    /**
     * Bound to the main looper because it is created during construction on the main thread. Each
     * message redraws the clock from the current elapsedTime.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            dataBinding.tvElapsedTime.setText(formatTimerText(elapsedTime));
        }
    };

    private void stopTimer() {
        Log.e(TAG, "stopTimer: ");
        if (isTimerRunning) {
            if (timer != null) {
                timer.cancel();
                // cancel stops future runs and purge drops the cancelled task, then the Timer is
                // released so startTimer builds a new one.
                timer.purge();
                timer = null;
            }
            isTimerRunning = false;
        }
    }

    /**
     * Splits a number of seconds into zero-padded h:m:s. Example: 3725 gives hours 1, minutes
     * (3725 - 3600) / 60 = 2, seconds 125 - 120 = 5, which prints as "01:02:05".
     */
    public String formatTimerText(long elapsedTime) {
        long hours = (long) (elapsedTime / 3600);
        long minutes = (long) (((elapsedTime) - hours * 3600) / 60);
        long seconds = ((elapsedTime) - hours * 3600) - minutes * 60;
        // Only values below 10 are padded, so 100 or more hours print in full, such as
        // "100:00:00".
        String hourData = (hours > 9) ? ("") + hours : "0" + hours;
        String minuteData = (minutes > 9) ? "" + minutes : "0" + minutes;
        String secondsData = (seconds > 9) ? "" + seconds : "0" + seconds;
        return hourData + ":" + minuteData + ":" + secondsData;
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // Before initOpenTokSession has run there is no session to resume.
        if (mSession == null) {
            return;
        }
        mSession.onResume();

        // The clock restarts only once a publisher exists, meaning after onConnected.
        if (mPublisher == null) {
            return;
        }
        startTimer();

    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();

        // Stopping the clock while paused keeps background time out of elapsedTime.
        stopTimer();

        if (mSession == null) {
            return;
        }

        mSession.onPause();

        // When the activity is finishing, the session is torn down here rather than only being
        // paused.
        if (isFinishing()) {
            disconnectSession();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Disconnect runs first. Then the shared CALL_RUNNING flag is cleared, the other side is
        // notified, and archiving is requested using the final elapsedTime.
        disconnectSession();
        SessionManager.CALL_RUNNING = false;
        sendHangupNotification();
        archiveCall();
        super.onDestroy();
    }

    /**
     * Stops the clock, unsubscribes and destroys every subscriber, unpublishes and destroys the
     * publisher, then disconnects. mSession itself is kept.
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
            for (Subscriber subscriber : mSubscribers) {
                if (subscriber != null) {
                    mSession.unsubscribe(subscriber);
                    subscriber.destroy();
                }
            }
        }

        if (mPublisher != null) {
            Log.e(TAG, "disconnectSession: publisher not null");
            mSession.unpublish(mPublisher);
            dataBinding.mContentView.removeView(mPublisher.getView());
            mPublisher.destroy();
            mPublisher = null;
            Log.e(TAG, "disconnectSession: publisher destroyed");
        }
        mSession.disconnect();
        Log.e(TAG, "disconnectSession: session disconnt func");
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
     * Both video-state changes redraw the headset icon of the affected subscriber from its
     * stream's hasVideo.
     */
    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
        updateSubscriberView(subscriberKit.getStream());
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
        updateSubscriberView(subscriberKit.getStream());
    }

    /**
     * Mirrors the publisher part of invalidateView for one subscriber. A missing stream, an
     * unknown stream or a view with no parent leaves everything unchanged.
     */
    private void updateSubscriberView(Stream stream) {
        if (stream == null) {
            return;
        }
        Subscriber subscriber = mSubscriberStreams.get(stream);
        if (subscriber == null) {
            return;
        }
        View mPublisherView = subscriber.getView();
        ViewGroup vg = (ViewGroup) mPublisherView.getParent();
        if (vg != null) {
            ImageView videoOffIcon = (ImageView) vg.findViewWithTag(mPublisherView);
            if (videoOffIcon != null) {
                if (stream.hasVideo()) {
                    videoOffIcon.setVisibility(View.GONE);
                } else {
                    videoOffIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public void onArchiveStarted(Session session, String archiveId, String archiveName) {
        // Stored for archiveCall, which requests archiving only when this id is non-empty.
        this.archiveId = archiveId;
    }

    @Override
    public void onArchiveStopped(Session session, String archiveId) {

    }

    /**
     * Passes the caller and recipient ids, call metadata, the user's names and the session id to
     * ExecutorService.startActionCallHangup.
     */
    private void sendHangupNotification() {
        ExecutorService.startActionCallHangup(this, callerId, recipientId, category, type, id, SessionManager.getInstance().getUser().getFirstname(), SessionManager.getInstance().getUser().getLastname(), opentok_session_id);
    }

    /**
     * Both conditions must hold: an archive started during the call, and more than
     * MINIMUM_DURATION_TO_ARCHIVE ticks counted.
     */
    private void archiveCall() {
        if (!TextUtils.isEmpty(archiveId)) {
            if (elapsedTime > MINIMUM_DURATION_TO_ARCHIVE) {
                ExecutorService.startActionArchiveCall(this, archiveId, type, id, recipientName, SessionManager.getInstance().getUser().getFirstname(), SessionManager.getInstance().getUser().getLastname());
            }
        }
    }

    /**
     * Only the stop button calls this. A stream received means the call was answered and is logged
     * as hang-up. Otherwise it is logged as reject.
     */
    private void logCall() {
        if (alreadyReceived) {
            ExecutorService.startActionCallLog(this, type, opentok_session_id, CALL_LOG_TYPE_HANGUP, toUserType, 0, recipientId, callerId);
        } else {
            ExecutorService.startActionCallLog(this, type, opentok_session_id, CALL_LOG_TYPE_REJECT, toUserType, 0, recipientId, callerId);
        }
    }

    /**
     * Just finishes. Session teardown, notification and archiving follow from onPause and
     * onDestroy.
     */
    public void onHangUp() {
        finish();
    }


    /**
     * Moves the view with clickedViewId into mContentView and moves the previous main view to the
     * strip. Every move removes the wrapper from its container, detaches the view from the wrapper
     * and wraps it again, because an Android View can have only one parent. Clicking the current
     * main view does nothing.
     */
    private void setSelectedView(int clickedViewId) {
        if (selectedViewId != -1) {
            if (selectedViewId == clickedViewId) {
                return;
            }
        }
        // Reached when the publisher is in the main view, so the publisher returns to the strip
        // before the clicked subscriber is promoted below.
        if (selectedViewId == mPublisher.getView().getId()) {
            /* if the selected view is a publisher view and other non publisher view is clicked, make the selected view into the non publisher one */
            View mPublisherView = mPublisher.getView();
            RelativeLayout layout = (RelativeLayout) mPublisherView.getParent();
            ViewGroup vg = null;
            if (layout != null) {
                dataBinding.mContentView.removeView(layout);
                layout.removeView(mPublisherView);
                if (layout.getParent() != null) {
                    vg = (ViewGroup) layout.getParent();
                    vg.removeView(layout);
                }
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());

            dataBinding.llListContainer.addView(wrapView(mPublisherView, mPublisher.getName(), layoutParams, false, isVideo));
        } else if (clickedViewId == mPublisher.getView().getId()) {
            /* removes the existing main fullwidth subscriber view and appends in the subscriber list container */
            Subscriber tempSubscriber = null;
            // Searches for the subscriber currently in the main view so it can make room for the
            // publisher.
            for (int i = 0; i < mSubscribers.size(); i++) {
                if (mSubscribers.get(i).getView().getId() == clickedViewId) {
                    if (selectedViewId == -1) {
                        /* if no stream was selected from before, break here*/
                        break;
                    }
                }
                if (mSubscribers.get(i).getView().getId() == this.selectedViewId) {
                    tempSubscriber = mSubscribers.get(i);
                }
            }
            if (tempSubscriber != null) {
                View stayingView = tempSubscriber.getView();
                RelativeLayout subscriberView = (RelativeLayout) stayingView.getParent();
                ViewGroup vg = null;
                if (subscriberView != null) {
                    dataBinding.mContentView.removeView(subscriberView);
                    subscriberView.removeView(stayingView);
                    if (subscriberView.getParent() != null) {
                        vg = (ViewGroup) subscriberView.getParent();
                        vg.removeView(subscriberView);
                    }
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
                dataBinding.llListContainer.addView(wrapView(stayingView, tempSubscriber.getStream().getName(), layoutParams, false, tempSubscriber.getStream().hasVideo()));
            }
            // The publisher's thumbnail wrapper is taken out of the strip and the publisher view
            // is placed full size with its full name.
            View mPublisherView = mPublisher.getView();
            RelativeLayout layout = (RelativeLayout) mPublisherView.getParent();
            if (layout != null) {
                dataBinding.llListContainer.removeView(layout);
                layout.removeView(mPublisherView);
                if (layout.getParent() != null) {
                    ViewGroup vg = (ViewGroup) layout.getParent();
                    vg.removeView(layout);

                }
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            selectedViewId = mPublisherView.getId();
            dataBinding.mContentView.addView(wrapView(mPublisherView, mPublisher.getName(), layoutParams, true, isVideo));
        }
        // General subscriber case. It finds the clicked subscriber and the subscriber currently in
        // the main view by comparing view ids.
        Subscriber clickedSubscriber = null;
        Subscriber tempSubscriber = null;
        for (int i = 0; i < mSubscribers.size(); i++) {
            if (mSubscribers.get(i).getView().getId() == clickedViewId) {
                clickedSubscriber = mSubscribers.get(i);
                // With nothing selected there is no main view to look for, so the search stops at
                // the clicked subscriber.
                if (selectedViewId == -1) {
                    break;
                }
            }
            if (mSubscribers.get(i).getView().getId() == this.selectedViewId) {
                tempSubscriber = mSubscribers.get(i);
            }
        }
        // The former main subscriber becomes a square thumbnail, with its icon based on its
        // stream's hasVideo.
        if (tempSubscriber != null) {
            View stayingView = tempSubscriber.getView();
            RelativeLayout subscriberView = (RelativeLayout) stayingView.getParent();
            ViewGroup vg = null;
            if (subscriberView != null) {
                dataBinding.mContentView.removeView(subscriberView);
                subscriberView.removeView(stayingView);
                if (subscriberView.getParent() != null) {
                    vg = (ViewGroup) subscriberView.getParent();
                    vg.removeView(subscriberView);
                }
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dataBinding.llListContainer.getHeight(), dataBinding.llListContainer.getHeight());
            dataBinding.llListContainer.addView(wrapView(stayingView, tempSubscriber.getStream().getName(), layoutParams, false, tempSubscriber.getStream().hasVideo()));
        }
        // The clicked subscriber leaves the strip and fills mContentView, and its id becomes
        // selectedViewId.
        if (clickedSubscriber != null) {
            View clickedView = clickedSubscriber.getView();
            RelativeLayout layout = (RelativeLayout) clickedView.getParent();
            ViewGroup vg = null;
            if (layout != null) {
                dataBinding.llListContainer.removeView(layout);
                layout.removeView(clickedView);
                if (layout.getParent() != null) {
                    vg = (ViewGroup) layout.getParent();
                    vg.removeView(layout);

                }
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            selectedViewId = clickedView.getId();
            dataBinding.mContentView.addView(wrapView(clickedView, clickedSubscriber.getStream().getName(), layoutParams, true, clickedSubscriber.getStream().hasVideo()));
        }
    }

    /**
     * Returns the id stored for a slot, generating ids lazily. Example: with an empty list, index
     * 0 gives size - 1 = -1 < 0, so a new id is generated and stored. Asking for index 0 again
     * returns that same id.
     */
    private int getResIdForSubscriberIndex(int index) {
        int viewId;
        if ((subscriberViewIdList.size() - 1) < index) {
            viewId = View.generateViewId();
            subscriberViewIdList.add(viewId);
        } else {
            viewId = subscriberViewIdList.get(index);
        }
        return viewId;
    }


    /**
     * Ringing dialog shown while the call is unanswered. It plays a ringtone and hides the receive
     * button. Hang-up or a timeout finishes the hosting activity.
     */
    public static class CallFragment extends BaseDialogFragment<CallDialogLayoutBinding> {
        static final String TAG = CallFragment.class.getSimpleName();
        public static final String INTENT_KEY_CALL_TO = "CALL_TO";
        private String callTo = "";
        private AudioPlayer mAudioPlayer;
        private Timer timer;
        private int waitingTime = 0;
        /**
         * The first tick runs at once and adds 1, so waitingTime reaches 60 on the tick at about
         * 59 seconds.
         */
        private static final int CALL_WAITING_MAX_TIME = 60;

        public static CallFragment newInstance(String callTo) {
            CallFragment dialogFragment = new CallFragment();
            Bundle bundle = new Bundle();
            bundle.putString(INTENT_KEY_CALL_TO, callTo);
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.call_dialog_layout;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            callTo = getArguments().getString(INTENT_KEY_CALL_TO);
            // A missing name and the literal text "null" both show as an empty label.
            if (callTo == null || "null".equalsIgnoreCase(callTo)) {
                callTo = "";
            }
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

            // The timeout starts in onCreate, before the view and the AudioPlayer exist.
            startTimer();
        }

        /**
         * Reached from the Timer's thread when the wait runs out. It stops the ringtone, closes
         * the dialog and finishes the activity.
         */
        private void cancelCall() {
            mAudioPlayer.stopRingtone();
            dismiss();
            ((OutgoingCallActivity) getActivity()).onHangUp();
        }

        private void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }

        /**
         * Counts one-second ticks starting at once, and cancels itself and the call when the limit
         * is reached.
         */
        private void startTimer() {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    waitingTime += 1;
                    if (waitingTime >= CALL_WAITING_MAX_TIME) {
                        stopTimer();
                        cancelCall();
                    }
                }
            }, 0, 1000);
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // The same window flags as the activity, so the ringing dialog also wakes the screen
            // and shows over the lock screen.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Only hanging up is offered on this screen.
            dataBinding.btnReceive.setVisibility(View.GONE);

            dataBinding.btnHangup.setOnClickListener(v -> {
                mAudioPlayer.stopRingtone();
                dismiss();
                ((OutgoingCallActivity) getActivity()).onHangUp();
            });

            dataBinding.remoteUser.setText(callTo);

            // Created here and used again by cancelCall and onDestroy to stop the ringtone.
            mAudioPlayer = new AudioPlayer(getActivity());
            mAudioPlayer.playRingtone();

            return dataBinding.getRoot();
        }

        /**
         * Stops the ringtone and the timeout timer and clears the shared CALL_RUNNING flag,
         * whichever way the dialog closed.
         */
        @Override
        public void onDestroy() {
            Log.d(TAG, "onDestroy: ");
            mAudioPlayer.stopRingtone();
            stopTimer();
            SessionManager.CALL_RUNNING = false;
            super.onDestroy();
        }
    }

}

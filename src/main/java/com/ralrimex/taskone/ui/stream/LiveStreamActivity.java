/*
 * Runs a one-way live video call for a ticket: it fetches OpenTok credentials from the ticket
 * service, asks for camera and microphone permissions, connects a session and publishes the device
 * camera into the content view. Session and publisher callbacks arrive on this activity, which
 * retries failed connections and starts a once-per-second elapsed-time display after publishing.
 * The start and stop of the call are reported through ExecutorService, and the stop report carries
 * any archive id the session reported. The mute flags isAudio and isVideo are shared by the
 * buttons, the publisher and the overlay icons, and invalidateView keeps them in step. Slide
 * animations show the control bar and hide it again after five seconds.
 */
package com.ralrimex.taskone.ui.stream;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityLiveStreamBinding;
import com.ralrimex.taskone.services.ExecutorService;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.data.remote.model.taskone.OpentokSessionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveStreamActivity extends BaseProtectedActivity<ActivityLiveStreamBinding> implements Session.SessionListener,
        PublisherKit.PublisherListener, Session.ArchiveListener {

    /**
     * Extra key under which newIntent stores the ticket id that onCreate reads back.
     */
    public static final String INTENT_KEY_ID_ALERT = "id_ticket";
    public static final String TAG = LiveStreamActivity.class.getName();
    private static final boolean AUTO_HIDE = true;
    /**
     * Time the control bar stays visible after slideUp starts before it slides down again.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 5000;

    @Inject
    TicketService ticketService;
    private int idTicket;
    private String archiveId;

    /**
     * The {@link Publisher} to see my own video.
     */
    private Publisher mPublisher;

    /**
     * The {@link Session} to interact with video
     */
    private Session mSession;

    /**
     * The flag for control visibility of my view
     */
    private boolean mVisible;

    private Timer timer;

    /**
     * Created while the activity is constructed, so it posts hide callbacks to the main thread's
     * looper.
     */
    private final Handler mHideHandler = new Handler();

    private Animation slideDown, slideUp;
    private int publisherViewId;

    /**
     * Builds the only intent shape onCreate can handle, because onCreate reads the ticket id from
     * the extras without a fallback.
     */
    public static Intent newIntent(Context context, int id) {
        Intent i = new Intent(context, LiveStreamActivity.class);
        i.putExtra(INTENT_KEY_ID_ALERT, id);
        return i;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_live_stream;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake during the call and lets the activity appear over the lock screen
        // and wake the display.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // A fresh id is generated once and reused for every publisher view, so the view keeps a
        // stable id across reconnects.
        publisherViewId = View.generateViewId();
        mVisible = true;

        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // One shared interpolator slows both slide animations toward their end.
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.1F);

        slideDown.setInterpolator(decelerateInterpolator);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is removed from layout only after the slide finishes, so the animation
                // stays visible while it plays.
                dataBinding.mControlsView.setVisibility(View.GONE);
                mVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideUp.setInterpolator(decelerateInterpolator);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is restored at the start so the bar is drawn while it slides in, and
                // each show re-arms the five-second auto-hide.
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
        idTicket = getIntent().getExtras().getInt(INTENT_KEY_ID_ALERT);
        // Display name used for the publisher stream, the overlay label and the realtime
        // notifications.
        fullName = SessionManager.getInstance().getUser().getFirstname() + " " + SessionManager.getInstance().getUser().getLastname();
        dataBinding.btnStop.setOnClickListener(view -> {
            // The timer is stopped before finishing; the session itself is torn down later by
            // onPause or onDestroy.
            stopTimer();
            finish();
        });
        dataBinding.btnCycleCamera.setOnClickListener(view -> {
            if (mPublisher != null) {
                mPublisher.cycleCamera();
            }
        });
        dataBinding.btnAudio.setOnClickListener(view -> toggleAudio());
        dataBinding.btnVideo.setOnClickListener(view -> toggleVideo());

        dataBinding.progressBar.setVisibility(View.VISIBLE);
        // Fetches the OpenTok key, session id and token for this ticket. Only a successful
        // response carrying a session goes on to connect. A non-success HTTP response hides the
        // progress bar and shows a failure message.
        ticketService.getTicketSession(idTicket).enqueue(new Callback<OpentokSessionResponse>() {
            @Override
            public void onResponse(Call<OpentokSessionResponse> call, Response<OpentokSessionResponse> response) {
                // Retrofit delivers this callback on the main thread, so the views below can be
                // changed directly.
                Log.e(TAG, "onResponse: ");
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        OpentokSessionResponse.OpenTokSession openTokSession = response.body().getSession();
                        if (openTokSession != null) {
                            opentok_api_key = openTokSession.getApiKey();
                            opentok_session_id = openTokSession.getApiSession();
                            opentok_token = openTokSession.getApiToken();
                            initOpenTokSession();
                        } else {
                            // A successful response without a session, or with an empty body, only
                            // hides the progress bar and shows no message.
                            dataBinding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        dataBinding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), TranslationUtils.translate(getResources().getString(R.string.failed_loading)), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OpentokSessionResponse> call, Throwable t) {
                dataBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), TranslationUtils.translate(getResources().getString(R.string.failed_loading)), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    public void onHangUp() {
        finish();
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Cancels a running slide-in first so the two animations do not fight over the bar.
     */
    private void hide() {
        if (!slideUp.hasEnded()) {
            slideUp.cancel();
        }
        dataBinding.mControlsView.startAnimation(slideDown);
    }

    @SuppressLint("InlinedApi")
    private void show() {
        if (!slideDown.hasEnded()) {
            slideDown.cancel();
        }
        dataBinding.mControlsView.startAnimation(slideUp);
    }


    /**
     * Schedules a call to hide() in [delayMillis] milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        // Removing the pending runnable first means repeated calls push the hide back instead of
        // queuing several hides.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }


    private final Runnable mHideRunnable = () -> hide();

    /**
     * Touch listener that postpones hiding the controls while the user
     * interacts with them.
     */
    private final View.OnTouchListener mDelayHideTouchListener = (view, motionEvent) -> {
        // Any touch restarts the five-second countdown, and returning false lets the view still
        // handle the touch.
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        }
        return false;
    };

    private boolean isTimerRunning = false;

    private boolean isVideo = true;
    private boolean isAudio = true;

    private String opentok_api_key;
    private String opentok_session_id;
    private String opentok_token;

    private String fullName = "";

    /**
     * Reconnect attempts made by both onError handlers together.
     */
    private int noOfTries = 0;

    private void initOpenTokSession() {

        // The progress bar is hidden while the permission prompt is up and shown again only once
        // the session starts connecting.
        dataBinding.progressBar.setVisibility(View.GONE);
        String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        getMultiLauncher(stringBooleanMap -> {
            // The session is built and connected only when resultProcessor accepts the permission
            // results; otherwise nothing further happens and the call never connects.
            if (ResultProcessorKt.resultProcessor(stringBooleanMap)) {
                dataBinding.progressBar.setVisibility(View.VISIBLE);
                mSession = new Session.Builder(this, opentok_api_key, opentok_session_id).build();
                // Both listeners are attached before connect so that no connection or archive
                // callback is missed.
                mSession.setSessionListener(this);
                mSession.setArchiveListener(this);
                mSession.connect(opentok_token);
            }
        }).launch(perms);
    }

    /**
     * Wraps a video view in a RelativeLayout with a name label in the top-left corner and a
     * headset icon centred over it, shown while the stream carries no video.
     */
    private View wrapView(View view, String fullName, ViewGroup.LayoutParams layoutParams, boolean isMyView, boolean isMyStreamVideo) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(layoutParams);
        TextView textView = new TextView(this);
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels with rounding; at density 2.0 this is 5 * 2 + 0.5 = 10.5,
        // truncated to 10 px of padding.
        int pixels = (int) (5 * scale + 0.5f);
        textView.setPadding(pixels, pixels, pixels, pixels);
        textView.setTextColor(ActivityCompat.getColor(this, R.color.colorTextAccent));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                             RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView.setLayoutParams(params);
        fullName = (fullName == null) ? "" : fullName;
        //if you exceed the length - add ...
        if (!isMyView && fullName.length() >= 15) {
            fullName = String.format("%s...", fullName.substring(0, 12));
        }
        textView.setText(fullName);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(view);
        relativeLayout.addView(textView);
        RelativeLayout.LayoutParams imLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                           RelativeLayout.LayoutParams.WRAP_CONTENT);
        imLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(imLp);
        imageView.setImageResource(R.drawable.ic_headset_white_48dp);

        if (isMyStreamVideo) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // Tagging the icon with the video view lets invalidateView find it later through
        // findViewWithTag on the wrapper.
        imageView.setTag(view);
        relativeLayout.addView(imageView);
        return relativeLayout;
    }

    private void sendRealtimeNotification(String action, String archiveId) {

        // Ticket id and PTID are sent as strings; archiveId is null for the start notification.
        ExecutorService.startActionLiveStream(this, "" + idTicket, "" + SessionManager.getInstance().getUser().getPTID(), fullName, action, archiveId);

    }

    @Override
    public void onConnected(Session session) {
        // Send realtime notification
        sendRealtimeNotification("start", null);                                // Start
        Log.e(TAG, "onConnected: ");
        // After a reconnect triggered by onError, a publisher from the earlier connection may
        // still exist; its wrapper layout, the parent of its view, is removed and the publisher
        // destroyed before a new one is built.
        if (mPublisher != null) {
            View oldView = mPublisher.getView();
            if (oldView.getParent() != null) {
                dataBinding.mContentView.removeView((View) oldView.getParent());
            }
            mPublisher.destroy();
            mPublisher = null;
        }
        mPublisher = new Publisher.Builder(this).build();
        mPublisher.setName(fullName);
        mPublisher.setPublisherListener(this);
        // Switches once away from the camera the publisher opened with.
        mPublisher.cycleCamera();

        // Carries the current mute choices into the new publisher, so toggles made before or
        // between connections survive.
        mPublisher.setPublishVideo(isVideo);
        mPublisher.setPublishAudio(isAudio);

        mPublisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        // Runs before the view is placed in a wrapper, so at this point only the button icons
        // change; wrapView below sets the headset icon from isVideo.
        invalidateView();

        View view = mPublisher.getView();
        view.setId(publisherViewId);
        view.setOnClickListener(view1 -> Log.e(TAG, "onClick: publisher clicked: " + view1.getId()));
        mPublisher.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeCamera);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                                   RelativeLayout.LayoutParams.MATCH_PARENT);
        dataBinding.mContentView.addView(wrapView(view, fullName, layoutParams, true, isVideo));
        dataBinding.progressBar.setVisibility(View.GONE);
        // The view is attached before publishing, and the timer starts only once publishing has
        // been requested.
        mSession.publish(mPublisher);
        startTimer();
    }

    @Override
    public void onDisconnected(Session session) {
        stopTimer();
        Log.e(TAG, "onDisconnected: session dis connected" + session.getSessionId());
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        Log.d(TAG, "onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());
        if (null != stream.getName()) {
            Log.e(TAG, "onStreamReceived: " + stream.getName());
        }
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        Log.d(TAG, "onStreamDropped: Stream " + stream.getStreamId() + " dropped from session " + session.getSessionId());
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok " + opentokError.getMessage());
        // noOfTries is shared with the publisher error handler and is never reset in this class,
        // so there are at most three reconnects in total; the fourth error of either kind only
        // shows the failure message.
        if (noOfTries < 3) {
            noOfTries += 1;
            // Disconnects before reconnecting with the same token; a later successful connect runs
            // onConnected again, which replaces the old publisher.
            mSession.disconnect();
            dataBinding.progressBar.setVisibility(View.VISIBLE);
            mSession.connect(opentok_token);
        } else {
            Toast.makeText(getApplicationContext(), TranslationUtils.translate(getResources().getString(R.string.failed_loading)), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        Log.e(TAG, "onStreamCreated: ");
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        dataBinding.progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onError: opentok " + opentokError.getMessage());
        // Counts against the same three-attempt limit as session errors and reconnects the whole
        // session, not only the publisher.
        if (noOfTries < 3) {
            noOfTries += 1;
            mSession.disconnect();
            dataBinding.progressBar.setVisibility(View.VISIBLE);
            mSession.connect(opentok_token);
        } else {
            Toast.makeText(getApplicationContext(), TranslationUtils.translate(getResources().getString(R.string.failed_loading)), Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleAudio() {
        // The flag changes even when no publisher exists yet, and onConnected applies it when the
        // publisher is built.
        isAudio = !isAudio;
        if (mPublisher != null) {
            mPublisher.setPublishAudio(isAudio);
        }
        invalidateView();
    }


    /**
     * When the video button is clicked, toggles publishing of video frames
     * while audio keeps being sent.
     */
    private void toggleVideo() {
        isVideo = !isVideo;
        if (mPublisher != null) {
            mPublisher.setPublishVideo(isVideo);
        }
        invalidateView();
    }

    /**
     * toggle video and audio element base in state: isVideo and isAudio
     */
    private void invalidateView() {
        //toggle audio
        if (isAudio) {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_white_24dp);
        } else {
            dataBinding.btnAudio.setImageResource(R.drawable.ic_mic_off_white_24dp);
        }
        if (mPublisher != null) {
            View publisherView = mPublisher.getView();
            // The publisher view's parent is the wrapper from wrapView, which holds the headset
            // icon tagged with that view; before the view is wrapped the parent is null and the
            // icon step is skipped.
            ViewGroup vg = (ViewGroup) publisherView.getParent();
            if (vg != null) {
                ImageView icMuteVideo = vg.findViewWithTag(publisherView);
                if (icMuteVideo != null) {
                    if (isVideo) {
                        icMuteVideo.setVisibility(View.GONE);
                    } else {
                        icMuteVideo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        //toggle video
        if (isVideo) {
            dataBinding.btnVideo.setImageResource(R.drawable.ic_videocam_white_24dp);
        } else {
            dataBinding.btnVideo.setImageResource(R.drawable.ic_videocam_off_white_24dp);
        }
    }


    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dataBinding.tvElapsedTime.setText(formatTimerText(elapsedTime));
        }
    };

    protected void startTimer() {
        Log.e(TAG, "startTimer: ");
        // The flag prevents a second task from being scheduled while one is running, which would
        // make the clock count twice per second.
        if (!isTimerRunning) {
            isTimerRunning = true;
            // A cancelled Timer cannot schedule again, so stopTimer drops it and a new one is
            // created here.
            if (timer == null) {
                timer = new Timer();
            }
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The first tick runs at once because of the zero delay, and elapsedTime is
                    // never reset, so after a pause the count continues from the previous value.
                    elapsedTime += 1;  //increase every sec
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }, 0, 1000);
        }
    }

    private long elapsedTime;

    private void stopTimer() {
        Log.e(TAG, "stopTimer: ");
        if (isTimerRunning) {
            if (timer != null) {
                timer.cancel();
                // purge drops the cancelled task from the queue; the Timer is then discarded so
                // startTimer builds a fresh one.
                timer.purge();
                timer = null;
            }
            isTimerRunning = false;
        }
    }

    /**
     * Formats seconds as hh:mm:ss, with each part zero-padded to two digits; for example 3725
     * gives 1 h, 2 min, 5 s, so "01:02:05". Hours beyond 99 just grow wider, so 360000 gives
     * "100:00:00".
     */
    public String formatTimerText(long elapsedTime) {
        final long hr = elapsedTime / 3600;
        final long min = (elapsedTime - hr * 3600) / 60;
        final long sec = elapsedTime - hr * 3600 - min * 60;
        String string = "";
        if (hr > 9)
            string += "";
        else
            string += "0";
        string += hr;
        string += ":";
        if (min > 9)
            string += "";
        else
            string += "0";
        string += min;
        string += ":";
        if (sec > 9)
            string += "";
        else
            string += "0";
        string += sec;
        return string;
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // Before the ticket request and the permissions have produced a session, there is nothing
        // to resume.
        if (mSession == null) {
            return;
        }
        mSession.onResume();
        // The clock restarts only once onConnected has created a publisher, so a session still
        // connecting does not start the count.
        if (mPublisher == null) {
            return;
        }
        startTimer();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // The timer stops on every pause, but the session is torn down only when the activity is
        // finishing; otherwise it is just paused and resumed in onResume.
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
        // disconnectSession returns early when no session exists, so this is also reached when the
        // activity is destroyed before connecting.
        disconnectSession();
        SessionManager.CALL_RUNNING = false;
        // Send realtime notification
        sendRealtimeNotification("stop", archiveId);

        super.onDestroy();
    }


    private void disconnectSession() {
        Log.e(TAG, "disconnectSession: ");
        stopTimer();
        Log.e(TAG, "disconnectSession: timer stopped");
        Log.e(TAG, "disconnectSession: reatime disconnected");
        if (mSession == null) {
            return;
        }
        Log.e(TAG, "disconnectSession: session ot null");
        if (mPublisher != null) {
            Log.e(TAG, "disconnectSession: publisher not null");
            // Teardown order is unpublish, destroy the publisher, then disconnect the session;
            // mPublisher is cleared so later calls skip this block.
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
    public void onArchiveStarted(Session session, String archiveId, String archiveName) {
        // Recorded so that onDestroy can include it in the stop notification.
        this.archiveId = archiveId;
    }

    @Override
    public void onArchiveStopped(Session session, String archiveId) {

    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {

    }
}

/*
 * Screen that records up to 30 seconds of microphone audio into a timestamped file in app storage,
 * lets the user play it back, and returns the file path and length to the caller. Button clicks
 * arrive through the RecordPresenter methods and toggle recording or playback based on the flags
 * held in dataBinding, which is the state the layout reads. A java.util.Timer for each mode ticks
 * once a second to update the displayed counters, and the record timer stops recording by itself
 * at the limit. Leaving the screen stops both recorder and player, and Done packs the result into
 * an Intent and finishes.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityRecordBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnCompletionListener so that reaching the end of a file ends playback through
 * onCompletion.
 */
public class RecordActivity extends BaseProtectedActivity<ActivityRecordBinding>
        implements MediaPlayer.OnCompletionListener, RecordPresenter {
    public static final String TAG = RecordActivity.class.getCanonicalName();
    public static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    public static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "INTENT_KEY_ID_TICKET_WORKFLOW_ITEM";

    /**
     * Absolute path of the latest recording, set by startRecording before the recorder exists and
     * read by playback and by the result Intent; it stays null until a first recording is
     * attempted.
     */
    private String mFileName;
    private MediaRecorder mRecorder = null;

    private MediaPlayer mPlayer = null;

    private Timer recordTimer, playTimer;

    /**
     * Recording limit in seconds, checked against the record counter after each one-second tick.
     */
    private int maxRecordDuration = 30; // by seconds

    private String ptid, firstname, lastname;
    private int idTicket, idTicketWorkflowItem;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_record;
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
        setupActionBar(dataBinding.toolbar, true);
        dataBinding.setPresenter(this);

        // Both ids fall back to 0 when the launching Intent lacks them.
        idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);

        getSupportActionBar().setTitle(TranslationUtils.translate("Record Voice"));

        User user = SessionManager.getInstance().getUser();
        ptid = user.getPTID();
        firstname = user.getFirstname();
        lastname = user.getLastname();

        // Starts idle, so the layout shows no recording, nothing to play and a zero counter.
        dataBinding.setRecordDuration(0);
        dataBinding.setIsRecording(false);
        dataBinding.setIsRecordingAvailable(false);
        dataBinding.setIsPlaying(false);

    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Builds a path under the app's private files directory, creating the subfolder on first use;
     * returns null when the folder can't be created, and startRecording then does nothing. The
     * name holds the local date and time to the second, so two recordings started in the same
     * second get the same path.
     */
    private String generateAudioFilename(final Context context) {
        File dir = new File(context.getFilesDir(), "Ralrimex");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.d(getClassTag(), "Oops! Failed create Ralrimex directory");
                return null;
            }
        }
        String uniqueId = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return dir.getPath() + File.separator + "VOICE_" + uniqueId + ".mp3";
    }


    /**
     * Releases the recorder and the player whenever the screen stops being visible, so the
     * microphone isn't held in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopRecording();
        stopPlaying();
    }



    private void startRecording() {
        mFileName = generateAudioFilename(this);
        if (mFileName == null) {
            return;
        }

        // The counter is reset and playback is disabled before setup; if prepare fails, only the
        // recording flag is rolled back.
        dataBinding.setRecordDuration(0);
        dataBinding.setIsRecording(true);
        dataBinding.setIsRecordingAvailable(false);

        // MediaRecorder accepts its setters only in this order: source, then output format, then
        // file and encoder, then prepare and start.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mFileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            dataBinding.setIsRecording(false);
            return;
        }

        // The timer starts only once the recorder runs, so the counter follows real recording
        // time.
        mRecorder.start();
        startRecordTimer();
    }

    /**
     * Called from the button, from onStop and from the record timer at the limit; the null check
     * lets repeat calls skip an already released recorder. The flags are updated before that
     * check, so playback is offered even when no recorder was running.
     */
    private void stopRecording() {
        dataBinding.setIsRecording(false);
        dataBinding.setIsRecordingAvailable(true);
        stopRecordTimer();

        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * Plays the file at mFileName from the start with a new MediaPlayer; if setting the source or
     * prepare throws, the error is logged and the playing flag stays false.
     */
    private void startPlaying() {
        if (mFileName == null) {
            return;
        }

        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);
        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.prepare();
            mPlayer.start();
            startPlayTimer();
            dataBinding.setIsPlaying(true);
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
        }
    }

    /**
     * Works when nothing is playing: the null checks in this method and in stopPlayTimer skip the
     * release.
     */
    private void stopPlaying() {
        stopPlayTimer();
        dataBinding.setIsPlaying(false);

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * The null check keeps at most one record timer. With a delay of 0 the first tick runs at
     * once, so the counter reads 1 right after start and reaches 30 on the tick at about 29
     * seconds elapsed, which calls stopRecording from the timer's own thread.
     */
    private void startRecordTimer() {
        if(recordTimer == null){
            recordTimer = new Timer();
            recordTimer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    dataBinding.setRecordDuration(dataBinding.getRecordDuration() + 1);
                    if(dataBinding.getRecordDuration() >= maxRecordDuration){
                        stopRecording();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * cancel stops future ticks and purge drops the cancelled task; clearing the field lets
     * startRecordTimer build a fresh timer next time, since a cancelled Timer can't be scheduled
     * again.
     */
    private void stopRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer.purge();
            recordTimer = null;
        }
    }


    /**
     * Counts playback seconds the same way, but has no limit and ends only through stopPlaying.
     */
    private void startPlayTimer() {
        if(playTimer == null){
            playTimer = new Timer();
            playTimer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    dataBinding.setPlayDuration(dataBinding.getPlayDuration() + 1);
                }
            }, 0, 1000);
        }
    }

    private void stopPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer.purge();
            playTimer = null;
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlaying();
    }

    /**
     * Returns the recording path under "audio" (null if no recording was ever started) and its
     * length in seconds under "duration" with RESULT_OK; when this activity is embedded in a
     * parent, the result is set on the parent instead.
     */
    private void setResultAndFinish(){
        Intent data = new Intent();
        data.putExtra("audio", mFileName);
        data.putExtra("duration", dataBinding.getRecordDuration());

        if (getParent() == null) {
            setResult(RESULT_OK, data);
        } else {
            getParent().setResult(RESULT_OK, data);
        }

        finish();
    }

    @Override
    public void onStartRecordClicked(View v) {
        Log.e(TAG, "onStartRecordClicked: " );
        // A click while recording stops it; otherwise it starts a new recording and replaces the
        // previous file path.
        onRecord(!dataBinding.getIsRecording());
    }

    @Override
    public void onPlayClicked(View v) {
        Log.e(TAG, "onPlayClicked: " );
        onPlay(!dataBinding.getIsPlaying());
    }

    @Override
    public void onDoneClicked(View v) {
        Log.e(TAG, "onDoneClicked: " );
        setResultAndFinish();
    }

    /**
     * Packs the two ticket ids taken from the workflow item, which must not be null.
     */
    public static Intent newIntent(final Context context, final WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra(RecordActivity.INTENT_KEY_ID_TICKET, workflowItemEntity.getIdTicket());
        intent.putExtra(RecordActivity.INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, workflowItemEntity.getIdTicketWorkflowItem());
        return intent;
    }


    /**
     * Formats seconds as zero-padded mm:ss; for 75, mins is 1 and secs is 15, giving 01:15.
     * Minutes aren't capped, so 6000 gives 100:00.
     */
    public String formatTimerText(int time){
        int mins = time / 60;
        int secs = time - (mins * 60);
        return (mins > 9 ? "" + mins : "0" + mins) + ":" + (secs > 9 ? "" + secs : "0" +secs);
    }

}

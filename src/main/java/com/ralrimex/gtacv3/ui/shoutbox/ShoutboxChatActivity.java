/*
 * Runs a group chat screen. On each resume or pull-to-refresh it reloads the message history from
 * the repository. It also appends single messages from sending, attachment uploads, push events
 * from the base activity, and intents delivered to an already running instance. Every message goes
 * through parseCommentHtml, which reads the comment HTML with Jsoup and marks it as an image, a
 * video or plain text, with a URL that the adapter's tap callbacks open. One main-thread handler
 * drives both typing timers: outgoing typing notices are sent at most once per five seconds, and
 * another user's typing shows in the toolbar title for three seconds. The camera and the file
 * picker both ask for a runtime permission first, then pass the chosen files to uploadAttachment.
 */
package com.ralrimex.gtacv3.ui.shoutbox;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityShoutboxBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.viewer.PhotoViewDialogueFragment;
import com.caltetor.core.ui.common.viewer.WebViewerDialogueFragment;
import com.caltetor.core.ui.common.viewer.YoutubePlayerDialogueFragment;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.ShoutboxChatEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ShoutboxChatResponse;
import com.caltetor.data.remote.model.ShoutboxDataResponse;
import com.caltetor.data.remote.services.ShoutboxService;
import com.caltetor.data.repository.ShoutboxRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the data-binding presenter for the send, camera and attachment clicks, as the
 * swipe-refresh listener, and as the adapter's callback for taps on media items.
 */
@SuppressWarnings({"EmptyMethod", "rawtypes"})
public class ShoutboxChatActivity extends BaseProtectedActivity<ActivityShoutboxBinding> implements
        ChatPresenter,
        SwipeRefreshLayout.OnRefreshListener,
        ChatListCallback {

    // Type codes that getOutputMediaFile accepts; any other value makes it return null.
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;
    // Request codes that onActivityResult matches to decide whether the result is a captured photo
    // or a picked-file list.
    private static final int REQUEST_IMAGE_CAPTURE = 201;
    private static final int FILE_PICKER_REQUEST_CODE = 233;
    private static final String SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private ChatListAdapter adapter;
    // File URI of the last media file created by getOutputMediaFile. It is saved and restored with
    // the instance state so a camera result can still find its file after the activity is
    // recreated.
    private Uri mCurrentFilePathUrl;
    private final static String TAG = ShoutboxChatActivity.class.getSimpleName();

    @Inject
    ShoutboxRepository shoutboxRepository;

    @Inject
    ShoutboxService shoutboxService;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shoutbox;
    }

    // Main-thread handler created in onCreate that schedules hideTyping and resetTyping.
    private Handler handler;


    private boolean isProcessed = false;

    // Millisecond timestamp of the latest outgoing typing notice, sent to the service as its id.
    private long alertTypeCommentId = 0L;

    // Builds a message from notification-style intent extras and appends it only when both the id
    // and the comment text are non-empty. The id extra must be a decimal integer string. The
    // message is marked as the user's own (chatowner 1) when the current user's PTID matches the
    // last-updated-by extra, ignoring case, and the PTID must be non-null for that comparison.
    private void extractComment(Intent intent, boolean isFromNotification) {
        String comment_id = intent.getStringExtra("id_shoutbox_comment");
        String comment = intent.getStringExtra("alert_comment");

        if (!TextUtils.isEmpty(comment_id) && !TextUtils.isEmpty(comment)) {
            ShoutboxChatEntity shoutboxChatEntity = new ShoutboxChatEntity();
            shoutboxChatEntity.setIdShoutboxComment(Integer.valueOf(comment_id));
            shoutboxChatEntity.setShoutboxComment(comment);
            shoutboxChatEntity.setShoutboxCommentLastUpdatedBy(intent.getStringExtra("shoutbox_comment_last_updated_by"));
            shoutboxChatEntity.setChatowner(SessionManager.getInstance().getUser().getPTID()
                    .equalsIgnoreCase(shoutboxChatEntity.getShoutboxCommentLastUpdatedBy()) ? 1 : 0);
            shoutboxChatEntity.setFirstname(intent.getStringExtra("firstname"));
            shoutboxChatEntity.setLastname(intent.getStringExtra("lastname"));
            shoutboxChatEntity.setTimestamp(intent.getStringExtra("timestamp"));
            shoutboxChatEntity = parseCommentHtml(shoutboxChatEntity);
            adapter.addItem(shoutboxChatEntity);
            scrollListViewToBottom();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents redelivered to a running instance are read here; the intent that first
        // starts the activity is not passed to extractComment.
        extractComment(intent, true);
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        // Bound to the main looper so the typing runnables touch the toolbar on the UI thread.
        handler = new Handler(getMainLooper());
        dataBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(TAG, "onTextChanged: ");
                // Fires on every keystroke, but notifyTypingIfNeeded throttles the network call.
                notifyTypingIfNeeded();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "afterTextChanged: ");
            }
        });
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.shoutbox)));
        dataBinding.setCallback(this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivityContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(llm);
        adapter = new ChatListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh calls onRefresh, which reloads without scrolling.
        dataBinding.swipeRefreshView.setOnRefreshListener(this);

    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public void onSendClicked(View view) {
        String comment = dataBinding.etComment.getText().toString();
        // Empty input is ignored, so nothing is sent and the field is left as is.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shoutbox_comment", comment);
            // Location comes from the activity first and falls back to the session's stored one.
            // If both are null, the comment is sent without coordinates.
            Location location = getLocation();
            if (location == null) {
                location = SessionManager.getInstance().getLocation();
            }

            if (location != null) {
                Log.e(TAG, "onSendClicked: " + location);
                jsonObject.put("shoutbox_comment_latitude", location.getLatitude());
                jsonObject.put("shoutbox_comment_longitude", location.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shoutboxRepository.saveShoutboxComment(jsonObject.toString()).observe(this, response -> {
            // The field is cleared on any final status, error included, so a failed message's text
            // is not kept.
            if (response.status != Status.LOADING) {
                dataBinding.etComment.setText("");
            }
            // The swipe-refresh spinner doubles as the progress indicator for sends, uploads and
            // loads.
            dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
            if (response.data != null && response.data.getData() != null) {
                adapter.addItem(parseCommentHtml(response.data.getData()));
                scrollListViewToBottom();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded and scrolled to the end every time the screen returns to the
        // foreground.
        loadComments(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Fetches the full history for the current user. On success the parsed list replaces the
    // binding's resource as a whole, rather than being appended through the adapter. scrollDown is
    // true from onResume and false from a manual refresh, so refreshing keeps the reader's
    // position.
    private void loadComments(boolean scrollDown) {
        shoutboxRepository.getShoutboxData(SessionManager.getInstance().getUser().getPTID(),
                SessionManager.getInstance().getUser().getFirstname(),
                SessionManager.getInstance().getUser().getFirstname())
                .observe(this, response -> {
                    Log.e(TAG, "loadComments: " + response.status);
                    dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
                    if (response.data != null && response.status == Status.SUCCESS) {
                        if (response.data.getSession() != null) {
                            response.data.getSession().getChannel();
                        }
                        dataBinding.setResource(Resource.success(parseCommentHtml(response.data.getData())));
                        if (scrollDown)
                            scrollListViewToBottom();
                    }
                });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ShoutboxChatActivity.class);
    }

    // Copies the bundle's extras into the intent, such as the comment fields that extractComment
    // reads.
    public static Intent newIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShoutboxChatActivity.class);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public void onRefresh() {
        loadComments(false);
    }

    // Chooses a player from the flags parseCommentHtml set. For a YouTube URL, the last path
    // segment is passed as the video id, so a URL ending in "/embed/abc123" gives "abc123". Local
    // stream URLs already carry a query string, so the session token is appended with "&". Any
    // other source is wrapped in a 500 by 281 iframe and shown in the web viewer dialog.
    @Override
    public void onPlayVideo(ShoutboxChatEntity chatEntity) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (chatEntity.isYoutube()) {
            String[] parsed = chatEntity.getUrl().split("/");
            if (parsed.length > 0) {
                YoutubePlayerDialogueFragment.newInstance(parsed[parsed.length - 1])
                        .show(transaction, YoutubePlayerDialogueFragment.TAG);
            }
        } else if (chatEntity.isLocalVideo()) {
            final Uri videoUrl = Uri.parse(chatEntity.getUrl() + "&token=" + SessionManager.getInstance().getSession().getToken());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(videoUrl, "video/*");
            startActivity(intent);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            Element iframeTag = new Element(Tag.valueOf("iframe"), "");
            iframeTag.attr("type", "text/html");
            iframeTag.attr("width", "500");
            iframeTag.attr("height", "281");
            iframeTag.attr("src", chatEntity.getUrl());
            iframeTag.attr("frameborder", "0");
            String content = iframeTag.toString();
            Log.e(TAG, "onPlayVideo: other video src:  " + content);
            WebViewerDialogueFragment.newInstance(null, content)
                    .show(transaction, WebViewerDialogueFragment.TAG);
        }
    }

    @Override
    public void onPlayAudio(ShoutboxChatEntity chatEntity) {

    }

    @Override
    public void onImageView(ShoutboxChatEntity chatEntity) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        PhotoViewDialogueFragment.newInstance(chatEntity.getUrl())
                .show(transaction, PhotoViewDialogueFragment.TAG);
    }

    @Override
    public void onLiveStreamClicked() {

    }

    // Waits one second before scrolling and reads the item count when the runnable runs, not when
    // it is posted, so items added meanwhile are included and an empty list is skipped.
    private void scrollListViewToBottom() {
        dataBinding.recyclerView.postDelayed(() -> {
            if (adapter.getItemCount() > 0)
                dataBinding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }, 1000);
    }

    // Parses each entity in place and returns the same objects in a new list.
    private List<ShoutboxChatEntity> parseCommentHtml(List<ShoutboxChatEntity> messages) {
        Collection parsedList = CollectionUtils.collect(messages, item -> parseCommentHtml((ShoutboxChatEntity) item));
        return new ArrayList(parsedList);
    }

    // Marks the entity as the user's own when the PTID matches; it never resets the flag to 0. An
    // img with a src takes priority over an iframe. A src containing "viewer/photo" loses its
    // "./viewer/photo?f=" prefix, so "./viewer/photo?f=abc.jpg" becomes "abc.jpg", and any other
    // src is stored whole and flagged as an external image. For image and video messages the html
    // field holds the document's visible text; for plain messages it holds the raw comment HTML.
    private ShoutboxChatEntity parseCommentHtml(ShoutboxChatEntity chatEntity) {
        if (!TextUtils.isEmpty(chatEntity.getShoutboxComment())) {
            if (SessionManager.getInstance().getUser().getPTID()
                    .equalsIgnoreCase(chatEntity.getShoutboxCommentLastUpdatedBy()))
                chatEntity.setChatowner(1);
            Document doc = Jsoup.parse(chatEntity.getShoutboxComment());
            if (doc != null) {
                Element img = doc.selectFirst("img[src]");
                if (img != null) {
                    String src = img.attr("src");
                    // An img whose src is empty leaves the entity unflagged and its html unset.
                    if (!TextUtils.isEmpty(src)) {
                        chatEntity.setImage(true);
                        if (src.indexOf("viewer/photo") >= 0) {
                            src = src.replace("./viewer/photo?f=", "");
                            chatEntity.setUrl(src);
                        } else {
                            chatEntity.setUrl(src);
                            chatEntity.setExternalImage(true);
                        }
                        chatEntity.setHtml(doc.text());
                    }
                } else {
                    img = doc.selectFirst("iframe[src]");
                    if (img != null) {
                        // The video flag is set as soon as an iframe with a src is found, even if
                        // that src turns out empty.
                        chatEntity.setVideo(true);
                        String src = img.attr("src");
                        if (!TextUtils.isEmpty(src)) {
                            if (src.indexOf("youtube.com") >= 0) {
                                Log.e(TAG, "parseCommentHtml: " + src);
                                chatEntity.setYoutube(true);
                            } else {
                                String baseUrl = "https://shoutbox-server.example/app";
                                // A relative stream path is rewritten onto the base URL before the
                                // local-video check, so "./videostream?file=a.mp4" becomes base
                                // plus "/videostream?file=a.mp4" and is then flagged local.
                                if (src.indexOf("./videostream?file=") >= 0) {
                                    src = src.replace("./videostream?file=", baseUrl + "/videostream?file=");
                                    Log.e(TAG, "parseCommentHtml: " + src);
                                }
                                // Escaped quotes (a backslash followed by a double quote) are
                                // removed before the prefix comparison so that they cannot make it
                                // fail.
                                String streamUrl = src.replace("\\\"", "");
                                if (streamUrl.startsWith(baseUrl + "/videostream?file=")) {
                                    chatEntity.setLocalVideo(true);
                                }
                            }
                            src = src.replace("\\\"", "");
                            // scheme-relative sources get an explicit scheme
                            if (src.indexOf("http:") < 0 && src.indexOf("https:") < 0) {
                                src = "http:" + src;
                            }

                            chatEntity.setUrl(src);
                        }
                        // The original iframe markup is kept alongside the normalized URL.
                        chatEntity.setVideoHtml(img.toString());
                        chatEntity.setHtml(doc.text());
                    } else {
                        chatEntity.setHtml(chatEntity.getShoutboxComment());
                    }
                }
            }
        }
        return chatEntity;
    }

    @Override
    public void onCapturePhotoClicked(View view) {
        dispatchTakePictureIntent();
    }

    @Override
    public void onAttachmentClicked(View view) {
        openFilePicker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    // Asks for camera permission and, if it is granted, opens the picker. Only the first returned
    // item is used; it is compressed and then passed to uploadAttachment. If permission is denied,
    // nothing happens.
    private void dispatchTakePictureIntent() {
        String[] permissions = {Manifest.permission.CAMERA};

        getSingleLauncher(isGranted -> {
            if (isGranted) {
                ProPickerWrapper.INSTANCE.open(this, 0,
                        uriList -> {
                            if (uriList.isEmpty()) {
                                showMessage("No Photo selected");
                            } else {
                                String file = uriList.get(0);
                                Log.i(TAG, "onCreate: URI: camera: " + file);
                                dataBinding.swipeRefreshView.setRefreshing(true);
                                NXOCoreFileUtils.compressImage(
                                        this, file, true, this::uploadAttachment);
                            }
                        });
            }
        }).launch(permissions[0]);
    }

    // On Android N and later the file is exposed through a FileProvider content URI; earlier
    // versions use a plain file URI. Either way, getOutputMediaFile also records the file in
    // mCurrentFilePathUrl.
    public Uri getOutputMediaFileUri(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this.getApplicationContext(), "com.ralrimex.edgepointuat.provider", getOutputMediaFile(type));

        } else {
            return Uri.fromFile(getOutputMediaFile(type));
        }

    }

    // Returns null if the app-private directory cannot be created or the type is unknown. Names
    // use second resolution, so two calls within the same second give the same path.
    private File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(getFilesDir(), "Ralrimex");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "Oops! Failed create Ralrimex directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        this.mCurrentFilePathUrl = Uri.parse("file:" + mediaFile.getAbsolutePath());
        return mediaFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mCurrentFilePathUrl", mCurrentFilePathUrl);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentFilePathUrl = savedInstanceState.getParcelable("mCurrentFilePathUrl");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A camera result uploads the file recorded earlier in mCurrentFilePathUrl. A file-picker
        // result uploads only the first path in the SELECTED_PHOTOS list.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                dataBinding.swipeRefreshView.setRefreshing(true);
                uploadAttachment(this.mCurrentFilePathUrl.getPath());
            }
        } else if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            List<String> paths = new ArrayList<>();
            paths.addAll(intent.getStringArrayListExtra(SELECTED_PHOTOS));
            if (paths.size() > 0) {
                uploadAttachment(paths.get(0));
            }

        }
    }

    // Uploads one file with the same location fallback as sending. On success the returned message
    // is parsed and appended.
    private void uploadAttachment(String path) {
        dataBinding.swipeRefreshView.setRefreshing(true);
        Location location = getLocation();
        if (location == null) {
            location = SessionManager.getInstance().getLocation();
        }
        shoutboxRepository.shoutboxCommentAttach(path, location)
                .observe(this, response -> {
                    Log.e(TAG, "upload status: " + response.status);
                    dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
                    if (response.status == Status.SUCCESS) {
                        if (response.status == Status.SUCCESS
                                && response.data != null && response.data.getData() != null) {
                            adapter.addItem(parseCommentHtml(response.data.getData()));
                        }
                    }
                });
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    // Restores the plain shoutbox title once another user's typing indicator expires.
    private Runnable hideTyping = () -> {
        getSupportActionBar().setTitle(getResources().getString(R.string.shoutbox));
    };

    // Each call cancels the pending hide before posting a new one, so repeated typing events keep
    // the indicator visible until three seconds after the last event.
    private void showTyping(String fullname) {
        if (fullname == null)
            fullname = "";
        handler.removeCallbacks(hideTyping);
        getSupportActionBar().setTitle(fullname + " " + getResources().getString(R.string.typing));
        handler.postDelayed(hideTyping, 3000);
    }

    // Flag that holds back further typing notices until resetTyping clears it five seconds after
    // the last one was sent.
    private boolean alertTypeComment = false;
    private Runnable resetTyping = () -> alertTypeComment = false;

    // At most one notice goes out per five-second window. For example, keystrokes at 0 s, 2 s and
    // 6 s send notices at 0 s and 6 s only.
    private void notifyTypingIfNeeded() {
        if (!alertTypeComment) {
            Log.e(TAG, "notifyTypingIfNeeded: ");
            alertTypeComment = true;
            alertTypeCommentId = new Date().getTime();
            sendTyping();
            handler.postDelayed(resetTyping, 5000);
        }
    }

    // Sends the notice without waiting; the response and any failure are only logged.
    private void sendTyping() {
        Log.e(TAG, "sendTyping: ");
        shoutboxService.typeShoutboxComment(alertTypeCommentId, SessionManager.getInstance().getUser().getFullName(), "").
                enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        Log.e(TAG, "onResponse: typing notify");
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Log.e(TAG, "onResponse: typing notify");

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(hideTyping);
    }

    // Asks for storage read permission, then uploads every selected file as its own request. Each
    // upload sits inside its own try block, so one failure does not stop the rest.
    public void openFilePicker() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

        getSingleLauncher(isGranted -> {
            if (isGranted) {
                ProPickerWrapper.INSTANCE.open(this,
                        uriList -> {
                            if (uriList.isEmpty()) {
                                showMessage("No Photo selected");
                            } else {
                                dataBinding.swipeRefreshView.setRefreshing(true);
                                for (String file : uriList) {
                                    try {
                                        Log.i(TAG, "onCreate: URI: gallery: " + file);
                                        uploadAttachment(file);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
            }
        }).launch(permissions[0]);
    }

    // Handles a push message from the base activity. The JSON is mapped to an entity, and only
    // entities with a positive id are added, so payloads without an id are ignored.
    @Override
    public void onShoutboxComment(JSONObject object) {
        super.onShoutboxComment(object);
        if (object != null) {
            ShoutboxChatEntity shoutboxChatEntity = NXOGsonUtils.getInstance().fromJson(object.toString(), ShoutboxChatEntity.class);
            if (shoutboxChatEntity != null && shoutboxChatEntity.getIdShoutboxComment() > 0) {
                shoutboxChatEntity = parseCommentHtml(shoutboxChatEntity);
                adapter.addItem(parseCommentHtml(shoutboxChatEntity));
                scrollListViewToBottom();
            }
        }
    }

    // Typing events whose PTID matches the current user are ignored, so users never see their own
    // typing. Events with an empty name are dropped as well.
    @Override
    public void onShoutboxTyping(JSONObject object) {
        super.onShoutboxTyping(object);
        if (object != null) {
            String ptid = getStringValue(object, "ptid");
            if (SessionManager.getInstance().getUser().getPTID().equalsIgnoreCase(ptid))
                return;
            String fullname = getStringValue(object, "fullname");
            if (!TextUtils.isEmpty(fullname)) {
                showTyping(fullname);
            }
        }
    }
}

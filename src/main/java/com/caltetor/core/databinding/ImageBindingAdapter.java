/*
 * Loads images into ImageView and PhotoView widgets with Glide, through binding adapters keyed by
 * the attributes imageUrl, avatar, imageViewerUrl, photoItem and localPhoto. A remote address is
 * built by prefixing a path with the avatar or viewer endpoint from the SessionManager singleton,
 * and viewer addresses get an s size parameter. A local string is treated as a content URI when it
 * starts with content, and as a file path otherwise. Null, empty or non-positive input loads
 * nothing and leaves the view as it was.
 */
package com.caltetor.core.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.caltetor.core.R;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.session.SessionManager;

import java.io.File;

public final class ImageBindingAdapter {

    public static final String TAG = "ImageBindingAdapter";

    @SuppressWarnings("unused")
    @BindingAdapter(value = {"imageUrl"},requireAll = true)
    public static void loadImageUrl(ImageView view, String imageUrl) {
        // requireAll is true, so this runs only when imageUrl is set. The URL is loaded as given,
        // with a placeholder shown meanwhile.
        if (imageUrl != null && !imageUrl.equals(""))
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)) //load placeholder
                    .into(view);
    }

    @BindingAdapter(value = {"avatar"})
    public static void loadAvatar(ImageView view, String imageUrl) {
        Log.e(TAG, "loadAvatar: string " + imageUrl);
        // The value is a path relative to the avatar endpoint, and the result is cropped to a
        // circle.
        if (imageUrl != null && !imageUrl.equals(""))
            Glide.with(view.getContext())
                    .load(SessionManager.getInstance().getAvatarEndpoint() + imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.department_icon_bg)
                            .circleCrop()) //load placeholder
                    .into(view);
    }

    /**
     * Integer overload of avatar, chosen when the bound expression is an int.
     */
    @BindingAdapter(value = {"avatar"})
    public static void loadAvatar(ImageView view, int image) {
        Log.e(TAG, "loadAvatar: int" + image);
        // Zero or negative ids load nothing. For example, 42 loads the avatar endpoint followed by
        // "42".
        if (image > 0)
            Glide.with(view.getContext())
                    .load(SessionManager.getInstance().getAvatarEndpoint() + image)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .circleCrop()) //load placeholder
                    .into(view);
    }

    /**
     * Both attributes are bound together. imageViewerUrl is either a viewer query or an img tag
     * that wraps one.
     */
    @BindingAdapter(value = {"imageViewerUrl", "size"})
    public static void loadImageViewerUrl(ImageView view, String imageViewerUrl, int size) {
        String url;
        if (imageViewerUrl != null && !imageViewerUrl.equals("")) {
            imageViewerUrl = formatPhotoUrl(imageViewerUrl);
            // A size of 0 or less falls back to 100. For input id=5 with size 0, the URL is the
            // viewer endpoint followed by "id=5&s=100".
            url = SessionManager.getInstance().getViewerEndpoint() + imageViewerUrl
                            + "&s=" + (size <= 0 ? 100 : size);
            Log.e(TAG, "loadImageViewerUrl: " + url);
            Glide.with(view.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)) //load placeholder
                    .into(view);
        }
    }

    // Pulls the viewer query out of an <img src="..."> tag, if the value is one.
    private static String formatPhotoUrl(String photoUrl) {
        if (TextUtils.isEmpty(photoUrl))
            return photoUrl;
        final String imgTag = "<img";
        final String imgPrefix = "<img src=\"";
        Log.e(TAG, "formatPhotoUrl: ");
        int index;
        // Only strings that contain <img are rewritten; a plain query passes through unchanged.
        if ((index = photoUrl.indexOf(imgTag)) >= 0) {
            // The index now points just past src=" and expects the tag to contain that exact
            // prefix.
            index = photoUrl.indexOf(imgPrefix) + imgPrefix.length();
            // Takes the text up to the next double quote. For example, <img
            // src="./viewer/photo?id=5"> yields ./viewer/photo?id=5, and the next line strips the
            // relative viewer path to leave id=5.
            photoUrl = photoUrl.substring(index,photoUrl.indexOf("\"",index + 1));
            photoUrl = photoUrl.replace("./viewer/photo?", "");
            Log.e(TAG, "formatPhotoUrl: " + photoUrl);
        }
        return photoUrl;
    }

    /**
     * PhotoView version of imageViewerUrl. Unlike the ImageView version, it can load an absolute
     * address unchanged.
     */
    @BindingAdapter(value = {"imageViewerUrl", "size"})
    public static void loadPhotoViewImage(@NonNull PhotoView view, String imageViewerUrl, int size) {
        String url;
        if (imageViewerUrl != null && !imageViewerUrl.equals("")) {
            url = formatPhotoUrl(imageViewerUrl);
            // indexOf below 0 means "http" appears nowhere, so the query gets the endpoint and
            // size. For example, id=5 with size 300 becomes the endpoint followed by "id=5&s=300".
            if (url.indexOf("http") < 0)
                url = SessionManager.getInstance().getViewerEndpoint() + url +
                        "&s=" + (size <= 0 ? 100 : size);
            Log.e(TAG, "loadImageViewerUrl: " + url);
            Glide.with(view.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)) //load placeholder
                    .into(view);
        }
    }

    /**
     * Shows a small preview. Local videos show a play icon, local images come from a content URI
     * or a file, and remote images request size 48 from the viewer endpoint.
     */
    @BindingAdapter(value = {"photoItem"})
    public static void loadPhotoItem(ImageView view, @Nullable PhotoItem photoItem) {
        if (photoItem == null || TextUtils.isEmpty(photoItem.getUrl()))
            return;
        // Used only for local items, to choose between parsing a content URI and treating the
        // string as a file path.
        boolean isContent = photoItem.getUrl().startsWith("content");
        // An item whose type is neither LOCAL nor REMOTE matches no branch and loads nothing.
        if (PhotoItem.Type.LOCAL == photoItem.getType()) {
            Log.e(TAG, "load local photo item: " + photoItem.getUrl());
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_play_circle_outline_white_24dp)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else if (photoItem.isLoadFromFile()) {
                // Loaded as a File when isLoadFromFile is true, and as a file Uri in the next
                // branch; for a non-content string, both refer to the same path.
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : new File(photoItem.getUrl()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : Uri.fromFile(new File(photoItem.getUrl())))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        } else if (PhotoItem.Type.REMOTE == photoItem.getType()) {
            // Remote items hold a path relative to the viewer endpoint.
            String url = SessionManager.getInstance().getViewerEndpoint() + photoItem.getUrl();
            Log.e(TAG, "load remote photo item: " + url);
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(new File(photoItem.getUrl()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else {
                // Appends s=48 to get a thumbnail, and allows 60000 ms (one minute) before the
                // request times out.
                Glide.with(view.getContext())
                        .load(url + "&s=48")
                        .apply(new RequestOptions()
                                .timeout(60000)
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        }
    }


    /**
     * Uses the same branches as loadPhotoItem, except that remote images load at the endpoint's
     * default size with no s parameter, and remote videos show the play icon.
     */
    @BindingAdapter(value = {"photoItem"})
    public static void loadPhotoItemViewer(ImageView view, @Nullable PhotoItem photoItem) {
        if (photoItem == null || TextUtils.isEmpty(photoItem.getUrl()))
            return;
        boolean isContent = photoItem.getUrl().startsWith("content");
        if (PhotoItem.Type.LOCAL == photoItem.getType()) {
            Log.e(TAG, "load local photo item: " + photoItem.getUrl());
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_play_circle_outline_white_24dp)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else if (photoItem.isLoadFromFile()) {
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : new File(photoItem.getUrl()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : Uri.fromFile(new File(photoItem.getUrl())))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        } else if (PhotoItem.Type.REMOTE == photoItem.getType()) {
            String url = SessionManager.getInstance().getViewerEndpoint() + photoItem.getUrl();
            Log.e(TAG, "load remote photo item: " + url);
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_play_circle_outline_white_24dp)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else {
                // Full-size remote image, with the same one-minute timeout.
                Glide.with(view.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .timeout(60000)
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        }
    }

    /**
     * PhotoView version of the viewer loader; its branches match the ImageView version above.
     */
    @BindingAdapter(value = {"photoItem"})
    public static void loadPhotoItemViewer(PhotoView view, @Nullable PhotoItem photoItem) {
        if (photoItem == null || TextUtils.isEmpty(photoItem.getUrl()))
            return;
        boolean isContent = photoItem.getUrl().startsWith("content");
        if (PhotoItem.Type.LOCAL == photoItem.getType()) {
            Log.e(TAG, "load local photo item: " + photoItem.getUrl());
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_play_circle_outline_white_24dp)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else if (photoItem.isLoadFromFile()) {
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : new File(photoItem.getUrl()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(isContent ? Uri.parse(photoItem.getUrl()) : Uri.fromFile(new File(photoItem.getUrl())))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        } else if (PhotoItem.Type.REMOTE == photoItem.getType()) {
            String url = SessionManager.getInstance().getViewerEndpoint() + photoItem.getUrl();
            Log.e(TAG, "load remote photo item: " + url);
            if (photoItem.isVideo()) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_play_circle_outline_white_24dp)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_play_circle_outline_white_24dp))
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .timeout(60000)
                                .placeholder(R.drawable.placeholder)) //load placeholder
                        .into(view);
            }
        }
    }


    @BindingAdapter(value = {"localPhoto"})
    public static void loadLocalPhoto(ImageView view, @Nullable String localPhoto) {
        if (TextUtils.isEmpty(localPhoto))
            return;
        boolean isContent = localPhoto.startsWith("content");
        Glide.with(view.getContext())
                .load(isContent ? Uri.parse(localPhoto) : Uri.fromFile(new File(localPhoto)))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder)) //load placeholder
                .into(view);
    }
}

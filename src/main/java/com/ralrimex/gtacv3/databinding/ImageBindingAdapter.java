/*
 * Static binding helpers that put images into ImageViews: a customer icon chosen by status, chat
 * comment pictures, and form field photos loaded with Glide. The comment and form helpers choose
 * between a ready URL, a device file and a server URL built from the entity's path. Each Glide
 * load shows R.drawable.placeholder until the image arrives. A null entity returns early and
 * leaves the view as it was.
 */
package com.ralrimex.gtacv3.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrimex.gtacv3.R;
import com.caltetor.core.utils.NXOGlideUtilsKt;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.local.entity.ShoutboxChatEntity;
import com.caltetor.data.session.SessionManager;

import java.io.File;

public final class ImageBindingAdapter {

    public static final String TAG = "ImageBindingAdapter";

    public static void setCustomerLogo(ImageView imageView, CustomerEntity customer) {
        if (customer != null) {
            // The match ignores case, so "inactive" also gets the black icon; a null or any other
            // status gets the white icon.
            if ("INACTIVE".equalsIgnoreCase(customer.getActive())) {
                imageView.setImageResource(R.drawable.ic_people_black_24dp);
            } else {
                imageView.setImageResource(R.drawable.ic_people_white_24dp);
            }
        }
    }

    public static void setCommentImage(ImageView imageView, ShoutboxChatEntity commentEntity, int sSize) {
        // This unbraced if governs the whole if/else below, so a null comment or a null or empty
        // URL loads nothing.
        if (commentEntity != null && commentEntity.getUrl() != null && !TextUtils.isEmpty(commentEntity.getUrl()))
            if (commentEntity.isExternalImage()) {
                // External images use the stored URL as it is; 60000 ms gives the request a 60
                // second timeout.
                Glide.with(imageView.getContext())
                        .load(NXOGlideUtilsKt.getUrlWithHeaders(commentEntity.getUrl()))
                        .apply(new RequestOptions().timeout(60000).placeholder(R.drawable.placeholder))
                        .into(imageView);
            } else {
                // The size falls back to 75 when it is zero or negative: sSize 0 gives s=75 and
                // sSize 150 gives s=150. The session token is read on each call and appended to
                // the query.
                String url = new StringBuilder().append("https://images.example/appv3/viewer/photo?f=")
                        .append(commentEntity.getUrl()).append("&s=").append(sSize > 0 ? sSize : 75)
                        .append("&p=1&token=").append(SessionManager.getInstance().getSession().getToken()).toString();
                Glide.with(imageView.getContext())
                        .load(NXOGlideUtilsKt.getUrlWithHeaders(url))
                        .apply(new RequestOptions().timeout(60000).placeholder(R.drawable.placeholder))
                        .into(imageView);
            }
    }

    public static void setFormFieldImage(ImageView imageView, FormFieldImage item) {
        if (item != null) {
            if (item.isLocal()) {
                Glide.with(imageView.getContext())
                        .load(Uri.fromFile(new File(item.getPath())))
                        .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                        .into(imageView);
            } else {
                // A remote item is first looked for in a device file derived from the item, so a
                // copy saved earlier avoids a download.
                File photoFile = item.generateLocalFile(imageView.getContext());

                if (photoFile.exists()) {
                    Glide.with(imageView.getContext())
                            .load(Uri.fromFile(photoFile))
                            .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                            .into(imageView);
                } else {
                    // no copy on the device, load it from the server
                    String url = "https://images.example/appv3/viewer/form?f=" + item.getPath();
                    // This load passes the plain string, without the getUrlWithHeaders wrapping
                    // that the comment images use.
                    Glide.with(imageView.getContext())
                            .load(url)
                            .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                            .into(imageView);
                }
            }
        }
    }

}

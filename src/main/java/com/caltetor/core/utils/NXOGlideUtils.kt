package com.caltetor.core.utils

import android.text.TextUtils
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.caltetor.data.session.SessionManager
import java.util.Locale

/**
 * An image url for Glide that carries the same headers as the app's API requests, so images
 * behind the API gateway load: the API key and the gateway token while signed in, and the client
 * name always.
 */
fun getUrlWithHeaders(url: String?): GlideUrl {
    val headers = LazyHeaders.Builder()
    val session = SessionManager.getInstance()
    // The API key and gateway token are sent only while signed in, and only when they are not
    // empty.
    if (session != null && session.isLoggedIn) {
        if (!TextUtils.isEmpty(session.nxoApiKey)) {
            headers.addHeader("NXSO-API-KEY", session.nxoApiKey)
        }
        if (!TextUtils.isEmpty(session.apiGWToken)) {
            // The values are read now. A token refreshed later is not in this url. For example,
            // type "Bearer" and token t give "Bearer t".
            headers.addHeader("Authorization",
                String.format(Locale.US, "%s %s", session.apiGWTokenType, session.apiGWToken))
        }
    }
    headers.addHeader("SOURCE-CLIENT", "NXO-MOBILE-APP")
    return GlideUrl(url ?: "", headers.build())
}

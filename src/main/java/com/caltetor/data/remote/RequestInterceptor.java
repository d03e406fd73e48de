/*
 * Adds device, session and customer context to each outgoing OkHttp request. intercept rebuilds
 * the URL's query string from values read from the SessionManager singleton at call time, so
 * session changes apply from the next request on. It then adds headers and passes the rebuilt
 * request down the chain with chain.proceed. Logged-in state decides whether the token, PTID,
 * customer, project and credential headers are attached.
 */
package com.caltetor.data.remote;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.session.SessionManager;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        // addQueryParameter appends a new pair rather than replacing one, so a name the caller
        // already set would be sent twice.
        HttpUrl.Builder newUrlBuilder = httpUrl.newBuilder()
                .addQueryParameter("device_os", "Android")
                .addQueryParameter("device_os_version", Build.VERSION.RELEASE);

        // With no SessionManager instance, only the two device parameters and the SOURCE-CLIENT
        // header are added.
        if(SessionManager.getInstance() != null){

            newUrlBuilder.addQueryParameter("app_version", SessionManager.getInstance().getVersionName());
            newUrlBuilder.addQueryParameter("tracking_session_id", String.valueOf(SessionManager.getInstance().getIdAppSession()));

            if(SessionManager.getInstance().isLoggedIn()){
                newUrlBuilder.addQueryParameter("token", SessionManager.getInstance().getSession().getToken());
                newUrlBuilder.addQueryParameter("PTID", SessionManager.getInstance().getUser().getPTID());

                if(SessionManager.getInstance().isCustomerSelected()){
                    // Names are read from the original URL, so the id_project check below sees
                    // only parameters the caller set, not the ones added here.
                    Set<String> queryNames = httpUrl.queryParameterNames();

                    newUrlBuilder.addQueryParameter("id_customer", String.valueOf(SessionManager.getInstance().getIdCustomer()));
                    newUrlBuilder.addQueryParameter("customer_id", String.valueOf(SessionManager.getInstance().getIdCustomer()));

                    Log.e("RequestInterceptor", "intercept: id_customer: " + SessionManager.getInstance().getIdCustomer());

                    // id_project is the only parameter skipped when already present. The session's
                    // project fills it only when the caller gave none and a project is set.
                    if (!queryNames.contains("id_project") && SessionManager.getInstance().getProject() != null) {
                        ProjectEntity project = SessionManager.getInstance().getProject();
                        Log.e("RequestInterceptor", "intercept: adding id_project: " + project.getIdProject());
                        newUrlBuilder.addQueryParameter("id_project", String.valueOf(project.getIdProject()));
                    }
                }
            }

            newUrlBuilder.addQueryParameter("language_code", SessionManager.getInstance().getLanguageCode());
            newUrlBuilder.addQueryParameter("timezone", TimeZone.getDefault().getID());
        }

        Request.Builder newRequestBuilder = request.newBuilder()
                .url(newUrlBuilder.build());
        if (SessionManager.getInstance() != null &&
                SessionManager.getInstance().isLoggedIn()) {
            // Each credential header is added only when its value is non-empty, and only for a
            // logged-in session.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getNxoApiKey())) {
                newRequestBuilder.addHeader("NXSO-API-KEY", SessionManager.getInstance().getNxoApiKey());
                Log.e("RequestInterceptor", "intercept: NXSO-API-KEY header added");
            }
            if (!TextUtils.isEmpty(SessionManager.getInstance().getApiGWToken())) {
                // Joins token type and token with a single space: type Bearer and token abc give
                // "Bearer abc".
                newRequestBuilder.addHeader("Authorization",
                        String.format(Locale.US, "%s %s",
                                SessionManager.getInstance().getApiGWTokenType(),
                                SessionManager.getInstance().getApiGWToken()));
                Log.e("RequestInterceptor", "intercept: Authorization header added");
            }
        }
        // Sent on every request, whatever the session state.
        newRequestBuilder.addHeader("SOURCE-CLIENT", "NXO-MOBILE-APP");
        Request finalReq = newRequestBuilder.build();

        return chain.proceed(finalReq);

    }
}

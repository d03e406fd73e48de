/*
 * Shows the license agreement page in a WebView and lets the user accept or decline it. The page
 * URL is built from the session's site URL and language code. Accepting sends the user's PTID to
 * AuthService.acceptAgreement and opens MainActivity when the server reports success. Declining
 * logs the user out through NavigateUtils. The three @Inject fields must be filled before either
 * button handler runs.
 */
package com.ralrimex.gtacv3.ui.license;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityLicenseAgreementBinding;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.utils.NavigateUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LicenseAgreementActivity extends BaseActivity<ActivityLicenseAgreementBinding> implements LicenseAgreementPresenter {
    public static final String TAG = LicenseAgreementActivity.class.getSimpleName();

    @Inject
    AppExecutors appExecutors;
    @Inject
    AuthService authService;
    @Inject
    GlobalDao globalDao;

    public static Intent newIntent(Context context) {
        return new Intent(context, LicenseAgreementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, false);
        getSupportActionBar().setTitle(TranslationUtils.translate("LICENSE AGREEMENT"));
        // JavaScript is enabled for the loaded page; the chrome client's progress callback is
        // empty, so no progress is shown.
        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            }
        });

        // The site URL is joined with no separator. A language code "EN" gives siteUrl +
        // "license_en.html", and an empty code gives siteUrl + "license.html".
        String url = SessionManager.getInstance().getSiteUrl() + "license";
        if (!TextUtils.isEmpty(SessionManager.getInstance().getLanguageCode())) {
            url += "_" + SessionManager.getInstance().getLanguageCode().toLowerCase();
        }
        url += ".html";
        Log.e(TAG,"onCreate:license url:  "+url);
        dataBinding.webview.loadUrl(url);
        // Binding the presenter lets the layout's accept and decline controls call onAccept and
        // onDeclined.
        dataBinding.setPresenter(this);
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_license_agreement;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public void onAccept(View v) {
        // LOADING is shown until one of the callbacks below replaces it with SUCCESS or ERROR.
        dataBinding.setStatus(Status.LOADING);
        // The session must hold a user here. The call runs asynchronously, and Retrofit delivers
        // its callbacks on the Android main thread by default, so they can update the binding.
        authService.acceptAgreement(SessionManager.getInstance().getUser().getPTID()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only the HTTP status is checked; the BaseResponse body is not read, and any
                // non-2xx code shows the failed_loading message.
                if (response.isSuccessful()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    navigateToActivity(MainActivity.newIntent(getActivityContext()));
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showMessage(getResources().getString(R.string.failed_loading));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network or conversion failure gives the same ERROR status and message as a
                // rejected response.
                dataBinding.setStatus(Status.ERROR);
                showMessage(getResources().getString(R.string.failed_loading));
            }
        });
    }

    @Override
    public void onDeclined(View v) {
        // Declining makes no server call; the logout uses the injected executors and DAO.
        NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
    }
}

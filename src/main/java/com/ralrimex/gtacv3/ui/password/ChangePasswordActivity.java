/*
 * Lets a signed-in user change their password. onCreate sets the toolbar title and binds this
 * activity as the layout's presenter, so the layout's button reaches onClickChangePassword. That
 * handler hides the keyboard, checks the three fields in a fixed order and stops at the first
 * failure with a message. If all checks pass, it posts a JSON body through
 * AuthService.changePassword and tracks the call in the binding's status as LOADING, then SUCCESS
 * or ERROR. On success the screen closes; on any error it stays open.
 */
package com.ralrimex.gtacv3.ui.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityChangePasswordBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.translation.TranslationUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseProtectedActivity<ActivityChangePasswordBinding> implements ChangePasswordPresenter {

    public static final String TAG = ChangePasswordActivity.class.getSimpleName();
    /**
     * Set by ChangePasswordActivity_MembersInjector before the screen handles input; the field is
     * package-private so that injector can assign it directly.
     */
    @Inject
    AuthService authService;

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setupActionBar(dataBinding.toolbar, true);
        // The resource text is passed through TranslationUtils.translate, so the title shown is
        // whatever that call returns for it, not the raw resource string.
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.action_change_password)));

        // dataBinding is only touched after super.onCreate has run; without setPresenter the
        // layout's click binding has no presenter to call.
        dataBinding.setPresenter(this);
    }

    @Override
    public void onClickChangePassword(View view) {

        // Closes the soft keyboard using the focused view's window token; with no focused view
        // there is no token, and the step is skipped.
        View viewT = getCurrentFocus();
        if (viewT != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewT.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        String currentPassword = dataBinding.currentPassword.getText().toString();
        String newPassword = dataBinding.newPassword.getText().toString();
        String confirmPassword = dataBinding.confirmPassword.getText().toString();

        // Each check returns on its first failure, so one tap shows at most one message. For
        // example, a 7-character new password that NXOCoreUtils.isValidPassword accepts is stopped
        // at the length check, before the confirmation field is read.
        if (TextUtils.isEmpty(currentPassword)) {
            showMessage("Current password required");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            showMessage("New password required");
            return;
        }

        if (!NXOCoreUtils.isValidPassword(newPassword)) {
            showMessage("Password must contain at least one uppercase letter, lowercase letter and number");
            return;
        }

        if (newPassword.length() < 8) {
            showMessage("Password must be at least 8 characters long");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            showMessage("Confirm password");
            return;
        }

        // Exact, case-sensitive comparison: "Secret12" and "secret12" count as different.
        if (!newPassword.equals(confirmPassword)) {
            showMessage("Password doesn't match");
            return;
        }

        // Builds the request body with the lower-case keys currentpassword, newpassword and
        // confirmpassword, which is the string form changePassword receives.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("currentpassword", currentPassword);
            jsonObject.put("newpassword", newPassword);
            jsonObject.put("confirmpassword", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // LOADING is set before enqueue, and every path of the callback below replaces it with
        // SUCCESS or ERROR.
        dataBinding.setStatus(Status.LOADING);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure back on the main thread, which lets them update dataBinding and show
        // toasts.
        authService.changePassword(jsonObject.toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // isSuccessful is true only for HTTP 2xx codes; any other code, such as 400 or
                // 401, takes the else branch and is reported from the error body.
                if (response.isSuccessful()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    // The server's message is shown only when both the body and its message are
                    // non-null; the screen finishes either way, and the toast stays visible after
                    // finish.
                    if (response.body() != null && response.body().getMessage() != null) {
                        Toast.makeText(getActivityContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    // errorBody().string() reads the body once. A read failure or unparsable JSON
                    // is only logged, leaving the ERROR status with no message. Gson returns null
                    // for an empty body, which the null check handles.
                    if (response.errorBody() != null) {
                        try {
                            ErrorResponse errorResponse = new Gson().
                                    fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse != null) {
                                showMessage(errorResponse.getMessage(), Toast.LENGTH_SHORT);
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage("Failed to update password.");
            }
        });

    }

    /**
     * Intent factory for starting this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    /**
     * Gives the anonymous callbacks a Context for toasts, since a bare this inside them refers to
     * the Callback.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }

}

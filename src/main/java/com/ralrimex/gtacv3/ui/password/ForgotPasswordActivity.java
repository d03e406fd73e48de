/*
 * Lets a user request a password reset by giving a user ID and an email address. onCreate binds
 * this activity as the layout's presenter. The button's handler hides the keyboard, checks both
 * fields and sends them to AuthService.resetPassword, tracking the call in the binding's status as
 * LOADING, then SUCCESS or ERROR. On success the server's message is shown as a long toast and the
 * screen closes. On failure the screen stays open with a message.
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
import com.google.gson.JsonSyntaxException;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityForgotPasswordBinding;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.translation.TranslationUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding> implements ForgotPasswordPresenter {

    public static final String TAG = ForgotPasswordActivity.class.getSimpleName();
    /**
     * Assigned by ForgotPasswordActivity_MembersInjector; package-private for that reason.
     */
    @Inject
    AuthService authService;

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setupActionBar(dataBinding.toolbar, true);
        // Title goes through TranslationUtils.translate, like the change-password screen.
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.action_reset_password)));

        dataBinding.setPresenter(this);
    }

    /**
     * Despite its name, this handler sends a reset request, not a password change.
     */
    @Override
    public void onClickChangePassword(View view) {

        View viewT = getCurrentFocus();
        if (viewT != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewT.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        String userId = dataBinding.userId.getText().toString();
        String emailAddress = dataBinding.emailAddress.getText().toString();

        // Checks stop at the first failure: an empty user ID is reported even when the email is
        // also empty, and the address format is only checked once it is non-empty.
        if (TextUtils.isEmpty(userId)) {
            showMessage("User ID required");
            return;
        }

        if (TextUtils.isEmpty(emailAddress)) {
            showMessage("Email Address required");
            return;
        }

        // isEmailValid only looks for an '@', so "a@b" passes while "user.example" is refused.
        if (!isEmailValid(emailAddress)) {
            showMessage("Please enter a valid email address");
            return;
        }

        dataBinding.setStatus(Status.LOADING);
        // The two values go to resetPassword as separate arguments rather than as a JSON string;
        // how they are encoded is up to AuthService.
        authService.resetPassword(userId, emailAddress).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    if (response.body() != null && response.body().getMessage() != null) {
                        // LENGTH_LONG is used for the success text here, while server error text
                        // below uses LENGTH_SHORT; the toast outlives the finish that follows.
                        Toast.makeText(getActivityContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                    finish();
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    if (response.errorBody() != null) {
                        // Only IOException and Gson's JsonSyntaxException are caught; either one
                        // leaves the ERROR status with no message shown.
                        try {
                            ErrorResponse errorResponse = new Gson().
                                    fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse != null) {
                                showMessage(errorResponse.getMessage(), Toast.LENGTH_SHORT);
                            }
                        } catch (IOException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage("Failed to reset password");
            }
        });

    }

    public static Intent newIntent(Context context) {

        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * Overrides the base class's hook with false, marking this screen as not protected.
     */
    @Override
    protected boolean isProtected() {
        return false;
    }

    /**
     * True for any string containing '@' anywhere, including "@" alone; the caller always passes a
     * non-null getText().toString().
     */
    private boolean isEmailValid(String email) {

        return email.contains("@");
    }

}

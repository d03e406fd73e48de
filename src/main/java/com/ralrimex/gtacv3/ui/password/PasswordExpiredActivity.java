/*
 * Asks for the current password and a new one, and once the server accepts the change, opens
 * MainActivity. The update handler repeats the change-password checks in the same order, stopping
 * at the first failure. It posts the same JSON body through AuthService.changePassword, with the
 * binding's status moving from LOADING to SUCCESS or ERROR. Unlike the plain change-password
 * screen, success leads on through navigateToActivity instead of finishing. The toolbar title is
 * the raw string resource, with no translation step.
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
import com.ralrimex.gtacv3.databinding.ActivityPasswordExpiredBinding;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.services.AuthService;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordExpiredActivity extends BaseProtectedActivity<ActivityPasswordExpiredBinding> implements PasswordExpiredPresenter {

    public static final String TAG = PasswordExpiredActivity.class.getSimpleName();
    /**
     * Set by PasswordExpiredActivity_MembersInjector; package-private so that class can write it.
     */
    @Inject
    AuthService authService;

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_password_expired;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Passes false where the other password screens pass true.
        setupActionBar(dataBinding.toolbar, false);
        // Unlike ChangePasswordActivity, the title is not passed through TranslationUtils, so it
        // shows the resource text as stored.
        getSupportActionBar().setTitle(getResources().getString(R.string.action_change_password));
        dataBinding.setPresenter(this);

    }

    @Override
    public void onClickUpdatePassword(View view) {

        // Closes the soft keyboard via the focused view's token, skipping the step when nothing
        // has focus.
        View viewT = getCurrentFocus();
        if (viewT != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewT.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        String currentPassword = dataBinding.currentPassword.getText().toString();
        String newPassword = dataBinding.newPassword.getText().toString();
        String confirmPassword = dataBinding.confirmPassword.getText().toString();

        // Same order as ChangePasswordActivity: empty checks, then NXOCoreUtils.isValidPassword,
        // then minimum length, then the confirmation. A 12-character new password is still refused
        // if isValidPassword rejects it, and the confirmation checks are never reached.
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

        // The bound is inclusive: a length of 8 passes and 7 fails.
        if (newPassword.length() < 8) {
            showMessage("Password must be at least 8 characters long");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            showMessage("Confirm password");
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            showMessage("Password doesn't match");
            return;
        }

        // Same keys as the change-password screen, since both post through
        // AuthService.changePassword.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("currentpassword", currentPassword);
            jsonObject.put("newpassword", newPassword);
            jsonObject.put("confirmpassword", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every callback path below replaces LOADING with SUCCESS or ERROR.
        dataBinding.setStatus(Status.LOADING);
        authService.changePassword(jsonObject.toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only HTTP 2xx codes count as success here.
                if (response.isSuccessful()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    if (response.body() != null && response.body().getMessage() != null) {
                        Toast.makeText(getActivityContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Where ChangePasswordActivity finishes, this opens MainActivity; whether this
                    // screen leaves the back stack depends on navigateToActivity.
                    navigateToActivity(MainActivity.newIntent(getActivityContext()));
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    // Error text comes from the parsed ErrorResponse; read or parse failures are
                    // only logged, so the user sees the ERROR status with no message.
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
     * Intent factory with no extras.
     */
    public static Intent newIntent(Context context) {

        return new Intent(context, PasswordExpiredActivity.class);
    }

    /**
     * Gives the anonymous callback a Context, since this inside it refers to the Callback.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }

}

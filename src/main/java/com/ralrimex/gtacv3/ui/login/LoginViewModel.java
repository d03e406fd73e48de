package com.ralrimex.gtacv3.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.AppConfigResponse;
import com.caltetor.data.repository.AuthRepository;

import javax.inject.Inject;

/**
 * Data of the login screen: the sign-in configuration that decides whether the SSO buttons show.
 */
public class LoginViewModel extends ViewModel {

    /**
     * Supplied through the injected constructor and used for the configuration request.
     */
    private final AuthRepository authRepository;
    private LiveData<Resource<AppConfigResponse>> appConfig;

    @Inject
    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Requested once per view model, so a recreated screen reuses the answer.
     */
    public LiveData<Resource<AppConfigResponse>> getAppConfig() {
        if (appConfig == null) {
            // The LiveData itself is cached, not its value, so an observer added later still gets
            // the last value it emitted.
            appConfig = authRepository.getAppConfig();
        }
        return appConfig;
    }
}

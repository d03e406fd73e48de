package com.ralrimex.gtacv3.utils;

import com.ralrimex.gtacv3.BuildConfig;
import com.caltetor.data.remote.model.AppConfigResponse;

/**
 * Which sign-in provider this build uses (BuildConfig.SSO_PROVIDER: PASSWORD, AZURE or OKTA) and
 * whether the login screen offers its SSO button.
 */
public class NXOUtils {

    /**
     * Matched against ssoProvider without regard to case, so "azure" counts too.
     */
    public static final String SSO_AZURE = "AZURE";
    public static final String SSO_OKTA = "OKTA";

    /**
     * The build's provider. A build of another flavour sets another value (tests do the same).
     */
    public static String ssoProvider = BuildConfig.SSO_PROVIDER;

    public static boolean isAzureSSO() {
        // Case is ignored. Any value other than the two names means PASSWORD.
        return SSO_AZURE.equalsIgnoreCase(ssoProvider);
    }

    public static boolean isOKtaSSO() {
        return SSO_OKTA.equalsIgnoreCase(ssoProvider);
    }

    /**
     * The Azure button shows on an Azure build when the server's configuration has SSO on.
     */
    public static boolean shouldSowAzureLogin(AppConfigResponse appConfig) {
        // A null configuration, when none has loaded, hides the button.
        return isAzureSSO() && appConfig != null && appConfig.isAppSsoService();
    }

    /**
     * Same rule as Azure: an Okta build and SSO on in the server's configuration.
     */
    public static boolean shouldSowOktaLogin(AppConfigResponse appConfig) {
        return isOKtaSSO() && appConfig != null && appConfig.isAppSsoService();
    }
}

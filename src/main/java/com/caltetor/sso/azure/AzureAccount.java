/*
 * Holds one account's token claims and access token, each with a getter and setter, and takes
 * email, surname, given name and employee ID through setters. Nothing is parsed or checked here,
 * so every field stays null until a caller sets it.
 */
package com.caltetor.sso.azure;

import java.util.Map;

/**
 * The signed-in Azure AD account: its token claims, the access token, and the profile fields read
 * from the claims.
 */
public class AzureAccount {

    /**
     * Stored as passed in, not copied, so later changes the caller makes to the map show through
     * getClaims.
     */
    private Map<String, Object> claims;
    private String accessToken;
    private String email;
    private String surname;
    private String givenName;
    private String employeeId;

    public Map<String, Object> getClaims() {
        return claims;
    }

    public void setClaims(Map<String, Object> claims) {
        this.claims = claims;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}

/*
 * Plain holder for a user's email, given name, surname and access token, each with a getter and
 * setter. There are no checks or defaults, so any field reads null until it is set.
 */
package com.caltetor.sso.okta;

/**
 * The signed-in Okta user's profile and access token.
 */
public class OktaUser {

    private String email;
    private String givenName;
    private String surname;
    private String accessToken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

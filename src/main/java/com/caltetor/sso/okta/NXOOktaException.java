/*
 * Checked exception carrying only a message, passed to Okta login callbacks.
 */
package com.caltetor.sso.okta;

public class NXOOktaException extends Exception {
    public NXOOktaException(String message) {
        super(message);
    }
}

/*
 * Checked exception carrying only a message, passed to Azure login and logout callbacks.
 */
package com.caltetor.sso.azure;

public class NXOAzureException extends Exception {
    public NXOAzureException(String mesage) {
        super(mesage);
    }
}

package com.ralrimex.form.ui.signature;

/**
 * Button clicks of activity_form_signature.
 */
public interface SignatureActivityListener {

    /**
     * Called when the clear button of the signature screen is clicked.
     */
    void onSignatureClear();

    /**
     * Called when the done button of the signature screen is clicked.
     */
    void onSignatureDone();
}

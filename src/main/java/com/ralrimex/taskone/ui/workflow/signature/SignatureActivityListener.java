package com.ralrimex.taskone.ui.workflow.signature;

/**
 * The signature screen's buttons: clear the pad, or take the signature.
 */
public interface SignatureActivityListener {

    void onSignatureClear();

    /**
     * Takes no data, so the implementation has to get the signature from the pad itself.
     */
    void onSignatureDone();
}

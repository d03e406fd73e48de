package com.caltetor.core.ui;

/**
 * A screen that can pull its data again from the server. Returns true when it did.
 */
public interface Pullable {
    /**
     * False when nothing was pulled.
     */
    boolean pull();
}

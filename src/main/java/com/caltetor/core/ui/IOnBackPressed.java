package com.caltetor.core.ui;

/**
 * Gets the back press first. Returns true when it handled the press.
 */
public interface IOnBackPressed {
    /**
     * False lets the host handle the back press as usual.
     */
    boolean onBackPressed();
}

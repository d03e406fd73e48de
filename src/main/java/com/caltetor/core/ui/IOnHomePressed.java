package com.caltetor.core.ui;

/**
 * Gets the toolbar's home button first. Returns true when it handled the press.
 */
public interface IOnHomePressed {
    /**
     * False lets the host handle the home press as usual.
     */
    boolean onHomePressed();
}

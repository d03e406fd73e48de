package com.caltetor.data;

/**
 * State of a {@link Resource}: data loaded, failed, or still on its way.
 */
public enum Status {
    SUCCESS,
    ERROR,
    /**
     * Every resource class sets this state first, before any data arrives.
     */
    LOADING
}

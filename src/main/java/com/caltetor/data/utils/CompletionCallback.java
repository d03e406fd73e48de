package com.caltetor.data.utils;

/**
 * Receives the result of a finished asynchronous step.
 */
public interface CompletionCallback<T> {

    /**
     * The result comes as T. This interface has no separate failure callback.
     */
    void onComplete(T result);
}

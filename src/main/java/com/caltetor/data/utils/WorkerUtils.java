package com.caltetor.data.utils;

import java.util.concurrent.TimeUnit;

/**
 * Settings shared by the app's WorkManager requests.
 */
public class WorkerUtils {

    /**
     * The unit of the back-off delays the workers set on their requests.
     */
    public static final TimeUnit GLOBAL_WORKER_BACKOFF_TIMEUNIT = TimeUnit.MINUTES;
}

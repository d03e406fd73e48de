package com.caltetor.data.di;

import androidx.work.ListenableWorker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/** Key of a worker's assisted factory in NXOWorkerFactory's map: the worker's class. */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WorkerKey {
    /**
     * Only ListenableWorker subclasses compile as keys, and each worker class may key one binding.
     */
    Class<? extends ListenableWorker> value();
}

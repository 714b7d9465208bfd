package com.peltara.workmanagercore.internal.helper;

/** A task executor factory gave no executor. */
public final class ExecutorNotCreatedException extends Exception {
    public ExecutorNotCreatedException(String message) {
        super(message);
    }
}

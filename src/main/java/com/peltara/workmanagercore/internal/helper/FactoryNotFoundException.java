package com.peltara.workmanagercore.internal.helper;

/** No task executor factory class could be found or used. */
public final class FactoryNotFoundException extends Exception {
    public FactoryNotFoundException(String message) {
        super(message);
    }
}

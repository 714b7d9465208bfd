package com.peltara.workmanagercore.internal.helper;

/** Building a task executor factory failed; cause is the reflection error. */
public final class FactoryInstantiationException extends Exception {
    public FactoryInstantiationException(Throwable cause) {
        super(cause);
    }
}

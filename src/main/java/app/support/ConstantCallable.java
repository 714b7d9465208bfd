package app.support;

import app.support.aHf;

import java.util.concurrent.Callable;

/**
 * A Callable that returns the same object on every call; checkNotNull at construction rejects
 * null.
 */
public final class ConstantCallable implements Callable<Object> {
    private final Object value;

    ConstantCallable(Object obj) {
        this.value = Preconditions2.checkNotNull(obj, aHf.a(31205));
    }

    @Override
    public Object call() {
        return this.value;
    }
}

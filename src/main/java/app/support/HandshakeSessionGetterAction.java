package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's getter of its SSL parameters.
 */
final class HandshakeSessionGetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;

    HandshakeSessionGetterAction(Class<?> engineClass) {
        this.engineClass = engineClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("getParameters");
    }
}

package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's setter of its SSL parameters, for the parameters class the getter returned.
 */
final class HandshakeSessionSetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;
    private final Class<?> parametersClass;

    HandshakeSessionSetterAction(Class<?> engineClass, Class<?> parametersClass) {
        this.engineClass = engineClass;
        this.parametersClass = parametersClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("setParameters", parametersClass);
    }
}

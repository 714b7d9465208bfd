package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's setter of the protocol selector used during the handshake.
 */
final class HandshakeListenerSetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;
    private final Class<?> selectorClass;

    HandshakeListenerSetterAction(Class<?> engineClass, Class<?> selectorClass) {
        this.engineClass = engineClass;
        this.selectorClass = selectorClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("setBCHandshakeApplicationProtocolSelector", selectorClass);
    }
}

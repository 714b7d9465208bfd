package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's getter of the protocol selector used during the handshake.
 */
final class StartHandshakeAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;

    StartHandshakeAction(Class<?> engineClass) {
        this.engineClass = engineClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("getBCHandshakeApplicationProtocolSelector");
    }
}

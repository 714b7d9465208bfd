package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's getter of the application protocol agreed during the handshake in progress.
 */
final class ApplicationProtocolGetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;

    ApplicationProtocolGetterAction(Class<?> engineClass) {
        this.engineClass = engineClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("getHandshakeApplicationProtocol");
    }
}

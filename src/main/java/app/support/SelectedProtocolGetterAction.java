package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the engine's getter of the application protocol selected for the connection.
 */
final class SelectedProtocolGetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> engineClass;

    SelectedProtocolGetterAction(Class<?> engineClass) {
        this.engineClass = engineClass;
    }

    @Override
    public Method run() throws Exception {
        return engineClass.getMethod("getApplicationProtocol");
    }
}

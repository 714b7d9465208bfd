package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up the SSL parameters' setter of the application protocols offered.
 */
final class ProtocolsSetterAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> parametersClass;

    ProtocolsSetterAction(Class<?> parametersClass) {
        this.parametersClass = parametersClass;
    }

    @Override
    public Method run() throws Exception {
        return parametersClass.getMethod("setApplicationProtocols", String[].class);
    }
}

package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.util.List;

/**
 * Looks up the select method of the ALPN protocol selector interface, the method a selector found
 * on an engine is called through.
 */
final class NewEngineMethodAction implements PrivilegedExceptionAction<Method> {
    private final Class<?> selectorClass;

    NewEngineMethodAction(Class<?> selectorClass) {
        this.selectorClass = selectorClass;
    }

    @Override
    public Method run() throws Exception {
        return selectorClass.getMethod("select", Object.class, List.class);
    }
}

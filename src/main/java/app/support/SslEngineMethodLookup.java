/*
 * Privileged action that reflectively finds a public SSLEngine method whose name comes from
 * StringTable and whose single parameter is a BiFunction. run throws NoSuchMethodException if the
 * running JDK lacks that method.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

public final class SslEngineMethodLookup implements PrivilegedExceptionAction<Method> {

    SslEngineMethodLookup() {
    }

    @Override
    public Method run() throws Exception {
        final Class<?>[] paramTypes = new Class<?>[]{BiFunction.class};
        return SSLEngine.class.getMethod(StringTable.decode(48810), paramTypes);
    }
}

/*
 * Reflectively looks up a public no-argument SSLEngine method. getMethod throws
 * NoSuchMethodException when the method is absent.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class SslEngineMethodAction implements PrivilegedExceptionAction<Method> {
    SslEngineMethodAction() {}

    @Override
    public Method run() throws Exception {
        return SSLEngine.class.getMethod(StringTable.a(48843));
    }
}

/*
 * Privileged action that returns the public no-argument SSLEngine method named by a StringTable
 * entry; getMethod throws NoSuchMethodException when no such method exists.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class SslMethodLookupAction implements PrivilegedExceptionAction<Method> {
    SslMethodLookupAction() {
    }

    @Override
    public Method run() throws Exception {
        return SSLEngine.class.getMethod(StringTable.decode(48806), new Class[0]);
    }
}

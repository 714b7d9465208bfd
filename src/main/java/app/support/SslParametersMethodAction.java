/*
 * Privileged action that looks up a public SSLParameters method taking a String array, using a
 * name from StringTable. getMethod throws NoSuchMethodException when the running platform lacks
 * that method.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class SslParametersMethodAction implements PrivilegedExceptionAction<Method> {
    SslParametersMethodAction() {
    }

    @Override
    public Method run() throws Exception {
        return SSLParameters.class.getMethod(
                StringTable.decode(48841), String[].class);
    }
}

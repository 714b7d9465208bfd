package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

/**
 * Looks up SSLEngine's no-argument getApplicationProtocol (the protocol ALPN agreed on) inside a
 * privileged action. getMethod throws NoSuchMethodException when the runtime lacks it.
 */
public final class ProtocolMethodAction implements PrivilegedExceptionAction<Method> {
    ProtocolMethodAction() {
    }

    @Override
    public Method run() throws Exception {
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}

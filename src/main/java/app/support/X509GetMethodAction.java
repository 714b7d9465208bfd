/*
 * Privileged action that looks up a public X509CertImpl method taking one String, returning the
 * Method or, on any failure, the Throwable itself.
 */
package app.support;

import java.security.PrivilegedAction;

import sun.security.x509.X509CertImpl;

public final class X509GetMethodAction implements PrivilegedAction<Object> {

    X509GetMethodAction() {
    }

    @Override
    public Object run() {
        try {
            return X509CertImpl.class.getMethod(StringTable.decode(44074),
                    String.class);
        } catch (Throwable t) {
            return t;
        }
    }
}

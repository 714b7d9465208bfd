/*
 * Looks up the X509CertImpl constructor that takes an X509CertInfo, inside a PrivilegedAction. It
 * returns the Constructor on success or the caught Throwable on failure, so callers must check
 * which one came back.
 */
package app.support;

import java.security.PrivilegedAction;

import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

public final class CertConstructorAction implements PrivilegedAction<Object> {
    CertConstructorAction() {
    }

    @Override
    public Object run() {
        try {
            return X509CertImpl.class.getConstructor(X509CertInfo.class);
        } catch (Throwable th) {
            return th;
        }
    }
}

/*
 * Privileged action that looks up a public X509CertImpl method taking a PrivateKey and a String,
 * named by a StringTable entry.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.PrivilegedAction;

import sun.security.x509.X509CertImpl;

public final class CertMethodLookup implements PrivilegedAction<Object> {
    CertMethodLookup() { }

    @Override
    public Object run() {
        try {
            Method method = X509CertImpl.class
                    .getMethod(
                            StringTable.araToDouble(43777),
                            PrivateKey.class,
                            String.class);
            return method;
        } catch (Throwable e) {
            // Returning the Throwable instead of throwing means callers must test the result with
            // instanceof Method.
            return e;
        }
    }
}

/*
 * Privileged action that looks up, by reflection, a public X509CertInfo method taking a String and
 * an Object. It returns the Method on success or the caught Throwable on failure.
 */
package app.support;

import java.security.PrivilegedAction;

import sun.security.x509.X509CertInfo;

public final class GetSetMethodAction implements PrivilegedAction<Object> {
    GetSetMethodAction() {
    }

    @Override
    public Object run() {
        try {
            return X509CertInfo.class.getMethod(StringTable.decode(44114), String.class, Object.class);
        } catch (Throwable o) {
            return o;
        }
    }
}

/*
 * Privileged action that loads a class named in StringTable, without initializing it, and returns
 * its public constructor taking X500Name. Any failure is returned rather than thrown, so callers
 * must check the result's type.
 */
package app.support;

import java.security.PrivilegedAction;

import sun.security.x509.X500Name;

public final class X500NameConstructorAction implements PrivilegedAction<Object> {
    X500NameConstructorAction() {
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        try {
            return Class.forName(StringTable.decode(44161), false, UnsafeAccess.getClassLoader(SecurityAnchor.class)).getConstructor(X500Name.class);
        } catch (Throwable objError) {
            return objError;
        }
    }
}

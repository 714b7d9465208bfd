/*
 * PrivilegedAction whose run returns the UNSAFE instance held by UnsafeAccess2.
 */
package app.support;

import java.security.PrivilegedAction;

public final class SecurityProviderAction implements PrivilegedAction<Object> {
    SecurityProviderAction() {
    }

    @Override
    public Object run() {
        return UnsafeAccess2.UNSAFE;
    }
}

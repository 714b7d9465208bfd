/*
 * Privileged check for a method on the Unsafe instance's class: run returns null when the lookup
 * succeeds, and returns the exception when the method is absent or access is denied.
 */
package app.support;

import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class UnsafeMethodProbe implements PrivilegedAction<Object> {

    final Unsafe unsafe;

    UnsafeMethodProbe(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    @Override
    public Object run() {
        try {
            unsafe.getClass().getDeclaredMethod(StringTable.decode(36457));
            return null;
        } catch (NoSuchMethodException | SecurityException t) {
            return t;
        }
    }
}

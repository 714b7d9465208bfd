/*
 * Privileged action that reads a static field of sun.misc.Unsafe by name after making it
 * accessible. It returns the field's value on success, or the Throwable that explains the failure.
 */
package app.support;

import io.netty.util.internal.ReflectionUtil;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class UnsafeInstanceAction implements PrivilegedAction<Object> {
    UnsafeInstanceAction() {
    }

    @Override
    public Object run() {
        try {
            Field unsafeField = Unsafe.class.getDeclaredField(StringTable.decode(36427));
            // trySetAccessible reports failure by returning a Throwable instead of throwing, and
            // that Throwable is passed back unchanged.
            Throwable cause = ReflectionUtil.trySetAccessible(unsafeField, false);
            if (cause != null) {
                return cause;
            }
            // get(null) reads a static field, so no instance is needed.
            return unsafeField.get(null);
        } catch (NoSuchFieldException | SecurityException | IllegalAccessException | NoClassDefFoundError e) {
            return e;
        }
    }
}

/*
 * Privileged action that puts one SelectionKeySet into two fields of a Selector, found by name on
 * targetClass. On Java 9 or later with Unsafe available it writes both fields through their
 * offsets. Otherwise, or when an offset comes back as -1, it makes the fields accessible by
 * reflection and sets them. run returns null once both fields are set; when a step fails it
 * returns the Throwable instead of throwing it.
 */
package app.support;

import io.netty.util.internal.ReflectionUtil;
import java.lang.reflect.Field;
import java.nio.channels.Selector;
import java.security.PrivilegedAction;

public class SelectorFieldSetter implements PrivilegedAction<Object> {
    final LoaderHolder owner;
    final Class targetClass;
    final Selector selector;
    final SelectionKeySet value;

    SelectorFieldSetter(LoaderHolder owner, Class target, Selector selector, SelectionKeySet value) {
        this.owner = owner;
        this.targetClass = target;
        this.selector = selector;
        this.value = value;
    }

    @Override
    public Object run() {
        try {
            // Both lookups run before any write, so a missing field leaves the selector untouched.
            Field selectedKeysField = targetClass.getDeclaredField(StringTable.decode(17040));
            Field publicSelectedKeysField = targetClass.getDeclaredField(StringTable.decode(17041));

            if (UnsafeAccess.javaVersion() >= 9 && UnsafeAccess.hasUnsafe()) {
                // On Java 9+ write both fields directly through their offsets.
                long selectedKeysFieldOffset = UnsafeAccess.objectFieldOffset(selectedKeysField);
                long publicSelectedKeysFieldOffset = UnsafeAccess.objectFieldOffset(publicSelectedKeysField);

                // Both offsets must be valid; if either is -1, neither field is written through
                // Unsafe and control falls through to reflection.
                if (selectedKeysFieldOffset != -1 && publicSelectedKeysFieldOffset != -1) {
                    UnsafeAccess.putObject(selector, selectedKeysFieldOffset, value);
                    UnsafeAccess.putObject(selector, publicSelectedKeysFieldOffset, value);
                    return null;
                }
                // We could not retrieve the offset, lets try reflection as last-resort.
            }

            // A non-null result from trySetAccessible is the reason access was refused, and it
            // becomes the result of run.
            Throwable cause = ReflectionUtil.trySetAccessible(selectedKeysField, true);
            if (cause != null) {
                return cause;
            }
            cause = ReflectionUtil.trySetAccessible(publicSelectedKeysField, true);
            if (cause != null) {
                return cause;
            }

            selectedKeysField.set(selector, value);
            publicSelectedKeysField.set(selector, value);
        } catch (NoSuchFieldException e) {
            return e;
        } catch (IllegalAccessException e) {
            return e;
        }
        return null;
    }
}

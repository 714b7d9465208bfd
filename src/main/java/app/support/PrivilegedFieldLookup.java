/*
 * Looks up a declared field, named by a table string, on the buffer's runtime class inside a
 * privileged action, returning either the Field or the Throwable raised.
 */
package app.support;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

public final class PrivilegedFieldLookup implements PrivilegedAction<Object> {
    final ByteBuffer buffer;

    PrivilegedFieldLookup(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object run() {
        try {
            Field field = buffer.getClass().getDeclaredField(
                    StringTable.decode(64238));
            // Accessibility is set only when PlatformSupport.isRestricted() is false; otherwise
            // the field is returned as found.
            if (!PlatformSupport.isRestricted()) field.setAccessible(true);
            return field;
        } catch (Throwable error) {
            return error;
        }
    }
}

/*
 * Privileged action that looks up a field of java.nio.Buffer by name, reads its long value from
 * the given buffer through Unsafe, and returns the Field only when that value is non-zero.
 */
package app.support;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class BufferAddressFieldAction implements PrivilegedAction<Object> {
    final Unsafe unsafe;
    final ByteBuffer buffer;

    BufferAddressFieldAction(Unsafe unsafe, ByteBuffer buffer) {
        this.unsafe = unsafe;
        this.buffer = buffer;
    }

    @Override
    public Object run() {
        try {
            final Field address = Buffer.class.getDeclaredField(StringTable.decode(36456));
            long offset = unsafe.objectFieldOffset(address);
            final long offsetValue = unsafe.getLong(buffer, offset);
            // A zero value gives null, and a lookup failure returns the caught exception itself,
            // so the caller must check the result's type.
            return offsetValue == 0 ? null : address;
        } catch (NoSuchFieldException | SecurityException e) {
            return e;
        }
    }
}

/*
 * PrivilegedAction that looks up a method by its string-table name on the Unsafe instance, taking
 * one ByteBuffer, and invokes it on the held buffer. It returns the Method on success and the
 * caught exception on failure, so callers check the result's type instead of catching.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class InvokeCleanerAction implements PrivilegedAction<Object> {
    final ByteBuffer buffer;

    InvokeCleanerAction(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object run() {
        try {
            Unsafe unsafe = UnsafeAccess2.UNSAFE;
            Method method = unsafe.getClass().getDeclaredMethod(StringTable.decode(14866), ByteBuffer.class);
            method.invoke(unsafe, this.buffer);
            return method;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            return e;
        }
    }
}

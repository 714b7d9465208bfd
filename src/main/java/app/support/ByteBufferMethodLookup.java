package app.support;

import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

/**
 * Looks up the declared {@link ByteBuffer} method, named by the lookup string,
 * that takes an int; null if it cannot be found.
 */
public final class ByteBufferMethodLookup implements PrivilegedAction<Object> {

    ByteBufferMethodLookup() {
    }

    @Override
    public Object run() {
        try {
            Class<?>[] params = {Integer.TYPE};
            return ByteBuffer.class.getDeclaredMethod(StringTable.decode(35694), params);
        } catch (Exception cause) {
            return null;
        }
    }
}

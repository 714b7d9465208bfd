package app.support;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.zip.Adler32;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * {@link Checksum} that can also be updated from a buffer.
 */
public abstract class ChecksumBase implements Checksum {

    /**
     * Returns the checksum class's declared method that takes a {@link ByteBuffer},
     * if it can be invoked on the given instance.
     *
     * @param checksum the checksum instance to evaluate
     * @return         the method reference if available, null otherwise.
     */
    static Method findBufferMethod(Checksum checksum) {
        // Reflection is tried only when the reported API level is at least 8; otherwise the result
        // is null.
        if (UnsafeAccess.getApiLevel() >= 8) {
            try {
                Method method = checksum.getClass().getDeclaredMethod(StringTable.decode(35685), ByteBuffer.class);
                // A trial call on a one-byte buffer proves the method is invocable on this
                // instance. Any Throwable means null.
                method.invoke(checksum, ByteBuffer.allocate(1));
                return method;

            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Wraps a {@link Checksum} instance, or returns it as is if it already is one of these.
     *
     * @param delegate        the delegate checksum
     * @return                the checksum wrapping the given checksum.
     */
    static ChecksumBase wrap(Checksum delegate) {
        Preconditions2.checkNotNull(delegate, StringTable.decode(35686));
        // An instance that already is a ChecksumBase is returned as is, so wrapping twice adds no
        // layer.
        if (delegate instanceof ChecksumBase) {
            return (ChecksumBase) delegate;
        }
        Method m;
        // Adler32 and CRC32 use the cached method when it was found; any other checksum, or these
        // two without the method, use the generic wrapper.
        if (delegate instanceof Adler32 && (m = ChecksumMethods.adler32Method) != null) {
            return new ReflectiveChecksumUpdater(delegate, m);
        } else if (delegate instanceof CRC32 && (m = ChecksumMethods.crc32Method) != null) {
            return new ReflectiveChecksumUpdater(delegate, m);
        } else {
            return new ChecksumWrapper(delegate);
        }
    }

    private final ByteMatcher2 checksumHelper = new ByteUpdateConsumer(this);

    /**
     * Updates the current checksum with the specified region of the buffer.
     */
    public void updateFrom(ReferenceCountedBuffer2 buffer, int index, int length) {
        // Contiguous buffers are read straight from the backing array, with index shifted by
        // ensureCapacityValue(). Other buffers go through checksumHelper.
        if (buffer.isContiguous()) {
            update(buffer.array(), buffer.ensureCapacityValue() + index, length);
        } else {
            buffer.compareRange(index, length, checksumHelper);
        }
    }
}

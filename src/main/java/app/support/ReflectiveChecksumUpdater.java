/*
 * Feeds a buffer region into a Checksum. Contiguous buffers go through update with their backing
 * array, and other buffers go through the stored Method, applied reflectively to an NIO view of
 * the range.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.zip.Checksum;

public final class ReflectiveChecksumUpdater extends ChecksumWrapper {
    private final Method updateMethod;

    ReflectiveChecksumUpdater(Checksum checksum, Method updateMethod) {
        super(checksum);
        this.updateMethod = updateMethod;
    }

    @Override
    public void updateFrom(ReferenceCountedBuffer2 data, int offset, int length) {
        if (data.isContiguous()) {
            // The array index is the buffer's ensureCapacityValue() plus the requested offset.
            this.update(data.array(), data.ensureCapacityValue() + offset, length);
        } else {
            try {
                this.updateMethod.invoke(this.checksum, BufferChecksums.toNioBufferRange(data, offset, length));
            } catch (Throwable e) {
                // Any failure of the reflective call, including its checked exceptions, is
                // rethrown as a plain Error.
                throw new Error();
            }
        }

    }
}

/*
 * Frees the native memory behind direct ByteBuffers by calling each buffer's internal cleaner
 * object through reflection. A static initializer probes once, on a one-byte direct buffer, for
 * the cleaner field, its Unsafe offset and the cleaner's method. It keeps them only if calling
 * that method on the probe succeeds. clean then reads the cleaner from the buffer and invokes the
 * method, going through a privileged action when a SecurityManager is installed.
 */
package app.support;

import io.netty.util.internal.PlatformDependent;
import io.netty.util.internal.logging.InternalLogger;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.AccessController;

/**
 * DirectByteBuffer 清理器.
 */
public final class DirectBufferCleaner implements ByteBufferCleaner {
    private static final InternalLogger logger =
            LoggerFactory2.getLogger(DirectBufferCleaner.class);

    private static final Field cleanerField;

    private static final long cleanerOffset;

    private static final Method cleanerMethod;

    static {
        ByteBuffer buf = ByteBuffer.allocateDirect(1);
        Field cleanerField1;
        long cleanerOffset1;
        Method cleanerMethod1;
        Throwable cause = null;
        try {
            // The privileged lookup returns either the Field or the Throwable it hit. A Throwable
            // is rethrown so that the catch below disables cleaning.
            Object obj =
                    AccessController.doPrivileged(new PrivilegedFieldLookup(buf));
            if (obj instanceof Throwable) {
                throw (Throwable) obj;
            }
            cleanerField1 = (Field) obj;
            Object cleaner;

            // With Unsafe, the cleaner is read by field offset. Otherwise it is read by
            // reflection, and an offset of -1 marks that path for cleanDirect.
            if (PlatformSupport.hasUnsafe()) {
                cleanerOffset1 = UnsafeAccess.objectFieldOffset(cleanerField1);
                cleaner = PlatformDependent.getObject(buf, cleanerOffset1);
            } else {
                cleaner = cleanerField1.get(buf);
                cleanerOffset1 = -1L;
            }
            cleanerMethod1 =
                    cleaner.getClass().getDeclaredMethod(StringTable.decode(63347));
            // Calling the method once on the probe makes any failure surface here, at class load,
            // instead of on the first real clean.
            cleanerMethod1.invoke(cleaner);
        } catch (Throwable cause1) {
            cleanerOffset1 = -1;
            cause = cause1;
            cleanerMethod1 = null;
            cleanerField1 = null;
        }
        if (cause == null) {
            logger.debug(StringTable.decode(63348));
        } else {
            logger.debug(StringTable.decode(63349), cause);
        }

        cleanerMethod = cleanerMethod1;
        cleanerField = cleanerField1;
        cleanerOffset = cleanerOffset1;
    }

    DirectBufferCleaner() {
    }

    static boolean isAvailable() {
        // True if either access path was set up: the Unsafe offset, or the reflective field when
        // the offset is -1.
        return cleanerOffset != -1L || cleanerField != null;
    }

    private static void cleanWithSecurity(final ByteBuffer buffer) {
        Object cause =
                AccessController.doPrivileged(new BufferCleaner(buffer));
        if (cause != null) {
            UnsafeAccess.throwException((Throwable) cause);
        }
    }

    static void cleanDirect(ByteBuffer buf) throws Exception {
        Object cleaner;
        if (cleanerOffset == -1L) {
            cleaner = cleanerField.get(buf);
        } else {
            cleaner = PlatformDependent.getObject(buf, cleanerOffset);
        }
        // A buffer whose cleaner field holds null is skipped without error.
        if (cleaner != null) {
            cleanerMethod.invoke(cleaner);
        }
    }

    @Override
    public void clean(ByteBuffer buffer) {
        // Heap buffers have no native memory behind them, so they are ignored.
        if (!buffer.isDirect()) {
            return;
        }

        if (System.getSecurityManager() == null) {
            try {
                cleanDirect(buffer);
            } catch (Throwable e) {
                // Any failure, checked or not, is handed to UnsafeAccess.throwException rather
                // than wrapped.
                UnsafeAccess.throwException(e);
            }
        } else {
            cleanWithSecurity(buffer);
        }
    }
}

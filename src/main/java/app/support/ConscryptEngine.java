/*
 * Base for SSLEngine wrappers backed by Conscrypt. Construction can install a buffer allocator and
 * always sets the application protocols. The size helpers bound buffer sizes using Conscrypt's
 * per-record seal overhead, two static factories pick the concrete subclass, and unwrap passes
 * straight to Conscrypt.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SystemPropertyUtil;
import java.nio.ByteBuffer;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

import org.conscrypt.Conscrypt;

/**
 * An {@link SSLEngine} wrapper which makes use of Conscrypt.
 */
public abstract class ConscryptEngine extends SelectionStore {
    /**
     * Read once at class load from a system property, defaulting to true, and it decides whether
     * constructors install the allocator wrapper.
     */
    private static final boolean bufferAllocatorEnabled = SystemPropertyUtil.getBoolean(StringTable.decode(34673), true);

    ConscryptEngine(SSLEngine engine, Allocator allocator, List<String> protocols) {
        super(engine);
        if (bufferAllocatorEnabled) {
            final Allocator delegate = allocator;
            final SSLEngine principal = engine;
            Conscrypt.setBufferAllocator(principal,
                    new ConscryptEngine1(delegate));
        }
        // The protocol list must be non-null, and an empty list becomes an empty array.
        Conscrypt.setApplicationProtocols(engine, protocols.toArray(EmptyArrays.EMPTY_STRINGS));
    }

    public final int maxWrapSize(int length, int bufferCount) {
        // Computed in long so large inputs cannot overflow. For example, with an overhead of 100,
        // length 16384 and 2 buffers give 16584, and any result above Integer.MAX_VALUE is capped.
        final long maxWrap = length + (long) Conscrypt.maxSealOverhead(engine()) * bufferCount;
        return (int) Math.min(Integer.MAX_VALUE, maxWrap);
    }

    public final int maxEncryptedSize(int maxWrapOverhead, int maxWrapBufferSize) {
        // Uses the same long arithmetic as maxWrapSize, but the cap is Conscrypt's maximum
        // encrypted packet length.
        final long maxUnwrap = maxWrapOverhead + maxWrapBufferSize * (long) Conscrypt.maxSealOverhead(engine());
        return (int) Math.min(Conscrypt.maxEncryptedPacketLength(), maxUnwrap);
    }

    static ConscryptEngine createConscrypt(SSLEngine engine, Allocator allocator, ScreenComponent screenType) {
        return new ConscryptEngine2(engine, allocator, screenType);
    }

    static ConscryptEngine createFallback(SSLEngine engine, Allocator allocator, ScreenComponent screenType) {
        return new JdkSslCipher(engine, allocator, screenType);
    }

    public final SSLEngineResult unwrap(ByteBuffer[] srcs, ByteBuffer[] dests) throws SSLException {
        return Conscrypt.unwrap(engine(), srcs, dests);
    }
}

package app.support;

import io.netty.internal.tcnative.Buffer;
import io.netty.internal.tcnative.SSL;
import io.netty.internal.tcnative.SSLContext;
import io.netty.util.ResourceLeakTracker;

import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.SSLException;

/**
 * Base of the OpenSSL contexts (netty's ReferenceCountedOpenSslContext; {@code SslEngineBase} is
 * another name for it). So far it holds the native context with its lock and engine map, the
 * helpers that copy PEM key material into a native memory BIO (the caller frees the BIO) and those
 * of the private key method adapters: the engine of an SSL handle and the check of a key
 * operation's result. It is reference counted through {@link PooledByteBuf}: the last release frees
 * the native context.
 */
public abstract class KeyManagers implements ReferenceCounted {

    /**
     * The native SSL context (netty's ctx). The constructor that makes it on the native library
     * stands with the rest of the context base (still out).
     */
    protected long nativeContext;
    /**
     * Guards the native context: the session counters and settings read it under the read lock,
     * what replaces a setting of it takes the write lock.
     */
    final ReadWriteLock sessionLock = new ReentrantReadWriteLock();
    /** The engines made from this context, by SSL handle. */
    final EntryStore engineMap = new ObjectStore();
    /**
     * Tracks this context for the leak detector; set by the constructor with the rest of the
     * context base (still out), null when leak detection is off.
     */
    ResourceLeakTracker<KeyManagers> leakTracker;
    /** The count of this context; its deallocate calls deallocateMemory. */
    private final PooledByteBuf refCnt = new PooledByteBuf(this);

    /**
     * Frees the native context under the write lock, once: a context already freed (0) is left
     * alone.
     */
    void deallocateMemory() {
        Lock writerLock = sessionLock.writeLock();
        writerLock.lock();
        try {
            if (nativeContext != 0) {
                SSLContext.free(nativeContext);
                nativeContext = 0;
            }
        } finally {
            writerLock.unlock();
        }
    }

    @Override
    public final int refCnt() {
        return refCnt.refCnt();
    }

    @Override
    public final ReferenceCounted retain() {
        refCnt.retain();
        return this;
    }

    @Override
    public final ReferenceCounted retain(int increment) {
        refCnt.retain(increment);
        return this;
    }

    @Override
    public final ReferenceCounted touch() {
        refCnt.touch();
        return this;
    }

    @Override
    public final ReferenceCounted touch(Object hint) {
        refCnt.touch(hint);
        return this;
    }

    @Override
    public final boolean release() {
        return refCnt.release();
    }

    @Override
    public final boolean release(int decrement) {
        return refCnt.release(decrement);
    }

    /**
     * A null key gives 0, the address of no BIO.
     */
    static long toBio(Allocator allocator, PrivateKey key) throws Exception {
        if (key == null) {
            return 0;
        }
        SensitiveBufferHolder pem = PemPrivateKey.toPEM(allocator, true, key);
        try {
            return toBio(allocator, pem.retain());
        } finally {
            pem.release();
        }
    }

    /**
     * Releases pem. The native BIO reads from a memory address, so the PEM bytes go through a
     * direct buffer, which is zeroed afterwards when the PEM is sensitive.
     */
    static long toBio(Allocator allocator, SensitiveBufferHolder pem) throws Exception {
        try {
            ReferenceCountedBuffer2 content = pem.content();
            int readable = content.readableBytes();
            ByteBuffer buffer = ByteBuffer.allocateDirect(readable);
            buffer.put(content.nioBuffer(content.readerIndex(), readable));
            try {
                return newBio(buffer, readable);
            } finally {
                if (pem.isSensitive()) {
                    buffer.clear();
                    while (buffer.hasRemaining()) {
                        buffer.put((byte) 0);
                    }
                }
            }
        } finally {
            pem.release();
        }
    }

    private static long newBio(ByteBuffer buffer, int length) throws Exception {
        long bio = SSL.newMemBIO();
        if (SSL.bioWrite(bio, Buffer.address(buffer), length) != length) {
            SSL.freeBIO(bio);
            throw new IllegalStateException("Could not write data to memory BIO");
        }
        return bio;
    }

    /** The engine registered for an SSL handle; a handle without one fails the key operation. */
    static PeerConnection engine(EntryStore engineMap, long ssl) throws SSLException {
        PeerConnection engine = engineMap.findEntry(ssl);
        if (engine == null) {
            throw new SSLException("Could not find an engine for sslPointer " + ssl);
        }
        return engine;
    }

    /** A key operation that gives no bytes failed. */
    static byte[] verifyResult(byte[] result) throws SignatureException {
        if (result == null) {
            throw new SignatureException();
        }
        return result;
    }
}

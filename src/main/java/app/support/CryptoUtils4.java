/*
 * Static helpers for random values, digests, byte extraction and Base64. Random ints and bytes
 * come from UnsafeAccess.random(). md5 and sha1 share one digest routine and use a per-thread
 * MessageDigest held in a FastThreadLocal. toBase64 uses java.util.Base64 when sdkVersion is 8 or
 * more, and otherwise encodes through pooled buffers that it releases itself.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.internal.SuppressJava6Requirement;

import java.security.MessageDigest;
import java.util.Base64;

public final class CryptoUtils4 {
    private CryptoUtils4() {
    }

    /* The message digests */

    private final static FastThreadLocal<MessageDigest> sha1Pool = new Sha1DigestProvider();

    /**
     * Each thread gets its own MessageDigest instance, because a MessageDigest keeps internal
     * state and must not be shared across threads mid-use.
     */
    private final static FastThreadLocal<MessageDigest> md5Pool = new MessageDigestProvider();


    /* Random generators */
    static int randomInt(final int i, final int j) {
        // Scales a double in [0,1) onto the span and truncates, giving roughly [i, j); for i=2,
        // j=5 and a draw of 0.9 the result is 2+2.7=4.7, cast to 4.
        return (int) (i + UnsafeAccess.random().nextDouble() * (j - i));
    }

    static byte[] randomBytes(final int size) {
        final byte[] bytes = new byte[size];
        UnsafeAccess.random().nextBytes(bytes);
        return bytes;
    }

    /* Message digests */
    private static byte[] digest(final FastThreadLocal<MessageDigest> pool,
                                 final byte[] bytes) {
        final MessageDigest digest = pool.get();
        // The instance is reused by every call on this thread, so resetting first keeps leftover
        // input from an earlier call out of this digest.
        digest.reset(); // Ensure the digest is reset before use
        return digest.digest(bytes);
    }

    static byte[] md5(final byte[] bytes) {
        return digest(md5Pool, bytes);
    }

    static int extractByte(final int value, final int byteNum) {
        // byteNum 0 selects the most significant byte; for value 0x12345678 and byteNum 1 the
        // shift is 16, giving 0x1234, masked to 0x34.
        return value >> (24 - byteNum * 8) & 0xFF;
    }

    @SuppressJava6Requirement(reason = "Guarded with java version check")
    static String toBase64(final byte[] bytes) {
        if (UnsafeAccess.sdkVersion() >= 8) {
            return Base64.getEncoder().encodeToString(bytes);
        } else {
            // Both buffers are released in finally blocks, so they are freed even if encoding or
            // string conversion throws.
            final ReferenceCountedBuffer2 src = BufferFactory6.wrap(bytes);
            try {
                final ReferenceCountedBuffer2 encoded = Base64Encoder.encode(src);
                try {
                    return encoded.toStringWith(CharsetCoders.charsetFour);
                } finally {
                    encoded.release();
                }
            } finally {
                src.release();
            }
        }
    }

    static byte[] sha1(final byte[] bytes) {
        return digest(sha1Pool, bytes);
    }
}

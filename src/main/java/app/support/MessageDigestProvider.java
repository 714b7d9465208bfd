/*
 * Gives each thread its own MessageDigest, created lazily on first use through Netty's
 * FastThreadLocal. An unavailable algorithm becomes an InternalError.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestProvider extends FastThreadLocal<MessageDigest> {

    @Override
    protected MessageDigest initialValue() throws Exception {
        try {
            return MessageDigest.getInstance(StringTable.decode(9953));
        } catch (NoSuchAlgorithmException e) {
            throw new InternalError(StringTable.decode(9954));
        }
    }
}

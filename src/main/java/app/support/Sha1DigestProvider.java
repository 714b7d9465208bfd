package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hands each thread its own SHA-1 digest.
 */
public final class Sha1DigestProvider extends FastThreadLocal<MessageDigest> {

    @Override
    protected MessageDigest initialValue() throws Exception {
        try {
            return MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            throw new InternalError("SHA1 not supported on this platform");
        }
    }
}

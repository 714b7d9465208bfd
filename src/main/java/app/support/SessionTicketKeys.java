/*
 * Holds a session-ticket key name, HMAC key and AES key in netty-tcnative's SessionTicketKey. Each
 * array is cloned when it is stored and again when it is returned, so callers and the stored key
 * never share arrays.
 */
package app.support;

import io.netty.internal.tcnative.SessionTicketKey;

public final class SessionTicketKeys {

    public static final int NAME_LENGTH = 0;
    public static final int HMAC_KEY_LENGTH = 0;
    public static final int AES_KEY_LENGTH = 0;
    public static final int TOTAL_LENGTH = 0;

    final SessionTicketKey key;

    static {
        NativeRegistrar.register(SessionTicketKeys.class, 196);
    }

    public SessionTicketKeys(
            byte[] keyName,
            byte[] hmacKey,
            byte[] aesKey) {
        // A null array throws NullPointerException on clone before anything is built.
        key = new SessionTicketKey(keyName.clone(),
                hmacKey.clone(),
                aesKey.clone());
    }

    public byte[] getHmacKey() {
        return key.getHmacKey().clone();
    }

    public byte[] getKeyName() {
        return key.getName().clone();
    }

    public byte[] getAesKey() {
        return key.getAesKey().clone();
    }
}

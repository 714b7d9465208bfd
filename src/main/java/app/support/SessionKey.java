package app.support;

import java.util.Arrays;

/**
 * The id of a native SSL session (netty's OpenSslSessionId): the id bytes, compared by content,
 * so a session cache can key its sessions by it.
 */
public final class SessionKey {

    private final byte[] id;
    private final int hashCode;

    SessionKey(byte[] id) {
        this.id = id;
        this.hashCode = Arrays.hashCode(id);
    }

    byte[] getBytes() {
        return id.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SessionKey && Arrays.equals(id, ((SessionKey) o).id);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}

package app.support;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * The id of a native SSL session (netty's OpenSslSessionId): the id bytes, compared by content,
 * so a session cache can key its sessions by it.
 */
public final class SessionKey {

    /** The id of a session whose id is not known yet. */
    static final SessionKey EMPTY = new SessionKey(new byte[0]);

    private final byte[] id;
    private final int hashCode;

    SessionKey(byte[] id) {
        this.id = id;
        this.hashCode = Arrays.hashCode(id);
    }

    /**
     * The key a client-side cache files its sessions under: the peer's host, compared without
     * case, and port.
     */
    SessionKey(String host, int port) {
        this(((host == null ? "" : host.toLowerCase(Locale.ROOT)) + ':' + port).getBytes(StandardCharsets.UTF_8));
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

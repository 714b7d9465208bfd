package app.support;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Exposes the session map values one at a time as byte arrays.
 */
public class ByteArrayEnumerator implements Enumeration<byte[]> {

    final ServerSessionContext source;
    private final Iterator<SessionKey> iterator;

    ByteArrayEnumerator(ServerSessionContext context) {
        this.source = context;
        // The iterator is taken once, over the ids of the sessions valid at that moment.
        this.iterator = source.sessions.listSessionIds().iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public byte[] nextElement() {
        // Throws NoSuchElementException once hasMoreElements is false.
        return iterator.next().getBytes();
    }
}

package app.support;

import io.netty.util.AsciiString;

import java.util.Iterator;

/**
 * A fixed set of HTTP/2 headers held flat (netty's ReadOnlyHttp2Headers): each array alternates a
 * name and its value, the pseudo-headers in one, the other headers in the other.
 */
final class HashIndex {
    final AsciiString[] primaryBuckets;
    final AsciiString[] fallbackBuckets;

    HashIndex(AsciiString[] pseudoHeaders, AsciiString[] otherHeaders) {
        this.primaryBuckets = pseudoHeaders;
        this.fallbackBuckets = otherHeaders;
    }

    /** The values of every header called name, the pseudo-headers' first. */
    Iterator<CharSequence> valueIterator(CharSequence name) {
        return new CharSequenceKeyIterator(this, name);
    }
}

/*
 * Collects a name and a list of strings, then builds a Netty FingerprintTrustManagerFactory from
 * them. The name goes to builder as its algorithm and the strings go in as fingerprints. build
 * throws IllegalStateException if nothing was added. Strings are kept in insertion order, and
 * duplicates are kept.
 */
package app.support;

import io.netty.handler.ssl.util.FingerprintTrustManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringJoinerBuilder {
    private final List<String> parts;
    private final String prefix;

    StringJoinerBuilder(String prefix) {
        this.parts = new ArrayList();
        // The name must be non-null at construction; a null is rejected here.
        this.prefix = (String) Preconditions2.checkNotNull((Object) prefix, StringTable.decode(5));
    }

    public FingerprintTrustManagerFactory build() {
        if (!this.parts.isEmpty()) {
            return FingerprintTrustManagerFactory.builder(this.prefix).fingerprints(this.parts).build();
        }
        throw new IllegalStateException(StringTable.decode(6));
    }

    public StringJoinerBuilder addAll(Iterable<? extends CharSequence> values) {
        Preconditions2.checkNotNull(values, StringTable.decode(7));
        for (CharSequence cs : values) {
            // Each element is checked just before it is added, so a null midway throws after the
            // earlier elements have already been stored.
            Preconditions2.checkNotNullElement((Object) cs, StringTable.decode(8));
            this.parts.add(cs.toString());
        }
        return this;
    }

    public StringJoinerBuilder addAll(CharSequence... values) {
        // The varargs array is null-checked, wrapped with Arrays.asList and passed to the Iterable
        // overload, so the same per-element checks apply.
        return addAll(Arrays.asList(Preconditions2.checkNotNull(values, StringTable.decode(9))));
    }
}

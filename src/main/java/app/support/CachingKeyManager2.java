/*
 * Loads key material for each listed alias up front through the parent's newKeyMaterial2 and
 * serves later requests from that cache. Each alias maps either to its material or to the
 * exception its load threw. A lookup returns a retained reference or rethrows the stored
 * exception, and release4 releases every stored value and empties the cache.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.X509KeyManager;

public final class CachingKeyManager2 extends BaseKeyManager {
    private final Map<String, Object> entries;

    CachingKeyManager2(X509KeyManager keyManager, String password, Iterable<String> aliases) {
        super(keyManager, password);

        try {
            this.entries = new HashMap<>();

            for (String alias : aliases) {
                // Null and repeated aliases are skipped, so only the first occurrence of an alias
                // is loaded.
                if (alias != null && !this.entries.containsKey(alias)) {
                    try {
                        RefCountedEntry material = super.newKeyMaterial2(Allocator.DEFAULT, alias);
                        this.entries.put(alias, material);
                    } catch (Exception e) {
                        // One failing alias does not stop the others; its exception is kept and
                        // rethrown when that alias is requested.
                        this.entries.put(alias, e);
                    }
                }
            }

        } catch (Throwable t) {
            // Releases whatever was cached before the failure, then propagates it.
            release4();
            throw t;
        }

        Preconditions2.checkNotNull(this.entries, StringTable.decode(27534));
    }

    @Override
    public RefCountedEntry newKeyMaterial2(Allocator allocator, String alias) throws Exception {
        Object o = this.entries.get(alias);

        if (o == null) {
            return null;
        }

        if (!(o instanceof RefCountedEntry)) {
            throw (Exception) o;
        }

        // retain gives the caller its own reference, so the cached reference stays held until
        // release4.
        return ((RefCountedEntry) o).retain();
    }

    @Override
    public void release4() {
        for (Object entry : this.entries.values()) {
            ReferenceCountUtil.release3(entry);
        }

        this.entries.clear();
    }
}

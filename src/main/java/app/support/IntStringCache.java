/*
 * LruCache keyed by Integer that fills each miss by formatting the key with
 * NativeBridge.formatInt.
 */
package app.support;

import android.util.LruCache;

import java.util.Collection;
import java.util.Collections;

public class IntStringCache extends LruCache implements ProfileSource {

    IntStringCache(final int size) {
        super(size);
    }

    @Override
    public String getName() {

        return toString();
    }

    @Override
    public String getStringAt(int position) {

        // The int is boxed to an Integer key; on a miss LruCache calls create, which formats the
        // key and caches the result.
        return (String) super.get(position);
    }

    protected String formatValue(Integer key) {

        return NativeBridge.formatInt(key.intValue());
    }

    @Override
    public int getSize() {

        // Counts lookups, not entries: 3 hits and 2 misses give 5.
        return super.hitCount() + super.missCount();
    }

    @Override
    public Collection getItems() {

        return Collections.emptyList();
    }

    @Override
    protected Object create(Object key) {

        return formatValue((Integer) key);
    }
}

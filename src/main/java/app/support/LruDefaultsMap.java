package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each pooled value is a map that maps common values to themselves, so a lookup yields the stored
 * equal instance.
 */
public final class LruDefaultsMap extends ObjectPool<LinkedHashMap<CharSequence, CharSequence>> {

    @Override
    protected LinkedHashMap<CharSequence, CharSequence> initialValue() throws Exception {
        // Access-ordered map that keeps at most 32 entries
        LinkedHashMap<CharSequence, CharSequence> puts = new LinkedHashMap<>(32, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<CharSequence, CharSequence> eldest) {
                // Combined with access order, this evicts the least recently used entry once a
                // 33rd entry is added.
                return size() > 32;
            }
        };

        // These 19 seeds take up part of the 32-entry limit and can themselves be evicted later.
        puts.put(HttpHeaderValues.COMMON_I, HttpHeaderValues.COMMON_I);
        puts.put(HttpHeaderValues.COMMON_B, HttpHeaderValues.COMMON_B);
        puts.put(HttpHeaderValues.COMMON_Q, HttpHeaderValues.COMMON_Q);
        puts.put(HttpHeaderValues.COMMON_F, HttpHeaderValues.COMMON_F);
        puts.put(HttpHeaderValues.COMMON_G, HttpHeaderValues.COMMON_G);
        puts.put(HttpHeaderValues.COMMON_L, HttpHeaderValues.COMMON_L);
        puts.put(HttpHeaderValues.COMMON_O, HttpHeaderValues.COMMON_O);
        puts.put(HttpHeaderValues.COMMON_D, HttpHeaderValues.COMMON_D);
        puts.put(HttpHeaderValues.COMMON_H, HttpHeaderValues.COMMON_H);
        puts.put(HttpHeaderValues.COMMON_A, HttpHeaderValues.COMMON_A);
        puts.put(HttpHeaderValues.COMMON_N, HttpHeaderValues.COMMON_N);
        puts.put(HttpHeaderValues.COMMON_E, HttpHeaderValues.COMMON_E);
        puts.put(HttpHeaderValues.COMMON_C, HttpHeaderValues.COMMON_C);
        puts.put(HttpHeaderValues.COMMON_R, HttpHeaderValues.COMMON_R);
        puts.put(HttpHeaderValues.COMMON_J, HttpHeaderValues.COMMON_J);
        puts.put(HttpHeaderValues.COMMON_M, HttpHeaderValues.COMMON_M);
        puts.put(HttpHeaderValues.COMMON_S, HttpHeaderValues.COMMON_S);
        puts.put(HttpHeaderValues.COMMON_P, HttpHeaderValues.COMMON_P);
        puts.put(HttpHeaderValues.COMMON_K, HttpHeaderValues.COMMON_K);

        return puts;
    }
}

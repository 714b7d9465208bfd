/*
 * Gives each thread its own access-ordered CharSequence map, capped at 32 entries and prefilled
 * with nineteen HeaderSet constants that each map to themselves. FastThreadLocal builds it through
 * initialValue on a thread's first get and returns the same map to that thread afterwards.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruDefaultsMap extends FastThreadLocal<LinkedHashMap<CharSequence, CharSequence>> {

    @Override
    protected LinkedHashMap<CharSequence, CharSequence> initialValue() throws Exception {
        // Access-ordered map that keeps at most 32 entries
        LinkedHashMap<CharSequence, CharSequence> puts = new LinkedHashMap<>(32, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<CharSequence, CharSequence> eldest) {
                // A put that brings the size to 33 drops the least recently accessed entry, so the
                // map never holds more than 32.
                return size() > 32;
            }
        };

        // Nineteen entries leave room for thirteen more before eviction begins; reads also reorder
        // entries, because the map is access-ordered.
        puts.put(HeaderSet.HEADER_I, HeaderSet.HEADER_I);
        puts.put(HeaderSet.HEADER_B, HeaderSet.HEADER_B);
        puts.put(HeaderSet.HEADER_Q, HeaderSet.HEADER_Q);
        puts.put(HeaderSet.HEADER_F, HeaderSet.HEADER_F);
        puts.put(HeaderSet.HEADER_G, HeaderSet.HEADER_G);
        puts.put(HeaderSet.HEADER_L, HeaderSet.HEADER_L);
        puts.put(HeaderSet.HEADER_O, HeaderSet.HEADER_O);
        puts.put(HeaderSet.HEADER_D, HeaderSet.HEADER_D);
        puts.put(HeaderSet.HEADER_H, HeaderSet.HEADER_H);
        puts.put(HeaderSet.HEADER_A, HeaderSet.HEADER_A);
        puts.put(HeaderSet.HEADER_N, HeaderSet.HEADER_N);
        puts.put(HeaderSet.HEADER_E, HeaderSet.HEADER_E);
        puts.put(HeaderSet.HEADER_C, HeaderSet.HEADER_C);
        puts.put(HeaderSet.HEADER_R, HeaderSet.HEADER_R);
        puts.put(HeaderSet.HEADER_J, HeaderSet.HEADER_J);
        puts.put(HeaderSet.HEADER_M, HeaderSet.HEADER_M);
        puts.put(HeaderSet.HEADER_S, HeaderSet.HEADER_S);
        puts.put(HeaderSet.HEADER_P, HeaderSet.HEADER_P);
        puts.put(HeaderSet.HEADER_K, HeaderSet.HEADER_K);

        return puts;
    }
}

/*
 * Picks the first candidate, in the set's iteration order, that appears in the given list, records
 * it in the selection store and returns it. If nothing matches, and on reset, it records null
 * instead. The concrete Set decides which match wins when several appear.
 */
package app.support;

import java.util.List;
import java.util.Set;

public class StringPicker implements QueryBuilder2 {

    private final Set<String> candidates;

    private final SelectionStore store;

    public StringPicker(SelectionStore activeRepository, Set<String> candidate) {
        this.store = activeRepository;
        this.candidates = candidate;
    }

    @Override // app.support.QueryBuilder2
    public String buildQuery(List<String> list) throws Exception {
        for (String existent : candidates) {
            if (list.contains(existent)) {
                store.select(existent);
                return existent;
            }
        }
        return fallback();
    }

    @Override // app.support.QueryBuilder2
    public void reset() {
        store.select(null);
    }

    public String fallback() throws Exception {
        store.select(null);
        return null;
    }
}

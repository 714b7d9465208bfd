/*
 * Immutable holder of a non-null name and a non-null parameter map.
 */
package app.support;

import java.util.Collections;
import java.util.Map;

public final class RouteRequest {
    private final String name;
    private final Map<String, String> params;

    public RouteRequest(String name, Map<String, String> params) {
        this.name = (String) Preconditions2.checkNotNull((Object) name, StringTable.get(11646));
        // The unmodifiable wrapper is a view of the caller's map, so later changes to that map
        // still show through getParams.
        this.params = Collections.unmodifiableMap(Preconditions2.checkNotNull(params, StringTable.get(11647)));
    }

    public String getName() {
        return this.name;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

}

/*
 * Pairs a name with a map of values. The map reference is kept as passed, so later changes by the
 * caller show through getValues.
 */
package app.support;

import java.util.Map;

public class NamedParams {
    private String name;
    private Map values;

    public NamedParams(String name, Map values) {
        this.name = name;
        this.values = values;
    }

    public Map getValues() {
        return this.values;
    }

    public String getName() {
        return this.name;
    }
}

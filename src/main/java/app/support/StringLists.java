package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies protocol names given as an Iterable or an array into a new list, keeping their order; a
 * null source gives null.
 */
final class StringLists {
    private StringLists() {
    }

    static List<String> toList(Iterable<String> values) {
        if (values == null) {
            return null;
        }
        List<String> result = new ArrayList<String>(2);
        for (String value : values) {
            result.add(value);
        }
        return result;
    }

    static List<String> arrayToList(String... values) {
        if (values == null) {
            return null;
        }
        List<String> result = new ArrayList<String>(Math.max(2, values.length));
        for (String value : values) {
            result.add(value);
        }
        return result;
    }
}

/*
 * Builds strings. formatQuoted puts the suffix twice among three fixed fragments after the value.
 * formatEntry appends the pair's first element and its second element to the value, with fixed
 * separators. The second element is first serialized to JSON and then URL-encoded.
 */
package app.support;

import kotlin.Pair;

public abstract class MessageFormatter2 {
    private static final String buildQuoted(String value, String suffix) {
        return value + StringTable.decode(48873) + suffix + StringTable.decode(48874) + suffix + StringTable.decode(48875);
    }

    private static final String buildEntry(String value, Pair pair) {
        Object key = pair.getFirst();
        String json = JsonUrlUtils.INSTANCE.encodeUrl(JsonUrlUtils.INSTANCE.toJson3(pair.getSecond()));
        return value + StringTable.decode(48876) + key + StringTable.decode(48877) + json;
    }

    public static final String formatQuoted(String value, String suffix) {
        return buildQuoted(value, suffix);
    }

    public static final String formatEntry(String value, Pair pair) {
        return buildEntry(value, pair);
    }
}

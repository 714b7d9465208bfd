package app.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to their registered aliases.
 */
public final class StringAliasMapper {

    private static final Map<String, String> ALIASES;

    static {
        final Map<String, String> aliases = new HashMap<>();

        aliases.put(StringTable.decode(501), StringTable.decode(502));
        // Two keys share this alias.
        final String aliasKey = StringTable.decode(503);
        final String sharedAlias = StringTable.decode(504);
        aliases.put(aliasKey, sharedAlias);
        aliases.put(StringTable.decode(505), sharedAlias);
        aliases.put(StringTable.decode(506), StringTable.decode(507));
        aliases.put(StringTable.decode(508), StringTable.decode(509));

        aliases.put(StringTable.decode(510), StringTable.decode(511));

        // Wrapped read-only after filling, so the map cannot change once the class is initialized.
        ALIASES = Collections.unmodifiableMap(aliases);
    }

    private StringAliasMapper() {
    }

    /**
     * Returns the alias registered for the given key, or the key itself when none is registered.
     */
    static String resolve(final String languageTag) {
        // Keys without a registered alias come back unchanged.
        final String found = ALIASES.get(languageTag);

        return null == found ? languageTag : found;
    }
}

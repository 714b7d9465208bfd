/*
 * Rewrites name strings between two forms using regular expressions and fixed tables, and caches
 * the results in both directions. The forward path (getCachedOrCompute, lookupAndCache,
 * convertTagOrNull) converts a name, records the result in entryCache and stores a map of related
 * names under the converted name in mappingCache. The reverse path (mapLocale, buildMappingEntry,
 * toLegacyTag) builds a map of variant names for a tag and registers each variant in entryCache as
 * converting back to that tag. splitLocales runs the forward path over many names, checks each
 * with Netty's OpenSsl.isCipherSuiteAvailable and sorts them into two colon-separated lists.
 */
package app.support;

import io.netty.handler.ssl.OpenSsl;
import io.netty.util.internal.logging.InternalLogger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LanguageTagConverter {
    /**
     * Maps an input name to its conversion. The NullableText wrapper lets a failed conversion
     * (null text) be cached, so it is not computed again; buildMappingEntry also adds variant
     * names here.
     */
    private static final ConcurrentMap<String, NullableText> entryCache;
    /**
     * Three fixed name pairs that are checked before any regex work; the map is unmodifiable after
     * the static block.
     */
    private static final Map<String, String> fixedMappings;
    /**
     * Holds one single-entry map for each of the six fixed names, with originals and mapped names
     * alike, all under the same key.
     */
    private static final Map<String, Map<String, String>> legacyMappings;
    /**
     * Maps a name to a small map of derived names. lookupAndCache keys it by the converted name
     * and replaces earlier maps, while buildMappingEntry keys it by the input tag with
     * putIfAbsent.
     */
    private static final ConcurrentMap<String, Map<String, String>> mappingCache;
    private static final InternalLogger log = LoggerFactory2.getLogger(LanguageTagConverter.class);
    /**
     * localePattern serves convertTagOrNull, tagPattern serves toLegacyTag, scriptPattern and
     * variantPattern serve normalizeScript, and regionPattern and lowerPattern serve
     * normalizeLanguage.
     */
    private static final Pattern localePattern = Pattern.compile(StringTable.decode(28412));
    private static final Pattern tagPattern = Pattern.compile(StringTable.decode(28413));
    private static final Pattern scriptPattern = Pattern.compile(StringTable.decode(28414));
    private static final Pattern variantPattern = Pattern.compile(StringTable.decode(28415));
    private static final Pattern regionPattern = Pattern.compile(StringTable.decode(28416));
    private static final Pattern lowerPattern = Pattern.compile(StringTable.decode(28417));

    private LanguageTagConverter() {
    }

    static {
        entryCache = UnsafeAccess.newConcurrentMap();
        mappingCache = UnsafeAccess.newConcurrentMap();
        HashMap fixed = new HashMap();
        String first = StringTable.decode(28418);
        String firstMapped = StringTable.decode(28419);
        fixed.put(first, firstMapped);
        String second = StringTable.decode(28420);
        String secondMapped = StringTable.decode(28421);
        fixed.put(second, secondMapped);
        String third = StringTable.decode(28422);
        String thirdMapped = StringTable.decode(28423);
        fixed.put(third, thirdMapped);
        fixedMappings = Collections.unmodifiableMap(fixed);
        // Both the original and the mapped names lead back to the original
        HashMap legacy = new HashMap();
        String legacyKey = StringTable.decode(28424);
        legacy.put(first, Collections.singletonMap(legacyKey, first));
        legacy.put(second, Collections.singletonMap(legacyKey, second));
        legacy.put(third, Collections.singletonMap(legacyKey, third));
        legacy.put(firstMapped, Collections.singletonMap(legacyKey, first));
        legacy.put(secondMapped, Collections.singletonMap(legacyKey, second));
        legacy.put(thirdMapped, Collections.singletonMap(legacyKey, third));
        legacyMappings = Collections.unmodifiableMap(legacy);
    }

    /**
     * Consults the legacy table first, so the six fixed names resolve to their originals; any
     * other name must fully match tagPattern or the result is null.
     */
    static String convertTag(String tag) {
        return toLegacyTag(tag, true);
    }

    /**
     * A fixed name returns its mapped form when useFixed is true and itself otherwise, and a name
     * that localePattern rejects gives null. Otherwise the three captured groups are normalized
     * and joined with hyphens.
     */
    static String convertTagOrNull(String tag, boolean useFixed) {
        String fixed = fixedMappings.get(tag);
        if (fixed != null) {
            return useFixed ? fixed : tag;
        }
        Matcher matcher = localePattern.matcher(tag);
        if (!matcher.matches()) {
            return null;
        }
        // Matcher.group returns null for a group that took no part in the match, and
        // normalizeRegion and normalizeScript would then throw NullPointerException.
        String region = normalizeRegion(matcher.group(1));
        String script = normalizeScript(matcher.group(2));
        String variant = getPassThroughSuffix(matcher.group(3));
        // An empty normalized region drops the first part, giving script-variant. A script
        // containing the marker drops the variant instead, giving region-script. In all other
        // cases all three parts are kept.
        if (region.isEmpty()) {
            return script + "-" + variant;
        } else if (script.contains(StringTable.decode(28486))) {
            return region + "-" + script;
        } else {
            return region + "-" + script + "-" + variant;
        }
    }

    /**
     * Only the two caches are emptied. The fixed and legacy tables stay, so later lookups
     * recompute and re-cache their results.
     */
    static void clearCaches() {
        entryCache.clear();
        mappingCache.clear();
    }

    /**
     * Iteration stops at the first null name, so any later names are ignored. Each name is
     * converted, or kept as is when the conversion is null. It must pass
     * OpenSsl.isCipherSuiteAvailable, or an exception naming both forms is thrown. It is then
     * appended with ':' to knownBuilder when SslUtil.isKnownProtocol accepts either form, and
     * otherwise to plainBuilder. The builders should be empty on entry, because the emptiness
     * check and the trim look at their whole contents.
     */
    static void splitLocales(Iterable<String> names, StringBuilder plainBuilder, StringBuilder knownBuilder, boolean useFixed) {
        for (String name : names) {
            if (name == null) {
                break;
            }
            String converted = getCachedOrCompute(name, useFixed);
            if (converted == null) {
                converted = name;
            }
            if (!OpenSsl.isCipherSuiteAvailable(converted)) {
                throw new IllegalArgumentException(StringTable.decode(28437) + name + "(" + converted + ")");
            }
            if (!SslUtil.isKnownProtocol(converted) && !SslUtil.isKnownProtocol(name)) {
                plainBuilder.append(converted);
                plainBuilder.append(':');
            } else {
                knownBuilder.append(converted);
                knownBuilder.append(':');
            }
        }
        // Both builders are still empty here when names was empty or began with null.
        if (plainBuilder.length() == 0 && knownBuilder.length() == 0) {
            throw new IllegalArgumentException(StringTable.decode(28438));
        }
        // Drop the trailing separator
        if (plainBuilder.length() > 0) {
            // For example, two plain names A and B leave plainBuilder as "A:B:", which this trims
            // to "A:B".
            plainBuilder.setLength(plainBuilder.length() - 1);
        }
        if (knownBuilder.length() > 0) {
            knownBuilder.setLength(knownBuilder.length() - 1);
        }
    }

    /**
     * Returns true only when key is cached with non-null text equal to expected, so a cached
     * failed conversion gives false. A null expected throws when key is present.
     */
    static boolean hasMatchingEntry(String key, String expected) {
        NullableText nullableText = entryCache.get(key);
        return nullableText != null && expected.equals(nullableText.text);
    }

    /**
     * Returns true only when a derived-name map is cached for key and its entry for mapKey equals
     * expected.
     */
    static boolean hasMappedValue(String key, String mapKey, String expected) {
        Map<String, String> map = mappingCache.get(key);
        return map != null && expected.equals(map.get(mapKey));
    }

    /**
     * Group 3 of tagPattern is used exactly as captured.
     */
    private static String getPassThrough(String str) {
        return str;
    }

    /**
     * Fetches the derived-name map for tag, building and caching one through buildMappingEntry on
     * a miss, and returns null when the tag can't be converted.
     */
    public static String mapLocale(String tag, String key) {
        Map<String, String> map = mappingCache.get(tag);
        if (map == null) {
            map = buildMappingEntry(tag);
            if (map == null) {
                return null;
            }
        }
        String value = map.get(key);
        // When key has no entry, the map's suffix entry is used instead: key K with suffix S gives
        // "K_S". With no suffix entry either, the result is null.
        if (value == null) {
            String suffix = map.get(StringTable.decode(28439));
            if (suffix == null) {
                return null;
            }
            return key + "_" + suffix;
        }
        return value;
    }

    /**
     * With useLegacy set, the six fixed names resolve through legacyMappings. Otherwise tagPattern
     * must match the whole tag, or null is returned. The optional group 1 decides hasPrefix, which
     * changes how the id and the language are normalized.
     */
    private static String toLegacyTag(String tag, boolean useLegacy) {
        if (useLegacy) {
            Map<String, String> map = legacyMappings.get(tag);
            if (map != null) {
                return map.get(StringTable.decode(28460));
            }
        }
        Matcher matcher = tagPattern.matcher(tag);
        if (matcher.matches()) {
            boolean hasPrefix = true;
            String group = matcher.group(1);
            String fallback = StringTable.decode(28461);
            // With no group 1, the fallback is used and the tag counts as unprefixed. A group
            // starting with the marker loses its first four characters and keeps hasPrefix. A
            // group equal to the other marker becomes the fallback and also keeps hasPrefix. Any
            // other group is used unchanged as unprefixed.
            if (group == null) {
                hasPrefix = false;
                group = fallback;
            } else if (group.startsWith(StringTable.decode(28462))) {
                group = group.substring(4);
            } else if (StringTable.decode(28463).equals(group)) {
                group = fallback;
            } else {
                hasPrefix = false;
            }
            String normalizeLocaleId = normalizeLocaleId(group, hasPrefix);
            String normalizeLanguage = normalizeLanguage(matcher.group(2), hasPrefix);
            String passThrough = getPassThrough(matcher.group(3));
            String result = normalizeLocaleId + StringTable.decode(28464) + normalizeLanguage + "_" + passThrough;
            // The result is the id, a fixed separator, the language, '_' and group 3. A fixed
            // ending is added when the normalized language contains the marker.
            if (normalizeLanguage.contains(StringTable.decode(28465))) {
                return result + StringTable.decode(28466);
            }
            return result;
        }
        return null;
    }

    /**
     * Cuts the last seven characters when the value ends with the first marker, and remembers that
     * it did. It then replaces one exact value, or cuts the last five characters of a value with
     * the second ending and puts 'A' in front. A remembered cut adds a prefix, or yields a fixed
     * value when nothing is left. Underscores become hyphens last.
     */
    private static String normalizeRegion(String str) {
        boolean suffixed;
        if (str.endsWith(StringTable.decode(28480))) {
            suffixed = true;
            str = str.substring(0, str.length() - 7);
        } else {
            suffixed = false;
        }
        if (StringTable.decode(28481).equals(str)) {
            str = StringTable.decode(28482);
        } else if (str.endsWith(StringTable.decode(28483))) {
            str = "A" + str.substring(0, str.length() - 5);
        }
        if (suffixed) {
            str = str.isEmpty() ? StringTable.decode(28484) : StringTable.decode(28485) + str;
        }
        return str.replace('_', '-');
    }

    /**
     * Values starting with the marker are tried first against regionPattern and then lowerPattern,
     * and the first full match is rewritten with replaceFirst. One exact value has a fixed result,
     * and three others map to results that depend on hasPrefix. Anything else has its hyphens
     * turned into underscores.
     */
    private static String normalizeLanguage(String str, boolean hasPrefix) {
        if (str.startsWith(StringTable.decode(28440))) {
            Matcher matcher = regionPattern.matcher(str);
            if (matcher.matches()) {
                return matcher.replaceFirst(StringTable.decode(28441));
            }
            Matcher lowerMatcher = lowerPattern.matcher(str);
            if (lowerMatcher.matches()) {
                return lowerMatcher.replaceFirst(StringTable.decode(28442));
            }
        }
        if (StringTable.decode(28443).equals(str)) {
            return StringTable.decode(28444);
        }
        if (StringTable.decode(28445).equals(str)) {
            return hasPrefix ? StringTable.decode(28446) : StringTable.decode(28447);
        } else if (StringTable.decode(28448).equals(str)) {
            return hasPrefix ? StringTable.decode(28449) : StringTable.decode(28450);
        } else if (StringTable.decode(28451).equals(str)) {
            return hasPrefix ? StringTable.decode(28452) : StringTable.decode(28453);
        } else {
            return str.replace('-', '_');
        }
    }

    /**
     * Has the same shape as normalizeLanguage but without hasPrefix: some pairs of inputs share
     * one result, and the fallback turns underscores into hyphens, the opposite direction.
     */
    private static String normalizeScript(String str) {
        if (str.startsWith(StringTable.decode(28467))) {
            Matcher matcher = scriptPattern.matcher(str);
            if (matcher.matches()) {
                return matcher.replaceFirst(StringTable.decode(28468));
            }
            Matcher variantMatcher = variantPattern.matcher(str);
            if (variantMatcher.matches()) {
                return variantMatcher.replaceFirst(StringTable.decode(28469));
            }
        }
        if (StringTable.decode(28470).equals(str)) {
            return StringTable.decode(28471);
        }
        if (StringTable.decode(28472).equals(str) || StringTable.decode(28473).equals(str)) {
            return StringTable.decode(28479);
        }
        if (StringTable.decode(28474).equals(str) || StringTable.decode(28475).equals(str)) {
            return StringTable.decode(28478);
        }
        if (StringTable.decode(28476).equals(str)) {
            return StringTable.decode(28477);
        }
        return str.replace('_', '-');
    }

    /**
     * Fixed names return directly and are never cached. Any other conversion, null included, is
     * cached with putIfAbsent, so an entry stored earlier stays in the cache while this call still
     * returns its own result.
     */
    private static String lookupAndCache(String tag, boolean useFixed) {
        String fixed = fixedMappings.get(tag);
        if (fixed != null) {
            return useFixed ? fixed : tag;
        }
        String converted = convertTagOrNull(tag, useFixed);
        entryCache.putIfAbsent(tag, NullableText.of(converted));
        if (converted == null) {
            return null;
        }
        // Tags that convert must be at least four characters long, or substring throws. The three
        // derived names are built from what follows those four characters.
        String tail = tag.substring(4);
        HashMap map = new HashMap(4);
        map.put(StringTable.decode(28425), tail);
        map.put(StringTable.decode(28427), StringTable.decode(28426) + tail);
        map.put(StringTable.decode(28429), StringTable.decode(28428) + tail);
        // Uses put, not putIfAbsent, so a newer map replaces any earlier one for the same
        // converted name.
        mappingCache.put(converted, map);
        log.debug(StringTable.decode(28430), tag, converted);
        return converted;
    }

    /**
     * A cached wrapper answers even when its text is null. For names other than the fixed ones,
     * the cached text is returned whatever useFixed is.
     */
    public static String getCachedOrCompute(String tag, boolean useFixed) {
        NullableText nullableText = entryCache.get(tag);
        return nullableText != null ? nullableText.text : lookupAndCache(tag, useFixed);
    }

    /**
     * Fixed names reuse their legacyMappings entry, which is not added to mappingCache. Other tags
     * go through toLegacyTag without the legacy table, and a null result caches nothing.
     */
    private static Map<String, String> buildMappingEntry(String tag) {
        Map<String, String> map = legacyMappings.get(tag);
        if (map != null) {
            return map;
        }
        String legacyTag = toLegacyTag(tag, false);
        if (legacyTag == null) {
            return null;
        }
        String firstName = StringTable.decode(28431) + legacyTag;
        String secondName = StringTable.decode(28432) + legacyTag;
        HashMap entry = new HashMap(4);
        entry.put(StringTable.decode(28433), legacyTag);
        entry.put(StringTable.decode(28434), firstName);
        entry.put(StringTable.decode(28435), secondName);
        // putIfAbsent keeps any map already cached for tag, yet this call still returns its own
        // entry.
        mappingCache.putIfAbsent(tag, entry);
        NullableText cached = NullableText.of(tag);
        ConcurrentMap<String, NullableText> cache = entryCache;
        // Both variant names are recorded as converting to tag, so getCachedOrCompute on either
        // returns tag without any regex work.
        cache.putIfAbsent(secondName, cached);
        cache.putIfAbsent(firstName, cached);
        InternalLogger logger = log;
        String format = StringTable.decode(28436);
        logger.debug(format, secondName, tag);
        logger.debug(format, firstName, tag);
        return entry;
    }

    /**
     * Group 3 of localePattern is used exactly as captured.
     */
    private static String getPassThroughSuffix(String str) {
        return str;
    }

    /**
     * An empty value becomes a default, and two exact values are replaced. Hyphens then become
     * underscores, and a prefixed call adds a fixed ending.
     */
    private static String normalizeLocaleId(String str, boolean hasPrefix) {
        if (str.isEmpty()) {
            str = StringTable.decode(28454);
        } else if (StringTable.decode(28455).equals(str)) {
            str = StringTable.decode(28456);
        } else if (StringTable.decode(28457).equals(str)) {
            str = StringTable.decode(28458);
        }
        String replace = str.replace('-', '_');
        return hasPrefix ? replace + StringTable.decode(28459) : replace;
    }
}

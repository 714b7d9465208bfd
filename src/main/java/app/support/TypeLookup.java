/*
 * Holds eleven HttpMethod constants, OPTIONS plus ten built with HttpMethod.valueOf, and a name
 * map that the static block fills with all eleven. lookup upper-cases its input and returns the
 * registered instance for that name, or builds one through HttpMethod.valueOf when the name is not
 * registered.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Registry of predefined HttpMethod types, keyed by each constant's toString form.
 */
public final class TypeLookup {
    /**
     * The private constructor blocks instantiation; only the static members are used.
     */
    private TypeLookup() {
    }

    public static final HttpMethod fallbackType = HttpMethod.OPTIONS;
    public static final HttpMethod typeFirst = HttpMethod.valueOf(StringTable.decode(22994));
    public static final HttpMethod typeSecond = HttpMethod.valueOf(StringTable.decode(22995));
    public static final HttpMethod typeThird = HttpMethod.valueOf(StringTable.decode(22996));
    public static final HttpMethod typeFourth = HttpMethod.valueOf(StringTable.decode(22997));
    public static final HttpMethod typeFifth = HttpMethod.valueOf(StringTable.decode(22998));
    public static final HttpMethod typeSixth = HttpMethod.valueOf(StringTable.decode(22999));
    public static final HttpMethod typeSeventh = HttpMethod.valueOf(StringTable.decode(23000));
    public static final HttpMethod typeEighth = HttpMethod.valueOf(StringTable.decode(23001));
    public static final HttpMethod typeNinth = HttpMethod.valueOf(StringTable.decode(23002));
    public static final HttpMethod typeTenth = HttpMethod.valueOf(StringTable.decode(23003));
    /**
     * The map is declared above the static block, so it already exists when the block fills it;
     * moving the block above this line would cause a NullPointerException during class
     * initialization.
     */
    private static final Map<String, HttpMethod> typesByName = new HashMap<>();

    /**
     * The input is upper-cased with the root locale before lookup. A registered key only
     * matches if its toString is upper case. Unregistered names go to HttpMethod.valueOf instead.
     */
    public static HttpMethod lookup(String value) {
        String type = Preconditions2.checkNotNull(value, StringTable.decode(23004)).toUpperCase(Locale.ROOT);
        HttpMethod scanListener = typesByName.get(type);
        if (scanListener != null) {
            return scanListener;
        }
        return HttpMethod.valueOf(type);
    }

    static {
        // Keys are the constants' own toString values, and insertion order differs from
        // declaration order; if two constants shared a name, the later put would replace the
        // earlier one.
        typesByName.put(typeFirst.toString(), typeFirst);
        typesByName.put(typeSecond.toString(), typeSecond);
        typesByName.put(typeSeventh.toString(), typeSeventh);
        typesByName.put(fallbackType.toString(), fallbackType);
        typesByName.put(typeFifth.toString(), typeFifth);
        typesByName.put(typeFourth.toString(), typeFourth);
        typesByName.put(typeTenth.toString(), typeTenth);
        typesByName.put(typeNinth.toString(), typeNinth);
        typesByName.put(typeThird.toString(), typeThird);
        typesByName.put(typeEighth.toString(), typeEighth);
        typesByName.put(typeSixth.toString(), typeSixth);
    }
}

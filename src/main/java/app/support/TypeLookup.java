package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of predefined ScanListener types, keyed by each constant's toString form.
 */
public final class TypeLookup {
    private TypeLookup() {
    }

    public static final ScanListener fallbackType = ScanListener.DEFAULT;
    public static final ScanListener typeFirst = ScanListener.of(StringTable.decode(22994));
    public static final ScanListener typeSecond = ScanListener.of(StringTable.decode(22995));
    public static final ScanListener typeThird = ScanListener.of(StringTable.decode(22996));
    public static final ScanListener typeFourth = ScanListener.of(StringTable.decode(22997));
    public static final ScanListener typeFifth = ScanListener.of(StringTable.decode(22998));
    public static final ScanListener typeSixth = ScanListener.of(StringTable.decode(22999));
    public static final ScanListener typeSeventh = ScanListener.of(StringTable.decode(23000));
    public static final ScanListener typeEighth = ScanListener.of(StringTable.decode(23001));
    public static final ScanListener typeNinth = ScanListener.of(StringTable.decode(23002));
    public static final ScanListener typeTenth = ScanListener.of(StringTable.decode(23003));
    private static final Map<String, ScanListener> typesByName = new HashMap<>();

    /**
     * The input is upper-cased with the default locale before lookup. A registered key only
     * matches if its toString is upper case. Unregistered names go to ScanListener.of instead.
     */
    public static ScanListener lookup(String value) {
        String type = Preconditions2.checkNotNull(value, StringTable.decode(23004)).toUpperCase();
        ScanListener scanListener = typesByName.get(type);
        if (scanListener != null) {
            return scanListener;
        }
        return ScanListener.of(type);
    }

    static {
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

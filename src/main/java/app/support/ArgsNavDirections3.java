/*
 * Navigation arguments for one fixed action. Four strings and an int count live in a HashMap whose
 * keys come from StringTable.decode. The package-private constructor fills the map and rejects
 * null strings, and the getters cast entries back out. getArguments copies the entries that are
 * present into a fresh Bundle. equals, hashCode and toString are all built from the getters plus
 * getActionId, so instances with equal values compare and hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsNavDirections3 implements NavDirections {
    /**
     * Untyped map read through casts: values are four String objects and one Integer, so a value
     * of the wrong type under a key fails with ClassCastException in its getter.
     */
    private final HashMap arguments = new HashMap();

    public String getLabel() {
        return (String) this.arguments.get(StringTable.decode(56566));
    }

    public String getCode() {
        return (String) this.arguments.get(StringTable.decode(56569));
    }

    public String getReference() {
        return (String) this.arguments.get(StringTable.decode(56568));
    }

    /**
     * Unboxes with intValue, so the entry must be present; a missing key gives null and throws
     * NullPointerException here, which equals and hashCode also reach.
     */
    public int getCount() {
        return ((Integer) this.arguments.get(StringTable.decode(56570))).intValue();
    }

    public String getType() {
        return (String) this.arguments.get(StringTable.decode(56567));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals an
        // ArgsNavDirections3, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArgsNavDirections3 argsNavDirections = (ArgsNavDirections3) o;
        String codeKey = StringTable.decode(56556);
        // Each argument is compared twice: first whether both maps hold its key, then its value
        // through the getter, with two nulls counting as equal.
        if (this.arguments.containsKey(codeKey) != argsNavDirections.arguments.containsKey(codeKey)) {
            return false;
        }
        if (getCode() == null ? argsNavDirections.getCode() != null : !getCode().equals(argsNavDirections.getCode())) {
            return false;
        }
        String countKey = StringTable.decode(56557);
        if (this.arguments.containsKey(countKey) != argsNavDirections.arguments.containsKey(countKey)) {
            return false;
        }
        if (getCount() != argsNavDirections.getCount()) {
            return false;
        }
        String labelKey = StringTable.decode(56558);
        if (this.arguments.containsKey(labelKey) != argsNavDirections.arguments.containsKey(labelKey)) {
            return false;
        }
        if (getLabel() == null ? argsNavDirections.getLabel() != null : !getLabel().equals(argsNavDirections.getLabel())) {
            return false;
        }
        String typeKey = StringTable.decode(56559);
        if (this.arguments.containsKey(typeKey) != argsNavDirections.arguments.containsKey(typeKey)) {
            return false;
        }
        if (getType() == null ? argsNavDirections.getType() != null : !getType().equals(argsNavDirections.getType())) {
            return false;
        }
        String referenceKey = StringTable.decode(56560);
        if (this.arguments.containsKey(referenceKey) != argsNavDirections.arguments.containsKey(referenceKey)) {
            return false;
        }
        if (getReference() == null ? argsNavDirections.getReference() != null : !getReference().equals(argsNavDirections.getReference())) {
            return false;
        }
        // getActionId returns the same constant for every instance, so once all five arguments
        // match, this check passes.
        if (getActionId() == argsNavDirections.getActionId()) {
            return true;
        }
        return false;
    }

    ArgsNavDirections3(
            String label,
            int count,
            String code,
            String reference,
            String type
    ) {
        // Each string is checked just before it is stored. The first null throws
        // IllegalArgumentException with a decoded message and no object is created, so a built
        // instance's map never holds a null string.
        if (label == null) {
            throw new IllegalArgumentException(StringTable.decode(56555));
        }
        this.arguments.put(StringTable.decode(56547), label);
        this.arguments.put(StringTable.decode(56548), count);
        if (code == null) {
            throw new IllegalArgumentException(StringTable.decode(56554));
        }
        this.arguments.put(StringTable.decode(56549), code);
        if (reference == null) {
            throw new IllegalArgumentException(StringTable.decode(56553));
        }
        this.arguments.put(StringTable.decode(56550), reference);
        if (type == null) {
            throw new IllegalArgumentException(StringTable.decode(56552));
        }
        this.arguments.put(StringTable.decode(56551), type);
    }

    public int getActionId() {
        return ViewIds.ARGS_NAV;
    }

    /**
     * Builds a new Bundle on every call and copies only keys present in the map, using putInt for
     * the count and putString for the rest. Later changes to the Bundle leave this object
     * untouched.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String labelKey = StringTable.decode(56561);
        if (this.arguments.containsKey(labelKey)) {
            bundle.putString(labelKey, (String) this.arguments.get(labelKey));
        }
        String countKey = StringTable.decode(56562);
        if (this.arguments.containsKey(countKey)) {
            bundle.putInt(countKey, ((Integer) this.arguments.get(countKey)).intValue());
        }
        String codeKey = StringTable.decode(56563);
        if (this.arguments.containsKey(codeKey)) {
            bundle.putString(codeKey, (String) this.arguments.get(codeKey));
        }
        String referenceKey = StringTable.decode(56564);
        if (this.arguments.containsKey(referenceKey)) {
            bundle.putString(referenceKey, (String) this.arguments.get(referenceKey));
        }
        String typeKey = StringTable.decode(56565);
        if (this.arguments.containsKey(typeKey)) {
            bundle.putString(typeKey, (String) this.arguments.get(typeKey));
        }
        return bundle;
    }

    /**
     * Uses the usual multiply-by-31 fold, with null strings adding 0 and int overflow wrapping:
     * ((((31+code)*31+count)*31+label)*31+type)*31+reference, then *31+actionId. It reads the same
     * getters as equals, so equal instances hash equally.
     */
    public int hashCode() {
        return (((((((((31 + (getCode() != null ? getCode().hashCode() : 0)) * 31) + getCount()) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getReference() != null ? getReference().hashCode() : 0)) * 31 + getActionId();
    }

    public String toString() {
        return StringTable.decode(56571) + getActionId() + StringTable.decode(56572) + getCode() + StringTable.decode(56573) + getCount() + StringTable.decode(56574) + getLabel() + StringTable.decode(56575) + getType() + StringTable.decode(56576) + getReference() + StringTable.decode(56577);
    }
}

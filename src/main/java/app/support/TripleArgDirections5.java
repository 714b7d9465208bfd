/*
 * Navigation directions that carry two strings and a boolean. They are stored in a map under
 * StringTable keys and read back through getTitle, getLabel and isEnabled. equals, hashCode,
 * getArguments and toString all derive from these reads and from the fixed action id
 * ActionIds.tripleArgAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgDirections5 implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    TripleArgDirections5(String str, String str2, boolean z) {
        // Only the first string is checked: a null there throws IllegalArgumentException. The
        // second string may be null and is stored as null.
        if (str != null) {
            values.put(StringTable.get(63469), str);
            values.put(StringTable.get(63470), str2);
            // Boxed so it fits the untyped map; isEnabled unboxes it again.
            values.put(StringTable.get(63471), Boolean.valueOf(z));
            return;
        }
        throw new IllegalArgumentException(StringTable.get(63472));
    }

    public String getLabel() {
        return (String) values.get(StringTable.get(63480));
    }

    public boolean isEnabled() {
        // Unboxing needs a Boolean under this key. If the entry is absent, the call throws
        // NullPointerException.
        return ((Boolean) values.get(StringTable.get(63479))).booleanValue();
    }

    public String getTitle() {
        return (String) values.get(StringTable.get(63481));
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TripleArgDirections5 tripleArgDirections = (TripleArgDirections5) obj;
        // Fields are compared in this order: title, label, enabled, then action id, each after its
        // key presence matches. The first difference returns false.
        if (values.containsKey(StringTable.get(63473)) != tripleArgDirections.values.containsKey(StringTable.get(63473))) {
            return false;
        }
        if (getTitle() == null ? tripleArgDirections.getTitle() != null : !getTitle().equals(tripleArgDirections.getTitle())) {
            return false;
        }
        if (values.containsKey(StringTable.get(63474)) != tripleArgDirections.values.containsKey(StringTable.get(63474))) {
            return false;
        }
        if (getLabel() == null ? tripleArgDirections.getLabel() != null : !getLabel().equals(tripleArgDirections.getLabel())) {
            return false;
        }
        if (values.containsKey(StringTable.get(63475)) != tripleArgDirections.values.containsKey(StringTable.get(63475)) || isEnabled() != tripleArgDirections.isEnabled() || getActionId() != tripleArgDirections.getActionId()) {
            return false;
        }
        return true;
    }

    public int getActionId() {
        return ActionIds.tripleArgAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each entry is copied only if it is present. The strings go in with putString and the
        // boolean with putBoolean.
        if (values.containsKey(StringTable.get(63476))) {
            bundle.putString(StringTable.get(63476), (String) values.get(StringTable.get(63476)));
        }
        if (values.containsKey(StringTable.get(63477))) {
            bundle.putString(StringTable.get(63477), (String) values.get(StringTable.get(63477)));
        }
        if (values.containsKey(StringTable.get(63478))) {
            bundle.putBoolean(StringTable.get(63478), ((Boolean) values.get(StringTable.get(63478))).booleanValue());
        }
        return bundle;
    }

    public int hashCode() {
        // A standard 31-multiplier fold. Title "a" (hash 97), a null label and enabled true give
        // ((97 + 31) * 31 + 0) * 31 + 1 = 123009. The next line then gives 123009 * 31 + id =
        // 3813279 + id.
        int hashCode = (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + (isEnabled() ? 1 : 0);
        return (hashCode * 31) + getActionId();
    }

    public String toString() {
        return StringTable.get(63482) + getActionId() + StringTable.get(63483) + getTitle() + StringTable.get(63484) + getLabel() + StringTable.get(63485) + isEnabled() + StringTable.get(63486);
    }
}

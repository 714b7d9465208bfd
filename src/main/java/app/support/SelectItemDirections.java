/*
 * Navigation directions for the select-item action, carrying two required strings in a map. The
 * constructor rejects null for either one, and getArguments copies the stored entries into a
 * Bundle. equals, hashCode and toString are built from getUrl, getTitle, the key checks and the
 * fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SelectItemDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The first argument is checked before the second, so when both are null its message is
     * thrown; any throw discards the half-filled instance.
     */
    SelectItemDirections(String str, String str2) {
        if (str != null) {
            arguments.put(StringTable.decode(13115), str);
            if (str2 != null) {
                arguments.put(StringTable.decode(13116), str2);
                return;
            }
            throw new IllegalArgumentException(StringTable.decode(13117));
        }
        throw new IllegalArgumentException(StringTable.decode(13118));
    }

    public String getTitle() {
        return (String) arguments.get(StringTable.decode(13123));
    }

    public String getUrl() {
        return (String) arguments.get(StringTable.decode(13124));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectItemDirections selectItemDirections = (SelectItemDirections) obj;
        // Fields are compared in a fixed order: key presence, url, second key presence, title,
        // then action id. The first mismatch returns false.
        if (arguments.containsKey(StringTable.decode(13119)) != selectItemDirections.arguments.containsKey(StringTable.decode(13119))) {
            return false;
        }
        if ((getUrl() == null ? selectItemDirections.getUrl() == null : getUrl().equals(selectItemDirections.getUrl())) && arguments.containsKey(StringTable.decode(13120)) == selectItemDirections.arguments.containsKey(StringTable.decode(13120)) && (getTitle() == null ? selectItemDirections.getTitle() == null : getTitle().equals(selectItemDirections.getTitle())) && getActionId() == selectItemDirections.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ViewIds.actionSelectItem;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, each as a string extra, so an absent key leaves
        // no entry in the Bundle.
        if (arguments.containsKey(StringTable.decode(13121))) {
            bundle.putString(StringTable.decode(13121), (String) arguments.get(StringTable.decode(13121)));
        }
        if (arguments.containsKey(StringTable.decode(13122))) {
            bundle.putString(StringTable.decode(13122), (String) arguments.get(StringTable.decode(13122)));
        }
        return bundle;
    }

    public int hashCode() {
        int i = 0;
        // With url and title null and action id A, this gives ((0 + 31) * 31 + 0) * 31 + A = 29791
        // + A.
        int hashCode = ((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31;
        if (getTitle() != null) {
            i = getTitle().hashCode();
        }
        return ((hashCode + i) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(13125) + getActionId() + StringTable.decode(13126) + getUrl() + StringTable.decode(13127) + getTitle() + StringTable.decode(13128);
    }
}

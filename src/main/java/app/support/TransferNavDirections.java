/*
 * Navigation directions holding one string argument in a map keyed by StringTable entries and
 * always pointing at ViewIds.transferAction; equality and hashing follow the key's presence, the
 * value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TransferNavDirections implements NavDirections {

    private final HashMap argumentMap = new HashMap();

    TransferNavDirections(String str) {
        this.argumentMap.put(StringTable.decode(13216), str);
    }

    public String getValue() {
        return (String) this.argumentMap.get(StringTable.decode(13219));
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransferNavDirections other = (TransferNavDirections) obj;
        if (this.argumentMap.containsKey(StringTable.decode(13217)) != other.argumentMap.containsKey(StringTable.decode(13217))) {
            return false;
        }
        // Null-aware value comparison: two null values count as equal.
        if (getValue() != null ? !getValue().equals(other.getValue()) : other.getValue() != null) {
            return false;
        }
        // getActionId returns a constant, so this check matches for any two objects of the same
        // class.
        if (getActionId() != other.getActionId()) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int getActionId() {
        return ViewIds.transferAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The entry is copied only when its key is present, so without it the Bundle stays empty.
        if (this.argumentMap.containsKey(StringTable.decode(13218))) {
            bundle.putString(StringTable.decode(13218), (String) this.argumentMap.get(StringTable.decode(13218)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: a null value gives (0 + 31) * 31 = 961, and then the action id is added.
        int hashCode = ((getValue() != null ? getValue().hashCode() : 0) + 31) * 31;
        return hashCode + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(13220) + getActionId() + StringTable.decode(13221) + getValue() + StringTable.decode(13222);
    }
}

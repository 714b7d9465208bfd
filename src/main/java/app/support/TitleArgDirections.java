/*
 * A navigation action with one required title argument. The title is kept in a map under a
 * string-table key and exported to a Bundle by getArguments. equals compares key presence, the
 * title and the action id, and hashCode combines the title hash with the action id, so the two
 * stay consistent.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TitleArgDirections implements NavDirections {
    private final HashMap args = new HashMap();

    TitleArgDirections(String str) {
        if (str == null) {
            // Null is rejected here, so the only value the constructor stores is non-null.
            throw new IllegalArgumentException(StringTable.decode(66063));
        }
        this.args.put(StringTable.decode(66062), str);
    }

    public String getTitle() {
        return (String) this.args.get(StringTable.decode(66066));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TitleArgDirections titleArgDirections = (TitleArgDirections) obj;
            // Key presence is checked separately because getTitle returns null both for a missing
            // key and for a null value.
            if (this.args.containsKey(StringTable.decode(66064)) != titleArgDirections.args.containsKey(StringTable.decode(66064))) {
                return false;
            }
            if ((getTitle() == null ? titleArgDirections.getTitle() != null : !getTitle().equals(titleArgDirections.getTitle())) || getActionId() != titleArgDirections.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionTitleArg;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The string is added only when its key is in the map; otherwise the Bundle stays empty.
        if (this.args.containsKey(StringTable.decode(66065))) {
            bundle.putString(StringTable.decode(66065), (String) this.args.get(StringTable.decode(66065)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: action id A and title hash h give A + (h + 31) * 31 = A + 961 + 31h.
        return getActionId() + (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31);
    }

    @Override
    public String toString() {
        return StringTable.decode(66067) + getActionId() + StringTable.decode(66068) + getTitle() + StringTable.decode(66069);
    }
}

/*
 * Navigation directions for one action that carry a primary text, a secondary text, a boolean flag
 * and an extra text in a map. The constructor fills the map under four keys, and the getters,
 * equals, hashCode and getArguments read the values back by key. getArguments copies only the
 * entries that are present into a Bundle. equals and hashCode cover the four values plus the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavActionArgs implements NavDirections {
    /**
     * Raw map from a decoded key to its value; the values are Strings or one Boolean.
     */
    private final HashMap arguments = new HashMap();

    NavActionArgs(String str, String str2, boolean z, String str3) {
        this.arguments.put(StringTable.decode(23951), str);
        this.arguments.put(StringTable.decode(23952), str2);
        this.arguments.put(StringTable.decode(23953), Boolean.valueOf(z));
        this.arguments.put(StringTable.decode(23954), str3);
    }

    public boolean isFlagSet() {
        // Unboxes the stored value, so a Boolean must be present under that key.
        return ((Boolean) this.arguments.get(StringTable.decode(23965))).booleanValue();
    }

    public String getExtraText() {
        return (String) this.arguments.get(StringTable.decode(23966));
    }

    public String getSecondaryText() {
        return (String) this.arguments.get(StringTable.decode(23963));
    }

    public String getPrimaryText() {
        return (String) this.arguments.get(StringTable.decode(23964));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact same class can compare equal, so a subclass instance never does.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavActionArgs navActionArgs = (NavActionArgs) obj;
        // Each value is checked twice: first whether both maps hold its key, then the value
        // itself, compared null-safe for the strings.
        if (this.arguments.containsKey(StringTable.decode(23955)) != navActionArgs.arguments.containsKey(StringTable.decode(23955))) {
            return false;
        }
        if (getPrimaryText() == null ? navActionArgs.getPrimaryText() != null : !getPrimaryText().equals(navActionArgs.getPrimaryText())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(23956)) != navActionArgs.arguments.containsKey(StringTable.decode(23956))) {
            return false;
        }
        if (getSecondaryText() == null ? navActionArgs.getSecondaryText() != null : !getSecondaryText().equals(navActionArgs.getSecondaryText())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(23957)) != navActionArgs.arguments.containsKey(StringTable.decode(23957)) || isFlagSet() != navActionArgs.isFlagSet()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(23958)) != navActionArgs.arguments.containsKey(StringTable.decode(23958))) {
            return false;
        }
        if (getExtraText() == null ? navActionArgs.getExtraText() != null : !getExtraText().equals(navActionArgs.getExtraText())) {
            return false;
        }
        return getActionId() == navActionArgs.getActionId();
    }

    @Override
    public int getActionId() {
        // Every instance reports ViewIds.navigationAction.
        return ViewIds.navigationAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key absent from the map is left out of the Bundle rather than written as null, and the
        // flag is written with putBoolean after unboxing.
        if (this.arguments.containsKey(StringTable.decode(23959))) {
            bundle.putString(StringTable.decode(23959), (String) this.arguments.get(StringTable.decode(23959)));
        }
        if (this.arguments.containsKey(StringTable.decode(23960))) {
            bundle.putString(StringTable.decode(23960), (String) this.arguments.get(StringTable.decode(23960)));
        }
        if (this.arguments.containsKey(StringTable.decode(23961))) {
            bundle.putBoolean(StringTable.decode(23961), ((Boolean) this.arguments.get(StringTable.decode(23961))).booleanValue());
        }
        if (this.arguments.containsKey(StringTable.decode(23962))) {
            bundle.putString(StringTable.decode(23962), (String) this.arguments.get(StringTable.decode(23962)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Null strings and a false flag count as 0, so with all of them the hash is 31^5 =
        // 28629151 plus the action id.
        return (((((((((getPrimaryText() != null ? getPrimaryText().hashCode() : 0) + 31) * 31) + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0)) * 31) + (isFlagSet() ? 1 : 0)) * 31) + (getExtraText() != null ? getExtraText().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Joins the action id and the four values between decoded label pieces.
        return StringTable.decode(23967) + getActionId() + StringTable.decode(23968) + getPrimaryText() + StringTable.decode(23969) + getSecondaryText() + StringTable.decode(23970) + isFlagSet() + StringTable.decode(23971) + getExtraText() + StringTable.decode(23972);
    }
}

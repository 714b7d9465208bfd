/*
 * Navigation directions carrying a title and an enabled flag. The constructor stores both in a
 * HashMap under keys from StringTable; the getters, equals, getArguments and toString read them
 * back by key, and getActionId always returns ActionIds.showDetailAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ShowDetailDirections implements NavDirections {
    private final HashMap arguments;

    /**
     * title is required and is checked before anything is stored, while enabled is boxed. Reads
     * decode their keys from other indices, so each must resolve to the same text as the key used
     * here for a value to be found.
     */
    ShowDetailDirections(String title, boolean enabled) {
        this.arguments = new HashMap();
        if (title == null) {
            throw new IllegalArgumentException(StringTable.decode(14276));
        }
        this.arguments.put(StringTable.decode(14274), title);
        this.arguments.put(StringTable.decode(14275), Boolean.valueOf(enabled));
    }

    /**
     * Unboxes the stored value, so a missing entry makes this throw NullPointerException.
     */
    public boolean isEnabled() {
        return ((Boolean) this.arguments.get(StringTable.decode(14281))).booleanValue();
    }

    public String getTitle() {
        return (String) this.arguments.get(StringTable.decode(14282));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShowDetailDirections that = (ShowDetailDirections) obj;
        // Two directions are equal only when both key presences match, the titles match
        // (null-safe), the enabled flags match and the action ids match.
        if (this.arguments.containsKey(StringTable.decode(14277)) != that.arguments.containsKey(StringTable.decode(14277))) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(14278)) != that.arguments.containsKey(StringTable.decode(14278)) || isEnabled() != that.isEnabled()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ActionIds.showDetailAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String titleKey = StringTable.decode(14279);
        // Copies only the keys actually present, so an entry missing from the map is also missing
        // from the bundle.
        if (this.arguments.containsKey(titleKey)) {
            bundle.putString(titleKey, (String) this.arguments.get(titleKey));
        }
        String enabledKey = StringTable.decode(14280);
        if (this.arguments.containsKey(enabledKey)) {
            bundle.putBoolean(enabledKey, (Boolean) this.arguments.get(enabledKey));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: a null title with enabled true gives (0 + 31) * 31 + 1 = 962, and then 962 * 31
        // + actionId = 29822 + actionId.
        int hashCode = ((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (isEnabled() ? 1 : 0));
        return (hashCode * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(14283) + getActionId() + StringTable.decode(14284) + getTitle() + StringTable.decode(14285) + isEnabled() + StringTable.decode(14286);
    }
}

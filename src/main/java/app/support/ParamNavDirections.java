/*
 * Navigation directions for one fixed action that keep three arguments, a non-null name, an int
 * and a boolean, in a map and copy them into a Bundle on request. equals and hashCode combine
 * those values with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ParamNavDirections implements NavDirections {
    private final HashMap arguments;

    /**
     * A null name throws IllegalArgumentException; otherwise all three entries are stored.
     */
    ParamNavDirections(String name, int number, boolean z) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (name != null) {
            hashMap.put(StringTable.decode(14536), name);
            hashMap.put(StringTable.decode(14537), Integer.valueOf(number));
            hashMap.put(StringTable.decode(14538), Boolean.valueOf(z));
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(14539));
    }

    /**
     * The getters cast and unbox, so an absent key makes getName return null but makes isEnabled
     * and getCount throw NullPointerException.
     */
    public String getName() { return (String) this.arguments.get(StringTable.decode(14547)); }

    public boolean isEnabled() { return ((Boolean) this.arguments.get(StringTable.decode(14546))).booleanValue(); }

    public int getCount() { return ((Integer) this.arguments.get(StringTable.decode(14548))).intValue(); }

    public boolean equals(Object obj) {
        ParamNavDirections paramNavDirections;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ParamNavDirections paramNavDirections2 = (ParamNavDirections) obj;
            // Each argument is compared in two steps: first whether both maps hold the key, then
            // the value read through its getter.
            if (this.arguments.containsKey(StringTable.decode(14540)) != paramNavDirections2.arguments.containsKey(StringTable.decode(14540))) {
                return false;
            }
            if (getName() == null ? paramNavDirections2.getName() != null : !getName().equals(paramNavDirections2.getName())) {
                return false;
            }
            if (this.arguments.containsKey(StringTable.decode(14541)) != paramNavDirections2.arguments.containsKey(StringTable.decode(14541))) {
                return false;
            }
            if (getCount() != paramNavDirections2.getCount()) {
                return false;
            }
            if (this.arguments.containsKey(StringTable.decode(14542)) != paramNavDirections2.arguments.containsKey(StringTable.decode(14542))) {
                return false;
            }
            if (isEnabled() != paramNavDirections2.isEnabled()) {
                return false;
            }
            if (getActionId() == paramNavDirections2.getActionId()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int getActionId() { return ActionIds.action_modal; }

    /**
     * Builds a new Bundle on each call, adding only the keys present in the map, each with the
     * typed put method for its value.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(14543))) {
            bundle.putString(StringTable.decode(14543), (String) this.arguments.get(StringTable.decode(14543)));
        }
        if (this.arguments.containsKey(StringTable.decode(14544))) {
            bundle.putInt(StringTable.decode(14544), ((Integer) this.arguments.get(StringTable.decode(14544))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(14545))) {
            bundle.putBoolean(StringTable.decode(14545), ((Boolean) this.arguments.get(StringTable.decode(14545))).booleanValue());
        }
        return bundle;
    }

    /**
     * Example with a null name, count 2 and enabled true: (0 + 31) * 31 + 2 = 963, then * 31 + 1 =
     * 29854, then * 31 = 925474, plus the action id.
     */
    public int hashCode() { return (((((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + getCount()) * 31) + (isEnabled() ? 1 : 0)) * 31) + getActionId(); }

    public String toString() {
        return StringTable.decode(14549) + getActionId() + StringTable.decode(14550) + getName() + StringTable.decode(14551) + getCount() + StringTable.decode(14552) + isEnabled() + StringTable.decode(14553);
    }
}

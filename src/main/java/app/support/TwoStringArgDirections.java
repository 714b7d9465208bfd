/*
 * Navigation directions carrying two required strings in a HashMap. The action id is fixed, and
 * getArguments copies each value into a Bundle when its key is present. equals, hashCode and
 * toString cover both names and the action id. All keys come from StringTable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_two_string_arg_directions;
    }

    public String getSecondName() {
        return (String) this.arguments.get(StringTable.decode(11832));
    }

    public String getFirstName() {
        return (String) this.arguments.get(StringTable.decode(11829));
    }

    /**
     * The first string is checked before anything is stored. The second is checked only after the
     * first is put, but a throw there means the half-filled object is never returned.
     */
    TwoStringArgDirections(String str, String str2) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(11826));
        }
        this.arguments.put(StringTable.decode(11823), str);
        if (str2 != null) {
            this.arguments.put(StringTable.decode(11824), str2);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(11825));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is copied only if its key is in the map, so the Bundle may hold zero, one or
        // two entries.
        if (this.arguments.containsKey(StringTable.decode(11830))) {
            bundle.putString(StringTable.decode(11830), (String) this.arguments.get(StringTable.decode(11830)));
        }
        if (this.arguments.containsKey(StringTable.decode(11831))) {
            bundle.putString(StringTable.decode(11831), (String) this.arguments.get(StringTable.decode(11831)));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TwoStringArgDirections fIVar = (TwoStringArgDirections) obj;
        // Each name is compared first by key presence and then by a null-safe equals. The action
        // id is compared last.
        if (this.arguments.containsKey(StringTable.decode(11827)) != fIVar.arguments.containsKey(StringTable.decode(11827))) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(fIVar.getFirstName()) : fIVar.getFirstName() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(11828)) != fIVar.arguments.containsKey(StringTable.decode(11828))) {
            return false;
        }
        if (getSecondName() != null ? !getSecondName().equals(fIVar.getSecondName()) : fIVar.getSecondName() != null) {
            return false;
        }
        if (getActionId() == fIVar.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        if (getFirstName() != null) {
            i = getFirstName().hashCode();
        } else {
            i = 0;
        }
        if (getSecondName() != null) {
            i2 = getSecondName().hashCode();
        } else {
            i2 = 0;
        }
        // Example: hashes h1 and h2 give ((h1 + 31) * 31 + h2) * 31 + actionId. With both names
        // null this is 29791 + actionId.
        return ((((i + 31) * 31) + i2) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Joins the action id and both names between StringTable pieces.
        return StringTable.decode(11833) + getActionId() + StringTable.decode(11834) + getFirstName() + StringTable.decode(11835) + getSecondName() + StringTable.decode(11836);
    }
}

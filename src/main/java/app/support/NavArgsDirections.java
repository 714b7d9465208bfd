/*
 * Navigation directions that hold a user id and a name in a HashMap under keys taken from
 * StringTable. The getters read that map back, and getArguments copies the present entries into a
 * new Bundle. equals, hashCode and toString are built from the same getters plus getActionId,
 * which returns ViewIds.ACTION_ID.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavArgsDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    NavArgsDirections(int userId, String name) {
        this.arguments.put(StringTable.decode(74195), Integer.valueOf(userId));
        this.arguments.put(StringTable.decode(74196), name);
    }

    public int getUserId() {
        // Precondition: a value must be stored under this key; otherwise unboxing the missing
        // value throws NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(74199))).intValue();
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(74202));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavArgsDirections paramNavDirections = (NavArgsDirections) object;
        // Both objects must agree on whether each key is present before the values under it are
        // compared.
        if (this.arguments.containsKey(StringTable.decode(74197)) != paramNavDirections.arguments.containsKey(StringTable.decode(74197))) {
            return false;
        }
        if (getUserId() != paramNavDirections.getUserId()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74198)) != paramNavDirections.arguments.containsKey(StringTable.decode(74198))) {
            return false;
        }
        if (getName() != null ? !getName().equals(paramNavDirections.getName()) : paramNavDirections.getName() != null) {
            return false;
        }
        return getActionId() == paramNavDirections.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_ID;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on every call, and each entry is copied only if its key is
        // present.
        if (this.arguments.containsKey(StringTable.decode(74200))) {
            bundle.putInt(StringTable.decode(74200), ((Integer) this.arguments.get(StringTable.decode(74200))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(74201))) {
            bundle.putString(StringTable.decode(74201), (String) this.arguments.get(StringTable.decode(74201)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: user id 5 and a null name give ((5 + 31) * 31 + 0) * 31 = 34596, plus the
        // action id.
        return ((((getUserId() + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(74203) + getActionId() + StringTable.decode(74204) + getUserId() + StringTable.decode(74205) + getName() + StringTable.decode(74206);
    }
}

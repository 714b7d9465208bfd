/*
 * Navigation directions for one action id, carrying a single string argument in a map under a
 * table key. getArguments copies that argument into a Bundle, and equals and hashCode compare the
 * argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgumentDirections implements NavDirections {
    private final HashMap arguments;

    StringArgumentDirections(String stringArgument) {
        this.arguments = new HashMap();
        // The value is stored even when it is null, so the map always has an entry under this key.
        this.arguments.put(StringTable.decode(14086), stringArgument);
    }

    public String getStringArgument() {
        return (String) this.arguments.get(StringTable.decode(14089));
    }

    @Override
    public int getActionId() {
        return ViewIds.stringArgumentAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(14088);
        // A key is copied into the Bundle only if the map holds it.
        if (this.arguments.containsKey(key)) {
            bundle.putString(key, (String) this.arguments.get(key));
        }

        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            StringArgumentDirections that = (StringArgumentDirections) object;
            String key = StringTable.decode(14087);
            // Key presence must match before the values are compared. Two null arguments compare
            // equal.
            if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
                return false;
            } else if (this.getStringArgument() != null ? !this.getStringArgument().equals(that.getStringArgument()) : that.getStringArgument() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses a 31-multiplier hash over the argument (0 when null) and the action id. For a null
        // argument and action id 5, the result is 31 * (31 * 1 + 0) + 5 = 966.
        result = 31 * result + (this.getStringArgument() != null ? this.getStringArgument().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(14090) + this.getActionId() + StringTable.decode(14091) + this.getStringArgument() + StringTable.decode(14092);
    }
}

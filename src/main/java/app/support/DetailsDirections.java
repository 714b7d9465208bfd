/*
 * Navigation action toward ViewIds.DETAILS holding one String argument that must not be null. The
 * argument lives in a private HashMap. getArguments turns it into a fresh Bundle for the
 * navigation library, and value equality, hashing and the text form all derive from the argument
 * plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DetailsDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    DetailsDirections(String argument) {
        // Fails fast with IllegalArgumentException so that a null value never enters the map.
        if (argument == null) {
            throw new IllegalArgumentException(StringTable.decode(19777));
        }
        this.arguments.put(StringTable.decode(19776), argument);
    }

    public String getArgument() {
        return (String) this.arguments.get(StringTable.decode(19780));
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on every call; it stays empty if the key is not in the map.
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(19779))) {
            __outBundle.putString(StringTable.decode(19779), (String) this.arguments.get(StringTable.decode(19779)));
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return ViewIds.DETAILS;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DetailsDirections that = (DetailsDirections) object;
        // Instances differ if only one of them has the argument key, whatever their values.
        if (this.arguments.containsKey(StringTable.decode(19778)) != that.arguments.containsKey(StringTable.decode(19778))) {
            return false;
        }
        // Uses equals on the strings, with null treated as equal only to null.
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each step multiplies by 31 and adds the next part. An argument hash of
        // 5 and action id A give 31*(31+5)+A = 1116+A.
        int result = 1;
        result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Produces StringTable text, the action id, more text, the argument, then closing text.
        return StringTable.decode(19781) + getActionId() +
                StringTable.decode(19782) + getArgument() +
                StringTable.decode(19783);
    }
}

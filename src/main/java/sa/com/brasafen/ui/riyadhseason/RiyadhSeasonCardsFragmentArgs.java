/*
 * Holds one required string navigation argument, which the static fromBundle factory reads from a
 * Bundle and stores in a private map. fromBundle throws IllegalArgumentException if the key is
 * missing or maps to null, so a built instance holds exactly one non-null entry. The getter,
 * equals, hashCode and toString all read through the getter's map lookup. Keys and messages come
 * from StringTable lookups.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardsFragmentArgs implements NavArgs {
    /**
     * Maps argument keys to values; only fromBundle fills it, because the constructor is private.
     */
    private final HashMap arguments;

    private RiyadhSeasonCardsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RiyadhSeasonCardsFragmentArgs fromBundle(Bundle bundle) {
        RiyadhSeasonCardsFragmentArgs newArgs = new RiyadhSeasonCardsFragmentArgs();
        // Sets the class loader before any read so the Bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(RiyadhSeasonCardsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null throw separately, each with its own message.
        if (!bundle.containsKey(StringTable.decode(16449))) {
            throw new IllegalArgumentException(StringTable.decode(16451));
        } else if (bundle.getString(StringTable.decode(16449)) != null) {
            newArgs.arguments.put(StringTable.decode(16449), bundle.getString(StringTable.decode(16449)));
            return newArgs;
        } else {
            throw new IllegalArgumentException(StringTable.decode(16450));
        }
    }

    public String getEventPassGetEventDetailsResponse() {
        // Returns null if the map has no entry under this key.
        return (String) this.arguments.get(StringTable.decode(16453));
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RiyadhSeasonCardsFragmentArgs that = (RiyadhSeasonCardsFragmentArgs) object;
        // The instances differ if only one map holds the key; after that the values are compared
        // null-safely, and two nulls count as equal.
        if (this.arguments.containsKey(StringTable.decode(16452)) != that.arguments.containsKey(StringTable.decode(16452))) {
            return false;
        }
        if (getEventPassGetEventDetailsResponse() != null) {
            if (getEventPassGetEventDetailsResponse().equals(that.getEventPassGetEventDetailsResponse())) {
                return true;
            }
            z = false;
        } else if (that.getEventPassGetEventDetailsResponse() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // 31 plus the value's hash, or 0 for null; for example, a null value gives 31.
        return (31 * 1) + (getEventPassGetEventDetailsResponse() != null ? getEventPassGetEventDetailsResponse().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(16454) + getEventPassGetEventDetailsResponse() + StringTable.decode(16455);
    }
}

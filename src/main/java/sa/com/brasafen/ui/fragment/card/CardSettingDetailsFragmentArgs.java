/*
 * Parses three required navigation arguments from a Bundle, an int account id and two non-null
 * Strings for a setting id and a setting title, into a typed holder. fromBundle checks them in
 * order and stops with IllegalArgumentException at the first missing or null value. Values are
 * kept in a shared map and cast back by the getters. equals compares the fields one at a time with
 * early returns, and hashCode mixes all three.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CardSettingDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map from key to value; holds an Integer and two Strings once fromBundle completes.
     */
    private final HashMap arguments = new HashMap();

    private CardSettingDetailsFragmentArgs() {
    }

    /**
     * Instances come only from here; each failing check throws, and the half-built object is
     * dropped.
     */
    public static CardSettingDetailsFragmentArgs fromBundle(Bundle bundle) {
        CardSettingDetailsFragmentArgs cardSettingDetailsFragmentArgs = new CardSettingDetailsFragmentArgs();
        // Sets this class's loader on the bundle so any Parcelable values are unmarshalled with
        // the app's classes.
        bundle.setClassLoader(CardSettingDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(64540))) {
            cardSettingDetailsFragmentArgs.arguments.put(StringTable.decode(64540), Integer.valueOf(bundle.getInt(StringTable.decode(64540))));
            if (bundle.containsKey(StringTable.decode(64541))) {
                String string = bundle.getString(StringTable.decode(64541));
                if (string != null) {
                    cardSettingDetailsFragmentArgs.arguments.put(StringTable.decode(64541), string);
                    // Reached only after the id and the setting id were both stored.
                    if (bundle.containsKey(StringTable.decode(64542))) {
                        String string2 = bundle.getString(StringTable.decode(64542));
                        // A null title under a present key is refused, just as an absent key is.
                        if (string2 != null) {
                            cardSettingDetailsFragmentArgs.arguments.put(StringTable.decode(64542), string2);
                        } else {
                            throw new IllegalArgumentException(StringTable.decode(64543));
                        }
                    } else {
                        throw new IllegalArgumentException(StringTable.decode(64544));
                    }
                } else {
                    throw new IllegalArgumentException(StringTable.decode(64545));
                }
            } else {
                throw new IllegalArgumentException(StringTable.decode(64546));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(64547));
        }
        // Every value has passed its check when control reaches this return.
        return cardSettingDetailsFragmentArgs;
    }

    public int getAccountId() {
        // Unboxing throws NullPointerException if nothing is stored under this lookup key.
        return ((Integer) this.arguments.get(StringTable.decode(64551))).intValue();
    }

    public String getSettingId() {
        return (String) this.arguments.get(StringTable.decode(64552));
    }

    public String getSettingTitle() {
        return (String) this.arguments.get(StringTable.decode(64553));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardSettingDetailsFragmentArgs cardSettingDetailsFragmentArgs = (CardSettingDetailsFragmentArgs) obj;
        // Checks run from cheapest to costliest, and each returns false as soon as a difference
        // shows.
        if (this.arguments.containsKey(StringTable.decode(64548)) != cardSettingDetailsFragmentArgs.arguments.containsKey(StringTable.decode(64548))) {
            return false;
        }
        if (getAccountId() != cardSettingDetailsFragmentArgs.getAccountId()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(64549)) != cardSettingDetailsFragmentArgs.arguments.containsKey(StringTable.decode(64549))) {
            return false;
        }
        // Null-safe inequality test: the objects differ if exactly one id is null or the two
        // Strings are not equal.
        if (getSettingId() != null ? !getSettingId().equals(cardSettingDetailsFragmentArgs.getSettingId()) : cardSettingDetailsFragmentArgs.getSettingId() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(64550)) != cardSettingDetailsFragmentArgs.arguments.containsKey(StringTable.decode(64550))) {
            return false;
        }
        // Same null-safe rule for the title; this is the last check, so its result is the answer.
        return getSettingTitle() != null ? getSettingTitle().equals(cardSettingDetailsFragmentArgs.getSettingTitle()) : cardSettingDetailsFragmentArgs.getSettingTitle() == null;
    }

    @Override
    public int hashCode() {
        // For id 1 with both Strings null: ((1+31)*31+0)*31+0 = 30752; each non-null String adds
        // its hashCode at its position.
        return ((((getAccountId() + 31) * 31) + (getSettingId() != null ? getSettingId().hashCode() : 0)) * 31) + (getSettingTitle() != null ? getSettingTitle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(64554) + getAccountId() + StringTable.decode(64555) + getSettingId() + StringTable.decode(64556) + getSettingTitle() + StringTable.decode(64557);
    }
}

/*
 * Converts a navigation Bundle into a holder of a subscription id string and an upgrade flag, both
 * of which must be present as keys. fromBundle stores them in a private map and throws
 * IllegalArgumentException when a key is missing. It does not reject a null subscription id. The
 * getters, equals, hashCode and toString all read through the map.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DigitalCardProductSelectorFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DigitalCardProductSelectorFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static DigitalCardProductSelectorFragmentArgs fromBundle(
            Bundle bundle) {
        DigitalCardProductSelectorFragmentArgs __result =
                new DigitalCardProductSelectorFragmentArgs();
        bundle.setClassLoader(DigitalCardProductSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable
                .decode(69997))) {
            String subscriptionId;
            // No null check follows, so a null or non-String value is stored as null and later
            // returned by getSubscriptionId.
            subscriptionId = bundle.getString(StringTable
                    .decode(69997));
            __result.arguments.put(StringTable
                    .decode(69997), subscriptionId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(70000));
        }
        if (bundle.containsKey(StringTable
                .decode(69998))) {
            boolean upgrade;
            // getBoolean returns false for a value that is not a boolean; the containsKey test
            // above guards only against absence.
            upgrade = bundle.getBoolean(StringTable
                    .decode(69998));
            __result.arguments.put(StringTable
                    .decode(69998), upgrade);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(69999));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public String getSubscriptionId() {
        return (String) arguments.get(StringTable
                .decode(70003));
    }

    @SuppressWarnings("unchecked")

    public boolean getUpgrade() {
        // Unboxes a Boolean; with no entry under this decoded key, the cast throws
        // NullPointerException.
        return (boolean) arguments.get(StringTable
                .decode(70004));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DigitalCardProductSelectorFragmentArgs that = (DigitalCardProductSelectorFragmentArgs) object;
        if (arguments.containsKey(StringTable
                .decode(70001)) != that.arguments.containsKey(StringTable
                .decode(70001))) {
            return false;
        }
        // The null-safe form is needed here because the subscription id can be null.
        if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(70002)) != that.arguments.containsKey(StringTable
                .decode(70002))) {
            return false;
        }
        if (getUpgrade() != that.getUpgrade()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
        // The flag contributes 1 or 0; for example, an id hash of 7 with upgrade true gives
        // 31*(31+7)+1 = 1179.
        result = 31 * result + (getUpgrade() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable
                .decode(70005) + getSubscriptionId() + StringTable
                .decode(70006) + getUpgrade() + StringTable
                .decode(70007);
    }
}

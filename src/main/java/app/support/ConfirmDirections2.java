/*
 * Navigation action toward ActionIds.actionConfirm whose arguments live in one HashMap under keys
 * decoded from StringTable. The constructor stores two strings and rejects only a null first one,
 * and setEnabled adds an optional flag. getArguments turns the map into a Bundle for the
 * navigation library, while equals and hashCode compare key presence, the three values and the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ConfirmDirections2 implements NavDirections {

    private final HashMap values = new HashMap();

    ConfirmDirections2(String first2, String second) {
        // Only the first string is required; a null second string is stored as given.
        if (first2 == null) {
            throw new IllegalArgumentException(StringTable.decode(63795));
        }
        values.put(StringTable.decode(63793), first2);
        values.put(StringTable.decode(63794), second);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ConfirmDirections2 setEnabled(boolean enabled) {
        values.put(StringTable.decode(63805), enabled);
        return this;
    }

    public boolean isEnabled() {
        Object value = values.get(StringTable.decode(63804));
        // A missing entry reads as false rather than failing on unboxing.
        return value != null && (Boolean) value;
    }

    public String getSecond() {
        return (String) values.get(StringTable.decode(63800));
    }

    public String getFirst() {
        return (String) values.get(StringTable.decode(63799));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ConfirmDirections2 that = (ConfirmDirections2) object;

        // Key presence is compared apart from the values, so a map holding a key with null differs
        // from one that lacks the key.
        if (values.containsKey(StringTable.decode(63796)) != that.values.containsKey(StringTable.decode(63796))) {
            return false;
        }
        if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63797)) != that.values.containsKey(StringTable.decode(63797))) {
            return false;
        }
        if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63798)) != that.values.containsKey(StringTable.decode(63798))) {
            return false;
        }
        if (isEnabled() != that.isEnabled()) {
            return false;
        }
        return getActionId() == that.getActionId();

    }

    @Override
    public int getActionId() {
        return ActionIds.actionConfirm;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Strings are copied only when their key is present, so absent entries are left out of the
        // Bundle.
        if (values.containsKey(StringTable.decode(63801))) {
            __result.putString(StringTable.decode(63801), (String) values.get(StringTable.decode(63801)));
        }
        if (values.containsKey(StringTable.decode(63802))) {
            __result.putString(StringTable.decode(63802), (String) values.get(StringTable.decode(63802)));
        }
        if (values.containsKey(StringTable.decode(63803))) {
            __result.putBoolean(StringTable.decode(63803), (boolean) values.get(StringTable.decode(63803)));
        } else {
            // With no stored flag the Bundle still carries false, so the receiver always finds the
            // boolean argument.
            __result.putBoolean(StringTable.decode(63803), false);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds the part's hash, with null counting as 0; with both
        // strings null and the flag false the steps give 31, 961, 29791 and then 31*29791 +
        // actionId = 923521 + actionId.
        result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
        result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(63806) + getActionId()
                + StringTable.decode(63807) + getFirst()
                + StringTable.decode(63808) + getSecond()
                + StringTable.decode(63809) + isEnabled()
                + StringTable.decode(63810);
    }
}

/*
 * A navigation action that carries a boolean flag and a required text argument. Both are kept in a
 * map and copied into a Bundle by getArguments. equals and hashCode consider the flag, the text,
 * the action id and which keys are present, so two instances built from the same values are equal.
 * The constructor, the getters, equals and getArguments each look up keys through different
 * string-table ids, so values only round-trip if those ids resolve to the same key strings.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FlagAndTextDirections implements NavDirections {
    private final HashMap args = new HashMap();

    FlagAndTextDirections(boolean z, String str) {
        // The flag is stored before text is null-checked; if the check throws, the partly filled
        // object is discarded.
        this.args.put(StringTable.decode(48499), Boolean.valueOf(z));
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(48501));
        }
        this.args.put(StringTable.decode(48500), str);
    }

    public boolean isFlag() {
        // Unboxes the stored Boolean, so a missing key here would throw NullPointerException.
        return ((Boolean) this.args.get(StringTable.decode(48507))).booleanValue();
    }

    public String getText() {
        return (String) this.args.get(StringTable.decode(48506));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FlagAndTextDirections flagAndTextDirections = (FlagAndTextDirections) obj;
            // Compares key presence on both sides as well as values, matching getArguments, which
            // writes only the keys that exist.
            if (this.args.containsKey(StringTable.decode(48502)) != flagAndTextDirections.args.containsKey(StringTable.decode(48502)) || isFlag() != flagAndTextDirections.isFlag() || this.args.containsKey(StringTable.decode(48503)) != flagAndTextDirections.args.containsKey(StringTable.decode(48503))) {
                return false;
            }
            if ((getText() == null ? flagAndTextDirections.getText() != null : !getText().equals(flagAndTextDirections.getText())) || getActionId() != flagAndTextDirections.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionFlagAndText;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value goes into the Bundle only when its key is in the map.
        if (this.args.containsKey(StringTable.decode(48504))) {
            bundle.putBoolean(StringTable.decode(48504), ((Boolean) this.args.get(StringTable.decode(48504))).booleanValue());
        }
        if (this.args.containsKey(StringTable.decode(48505))) {
            bundle.putString(StringTable.decode(48505), (String) this.args.get(StringTable.decode(48505)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: action id A, flag true and text hash h give A + ((1 + 31) * 31 + h) * 31 = A +
        // 30752 + 31h.
        return getActionId() + (((((isFlag() ? 1 : 0) + 31) * 31) + (getText() != null ? getText().hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return StringTable.decode(48508) + getActionId() + StringTable.decode(48509) + isFlag() + StringTable.decode(48510) + getText() + StringTable.decode(48511);
    }
}

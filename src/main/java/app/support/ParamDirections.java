/*
 * Navigation directions that carry one required string in a map. The constructor stores it under a
 * StringTable-decoded key, and getValue, getArguments, equals, hashCode and toString each read the
 * map through their own decoded key; getActionId always returns ViewIds.ACTION_PARAM.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ParamDirections implements NavDirections {
    private final HashMap params;

    ParamDirections(String value) {
        this.params = new HashMap();
        // A null value is refused here, so after construction the map always holds exactly one
        // entry.
        if (value == null) {
            throw new IllegalArgumentException(StringTable.decode(30780));
        } else {
            this.params.put(StringTable.decode(30779), value);
        }
    }

    public String getValue() {
        return (String)this.params.get(StringTable.decode(30783));
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_PARAM;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle gets the string only when its decoded key is present in params; otherwise an
        // empty bundle is returned.
        if (this.params.containsKey(StringTable.decode(30782))) {
            bundle.putString(StringTable.decode(30782), (String)this.params.get(StringTable.decode(30782)));
        }

        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ParamDirections that = (ParamDirections)object;
            // Instances differ if only one holds the checked key, before any values are compared.
            if (this.params.containsKey(StringTable.decode(30781)) != that.params.containsKey(StringTable.decode(30781))) {
                return false;
            } else {
                // Null-safe comparison: two null values count as equal, while null against a
                // non-null value does not.
                if (this.getValue() != null) {
                    if (!this.getValue().equals(that.getValue()))  return false;
                }
                else if (that.getValue() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With a null value the hash is 31 * 31 + getActionId(), that is 961 + ACTION_PARAM,
        // because result starts at 1.
        result = 31 * result + (this.getValue() != null ? this.getValue().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return StringTable.decode(30784) + this.getActionId() + StringTable.decode(30785) + this.getValue() + StringTable.decode(30786);
    }
}

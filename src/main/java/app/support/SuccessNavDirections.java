/*
 * Navigation directions with a fixed action id that carry one reference id string in an argument
 * map. getArguments copies the stored value into a new Bundle. equals compares key presence,
 * reference id and action id, while hashCode combines reference id and action id, so equal
 * instances hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SuccessNavDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    SuccessNavDirections(String referenceId) {
        // A null id is rejected before anything is stored, so the map never holds null under the
        // constructor's key.
        if (referenceId == null) {
            throw new IllegalArgumentException(StringTable.decode(34666));
        }
        arguments.put(StringTable.decode(34665), referenceId);
    }

    public String getReferenceId() {
        return (String)this.arguments.get(StringTable.decode(34669));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuccessNavDirections successNavDirections = (SuccessNavDirections)object;
        // Instances differ if exactly one of them contains the key looked up here.
        if (arguments.containsKey(StringTable.decode(34667)) != successNavDirections.arguments.containsKey(StringTable.decode(34667))) {
            return false;
        }
        if (this.getReferenceId() != null ? !this.getReferenceId().equals(successNavDirections.getReferenceId()) : successNavDirections.getReferenceId() != null) {
            return false;
        }
        if (this.getActionId() != successNavDirections.getActionId()) return false;
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_to_success;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A value is copied only when its key is present in the map; otherwise the returned bundle
        // is empty.
        if (this.arguments.containsKey(StringTable.decode(34668))) {
            String referenceId = (String)this.arguments.get(StringTable.decode(34668));
            bundle.putString(StringTable.decode(34668), referenceId);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier combination, where a null id contributes 0.
        result = 31 * result + (this.getReferenceId() != null ? this.getReferenceId().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(34670) + this.getActionId() + StringTable.decode(34671) + this.getReferenceId() + StringTable.decode(34672);
    }
}

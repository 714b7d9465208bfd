/*
 * A navigation action with one required message argument. The message is kept in a map under a
 * string-table key and exported to a Bundle by getArguments. equals compares key presence, the
 * message and the action id, and hashCode combines the message hash with the action id, so the two
 * stay consistent.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MessageArgDirections implements NavDirections {
    private final HashMap args = new HashMap();

    MessageArgDirections(String str) {
        if (str == null) {
            // Null is rejected here, so the only value the constructor stores is non-null.
            throw new IllegalArgumentException(StringTable.decode(48474));
        }
        this.args.put(StringTable.decode(48473), str);
    }

    public String getMessage() {
        return (String) this.args.get(StringTable.decode(48477));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MessageArgDirections messageArgDirections = (MessageArgDirections) obj;
            // Key presence is checked separately because getMessage returns null both for a
            // missing key and for a null value.
            if (this.args.containsKey(StringTable.decode(48475)) != messageArgDirections.args.containsKey(StringTable.decode(48475))) {
                return false;
            }
            if ((getMessage() == null ? messageArgDirections.getMessage() != null : !getMessage().equals(messageArgDirections.getMessage())) || getActionId() != messageArgDirections.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionMessageArg;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The string is added only when its key is in the map; otherwise the Bundle stays empty.
        if (this.args.containsKey(StringTable.decode(48476))) {
            bundle.putString(StringTable.decode(48476), (String) this.args.get(StringTable.decode(48476)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: action id A and message hash h give A + (h + 31) * 31 = A + 961 + 31h.
        return getActionId() + (((getMessage() != null ? getMessage().hashCode() : 0) + 31) * 31);
    }

    @Override
    public String toString() {
        return StringTable.decode(48478) + getActionId() + StringTable.decode(48479) + getMessage() + StringTable.decode(48480);
    }
}

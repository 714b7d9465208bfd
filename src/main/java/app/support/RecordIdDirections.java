/*
 * Describes one navigation action carrying an int record id: the constructor boxes it into a
 * HashMap under a StringTable key, and the getter, equals, hashCode, toString and getArguments all
 * read that map. getActionId is fixed at ViewIds.El.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RecordIdDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    RecordIdDirections(int recordId) {
        this.arguments.put(StringTable.decode(35642), Integer.valueOf(recordId));
    }

    /**
     * Unboxes the stored Integer, so a missing entry throws NullPointerException.
     */
    public int getRecordId() {
        return ((Integer) this.arguments.get(StringTable.decode(35644))).intValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RecordIdDirections that = (RecordIdDirections) object;
        // Key presence must match on both sides before record ids are compared.
        if (this.arguments.containsKey(StringTable.decode(35643)) != that.arguments.containsKey(StringTable.decode(35643))) {
            return false;
        }
        if (getRecordId() != that.getRecordId()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ViewIds.El;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Copies the value only when the key is present, leaving an empty Bundle otherwise.
        if (this.arguments.containsKey(StringTable.decode(35645))) {
            __outBundle.putInt(StringTable.decode(35645), ((Integer) this.arguments.get(StringTable.decode(35645))).intValue());
        }
        return __outBundle;
    }

    public int hashCode() {
        // For record id 5 this gives (5 + 31) * 31 = 1116, plus the action id.
        return ((getRecordId() + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(35646) + getActionId() + StringTable.decode(35647) + getRecordId() + StringTable.decode(35648);
    }
}

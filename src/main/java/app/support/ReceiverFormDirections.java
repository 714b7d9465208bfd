/*
 * Navigation directions for the R.id.action_receiver_form action, carrying an offset, a limit and
 * a receiver id. The constructor stores the three values in a map under StringTable keys. The
 * getters read them back by casting and unboxing, and getArguments copies each present entry into
 * a Bundle. equals, hashCode and toString are built from those getters plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ReceiverFormDirections implements NavDirections {

    private final HashMap arguments = new HashMap();

    ReceiverFormDirections(int offset, int limit, String receiverId) {
        this.arguments.put(StringTable.decode(18543), ((Object) (offset)));
        this.arguments.put(StringTable.decode(18544), ((Object) (limit)));
        // receiverId is required; the check runs after offset and limit are stored, but the throw
        // leaves no object behind to use.
        if (receiverId == null) {
            throw new IllegalArgumentException(StringTable.decode(18546));
        }
        this.arguments.put(StringTable.decode(18545), ((Object) (receiverId)));
    }

    public int getOffset() {
        // The getter casts and unboxes, so the key must hold an Integer; a missing key makes
        // intValue throw NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(18555))).intValue();
    }

    public String getReceiverId() {
        return (String) this.arguments.get(StringTable.decode(18553));
    }

    @Override
    public int getActionId() {
        return (R.id.action_receiver_form);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each copy is guarded by containsKey, so an absent entry is left out of the Bundle
        // instead of being unboxed from null.
        if (this.arguments.containsKey(StringTable.decode(18550))) {
            __result.putInt(StringTable.decode(18550), ((Integer) this.arguments.get(StringTable.decode(18550))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(18551))) {
            __result.putInt(StringTable.decode(18551), ((Integer) this.arguments.get(StringTable.decode(18551))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(18552))) {
            __result.putString(StringTable.decode(18552), ((String) this.arguments.get(StringTable.decode(18552))));
        }
        return __result;
    }

    public int getLimit() {
        return ((Integer) this.arguments.get(StringTable.decode(18554))).intValue();
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Int arithmetic wraps on overflow; with limit 20, offset 0 and a null id the value before
        // the action id is 31*49011 = 1519341, to which the action id is added.
        __result = 31 * __result + getLimit();
        __result = 31 * __result + getOffset();
        __result = 31 * __result + (getReceiverId() != null ? getReceiverId().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class equality, so an instance of a subclass never equals an instance of this
        // class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ReceiverFormDirections that = (ReceiverFormDirections) object;

        // Presence of each key must agree on both sides before the matching value is compared.
        if (this.arguments.containsKey(StringTable.decode(18547)) != that.arguments.containsKey(StringTable.decode(18547))) {
            return false;
        }
        if (getLimit() != that.getLimit()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(18548)) != that.arguments.containsKey(StringTable.decode(18548))) {
            return false;
        }
        if (getOffset() != that.getOffset()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(18549)) != that.arguments.containsKey(StringTable.decode(18549))) {
            return false;
        }
        if (getReceiverId() != null ? !getReceiverId().equals(that.getReceiverId()) : that.getReceiverId() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Table strings are interleaved with action id, limit, offset and receiver id in that
        // order; a null id prints as null.
        return StringTable.decode(18556) + getActionId() + StringTable.decode(18557) +
                getLimit() + StringTable.decode(18558) + getOffset() + StringTable.decode(18559) +
                getReceiverId() + StringTable.decode(18560);
    }
}

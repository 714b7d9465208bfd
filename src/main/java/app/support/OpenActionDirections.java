/*
 * Navigation directions for the open-action destination, carrying one non-null Action as their
 * argument. The constructor stores the action in a HashMap under a StringTable key, and
 * getArguments copies that entry into a Bundle as Parcelable or Serializable, depending on the
 * Action class. The action id is always ViewIds.openAction, and equals, hashCode and toString
 * combine that id with the stored action.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.wallet.model.Action;

public class OpenActionDirections implements NavDirections {
    /**
     * Raw HashMap that only ever receives the single entry put by the constructor.
     */
    private final HashMap arguments = new HashMap();

    OpenActionDirections(Action action) {
        // A null action is rejected with IllegalArgumentException, so no instance exists without
        // an action.
        if (action == null) {
            throw new IllegalArgumentException(StringTable.get(56532));
        } else {
            this.arguments.put(StringTable.get(56531), action);
        }
    }

    public Action getAction() {
        return (Action)this.arguments.get(StringTable.get(56534));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            OpenActionDirections other = (OpenActionDirections)o;
            // Two instances are equal when they agree on whether the key is present, on the action
            // (compared null-safely) and on the action id.
            if (this.arguments.containsKey(StringTable.get(56533)) != other.arguments.containsKey(StringTable.get(56533))) {
                return false;
            } else if (this.getAction() != null ? this.getAction().equals(other.getAction()) : other.getAction() == null) {
                return this.getActionId() == other.getActionId();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int getActionId() {
        return ViewIds.openAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        Object action;
        String key;
        key = StringTable.get(56535);
        if (this.arguments.containsKey(key)) {
            action = (Action)this.arguments.get(key);
            // The branch depends on the Action class, not on the value. A Parcelable Action class,
            // or a null value, goes through putParcelable. A Serializable class with a non-null
            // value goes through putSerializable. Any other class throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Action.class) && action != null) {
                if (Serializable.class.isAssignableFrom(Action.class)) {
                    bundle.putSerializable(key, Serializable.class.cast(action));
                } else {
                    throw new UnsupportedOperationException(Action.class.getName() + StringTable.get(56536));
                }
            } else {
                bundle.putParcelable(key, Parcelable.class.cast(action));
            }
        }

        return bundle;
    }

    public int hashCode() {
        // Example: with no action (hash 0) and an id of 7, the result is 31 * (31 + 0) + 7 = 968.
        return 31 * (31 + (this.getAction() != null ? this.getAction().hashCode() : 0)) + this.getActionId();
    }

    public String toString() {
        return StringTable.get(56537) + this.getActionId() + StringTable.get(56538) + this.getAction() + StringTable.get(56539);
    }
}

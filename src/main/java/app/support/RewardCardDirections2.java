/*
 * Navigation directions that keep one RewardCardType argument in a map. getArguments copies it
 * into a Bundle as a Parcelable or as a Serializable, depending on the class. equals, hashCode and
 * toString combine the value with the fixed action id from ViewIds.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.RewardCardType;

import java.io.Serializable;
import java.util.HashMap;

public class RewardCardDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    RewardCardDirections2(RewardCardType cardType) {
        this.arguments.put(StringTable.decode(10030), cardType);
    }

    public RewardCardType getCardType() {
        return (RewardCardType) this.arguments.get(StringTable.decode(10034));
    }

    @Override
    public int getActionId() {
        return ViewIds.rewardCardAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outState = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(10032))) {
            RewardCardType cardType = (RewardCardType) this.arguments.get(StringTable.decode(10032));
            // The branch is chosen by the declared class, not the value. A null value always takes
            // the Parcelable path, because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(RewardCardType.class) || cardType == null) {
                __outState.putParcelable(StringTable.decode(10032), Parcelable.class.cast(cardType));
            } else if (Serializable.class.isAssignableFrom(RewardCardType.class)) {
                __outState.putSerializable(StringTable.decode(10032), Serializable.class.cast(cardType));
            } else {
                throw new UnsupportedOperationException(RewardCardType.class.getName() + StringTable.decode(10033));
            }
        }
        return __outState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RewardCardDirections2 that = (RewardCardDirections2) object;
        if (this.arguments.containsKey(StringTable.decode(10031)) != that.arguments.containsKey(StringTable.decode(10031))) {
            return false;
        }
        // Null-safe comparison: two null card types count as equal, while a null and a non-null
        // value differ.
        if (getCardType() != null) {
            if (!getCardType().equals(that.getCardType())) {
                return false;
            }
        } else if (that.getCardType() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null card type adds 0; for example, a null type with action id 5 gives 31*(31*1+0)+5 =
        // 966.
        result = 31 * result + (getCardType() != null ? getCardType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(10035) + getActionId() + StringTable.decode(10036) + getCardType() + StringTable.decode(10037);
    }
}

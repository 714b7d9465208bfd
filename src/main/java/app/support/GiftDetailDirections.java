/*
 * Carries the arguments for the gift detail navigation action. The constructor checks an envelope
 * id and a gift id and stores them in a private map, getArguments copies them into a Bundle, and
 * getActionId names the action. Map keys and error texts come from StringTable. equals, hashCode
 * and toString use the same two values plus the action id, so two instances built from equal ids
 * compare equal.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class GiftDetailDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    GiftDetailDirections(String envelopeId, String giftId) {
        // Null ids are rejected, so every instance from this constructor holds both values.
        if (envelopeId == null) {
            throw new IllegalArgumentException(StringTable.decode(27583));
        }
        this.arguments.put(StringTable.decode(27580), envelopeId);
        if (giftId == null) {
            throw new IllegalArgumentException(StringTable.decode(27582));
        }
        this.arguments.put(StringTable.decode(27581), giftId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.ACTION_GIFT_DETAIL;
    }

    public String getGiftId() {
        return (String) this.arguments.get(StringTable.decode(27588));
    }

    public String getEnvelopeId() {
        return (String) this.arguments.get(StringTable.decode(27589));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, each as a string.
        if (this.arguments.containsKey(StringTable.decode(27586))) {
            bundle.putString(StringTable.decode(27586), (String) this.arguments.get(StringTable.decode(27586)));
        }
        if (this.arguments.containsKey(StringTable.decode(27587))) {
            bundle.putString(StringTable.decode(27587), (String) this.arguments.get(StringTable.decode(27587)));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftDetailDirections giftDetailDirections = (GiftDetailDirections) obj;
        // For each id, the presence of its key is compared before its value, and the value check
        // treats two nulls as equal.
        if (this.arguments.containsKey(StringTable.decode(27584)) != giftDetailDirections.arguments.containsKey(StringTable.decode(27584))) {
            return false;
        }
        if (getEnvelopeId() != null) {
            if (!getEnvelopeId().equals(giftDetailDirections.getEnvelopeId())) {
                return false;
            }
        } else if (giftDetailDirections.getEnvelopeId() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(27585)) != giftDetailDirections.arguments.containsKey(StringTable.decode(27585))) {
            return false;
        }
        if (getGiftId() != null) {
            if (!getGiftId().equals(giftDetailDirections.getGiftId())) {
                return false;
            }
        } else if (giftDetailDirections.getGiftId() != null) {
            return false;
        }
        return getActionId() == giftDetailDirections.getActionId();
    }

    @Override
    public int hashCode() {
        // With both ids null and an action id of 7, this gives ((0 + 31) * 31 + 0) * 31 + 7 =
        // 29798; it reads only values that equals also compares, so equal objects hash alike.
        return ((((getEnvelopeId() != null ? getEnvelopeId().hashCode() : 0) + 31) * 31) + (getGiftId() != null ? getGiftId().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        // Built from StringTable fragments placed around the action id and both ids.
        return StringTable.decode(27590) + getActionId() + StringTable.decode(27591) + getEnvelopeId() + StringTable.decode(27592) + getGiftId() + StringTable.decode(27593);
    }
}

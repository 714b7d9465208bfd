/*
 * Navigation action that carries four card-validation arguments in a HashMap keyed by
 * StringTable.decode strings. The constructor checks the arguments and fills the map. The getters
 * and getArguments read the map back, and getActionId always reports ViewIds.CARD_VALIDATION.
 * getArguments turns the map into a Bundle for the navigation framework, while equals, hashCode
 * and toString are built from the getters plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class CardValidationDirections implements NavDirections {

    /**
     * Raw HashMap, so every read needs a cast; a key with no entry reads as null in the getters
     * and is skipped by getArguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * source, target and rules must be non-null or an IllegalArgumentException with a decoded
     * message is thrown; each check runs before its put, so a rejected value is never stored.
     */
    CardValidationDirections(String source, String target, String reference, final CardValidationRuleModel[] rules) {

        if (source == null) {
            throw new IllegalArgumentException(StringTable.decode(10509));
        }
        this.arguments.put(StringTable.decode(10503), source);
        if (target == null) {
            throw new IllegalArgumentException(StringTable.decode(10508));
        }
        this.arguments.put(StringTable.decode(10504), target);
        // reference has no null check, so a null reference is still stored under its key and
        // counts as present.
        this.arguments.put(StringTable.decode(10505), reference);
        if (rules == null) {
            throw new IllegalArgumentException(StringTable.decode(10507));
        }
        this.arguments.put(StringTable.decode(10506), rules);
    }

    /**
     * Reads by decoded key and casts; a missing key returns null, and a value of another type
     * would fail the cast.
     */
    public String getSource() {
        return (String) this.arguments.get(StringTable.decode(10519));
    }

    public String getTarget() {
        return (String) this.arguments.get(StringTable.decode(10520));
    }

    public String getReference() {
        return (String) this.arguments.get(StringTable.decode(10521));
    }

    public CardValidationRuleModel[] getRules() {
        return (CardValidationRuleModel[]) this.arguments.get(StringTable.decode(10518));
    }

    @Override
    public boolean equals(Object $multiMap0) {
        if (this == $multiMap0) {
            return true;
        }
        if ($multiMap0 == null || getClass() != $multiMap0.getClass()) {
            return false;
        }
        CardValidationDirections that = (CardValidationDirections) $multiMap0;
        if (this.arguments.containsKey(StringTable.decode(10510)) != that.arguments.containsKey(StringTable.decode(10510))) {
            return false;
        }
        if (getReference() != null ? !getReference().equals(that.getReference()) : that.getReference() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(10511)) != that.arguments.containsKey(StringTable.decode(10511))) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(10512)) != that.arguments.containsKey(StringTable.decode(10512))) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(10513)) != that.arguments.containsKey(StringTable.decode(10513))) {
            return false;
        }
        if (getRules() != null ? !getRules().equals(that.getRules()) : that.getRules() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.CARD_VALIDATION;
    }

    /**
     * Builds a new Bundle on each call and copies only the keys present in the map: the three
     * strings with putString and the rules array with putParcelableArray, which requires
     * CardValidationRuleModel to be Parcelable.
     */
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(10514))) {
            __outBundle.putString(StringTable.decode(10514), (String) this.arguments.get(StringTable.decode(10514)));
        }
        if (this.arguments.containsKey(StringTable.decode(10515))) {
            __outBundle.putString(StringTable.decode(10515), (String) this.arguments.get(StringTable.decode(10515)));
        }
        if (this.arguments.containsKey(StringTable.decode(10516))) {
            __outBundle.putString(StringTable.decode(10516), (String) this.arguments.get(StringTable.decode(10516)));
        }
        if (this.arguments.containsKey(StringTable.decode(10517))) {
            __outBundle.putParcelableArray(StringTable.decode(10517), (CardValidationRuleModel[]) this.arguments.get(StringTable.decode(10517)));
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Folds each part into the result with multiplier 31, starting from 1; null strings add 0
        // and Arrays.hashCode(null) is also 0, so with all four null the steps are 31, 961, 29791,
        // 923521 and the result is 28629151 plus the action id.
        int result = 1;
        result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getRules());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Rules are appended through the array's default toString, so the text shows the array
        // identity, not its elements.
        return StringTable.decode(10522) + getActionId() + StringTable.decode(10523) + getReference() + StringTable.decode(10524)
            + getSource() + StringTable.decode(10525) + getTarget() + StringTable.decode(10526) + getRules() + StringTable.decode(10527);
    }
}

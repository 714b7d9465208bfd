/*
 * Navigation directions that carry an integer id, a required name and a required array of card
 * validation rule models to the destination R.id.card_rules. The constructor stores the three
 * values in a private map under keys produced by StringTable.decode. getArguments copies whichever
 * keys are present into a new Bundle, and the typed getters read back from the same map. equals,
 * hashCode and toString are all computed from those getters plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class CardRulesDirections implements NavDirections {
    /**
     * Raw map shared by the constructor, getArguments and the getters. It holds a boxed Integer, a
     * String and the model array.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    CardRulesDirections(int id, String name, CardValidationRuleModel[] models) {
        // The id needs no null check because a primitive int cannot be null, so it is autoboxed
        // and stored first.
        this.arguments.put(StringTable.decode(63613), id);
        // A null name is refused with IllegalArgumentException before it reaches the map; a null
        // models array is refused the same way below.
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(63617));
        }
        this.arguments.put(StringTable.decode(63614), name);
        if (models == null) {
            throw new IllegalArgumentException(StringTable.decode(63616));
        }
        this.arguments.put(StringTable.decode(63615), models);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on every call, so adding or removing Bundle entries does not touch
        // this object's map.
        Bundle __result = new Bundle();
        // Each value is copied only when its key is present; a missing key leaves that entry out
        // of the Bundle instead of inserting a default.
        if (arguments.containsKey(StringTable.decode(63622))) {
            int id = (int) arguments.get(StringTable.decode(63622));
            __result.putInt(StringTable.decode(63622), id);
        }
        if (arguments.containsKey(StringTable.decode(63623))) {
            String name = (String) arguments.get(StringTable.decode(63623));
            __result.putString(StringTable.decode(63623), name);
        }
        if (arguments.containsKey(StringTable.decode(63624))) {
            CardValidationRuleModel[] models = (CardValidationRuleModel[]) arguments.get(StringTable.decode(63624));
            // putParcelableArray accepts this array only because CardValidationRuleModel is
            // assignable to Parcelable.
            __result.putParcelableArray(StringTable.decode(63624), models);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.card_rules;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
        // The cast unboxes an Integer, so it throws NullPointerException if nothing is stored
        // under the key.
        return (int) arguments.get(StringTable.decode(63621));
    }

    @SuppressWarnings("unchecked")
    public String getName() {
        return (String) arguments.get(StringTable.decode(63626));
    }

    @SuppressWarnings("unchecked")
    public CardValidationRuleModel[] getModels() {
        return (CardValidationRuleModel[]) arguments.get(StringTable.decode(63625));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CardRulesDirections that = (CardRulesDirections) object;
        // For each argument, both objects must agree on whether the key is present before the
        // values themselves are compared.
        if (arguments.containsKey(StringTable.decode(63618)) != that.arguments.containsKey(StringTable.decode(63618))) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(63619)) != that.arguments.containsKey(StringTable.decode(63619))) {
            return false;
        }
        // Null-tolerant comparison: two null names match, while a null name and a non-null name do
        // not.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(63620)) != that.arguments.containsKey(StringTable.decode(63620))) {
            return false;
        }
        if (getModels() != null ? !getModels().equals(that.getModels()) : that.getModels() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example of the 31-multiplier accumulation: with id 5 the running value goes 1, then 31 *
        // 1 + 5 = 36, then 36 * 31 plus the name hash, and so on. Int overflow simply wraps.
        result = 31 * result + getId();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Arrays.hashCode hashes the array's elements and yields 0 for a null array.
        result = 31 * result + Arrays.hashCode(getModels());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Decoded text fragments are joined around the action id, id, name and models. The array
        // part prints through the default Object.toString of arrays.
        return StringTable.decode(63627) + getActionId()
                + StringTable.decode(63628) + getId()
                + StringTable.decode(63629) + getName()
                + StringTable.decode(63630) + getModels()
                + StringTable.decode(63631);
    }
}

/*
 * Carries the arguments for one navigation action: three strings and an array of
 * CardValidationRuleModel, kept in a map under keys read from StringTable. The constructor fills
 * the map, getArguments copies the keys that are present into a Bundle, and the four getters read
 * the map back with casts. equals and hashCode are built from the getters plus the fixed action
 * id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class CardValidationDirections2 implements NavDirections {
    /**
     * Raw map from key to either a String or a CardValidationRuleModel[]. Only the constructor
     * writes it, and each getter casts on read, so a value of the wrong type would fail there with
     * ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Package-private, so instances come from code in this package. The first string, the second
     * string and the array are checked in that order, and the first null among them throws
     * IllegalArgumentException, so no instance is created.
     */
    CardValidationDirections2(String str, String str2, String str3, CardValidationRuleModel[] cardValidationRuleModelArr) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(38));
        }
        this.arguments.put(StringTable.decode(32), str);
        if (str2 == null) {
            throw new IllegalArgumentException(StringTable.decode(37));
        }
        this.arguments.put(StringTable.decode(33), str2);
        // The third string has no null check, so a null is stored and its key still counts as
        // present in the map.
        this.arguments.put(StringTable.decode(34), str3);
        if (cardValidationRuleModelArr == null) {
            throw new IllegalArgumentException(StringTable.decode(36));
        }
        this.arguments.put(StringTable.decode(35), cardValidationRuleModelArr);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardValidationDirections2 cardValidationDirections2 = (CardValidationDirections2) obj;
        // For each of the four values, both objects must agree on whether the key is present and
        // then on the value, with two nulls counting as equal; the action id is compared last.
        if (this.arguments.containsKey(StringTable.decode(39)) != cardValidationDirections2.arguments.containsKey(StringTable.decode(39))) {
            return false;
        }
        if (getThirdValue() != null) {
            if (!getThirdValue().equals(cardValidationDirections2.getThirdValue())) {
                return false;
            }
        } else if (cardValidationDirections2.getThirdValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(40)) != cardValidationDirections2.arguments.containsKey(StringTable.decode(40))) {
            return false;
        }
        if (getFirstValue() != null) {
            if (!getFirstValue().equals(cardValidationDirections2.getFirstValue())) {
                return false;
            }
        } else if (cardValidationDirections2.getFirstValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(41)) != cardValidationDirections2.arguments.containsKey(StringTable.decode(41))) {
            return false;
        }
        if (getSecondValue() != null) {
            if (!getSecondValue().equals(cardValidationDirections2.getSecondValue())) {
                return false;
            }
        } else if (cardValidationDirections2.getSecondValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(42)) != cardValidationDirections2.arguments.containsKey(StringTable.decode(42))) {
            return false;
        }
        if (getModels() != null) {
            if (!getModels().equals(cardValidationDirections2.getModels())) {
                return false;
            }
        } else if (cardValidationDirections2.getModels() != null) {
            return false;
        }
        if (getActionId() == cardValidationDirections2.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ViewIds.CARD_VALIDATION;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, and a key present with a null value still goes
        // in as a null entry. putParcelableArray requires the model type to be Parcelable.
        if (this.arguments.containsKey(StringTable.decode(43))) {
            bundle.putString(StringTable.decode(43), (String) this.arguments.get(StringTable.decode(43)));
        }
        if (this.arguments.containsKey(StringTable.decode(44))) {
            bundle.putString(StringTable.decode(44), (String) this.arguments.get(StringTable.decode(44)));
        }
        if (this.arguments.containsKey(StringTable.decode(45))) {
            bundle.putString(StringTable.decode(45), (String) this.arguments.get(StringTable.decode(45)));
        }
        if (this.arguments.containsKey(StringTable.decode(46))) {
            bundle.putParcelableArray(StringTable.decode(46), (CardValidationRuleModel[]) this.arguments.get(StringTable.decode(46)));
        }
        return bundle;
    }

    /**
     * Each getter returns null when its key is absent from the map.
     */
    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(48));
    }

    public CardValidationRuleModel[] getModels() {
        return (CardValidationRuleModel[]) this.arguments.get(StringTable.decode(47));
    }

    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(49));
    }

    public String getThirdValue() {
        return (String) this.arguments.get(StringTable.decode(50));
    }

    @Override
    public int hashCode() {
        // Starts from the third-value hash plus 31, multiplies by 31 before adding each next hash,
        // and adds the action id last. Null strings count as 0, and Arrays.hashCode gives 0 for a
        // null array. If all four values hash to 0, the result is 31 to the fifth power, 28629151,
        // plus the action id.
        return (((((((((getThirdValue() != null ? getThirdValue().hashCode() : 0) + 31) * 31) + (getFirstValue() != null ? getFirstValue().hashCode() : 0)) * 31) + (getSecondValue() != null ? getSecondValue().hashCode() : 0)) * 31) + Arrays.hashCode(getModels())) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // The array is concatenated as its default Object text, not as a list of its elements.
        return StringTable.decode(51) + getActionId() + StringTable.decode(52) + getThirdValue() + StringTable.decode(53) + getFirstValue() + StringTable.decode(54) + getSecondValue() + StringTable.decode(55) + getModels() + StringTable.decode(56);
    }
}

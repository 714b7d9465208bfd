/*
 * Carries four String arguments for one navigation action, as a NavDirections whose getActionId
 * returns ActionIds.addressForm. The constructor fills a raw HashMap, and the getters read from
 * it. getArguments copies map entries into a Bundle for the navigation library. equals, hashCode
 * and toString are built from the getter results and the action id, and because the map is written
 * only in the constructor, an instance does not change after it is built.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

    public class AddressFormDirections implements NavDirections {
        /**
         * Raw map from decoded string keys to argument values; filled once in the constructor and
         * afterwards only read.
         */
        private final HashMap arguments = new HashMap();

        AddressFormDirections(@NonNull String firstValue, @NonNull String secondValue, @NonNull String thirdValue, String fourthValue) {
            if (firstValue == null) {
                throw new IllegalArgumentException(StringTable.decode(21148));
            }
            arguments.put(StringTable.decode(21142), firstValue);
            if (secondValue == null) {
                throw new IllegalArgumentException(StringTable.decode(21147));
            }
            arguments.put(StringTable.decode(21143), secondValue);
            if (thirdValue == null) {
                throw new IllegalArgumentException(StringTable.decode(21146));
            }
            arguments.put(StringTable.decode(21144), thirdValue);
            // The fourth value is put even when null, so the map still reports its key as present
            // through containsKey.
            arguments.put(StringTable.decode(21145), fourthValue);
        }


        @NonNull
        public String getFirstValue() {
            return (String) arguments.get(StringTable.decode(21158));
        }


        @NonNull
        public String getSecondValue() {
            return (String) arguments.get(StringTable.decode(21157));
        }


        @NonNull
        public String getThirdValue() {
            return (String) arguments.get(StringTable.decode(21159));
        }


        public String getFourthValue() {
            return (String) arguments.get(StringTable.decode(21160));
        }

        @Override
        @IdRes
        public int getActionId() {
            return ActionIds.addressForm;
        }

        /**
         * Builds a fresh Bundle on every call. For each of four decoded keys it checks containsKey
         * and, when the key is present, copies the value with putString. A key mapped to null is
         * therefore written as a null String, while an absent key is left out of the Bundle.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey(StringTable.decode(21153))) {
                String firstValue = (String) arguments.get(StringTable.decode(21153));
                __result.putString(StringTable.decode(21153), firstValue);
            }
            if (arguments.containsKey(StringTable.decode(21154))) {
                String secondValue = (String) arguments.get(StringTable.decode(21154));
                __result.putString(StringTable.decode(21154), secondValue);
            }
            if (arguments.containsKey(StringTable.decode(21155))) {
                String thirdValue = (String) arguments.get(StringTable.decode(21155));
                __result.putString(StringTable.decode(21155), thirdValue);
            }
            if (arguments.containsKey(StringTable.decode(21156))) {
                String fourthValue = (String) arguments.get(StringTable.decode(21156));
                __result.putString(StringTable.decode(21156), fourthValue);
            }
            return __result;
        }

        /**
         * Two instances are equal only when they have the same runtime class, agree on which of
         * the four checked keys are present, hold equal getter values and return the same action
         * id. Presence is compared separately from value, so a key mapped to null counts as
         * different from a missing key.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddressFormDirections that = (AddressFormDirections) object;
            if (arguments.containsKey(StringTable.decode(21149)) != that.arguments.containsKey(StringTable.decode(21149))) {
                return false;
            }
            // Null-safe comparison: when this value is null the other must be null too; otherwise
            // String.equals decides.
            if (getFourthValue() != null ? !getFourthValue().equals(that.getFourthValue()) : that.getFourthValue() != null) {
                return false;
            }
            if (arguments.containsKey(StringTable.decode(21150)) != that.arguments.containsKey(StringTable.decode(21150))) {
                return false;
            }
            if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
                return false;
            }
            if (arguments.containsKey(StringTable.decode(21151)) != that.arguments.containsKey(StringTable.decode(21151))) {
                return false;
            }
            if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
                return false;
            }
            if (arguments.containsKey(StringTable.decode(21152)) != that.arguments.containsKey(StringTable.decode(21152))) {
                return false;
            }
            if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
                return false;
            }            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four getter values in reverse order and then the action id with a multiplier
         * of 31, using 0 for null, so equal instances hash alike. Example: with all values null
         * and action id 7, result goes 1, 31, 961, 29791, 923521, then 923521*31 + 7 = 28629158.
         * Larger hashes overflow int and wrap silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFourthValue() != null ? getFourthValue().hashCode() : 0);
            result = 31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0);
            result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
            result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Interleaves decoded separators with the action id and the four values; a null value
         * appears as the text null through string concatenation.
         */
        @Override
        public String toString() {
            return StringTable.decode(21161) + getActionId() + StringTable.decode(21162) + getFourthValue() + StringTable.decode(21163) + getThirdValue() + StringTable.decode(21164)
                    + getSecondValue() + StringTable.decode(21165) + getFirstValue() + StringTable.decode(21166);
        }
    }

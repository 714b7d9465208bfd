/*
 * Carries an integer id and a String name for one navigation action, as a NavDirections whose
 * action id is ActionIds.productDetails. The constructor stores both values once in a raw HashMap,
 * boxing the id as an Integer. getArguments turns them into a Bundle with putInt and putString,
 * and equals, hashCode and toString use the getter results plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

    public class ProductDetailsDirections implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The int id needs no check. A null name throws IllegalArgumentException with a decoded
         * message, so no instance is built.
         */
        ProductDetailsDirections(int itemId, @NonNull String itemName) {
            arguments.put(StringTable.decode(24627), itemId);
            if (itemName == null) {
                throw new IllegalArgumentException(StringTable.decode(24629));
            }
            arguments.put(StringTable.decode(24628), itemName);
        }


        @NonNull
        public String getItemName() {
            return (String) arguments.get(StringTable.decode(24635));
        }

        /**
         * Unboxes the stored Integer; if the map holds no value under the key this reads, the
         * unboxing throws NullPointerException.
         */
        public int getItemId() {
            return (Integer) arguments.get(StringTable.decode(24632));
        }

        @Override
        @IdRes
        public int getActionId() {
            return ActionIds.productDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey(StringTable.decode(24633))) {
                int itemId = (Integer) arguments.get(StringTable.decode(24633));
                __result.putInt(StringTable.decode(24633), itemId);
            }
            if (arguments.containsKey(StringTable.decode(24634))) {
                String itemName = (String) arguments.get(StringTable.decode(24634));
                __result.putString(StringTable.decode(24634), itemName);
            }
            return __result;
        }

        /**
         * The id is compared with == as a primitive, the name null-safely, and key presence
         * separately from value, so a missing key and a null value are not treated alike.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProductDetailsDirections that = (ProductDetailsDirections) object;
            if (arguments.containsKey(StringTable.decode(24630)) != that.arguments.containsKey(StringTable.decode(24630))) {
                return false;
            }
            if (getItemId() != that.getItemId()) {
                return false;
            }
            if (arguments.containsKey(StringTable.decode(24631)) != that.arguments.containsKey(StringTable.decode(24631))) {
                return false;
            }
            if (getItemName() != null ? !getItemName().equals(that.getItemName()) : that.getItemName() != null) {
                return false;
            }            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: id 5, a null name and action id 3 give 31 + 5 = 36, then 36*31 + 0 = 1116, then
         * 1116*31 + 3 = 34599.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getItemId();
            result = 31 * result + (getItemName() != null ? getItemName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return StringTable.decode(24636) + getActionId() + StringTable.decode(24637) + getItemId() + StringTable.decode(24638) + getItemName()
                    + StringTable.decode(24639);
        }
    }

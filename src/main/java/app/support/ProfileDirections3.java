/*
 * Carries a String label and an integer count for one navigation action, as a NavDirections whose
 * action id is ActionIds.profile. The constructor stores both once in a raw HashMap, boxing the
 * count as an Integer. getArguments copies them into a Bundle, and equals, hashCode and toString
 * are built from the getter results plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

    public class ProfileDirections3 implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only the label is checked and throws IllegalArgumentException when null; the count is
         * boxed and stored without a check.
         */
        ProfileDirections3(@NonNull String label, int count) {
            if (label == null) {
                throw new IllegalArgumentException(StringTable.decode(32349));
            }
            arguments.put(StringTable.decode(32347), label);
            arguments.put(StringTable.decode(32348), count);
        }


        /**
         * Unboxing the stored Integer throws NullPointerException if the map holds no value under
         * the key this reads.
         */
        public int getCount() {
            return (Integer) arguments.get(StringTable.decode(32355));
        }

        @NonNull
        public String getLabel() {
            return (String) arguments.get(StringTable.decode(32354));
        }

        @Override
        @IdRes
        public int getActionId() {
            return ActionIds.profile;
        }

        /**
         * Copies each present key into a fresh Bundle: the label with putString, and the count
         * with putInt after unboxing; an absent key is left out.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey(StringTable.decode(32352))) {
                String label = (String) arguments.get(StringTable.decode(32352));
                __result.putString(StringTable.decode(32352), label);
            }
            if (arguments.containsKey(StringTable.decode(32353))) {
                int count = (Integer) arguments.get(StringTable.decode(32353));
                __result.putInt(StringTable.decode(32353), count);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProfileDirections3 that = (ProfileDirections3) object;
            if (arguments.containsKey(StringTable.decode(32350)) != that.arguments.containsKey(StringTable.decode(32350))) {
                return false;
            }
            if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
                return false;
            }
            if (arguments.containsKey(StringTable.decode(32351)) != that.arguments.containsKey(StringTable.decode(32351))) {
                return false;
            }
            if (getCount() != that.getCount()) {
                return false;
            }            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: a null label, count 4 and action id 2 give 31*1 + 0 = 31, then 31*31 + 4 = 965,
         * then 965*31 + 2 = 29917.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
            result = 31 * result + getCount();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return StringTable.decode(32356) + getActionId() + StringTable.decode(32357) + getLabel() + StringTable.decode(32358) + getCount()
                    + StringTable.decode(32359);
        }
    }

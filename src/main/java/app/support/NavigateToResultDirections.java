/*
 * Navigation action that stores a label, an int and a second string in a HashMap and exposes them
 * as a Bundle for the action id ViewIds.Rb. The constructor rejects null strings; getters, equals,
 * hashCode and toString read values back by StringTable keys, and getArguments copies each present
 * entry into a new Bundle with the matching typed put.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavigateToResultDirections implements NavDirections {
   private final HashMap arguments;

   NavigateToResultDirections(String label, int maxAskAmount, String education) {
      this.arguments = new HashMap();
      // A null label throws before anything is stored; a null education throws after the first two
      // entries are already in the map.
      if (label == null) {
         throw new IllegalArgumentException(StringTable.decodeStringTable0(3030));
      } else {
         this.arguments.put(StringTable.decodeStringTable0(3026), label);
         // Boxed to Integer here; getCount unboxes it, so an absent entry under the getter's key
         // would throw NullPointerException there.
         this.arguments.put(StringTable.decodeStringTable0(3027), maxAskAmount);
         if (education == null) {
            throw new IllegalArgumentException(StringTable.decodeStringTable0(3029));
         } else {
            this.arguments.put(StringTable.decodeStringTable0(3028), education);
         }
      }
   }

   /**
    * Each getter casts whatever the map holds under its own key, so the keys, not the
    * constructor's parameter names, decide which value each getter returns.
    */
   public String getLabel() {
      return (String)this.arguments.get(StringTable.decodeStringTable0(3039));
   }

   public int getCount() {
      return (Integer)this.arguments.get(StringTable.decodeStringTable0(3038));
   }

   public String getCode() {
      return (String)this.arguments.get(StringTable.decodeStringTable0(3037));
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         NavigateToResultDirections that = (NavigateToResultDirections)object;
         // For each of code, count and label, key presence is compared first and then the value,
         // so equal values with a key missing on one side still make the instances unequal.
         if (this.arguments.containsKey(StringTable.decodeStringTable0(3031)) != that.arguments.containsKey(StringTable.decodeStringTable0(3031))) {
            return false;
         } else if (this.getCode() != null) {
            if (!this.getCode().equals(that.getCode())) {
               return false;
            }
         } else if (that.getCode() != null) {
            return false;
         }

         if (this.arguments.containsKey(StringTable.decodeStringTable0(3032)) != that.arguments.containsKey(StringTable.decodeStringTable0(3032))) {
            return false;
         } else if (this.getCount() != that.getCount()) {
            return false;
         } else if (this.arguments.containsKey(StringTable.decodeStringTable0(3033)) != that.arguments.containsKey(StringTable.decodeStringTable0(3033))) {
            return false;
         } else if (this.getLabel() != null) {
            if (!this.getLabel().equals(that.getLabel())) {
               return false;
            }
         } else if (that.getLabel() != null) {
            return false;
         }

         // Both sides call the same getActionId, which returns ViewIds.Rb.
         return this.getActionId() == that.getActionId();
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ViewIds.Rb;
   }

   @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Strings go in with putString and the count with putInt; an absent key is left out of the
      // Bundle rather than stored as null.
      if (this.arguments.containsKey(StringTable.decodeStringTable0(3034))) {
         __result.putString(StringTable.decodeStringTable0(3034), (String)this.arguments.get(StringTable.decodeStringTable0(3034)));
      }

      if (this.arguments.containsKey(StringTable.decodeStringTable0(3035))) {
         __result.putInt(StringTable.decodeStringTable0(3035), (Integer)this.arguments.get(StringTable.decodeStringTable0(3035)));
      }

      if (this.arguments.containsKey(StringTable.decodeStringTable0(3036))) {
         __result.putString(StringTable.decodeStringTable0(3036), (String)this.arguments.get(StringTable.decodeStringTable0(3036)));
      }

      return __result;
   }

   @Override
   public int hashCode() {
      // 31-based hash over code, count, label and action id; with null strings and count 0 the
      // result is 923521 plus the action id.
      int result = 1;
      result = 31 * result + (this.getCode() != null ? this.getCode().hashCode() : 0);
      result = 31 * result + this.getCount();
      result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public String toString() {
      // Joins table fragments around the action id, code, count and label, each read through its
      // getter.
      return StringTable.decodeStringTable0(3040) + this.getActionId() + StringTable.decodeStringTable0(3041) + this.getCode() + StringTable.decodeStringTable0(3042) + this.getCount() + StringTable.decodeStringTable0(3043) + this.getLabel() + StringTable.decodeStringTable0(3044);
   }
}

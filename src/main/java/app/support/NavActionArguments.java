/*
 * Navigation action that carries three string arguments in a map keyed by decoded string-table
 * entries. The constructor stores all three values, requiring the first and second to be non-null;
 * the getters read them back, and getArguments copies every stored entry into a Bundle for
 * navigation. equals, hashCode and toString are built from the three values and the fixed action
 * id, so two instances with equal arguments are interchangeable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavActionArguments implements NavDirections {
   /**
    * Raw map from argument key to String value; a value may be null only for the third argument.
    */
   private final HashMap arguments = new HashMap();

   NavActionArguments(String first, String second, String third) {
      // The first argument is checked and stored before the second is checked, so a null second
      // argument still throws and no instance is returned.
      if (first == null) {
         throw new IllegalArgumentException(StringTable.decode(51284));
      } else {
         this.arguments.put(StringTable.decode(51280), first);
         if (second == null) {
            throw new IllegalArgumentException(StringTable.decode(51283));
         } else {
            this.arguments.put(StringTable.decode(51281), second);
            // The third value is stored even when null, so its key is always present and
            // getArguments puts a null string into the Bundle for it.
            this.arguments.put(StringTable.decode(51282), third);
         }
      }
   }

   public String getFirstArgument() {
      return (String)this.arguments.get(StringTable.decode(51291));
   }

   public String getSecondArgument() {
      return (String)this.arguments.get(StringTable.decode(51292));
   }

   public String getThirdArgument() {
      return (String)this.arguments.get(StringTable.decode(51293));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         NavActionArguments that = (NavActionArguments)other;
         // Each argument is compared twice, first by whether its key is in the map and then by
         // value with null equal to null, in the order second, third, first, and finally by action
         // id; the first mismatch returns false.
         if (this.arguments.containsKey(StringTable.decode(51285)) != that.arguments.containsKey(StringTable.decode(51285))) {
            return false;
         } else if (this.getSecondArgument() == null ? that.getSecondArgument() == null : this.getSecondArgument().equals(that.getSecondArgument())) {
            if (this.arguments.containsKey(StringTable.decode(51286)) != that.arguments.containsKey(StringTable.decode(51286))) {
               return false;
            } else if (this.getThirdArgument() == null ? that.getThirdArgument() == null : this.getThirdArgument().equals(that.getThirdArgument())) {
               if (this.arguments.containsKey(StringTable.decode(51287)) != that.arguments.containsKey(StringTable.decode(51287))) {
                  return false;
               } else if (this.getFirstArgument() == null ? that.getFirstArgument() == null : this.getFirstArgument().equals(that.getFirstArgument())) {
                  return this.getActionId() == that.getActionId();
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      // Constant id, so every instance reports the same navigation action and the id never makes
      // two instances unequal.
      return ViewIds.rD;
   }

   @Override
   public Bundle getArguments() {
      // Each key is looked up and copied only when the map contains it, so an absent entry adds
      // nothing to the Bundle.
      Bundle bundle = new Bundle();
      String key;
      if (this.arguments.containsKey(key = StringTable.decode(51288))) {
         bundle.putString(key, (String)this.arguments.get(key));
      }

      if (this.arguments.containsKey(key = StringTable.decode(51289))) {
         bundle.putString(key, (String)this.arguments.get(key));
      }

      if (this.arguments.containsKey(key = StringTable.decode(51290))) {
         bundle.putString(key, (String)this.arguments.get(key));
      }

      return bundle;
   }

   @Override
   public int hashCode() {
      int firstHash = 0;
      // Combines the values with multiplier 31 in the order second, third, first, then the action
      // id, and a null value counts as 0; with all three null this gives ((31*31+0)*31+0)*31 + id
      // = 923521 + id.
      int partial = ((31 + (this.getSecondArgument() != null ? this.getSecondArgument().hashCode() : 0)) * 31 + (this.getThirdArgument() != null ? this.getThirdArgument().hashCode() : 0)) * 31;
      if (this.getFirstArgument() != null) {
         firstHash = this.getFirstArgument().hashCode();
      }

      return (partial + firstHash) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // Lists the action id, then the second, third and first values, with null values shown as
      // the text null.
      return StringTable.decode(51294) + this.getActionId() + StringTable.decode(51295) + this.getSecondArgument() + StringTable.decode(51296) + this.getThirdArgument() + StringTable.decode(51297) + this.getFirstArgument() + StringTable.decode(51298);
   }
}

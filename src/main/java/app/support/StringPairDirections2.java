/*
 * Navigation directions that carry two required strings in an argument map and report a fixed
 * action id. Map keys and the labels used by toString come from StringTable.decode, and the
 * accessors look values up through those keys. The constructor fills the map, getArguments copies
 * it into a Bundle, and equals and hashCode compare the two values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringPairDirections2 implements NavDirections {
   private final HashMap arguments = new HashMap<>();

   /**
    * Both values are required, and a null for either throws IllegalArgumentException. The first
    * value is checked before the second, so the object is never created with a missing value.
    */
   StringPairDirections2(String firstValue, String secondValue) {
      if (firstValue == null) {
         throw new IllegalArgumentException(StringTable.decode(10376));
      } else {
         this.arguments.put(StringTable.decode(10373), firstValue);
         if (secondValue == null) {
            throw new IllegalArgumentException(StringTable.decode(10375));
         } else {
            this.arguments.put(StringTable.decode(10374), secondValue);
         }
      }
   }

   public String getFirstValue() {
      return (String)this.arguments.get(StringTable.decode(10381));
   }

   public String getSecondValue() {
      return (String)this.arguments.get(StringTable.decode(10382));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && this.getClass() == other.getClass()) {
         StringPairDirections2 that = (StringPairDirections2)other;
         String secondKey = StringTable.decode(10377);
         // Both maps must agree on whether the key exists before the values are compared. A null
         // getter result then counts as equal only to another null.
         if (this.arguments.containsKey(secondKey) != that.arguments.containsKey(secondKey)) {
            return false;
         }
         if (this.getSecondValue() != null ? !this.getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
            return false;
         }
         String firstKey = StringTable.decode(10378);
         if (this.arguments.containsKey(firstKey) != that.arguments.containsKey(firstKey)) {
            return false;
         }
         if (this.getFirstValue() != null ? !this.getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
            return false;
         }
         return this.getActionId() == that.getActionId();
      }
      return false;
   }

   @Override
   public int getActionId() {
      return ActionIds.stringPairAction;
   }

   @Override
   public Bundle getArguments() {
      // Only keys present in the map are copied, so the Bundle holds at most two strings.
      Bundle bundle = new Bundle();
      String key = StringTable.decode(10379);
      if (this.arguments.containsKey(key)) {
         bundle.putString(key, (String)this.arguments.get(key));
      }

      String nextKey = StringTable.decode(10380);
      if (this.arguments.containsKey(nextKey)) {
         bundle.putString(nextKey, (String)this.arguments.get(nextKey));
      }

      return bundle;
   }

   @Override
   public int hashCode() {
      int secondHash;
      if (this.getSecondValue() != null) {
         secondHash = this.getSecondValue().hashCode();
      } else {
         secondHash = 0;
      }

      int firstHash;
      if (this.getFirstValue() != null) {
         firstHash = this.getFirstValue().hashCode();
      } else {
         firstHash = 0;
      }

      // The hash folds in the second value, then the first value, then the action id. With both
      // values null it is (31*31)*31 + id, which is 29791 plus the action id.
      return ((secondHash + 31) * 31 + firstHash) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      String prefix = StringTable.decode(10383);
      int actionId = this.getActionId();
      String secondLabel = StringTable.decode(10384);
      String secondValue = this.getSecondValue();
      String firstLabel = StringTable.decode(10385);
      String firstValue = this.getFirstValue();
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(actionId);
      builder.append(secondLabel);
      // StringBuilder appends a null value as the text null.
      builder.append(secondValue);
      builder.append(firstLabel);
      builder.append(firstValue);
      builder.append(StringTable.decode(10386));
      return builder.toString();
   }
}

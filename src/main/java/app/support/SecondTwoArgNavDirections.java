/*
 * Navigation action carrying two required string arguments in a map. The constructor rejects a
 * null first or second argument with IllegalArgumentException, checking the first before the
 * second. getArguments copies each present entry into a new Bundle as a string, and getActionId
 * returns a fixed view id. equals and hashCode compare the second argument, then the first, then
 * the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SecondTwoArgNavDirections implements NavDirections {
   private final HashMap arguments;

   SecondTwoArgNavDirections(String firstArg, String secondArg) {
      this.arguments = new HashMap();
      // If firstArg is null, nothing is stored and secondArg is never examined. The first argument
      // goes in only after it passes its check.
      if (firstArg != null) {
         this.arguments.put(StringTable.decode(27147), firstArg);
         if (secondArg != null) {
            this.arguments.put(StringTable.decode(27148), secondArg);
         } else {
            throw new IllegalArgumentException(StringTable.decode(27149));
         }
      } else {
         throw new IllegalArgumentException(StringTable.decode(27150));
      }
   }

   /**
    * Reads the map entry under a string-table key and returns null if that key holds nothing.
    */
   public String getFirstArg() {
      return (String)this.arguments.get(StringTable.decode(27155));
   }

   public String getSecondArg() {
      return (String)this.arguments.get(StringTable.decode(27156));
   }

   @Override
   public boolean equals(Object object) {
      boolean result;
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         SecondTwoArgNavDirections that = (SecondTwoArgNavDirections)object;
         String key = StringTable.decode(27151);
         // Equal only when both maps agree on key presence and the string values match, with null
         // equal only to null. The action id is compared last.
         if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
            result = false;
         } else if (this.getSecondArg() != null ? this.getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() == null) {
            key = StringTable.decode(27152);
            if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
               result = false;
            } else if (this.getFirstArg() != null ? this.getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() == null) {
               result = this.getActionId() == that.getActionId();
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ViewIds.actionSecondTwoArg;
   }

   @Override
   public Bundle getArguments() {
      // A fresh Bundle is built on every call. Keys absent from the map are left out rather than
      // written as null.
      Bundle __outBundle = new Bundle();
      String key = StringTable.decode(27153);
      if (this.arguments.containsKey(key)) {
         String __value = (String)this.arguments.get(key);
         __outBundle.putString(key, __value);
      }

      key = StringTable.decode(27154);
      if (this.arguments.containsKey(key)) {
         String __value = (String)this.arguments.get(key);
         __outBundle.putString(key, __value);
      }

      return __outBundle;
   }

   @Override
   public int hashCode() {
      // 31-based hash of the second argument, the first argument (0 when null) and the action id,
      // kept consistent with equals. With both arguments null, the result is 29791 + the action
      // id.
      int result = 1;
      result = 31 * result + (this.getSecondArg() != null ? this.getSecondArg().hashCode() : 0);
      result = 31 * result + (this.getFirstArg() != null ? this.getFirstArg().hashCode() : 0);
      return 31 * result + this.getActionId();
   }

   @Override
   public String toString() {
      // Concatenates string-table fragments with the action id, then the second and first
      // arguments in that order.
      return StringTable.decode(27157) + this.getActionId() + StringTable.decode(27158) + this.getSecondArg() + StringTable.decode(27159) + this.getFirstArg() + StringTable.decode(27160);
   }
}

/*
 * Navigation action to ActionIds.ACTION_WL that carries one string in a HashMap keyed by decoded
 * StringTable strings. equals, hashCode, toString and getArguments all read through that map. The
 * constructor, getter, equals and getArguments each use a different StringTable index for the key,
 * so they agree only if those entries decode to the same text.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ValueNavDirections implements NavDirections {
   private final HashMap arguments = new HashMap();

   ValueNavDirections(String value) {
      this.arguments.put(StringTable.decode(32917), value);
   }

   public String getValue() {
      return (String)this.arguments.get(StringTable.decode(32920));
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ValueNavDirections other = (ValueNavDirections)o;
         // The key must be present in both maps or in neither before the values are compared; a
         // null value equals only null.
         if (this.arguments.containsKey(StringTable.decode(32918)) != other.arguments.containsKey(StringTable.decode(32918))) {
            return false;
         } else {
            if (this.getValue() != null) {
               if (!this.getValue().equals(other.getValue())) {
                  return false;
               }
            } else if (other.getValue() != null) {
               return false;
            }

            return this.getActionId() == other.getActionId();
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ActionIds.ACTION_WL;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // An absent key leaves the Bundle empty.
      if (this.arguments.containsKey(StringTable.decode(32919))) {
         bundle.putString(StringTable.decode(32919), (String)this.arguments.get(StringTable.decode(32919)));
      }

      return bundle;
   }

   @Override
   public int hashCode() {
      // With a null value the hash is (31 + 0) * 31 + id = 961 + id.
      return (31 + (this.getValue() != null ? this.getValue().hashCode() : 0)) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // A null value prints as the text null between the decoded labels.
      return StringTable.decode(32921) + this.getActionId() + StringTable.decode(32922) + this.getValue() + StringTable.decode(32923);
   }
}

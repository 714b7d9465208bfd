/*
 * Navigation action to ActionIds.ACTION_JN that carries a label string and an enabled flag in a
 * HashMap keyed by decoded StringTable strings. The getters, equals, hashCode and toString read
 * through that map, and getArguments copies the entries that are present into a Bundle. Writes,
 * reads and presence tests use different StringTable indices, so they agree only if those entries
 * decode to the same keys.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToggleNavDirections implements NavDirections {
   private final HashMap arguments = new HashMap();

   ToggleNavDirections(String label, boolean enabled) {
      this.arguments.put(StringTable.decode(31230), label);
      // The boolean is boxed to Boolean here, which isEnabled casts back and unboxes.
      this.arguments.put(StringTable.decode(31231), enabled);
   }

   public boolean isEnabled() {
      return (Boolean)this.arguments.get(StringTable.decode(31236));
   }

   public String getLabel() {
      return (String)this.arguments.get(StringTable.decode(31237));
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ToggleNavDirections other = (ToggleNavDirections)o;
         // For each argument, both maps must agree on whether its key is present before the values
         // are compared; a null label equals only a null label.
         if (this.arguments.containsKey(StringTable.decode(31232)) != other.arguments.containsKey(StringTable.decode(31232))) {
            return false;
         } else {
            if (this.getLabel() != null) {
               if (!this.getLabel().equals(other.getLabel())) {
                  return false;
               }
            } else if (other.getLabel() != null) {
               return false;
            }

            if (this.arguments.containsKey(StringTable.decode(31233)) != other.arguments.containsKey(StringTable.decode(31233))) {
               return false;
            } else if (this.isEnabled() != other.isEnabled()) {
               return false;
            } else {
               // Both sides are this class, so the constant action id always matches once this is
               // reached.
               return this.getActionId() == other.getActionId();
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ActionIds.ACTION_JN;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Absent keys are skipped with no defaults, so the Bundle holds only what the map holds.
      if (this.arguments.containsKey(StringTable.decode(31234))) {
         bundle.putString(StringTable.decode(31234), (String)this.arguments.get(StringTable.decode(31234)));
      }

      if (this.arguments.containsKey(StringTable.decode(31235))) {
         bundle.putBoolean(StringTable.decode(31235), (Boolean)this.arguments.get(StringTable.decode(31235)));
      }

      return bundle;
   }

   @Override
   public int hashCode() {
      // With a null label and the flag false the result is (31 * 31 + 0) * 31 + id = 29791 + id; a
      // true flag adds 31.
      return (31 * (31 + (this.getLabel() != null ? this.getLabel().hashCode() : 0)) + (this.isEnabled() ? 1 : 0)) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // A null label prints as the text null between the decoded labels.
      return StringTable.decode(31238) + this.getActionId() + StringTable.decode(31239) + this.getLabel() + StringTable.decode(31240) + this.isEnabled() + StringTable.decode(31241);
   }
}

/*
 * Navigation action to ActionIds.ACTION_ADO that keeps its arguments in a HashMap keyed by decoded
 * StringTable strings. The constructor stores two strings, and typed getters read a title,
 * subtitle, description, names array and enabled flag back out. getArguments copies these into a
 * Bundle and fills defaults for some of them. equals, hashCode and toString are built from the
 * getters and getActionId. Writes, reads and presence tests use different StringTable indices, so
 * a getter sees a constructor value only if those entries decode to the same key.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ParamsNavDirections implements NavDirections {
   /**
    * Values are String, String[] or Boolean and are cast back by each getter, so a value of
    * another type under a key makes that getter throw ClassCastException.
    */
   private final HashMap arguments = new HashMap();

   /**
    * No key other than these two is written anywhere in this class.
    */
   ParamsNavDirections(String first, String second) {
      this.arguments.put(StringTable.decode(37256), first);
      this.arguments.put(StringTable.decode(37257), second);
   }

   public String[] getNames() {
      return (String[])this.arguments.get(StringTable.decode(37273));
   }

   public String getTitle() {
      return (String)this.arguments.get(StringTable.decode(37271));
   }

   public String getSubtitle() {
      return (String)this.arguments.get(StringTable.decode(37270));
   }

   public String getDescription() {
      return (String)this.arguments.get(StringTable.decode(37263));
   }

   public boolean isEnabled() {
      // Boolean.TRUE.equals treats a missing key or a null value as false instead of failing on
      // unboxing.
      return Boolean.TRUE.equals(this.arguments.get(StringTable.decode(37272)));
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ParamsNavDirections other = (ParamsNavDirections)o;
         // For each argument, both maps must agree on whether its key is present before the values
         // are compared through the getters; a null value equals only null.
         if (this.arguments.containsKey(StringTable.decode(37258)) != other.arguments.containsKey(StringTable.decode(37258))) {
            return false;
         } else {
            if (this.getDescription() != null) {
               if (!this.getDescription().equals(other.getDescription())) {
                  return false;
               }
            } else if (other.getDescription() != null) {
               return false;
            }

            if (this.arguments.containsKey(StringTable.decode(37259)) != other.arguments.containsKey(StringTable.decode(37259))) {
               return false;
            } else {
               if (this.getSubtitle() != null) {
                  if (!this.getSubtitle().equals(other.getSubtitle())) {
                     return false;
                  }
               } else if (other.getSubtitle() != null) {
                  return false;
               }

               if (this.arguments.containsKey(StringTable.decode(37260)) != other.arguments.containsKey(StringTable.decode(37260))) {
                  return false;
               } else {
                  if (this.getNames() != null) {
                     if (!this.getNames().equals(other.getNames())) {
                        return false;
                     }
                  } else if (other.getNames() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey(StringTable.decode(37261)) != other.arguments.containsKey(StringTable.decode(37261))) {
                     return false;
                  } else if (this.isEnabled() != other.isEnabled()) {
                     return false;
                  } else if (this.arguments.containsKey(StringTable.decode(37262)) != other.arguments.containsKey(StringTable.decode(37262))) {
                     return false;
                  } else {
                     if (this.getTitle() != null) {
                        if (!this.getTitle().equals(other.getTitle())) {
                           return false;
                        }
                     } else if (other.getTitle() != null) {
                        return false;
                     }

                     // The getClass check makes both sides the same class with the same constant,
                     // so this last test always holds once reached.
                     return this.getActionId() == other.getActionId();
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ActionIds.ACTION_ADO;
   }

   @Override
   public Bundle getArguments() {
      // The first two strings are copied only when present. The array, the boolean and the last
      // string are always written, using null, false or a decoded default when absent, so the
      // receiver always finds those three keys.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey(StringTable.decode(37264))) {
         bundle.putString(StringTable.decode(37264), (String)this.arguments.get(StringTable.decode(37264)));
      }

      if (this.arguments.containsKey(StringTable.decode(37265))) {
         bundle.putString(StringTable.decode(37265), (String)this.arguments.get(StringTable.decode(37265)));
      }

      if (this.arguments.containsKey(StringTable.decode(37266))) {
         bundle.putStringArray(StringTable.decode(37266), (String[])this.arguments.get(StringTable.decode(37266)));
      } else {
         bundle.putStringArray(StringTable.decode(37266), (String[])null);
      }

      if (this.arguments.containsKey(StringTable.decode(37267))) {
         bundle.putBoolean(StringTable.decode(37267), (Boolean)this.arguments.get(StringTable.decode(37267)));
      } else {
         bundle.putBoolean(StringTable.decode(37267), false);
      }

      if (this.arguments.containsKey(StringTable.decode(37268))) {
         bundle.putString(StringTable.decode(37268), (String)this.arguments.get(StringTable.decode(37268)));
      } else {
         // An absent key gets the decoded StringTable entry 37269 as its value.
         bundle.putString(StringTable.decode(37268), StringTable.decode(37269));
      }

      return bundle;
   }

   @Override
   public int hashCode() {
      // Folds description, subtitle, names, the enabled flag and title with factor 31, then adds
      // the action id; Arrays.hashCode gives 0 for a null array. With all of them null or false
      // the sum goes 31, 961, 29791, 923521, 28629151, then 887503681 plus the id.
      return (((((31 + (this.getDescription() != null ? this.getDescription().hashCode() : 0)) * 31 + (this.getSubtitle() != null ? this.getSubtitle().hashCode() : 0)) * 31 + Arrays.hashCode(this.getNames())) * 31 + (this.isEnabled() ? 1 : 0)) * 31 + (this.getTitle() != null ? this.getTitle().hashCode() : 0)) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // Null values print as the text null between the decoded labels.
      return StringTable.decode(37274) + this.getActionId() + StringTable.decode(37275) + this.getDescription() + StringTable.decode(37276) + this.getSubtitle() + StringTable.decode(37277) + this.getNames() + StringTable.decode(37278) + this.isEnabled() + StringTable.decode(37279) + this.getTitle() + StringTable.decode(37280);
   }
}

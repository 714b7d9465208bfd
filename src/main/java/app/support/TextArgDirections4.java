/*
 * Navigation action with one required string argument. The argument is kept in a map and copied
 * into a Bundle by getArguments. Equality and hash code combine the text with the action id
 * ViewIds.textArgAction, and toString prints both between fixed table strings.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgDirections4 implements NavDirections {
   /**
    * Raw HashMap from argument name to value, whose keys come from StringTable entries.
    */
   private final HashMap getText = new HashMap<>();

   TextArgDirections4(String text) {
      // A null text throws IllegalArgumentException, so the map always gets an entry at
      // construction.
      if(text == null) {
         throw new IllegalArgumentException(StringTable.decode(50412));
      } else {
         getText.put(StringTable.decode(50411), text);
      }
   }

   public String getText() {
      return (String)getText.get(StringTable.decode(50415));
   }

   @SuppressWarnings("RedundantIfStatement")
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         TextArgDirections4 that = (TextArgDirections4)object;
         // Key presence is compared first, then the text by equals with two nulls counted as
         // equal, then the action id.
         if(this.getText.containsKey(StringTable.decode(50413)) != that.getText.containsKey(StringTable.decode(50413))) {
            return false;
         } else if(this.getText() != null ?!this.getText().equals(that.getText()):that.getText() != null) {
            return false;
         } else {
            return this.getActionId() == that.getActionId();
         }
      } else {
         return false;
      }
   }

   public int getActionId() {
      return ViewIds.textArgAction;
   }

   @SuppressWarnings("unchecked")
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if(this.getText.containsKey(StringTable.decode(50414))) {
         String text = (String)this.getText.get(StringTable.decode(50414));
         __outBundle.putString(StringTable.decode(50414), text);
      }

      return __outBundle;
   }

   public int hashCode() {
      // A null text counts as 0, giving 31 * 31 + actionId = 961 + actionId.
      int __result = 31 + (this.getText() != null?this.getText().hashCode():0);
      __result = 31 * __result + this.getActionId();
      return __result;
   }

   public String toString() {
      return StringTable.decode(50416) + this.getActionId() + StringTable.decode(50417)
              + this.getText() + StringTable.decode(50418);
   }
}

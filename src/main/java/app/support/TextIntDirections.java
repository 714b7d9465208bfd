/*
 * Navigation action with a string and an int argument. Both are stored in a map at construction
 * and written into a Bundle as a string and an int. equals, hashCode and toString cover the text,
 * the count and the action id ViewIds.textIntAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextIntDirections implements  NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Text is not null-checked here. The int is boxed to an Integer for the raw map.
   */
  TextIntDirections(String text, int lottery) {

    arguments.put( StringTable.decode(42393), text);
    arguments.put( StringTable.decode(42394), Integer.valueOf(lottery));
  }

  /**
   * Unboxes the Integer stored in the map into an int.
   */
  public int getCount() {
    return((Integer)this.arguments.get( StringTable.decode(42400))).intValue();
  }

  public String getText() {
    return (String)this.arguments.get( StringTable.decode(42399));
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(object != null && this.getClass() == object.getClass()) {
      TextIntDirections that = (TextIntDirections)object;
      // Fields are checked in order: text key presence, text with two nulls equal, count key
      // presence, count, then action id. The first mismatch returns false.
      if(this.arguments.containsKey( StringTable.decode(42395)) != that.arguments.containsKey( StringTable.decode(42395))) {
        return false;
      } else if(this.getText() != null ?!this.getText().equals(that.getText()):that.getText() != null) {
        return false;
      } else if(this.arguments.containsKey( StringTable.decode(42396)) != that.arguments.containsKey( StringTable.decode(42396))) {
        return false;
      } else if(this.getCount() != that.getCount()) {
        return false;
      } else {
        return this.getActionId() == that.getActionId();
      }
    } else {
      return false;
    }
  }

  public int getActionId() {
    return ViewIds.textIntAction;
  }

  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if(this.arguments.containsKey( StringTable.decode(42397))) {
      String text = (String)this.arguments.get( StringTable.decode(42397));
      __outBundle.putString( StringTable.decode(42397), text);
    }

    // The count is written with putInt, so the Bundle holds a primitive int.
    if(this.arguments.containsKey( StringTable.decode(42398))) {
      int count = ((Integer)this.arguments.get( StringTable.decode(42398))).intValue();
      __outBundle.putInt( StringTable.decode(42398), count);
    }

    return __outBundle;
  }

  public int hashCode() {
    // Example: text "a" (hash 97) and count 5 give 31 + 97 = 128, then 31 * 128 + 5 = 3973, then
    // 31 * 3973 + actionId.
    int __result = 31 + (this.getText() != null?this.getText().hashCode():0);
    __result = 31 * __result + this.getCount();
    __result = 31 * __result + this.getActionId();
    return __result;
  }

  public String toString() {
    return  StringTable.decode(42401) + this.getActionId() +  StringTable.decode(42402)
            + this.getText() +  StringTable.decode(42403) + this.getCount() +  StringTable.decode(42404);
  }
}

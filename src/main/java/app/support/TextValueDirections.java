/*
 * Navigation action carrying one required string under a table key, which getArguments copies into
 * a Bundle. Equality, hashing and toString are built from the text and ViewIds.textValueAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextValueDirections implements  NavDirections {
  private final HashMap arguments = new HashMap<>();

  TextValueDirections(String toFragment) {


    // Null is refused with IllegalArgumentException before anything is stored.
    if(toFragment == null) {
      throw new IllegalArgumentException( StringTable.decode(18106));
    }

    this.arguments.put( StringTable.decode(18105), toFragment);

  }

  public String getText() {
    return (String)this.arguments.get( StringTable.decode(18109));
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(object != null && this.getClass() == object.getClass()) {
      TextValueDirections that = (TextValueDirections)object;
      // Two instances are equal when key presence, text (null equals null) and action id all
      // match.
      if(this.arguments.containsKey( StringTable.decode(18107)) != that.arguments.containsKey( StringTable.decode(18107))) {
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
    return ViewIds.textValueAction;
  }

  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The string is copied only when its key is present; otherwise an empty Bundle is returned.
    if(this.arguments.containsKey( StringTable.decode(18108))) {
      String text = (String)this.arguments.get( StringTable.decode(18108));
      __outBundle.putString( StringTable.decode(18108), text);
    }

    return __outBundle;
  }

  public int hashCode() {
    // A null text contributes 0. Example: text "a" gives 31 + 97 = 128, then 31 * 128 + actionId.
    int __result = 31 + (this.getText() != null?this.getText().hashCode():0);
    __result = 31 * __result + this.getActionId();
    return __result;
  }

  public String toString() {
    return  StringTable.decode(18110) + this.getActionId() +  StringTable.decode(18111)
            + this.getText() +  StringTable.decode(18112);
  }
}

package app.support;

import static app.support.StringDecoder.decode;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation directions carrying one required text argument to ViewIds.textAction.
 */
public class TextActionDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  TextActionDirections(String text) {
    // Null text is rejected here, so a constructed instance always stores a non-null text.
    if (text == null) {
      throw new IllegalArgumentException(decode(84447));
    }
    this.arguments.put(decode(84446), text);
  }

  @SuppressWarnings("unchecked")
  public String getText() {
    return (String) arguments.get(decode(84450));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TextActionDirections that = (TextActionDirections) object;
    // Compares whether the argument is present, then the text, then the action id. hashCode uses
    // only the text and the action id.
    if (arguments.containsKey(decode(84448)) != that.arguments.containsKey(decode(84448))) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return ViewIds.textAction;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The Bundle gets the text only if a value is stored under that key.
    if (arguments.containsKey(decode(84449))) {
      String txt = (String) arguments.get(decode(84449));
      __result.putString(decode(84449), txt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getText() != null ? getText().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return decode(84451)
        + getActionId()
        + decode(84452)
        + getText()
        + decode(84453);
  }
}

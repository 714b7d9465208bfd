/*
 * Navigation action that holds one non-null text argument in a key-value map and copies it into a
 * Bundle on request. Equality, hash and text form are based on the text plus the action id from
 * ViewIds.stringArgAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * NavDirections carrying a single required text argument.
 */
public class StringArgDirections2 implements NavDirections {
  /**
   * Raw map holding the single entry; getText casts its value back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Constructs StringArgDirections2 with the specified text argument.
   *
   * @param text the text passed to the navigation target
   * @throws IllegalArgumentException if text is null
   */
  StringArgDirections2(String text) {
    if (text == null) {
      throw new IllegalArgumentException(StringTable.decode(29950));
    }
    arguments.put(StringTable.decode(29949), text);
  }

  /**
   * Gets the text passed to the navigation target.
   *
   * @return the text argument
   */
  public String getText() {
    return (String) arguments.get(StringTable.decode(29953));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    StringArgDirections2 that = (StringArgDirections2) object;
    // Compares key presence first, then the text with a null-safe equals, then the action id.
    if (arguments.containsKey(StringTable.decode(29951)) != that.arguments.containsKey(StringTable.decode(29951))) {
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

  @Override
  public int getActionId() {
    return ViewIds.stringArgAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // The text goes into the Bundle only if its key is present, under that same key; otherwise the
    // Bundle is empty.
    if (arguments.containsKey(StringTable.decode(29952))) {
      String text;
      text = (String) arguments.get(StringTable.decode(29952));
      result.putString(StringTable.decode(29952), text);
    }
    return result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a text with hash h and action id A this gives (31 + h) * 31 + A.
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins table strings with the action id and the text.
    return new StringBuilder(StringTable.decode(29954)).append(getActionId()).append(StringTable.decode(29955)).append(getText())
        .append(StringTable.decode(29956)).toString();
  }
}

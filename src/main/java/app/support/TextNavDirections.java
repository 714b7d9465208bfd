/*
 * Navigation action that carries a single text argument. It stores the text in a map, copies it
 * into a Bundle when the entry is present, and compares and hashes instances by text and action
 * id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextNavDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  TextNavDirections(@NonNull String text) {
    // No null check here, unlike actions that reject a null argument; a null text is stored as is
    // and compared null-safely below.
    this.arguments.put(StringTable.decode(28340), text);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(28342))) {
      String text = (String) arguments.get(StringTable.decode(28342));
      __result.putString(StringTable.decode(28342), text);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_text;
  }

  @SuppressWarnings("unchecked")
  public String getText() {
    return (String) arguments.get(StringTable.decode(28343));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TextNavDirections that = (TextNavDirections) object;
    // Both instances must agree on whether the entry exists before their texts are compared.
    if (arguments.containsKey(StringTable.decode(28341)) != that.arguments.containsKey(StringTable.decode(28341))) {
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
  public int hashCode() {
    int result = 1;
    // The hash starts from 1 and mixes in the text hash (0 when null), then the action id, each
    // with the multiplier 31.
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(28344) + getActionId()
        + StringTable.decode(28345) + getText()
        + StringTable.decode(28346) ;
  }
}

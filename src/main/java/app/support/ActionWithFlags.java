/*
 * Navigation directions that carry one string, two booleans and a second string to the destination
 * identified by ViewIds.flagsAction. The package-private constructor rejects null strings and
 * stores all four values in one untyped HashMap, under keys produced by EncodedStrings.decode.
 * getArguments, the getters, equals, hashCode and toString each read that map back through their
 * own decoded keys. getArguments builds a fresh Bundle on every call, so changing the returned
 * Bundle never alters the stored values.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithFlags implements NavDirections {
  /**
   * Holds every argument as an Object value: booleans are autoboxed on put and unboxed by a cast
   * on read, which is why each getter carries an unchecked cast.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  ActionWithFlags(String code, boolean enabled, boolean visible,
      String title) {
    // The first null check runs before anything is stored, and a null title aborts construction
    // after the first three puts, so no instance is ever created with either string missing.
    if (code == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(10456));
    }
    this.arguments.put(EncodedStrings.decode(10451), code);
    this.arguments.put(EncodedStrings.decode(10452), enabled);
    this.arguments.put(EncodedStrings.decode(10453), visible);
    if (title == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(10455));
    }
    this.arguments.put(EncodedStrings.decode(10454), title);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Copies only entries whose decoded key is present in the map, so an absent key leaves its
    // Bundle slot unset rather than writing a default; strings go through putString and booleans
    // through putBoolean.
    Bundle __result = new Bundle();
    String codeKey = EncodedStrings.decode(10461);
    if (arguments.containsKey(codeKey)) {
      String code = (String) arguments.get(codeKey);
      __result.putString(codeKey, code);
    }
    String enabledKey = EncodedStrings.decode(10462);
    if (arguments.containsKey(enabledKey)) {
      boolean enabled = (boolean) arguments.get(enabledKey);
      __result.putBoolean(enabledKey, enabled);
    }
    String visibleKey = EncodedStrings.decode(10463);
    if (arguments.containsKey(visibleKey)) {
      boolean visible = (boolean) arguments.get(visibleKey);
      __result.putBoolean(visibleKey, visible);
    }
    String titleKey = EncodedStrings.decode(10464);
    if (arguments.containsKey(titleKey)) {
      String title = (String) arguments.get(titleKey);
      __result.putString(titleKey, title);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Returns the fixed action id that NavDirections exposes for navigation; equals and hashCode
    // fold it in as well.
    return ViewIds.flagsAction;
  }

  @SuppressWarnings("unchecked")
  public String getCode() {
    // Returns null when nothing is stored under this decoded key.
    return (String) arguments.get(EncodedStrings.decode(10465));
  }

  @SuppressWarnings("unchecked")
  public boolean isEnabled() {
    // The cast unboxes the stored Boolean, so a missing entry ends in a NullPointerException
    // rather than false.
    return (boolean) arguments.get(EncodedStrings.decode(10467));
  }

  @SuppressWarnings("unchecked")
  public boolean isVisible() {
    return (boolean) arguments.get(EncodedStrings.decode(10468));
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get(EncodedStrings.decode(10466));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ActionWithFlags.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionWithFlags that = (ActionWithFlags) object;
    String codeKey = EncodedStrings.decode(10457);
    // For each field, key presence must match on both sides before the values are compared, so a
    // stored null and a missing entry are told apart.
    if (arguments.containsKey(codeKey) != that.arguments.containsKey(codeKey)) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    String enabledKey = EncodedStrings.decode(10458);
    if (arguments.containsKey(enabledKey) != that.arguments.containsKey(enabledKey)) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    String visibleKey = EncodedStrings.decode(10459);
    if (arguments.containsKey(visibleKey) != that.arguments.containsKey(visibleKey)) {
      return false;
    }
    if (isVisible() != that.isVisible()) {
      return false;
    }
    String titleKey = EncodedStrings.decode(10460);
    if (arguments.containsKey(titleKey) != that.arguments.containsKey(titleKey)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values and the action id with the multiply-by-31 scheme; for example, a null
    // code gives 31 * 1 + 0 = 31, and a true enabled flag then gives 31 * 31 + 1 = 962.
    int result = 1;
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (isVisible() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves decoded fragments with the action id and the four values; a null string prints
    // as null through string concatenation.
    return EncodedStrings.decode(10469) + getActionId() + EncodedStrings.decode(10470) +
        getCode() +
        EncodedStrings.decode(10471) + isEnabled() +
        EncodedStrings.decode(10472) + isVisible() +
        EncodedStrings.decode(10473) + getTitle() +
        EncodedStrings.decode(10474);
  }
}

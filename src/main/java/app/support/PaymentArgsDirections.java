/*
 * Navigation action carrying three strings, code, name and label, in a private map. Code and name
 * are required, while label may be null. getArguments copies only keys present in the map into a
 * new Bundle. equals and hashCode both use name, label, code and the action id, in that order, so
 * equal instances hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentArgsDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Code is checked and stored before name is checked. A null name therefore throws after code has
   * already been put into the map, and the half-filled instance is discarded along with the
   * exception.
   */
  PaymentArgsDirections(String code, String name, String label) {
    if (code == null) {
      throw new IllegalArgumentException(StringTable.decode(69933));
    }
    this.arguments.put(StringTable.decode(69929), code);
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(69932));
    }
    this.arguments.put(StringTable.decode(69930), name);

    // No null check, so getLabel may return null and equals and hashCode treat null as a valid
    // value.
    this.arguments.put(StringTable.decode(69931), label);
  }

  public String getCode() {
    return (String) arguments.get(StringTable.decode(69941));
  }

  public String getName() {
    return (String) arguments.get(StringTable.decode(69942));
  }

  public String getLabel() {
    return (String) arguments.get(StringTable.decode(69940));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PaymentArgsDirections that = (PaymentArgsDirections) object;
    // For each field, key presence is compared before value, so an absent key and a stored null
    // are not equal.
    if (this.arguments.containsKey(StringTable.decode(69934))
        != that.arguments.containsKey(StringTable.decode(69934))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (this.arguments.containsKey(StringTable.decode(69935))
        != that.arguments.containsKey(StringTable.decode(69935))) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (this.arguments.containsKey(StringTable.decode(69936))
        != that.arguments.containsKey(StringTable.decode(69936))) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ViewIds.paymentArgs;
  }

  @Override
  public Bundle getArguments() {
    // The Bundle is rebuilt on every call. Each key is copied only if present, so a null label is
    // still copied because its key exists.
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(69937))) {
      String name = (String) arguments.get(StringTable.decode(69937));
      __result.putString(StringTable.decode(69937), name);
    }
    if (arguments.containsKey(StringTable.decode(69938))) {
      String label = (String) arguments.get(StringTable.decode(69938));
      __result.putString(StringTable.decode(69938), label);
    }
    if (arguments.containsKey(StringTable.decode(69939))) {
      String code = (String) arguments.get(StringTable.decode(69939));
      __result.putString(StringTable.decode(69939), code);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Nulls contribute 0. With all three strings null, 1 becomes 31, then 961, then 29791, and the
    // final value is 29791*31 + actionId = 923521 + actionId.
    int __result = 1;
    __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
    __result = 31 * __result + (getLabel() != null ? getLabel().hashCode() : 0);
    __result = 31 * __result + (getCode() != null ? getCode().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(69943)
        + getActionId()
        + StringTable.decode(69944)
        + getName()
        + StringTable.decode(69945)
        + getLabel()
        + StringTable.decode(69946)
        + getCode()
        + StringTable.decode(69947);
  }
}

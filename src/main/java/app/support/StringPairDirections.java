/*
 * Navigation action carrying two required strings in a HashMap under StringTable keys.
 * getArguments copies each present entry into a Bundle. Equality and hashing cover both strings
 * and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringPairDirections implements NavDirections {
  private final HashMap values;

  @SuppressWarnings("unchecked")
  StringPairDirections(@NonNull String firstValue, @NonNull String secondValue) {
    this.values = new HashMap();
    // Each string is null-checked before it is stored, so a null second value throws after the
    // first is already in the discarded map.
    if (firstValue == null) {
      throw new IllegalArgumentException(StringTable.decode(77497));
    }
    this.values.put(StringTable.decode(77494), firstValue);
    if (secondValue == null) {
      throw new IllegalArgumentException(StringTable.decode(77496));
    }
    this.values.put(StringTable.decode(77495), secondValue);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each string is copied only when its key is present, so missing entries are simply absent
    // from the Bundle.
    if (values.containsKey(StringTable.decode(77500))) {
      String firstValue = (String) values.get(StringTable.decode(77500));
      __result.putString(StringTable.decode(77500), firstValue);
    }
    if (values.containsKey(StringTable.decode(77501))) {
      String secondValue = (String) values.get(StringTable.decode(77501));
      __result.putString(StringTable.decode(77501), secondValue);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id, independent of both arguments.
    return R.id.action_keepLoginFragment_to_keepLoginLoadingFragment;
  }

  @NonNull
  public String getFirstValue() {
    // Unchecked cast of the map entry for this key; a missing key yields null.
    return (String) values.get(StringTable.decode(77503));
  }

  @NonNull
  public String getSecondValue() {
    return (String) values.get(StringTable.decode(77502));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringPairDirections that = (StringPairDirections) object;
    // For each string, key presence is compared first and then the value with a null-tolerant
    // equals. The action id is compared last.
    if (values.containsKey(StringTable.decode(77498)) != that.values.containsKey(StringTable.decode(77498))) {
      return false;
    }
    if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(77499)) != that.values.containsKey(StringTable.decode(77499))) {
      return false;
    }
    if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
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
    // Hashes f and s with action id A give 29791 + 961f + 31s + A, wrapping on int overflow, and
    // null counts as 0.
    result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
    result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves StringTable fragments with the action id and both strings.
    return StringTable.decode(77504) + getActionId() + StringTable.decode(77505)
        + getFirstValue() + StringTable.decode(77506)
        + getSecondValue() + StringTable.decode(77507);
  }
}

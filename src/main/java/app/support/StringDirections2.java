/*
 * Navigation action carrying one required string in a HashMap under a StringTable key.
 * getArguments copies it into a Bundle when present. Equality and hashing combine it with the
 * fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringDirections2 implements NavDirections {
  private final HashMap values;

  @SuppressWarnings("unchecked")
  StringDirections2(@NonNull String promoValue) {
    this.values = new HashMap();
    // @NonNull does not stop null at runtime, so a null value is rejected here before anything is
    // stored.
    if (promoValue == null) {
      throw new IllegalArgumentException(StringTable.decode(43582));
    }
    this.values.put(StringTable.decode(43581), promoValue);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Copied only when the key is present; otherwise the returned Bundle is empty.
    if (values.containsKey(StringTable.decode(43584))) {
      String promoValue = (String) values.get(StringTable.decode(43584));
      __result.putString(StringTable.decode(43584), promoValue);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The action id is fixed regardless of the argument.
    return R.id.action_linkBankFragment_to_openAccountFragment;
  }

  @NonNull
  public String getPromoValue() {
    // Unchecked cast of the map entry for this key; a missing key returns null.
    return (String) values.get(StringTable.decode(43585));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringDirections2 that = (StringDirections2) object;
    // Key presence is compared first, then the string with a null-tolerant equals, then the action
    // id.
    if (values.containsKey(StringTable.decode(43583)) != that.values.containsKey(StringTable.decode(43583))) {
      return false;
    }
    if (getPromoValue() != null ? !getPromoValue().equals(that.getPromoValue()) : that.getPromoValue() != null) {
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
    // A string hash h with action id A gives 31*(31+h)+A, which is 961+31h+A, in wrapping int
    // arithmetic.
    result = 31 * result + (getPromoValue() != null ? getPromoValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(43586) + getActionId() + StringTable.decode(43587)
        + getPromoValue() + StringTable.decode(43588);
  }
}

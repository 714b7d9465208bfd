/*
 * Navigation action carrying three required strings in a HashMap under StringTable keys.
 * getArguments copies each present entry into a Bundle with putString. Equality checks key
 * presence and value for each string in order, then the action id. hashCode folds all three string
 * hashes and the action id with the 31 multiplier.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringTripleDirections implements NavDirections {
  private final HashMap values;

  @SuppressWarnings("unchecked")
  StringTripleDirections(@NonNull String firstValue, @NonNull String secondValue,
      @NonNull String thirdValue) {
    this.values = new HashMap();
    // Checks run in argument order, and each value is stored right after its check, so a null
    // third value throws with the first two already stored.
    if (firstValue == null) {
      throw new IllegalArgumentException(StringTable.decode(77439));
    }
    this.values.put(StringTable.decode(77434), firstValue);
    if (secondValue == null) {
      throw new IllegalArgumentException(StringTable.decode(77438));
    }
    this.values.put(StringTable.decode(77435), secondValue);
    if (thirdValue == null) {
      throw new IllegalArgumentException(StringTable.decode(77437));
    }
    this.values.put(StringTable.decode(77436), thirdValue);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each string is copied only when its key is present; the Bundle never receives a null
    // placeholder.
    if (values.containsKey(StringTable.decode(77443))) {
      String firstValue = (String) values.get(StringTable.decode(77443));
      __result.putString(StringTable.decode(77443), firstValue);
    }
    if (values.containsKey(StringTable.decode(77444))) {
      String secondValue = (String) values.get(StringTable.decode(77444));
      __result.putString(StringTable.decode(77444), secondValue);
    }
    if (values.containsKey(StringTable.decode(77445))) {
      String thirdValue = (String) values.get(StringTable.decode(77445));
      __result.putString(StringTable.decode(77445), thirdValue);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id, independent of the three arguments.
    return R.id.action_keepLoginFragment_to_resetPasswordFragment;
  }

  @NonNull
  public String getFirstValue() {
    // Unchecked cast of the map entry for this key; a missing key yields null, despite @NonNull.
    return (String) values.get(StringTable.decode(77447));
  }

  @NonNull
  public String getSecondValue() {
    return (String) values.get(StringTable.decode(77446));
  }

  @NonNull
  public String getThirdValue() {
    return (String) values.get(StringTable.decode(77448));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringTripleDirections that = (StringTripleDirections) object;
    // Key presence is compared before value, so two objects differing only in which keys exist are
    // unequal even if both getters return null.
    if (values.containsKey(StringTable.decode(77440)) != that.values.containsKey(StringTable.decode(77440))) {
      return false;
    }
    // Null-tolerant comparison: null equals only null, and otherwise String.equals decides.
    if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(77441)) != that.values.containsKey(StringTable.decode(77441))) {
      return false;
    }
    if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(77442)) != that.values.containsKey(StringTable.decode(77442))) {
      return false;
    }
    if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
      return false;
    }
    // The action id is compared last; being constant, it only matters between instances of this
    // class.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes f, s and t with action id A give 923521 + 29791f + 961s + 31t + A, wrapping on int
    // overflow, and a null field counts as 0.
    result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
    result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
    result = 31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves StringTable fragments with the action id and the three strings in argument
    // order.
    return StringTable.decode(77449) + getActionId() + StringTable.decode(77450)
        + getFirstValue() + StringTable.decode(77451)
        + getSecondValue() + StringTable.decode(77452)
        + getThirdValue() + StringTable.decode(77453);
  }
}

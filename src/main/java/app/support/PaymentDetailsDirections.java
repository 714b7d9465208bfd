/*
 * Navigation directions for the payment-details action, which hold an int index and two Strings in
 * an argument map. The Bundle, equality, hashing and text are all derived from those three entries
 * plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentDetailsDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  PaymentDetailsDirections(int index, @NonNull String title, @NonNull String subtitle) {
    // The index is boxed to Integer here and unboxed again in getIndex and getArguments. Unlike
    // the single-argument directions, no null checks run on title or subtitle.
    arguments.put(StringTable.decode(47645), index);
    arguments.put(StringTable.decode(47646), title);
    arguments.put(StringTable.decode(47647), subtitle);
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get(StringTable.decode(47656));
  }

  @NonNull
  public String getSubtitle() {
    return (String) arguments.get(StringTable.decode(47655));
  }

  public int getIndex() {
    // Unboxing throws NullPointerException if the map holds no Integer under this key.
    return (Integer) arguments.get(StringTable.decode(47651));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PaymentDetailsDirections that = (PaymentDetailsDirections) object;
    // Each field is compared only after both maps agree on whether they hold its key, in the order
    // index, title, subtitle and then action id.
    if (arguments.containsKey(StringTable.decode(47648)) != that.arguments.containsKey(StringTable.decode(47648))) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(47649)) != that.arguments.containsKey(StringTable.decode(47649))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(47650)) != that.arguments.containsKey(StringTable.decode(47650))) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.actionPaymentDetails;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Each entry goes into the Bundle only when it is present: the index with putInt and the two
    // strings with putString.
    if (arguments.containsKey(StringTable.decode(47652))) {
      int index = (Integer) arguments.get(StringTable.decode(47652));
      __outBundle.putInt(StringTable.decode(47652), index);
    }
    if (arguments.containsKey(StringTable.decode(47653))) {
      String title = (String) arguments.get(StringTable.decode(47653));
      __outBundle.putString(StringTable.decode(47653), title);
    }
    if (arguments.containsKey(StringTable.decode(47654))) {
      String subtitle = (String) arguments.get(StringTable.decode(47654));
      __outBundle.putString(StringTable.decode(47654), subtitle);
    }
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Worked case: index 2 with a null title and subtitle gives 31 + 2 = 33, then 1023, then
    // 31713, and finally 983103 + actionId.
    int result = 1;
    result = 31 * result + getIndex();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(47657) + getActionId()
        + StringTable.decode(47658) + getIndex()
        + StringTable.decode(47659) + getTitle()
        + StringTable.decode(47660) + getSubtitle()
        + StringTable.decode(47661);
  }
}

/*
 * Navigation arguments holding one required ticket number string. fromBundle is the sole creator,
 * since the constructor is private. It copies the value from a Bundle into a private map and
 * throws IllegalArgumentException if the key is missing or its value is null. The getter, equals,
 * hashCode and toString read that map by StringTable keys.
 */
package sa.com.brasafen.ui.ticketmanagement.survey;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketSurveyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TicketSurveyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TicketSurveyFragmentArgs fromBundle(Bundle bundle) {
    TicketSurveyFragmentArgs __result = new TicketSurveyFragmentArgs();
    bundle.setClassLoader(TicketSurveyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(61437))) {
      String ticketNumber;
      ticketNumber = bundle.getString(StringTable.decode(61437));
      // A present key mapped to null also fails, so fromBundle never stores null for this entry.
      if (ticketNumber == null) {
        throw new IllegalArgumentException(StringTable.decode(61438));
      }
      __result.arguments.put(StringTable.decode(61437), ticketNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(61439));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTicketNumber() {
    return (String) arguments.get(StringTable.decode(61441));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketSurveyFragmentArgs that = (TicketSurveyFragmentArgs) object;
    // Both sides must agree on whether the key is present before the values themselves are
    // compared null-safely.
    if (arguments.containsKey(StringTable.decode(61440)) != that.arguments.containsKey(StringTable.decode(61440))) {
      return false;
    }
    if (getTicketNumber() != null ? !getTicketNumber().equals(that.getTicketNumber()) : that.getTicketNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, this gives 31*1 + h, where h is the number's hash; a null number
    // contributes 0, giving 31.
    result = 31 * result + (getTicketNumber() != null ? getTicketNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(61442) + getTicketNumber() + StringTable.decode(61443);
  }
}

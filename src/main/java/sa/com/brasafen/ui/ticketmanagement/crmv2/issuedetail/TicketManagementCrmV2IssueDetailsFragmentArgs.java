/*
 * Reads a Bundle into an argument holder for an issue-details fragment that carries one string
 * entry. The key must be present, but unlike the other holders its value may be null: fromBundle
 * stores whatever getString returns. The getter is not marked @NonNull for the same reason. equals
 * and hashCode accept null values and treat two nulls as equal.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementCrmV2IssueDetailsFragmentArgs implements NavArgs {
  /**
   * Map from decoded key strings to the parsed value, written only inside fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private TicketManagementCrmV2IssueDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketManagementCrmV2IssueDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketManagementCrmV2IssueDetailsFragmentArgs __result = new TicketManagementCrmV2IssueDetailsFragmentArgs();
    // The class loader is set before reading so that the bundle unparcels with the app's classes.
    bundle.setClassLoader(TicketManagementCrmV2IssueDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(77017))) {
      String ticketNumber;
      ticketNumber = bundle.getString(StringTable.decode(77017));
      // No null check is made, so a key present with a null value is stored as null and no
      // exception is thrown.
      __result.arguments.put(StringTable.decode(77017), ticketNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77018));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTicketNumber() {
    // Looks up the key decoded from 77020; this returns null either when the stored value is null
    // or when the key is absent.
    return (String) arguments.get(StringTable.decode(77020));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketManagementCrmV2IssueDetailsFragmentArgs that = (TicketManagementCrmV2IssueDetailsFragmentArgs)object;
    // Instances whose maps differ in holding the key decoded from 77019 compare as unequal.
    if (arguments.containsKey(StringTable.decode(77019)) != that.arguments.containsKey(StringTable.decode(77019))) {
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
    // A null value contributes 0, giving 31, which matches equals treating two null values as
    // equal.
    result = 31 * result + (getTicketNumber() != null ? getTicketNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(77021) + getTicketNumber()
        + StringTable.decode(77022);
  }
}

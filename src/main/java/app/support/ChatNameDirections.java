/*
 * Navigation directions carrying two required strings, stored in a map keyed by strings decoded
 * from StringTable. The constructor rejects null for either value. getArguments copies the stored
 * entries into a Bundle for the navigation action. equals, hashCode and toString compare, hash and
 * print both values together with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChatNameDirections implements NavDirections {
  /**
   * Holds the arguments; entries are written only in the constructor and only read afterwards, so
   * instances behave as fixed values.
   */
  private final HashMap values = new HashMap();

  /**
   * lastName is checked before anything is stored, so a null lastName throws at once; a null
   * firstName throws after lastName is already in the map, and the half-built object is never
   * returned.
   */
  ChatNameDirections(String lastName, String firstName) {
    if (lastName == null) {
      throw new IllegalArgumentException(StringTable.decode(18403));
    } else {
      this.values.put(StringTable.decode(18400), lastName);
      if (firstName == null) {
        throw new IllegalArgumentException(StringTable.decode(18402));
      } else {
        this.values.put(StringTable.decode(18401), firstName);
      }
    }
  }

  public String getFirstName() {
    return (String) this.values.get(StringTable.decode(18408));
  }

  public String getLastName() {
    return (String) this.values.get(StringTable.decode(18409));
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ChatNameDirections chatNameDirections = (ChatNameDirections) obj;
    String lastNameKey = StringTable.decode(18404);
    // Two instances differ if one map holds the key and the other does not, even when both getters
    // would return null.
    if (this.values.containsKey(lastNameKey) != chatNameDirections.values.containsKey(lastNameKey)) {
      return false;
    }
    if (getLastName() != null ? !getLastName().equals(chatNameDirections.getLastName()) : chatNameDirections.getLastName() != null) {
      return false;
    }
    String firstNameKey = StringTable.decode(18405);
    if (this.values.containsKey(firstNameKey) != chatNameDirections.values.containsKey(firstNameKey)) {
      return false;
    }
    if (getFirstName() != null ? !getFirstName().equals(chatNameDirections.getFirstName()) : chatNameDirections.getFirstName() != null) {
      return false;
    }
    if (getActionId() == chatNameDirections.getActionId()) {
      result = true;
    }
    return result;
  }

  @Override
  public int getActionId() {
    return ActionIds.chatNameAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String lastNameKey = StringTable.decode(18406);
    if (this.values.containsKey(lastNameKey)) {
      bundle.putString(lastNameKey, (String) this.values.get(lastNameKey));
    }
    String firstNameKey = StringTable.decode(18407);
    if (this.values.containsKey(firstNameKey)) {
      bundle.putString(firstNameKey, (String) this.values.get(firstNameKey));
    }
    return bundle;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and folds each field in with the multiplier 31: for example, null last name,
    // null first name and action id 5 give ((0+31)*31+0)*31+5 = 29796.
    return (((((getLastName() != null ? getLastName().hashCode() : 0) + 31) * 31) + (getFirstName() != null ? getFirstName().hashCode() : 0)) * 31) + getActionId();
  }

  @Override
  public String toString() {
    return StringTable.decode(18410) + getActionId() + StringTable.decode(18411) + getLastName() + StringTable.decode(18412) + getFirstName() + StringTable.decode(18413);
  }
}

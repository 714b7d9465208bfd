/*
 * Navigation directions carrying code, category and title strings for one fixed action. The
 * package-private constructor stores all three in a map, nulls included; the getters read them
 * back, getArguments copies each present entry into a Bundle, and equals and hashCode compare the
 * values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgDirections4 implements NavDirections {
  private final HashMap<String, Object> arguments = new HashMap<>();

  public String getTitle() {
    return (String) arguments.get(StringTable.decode(29588));
  }

  public String getCategory() {
    return (String) arguments.get(StringTable.decode(29590));
  }

  public String getCode() {
    return (String) arguments.get(StringTable.decode(29589));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    TripleArgDirections4 that = (TripleArgDirections4) object;

    // Each field is checked twice: first whether its key is present, then its value, with null
    // equal only to null.
    if (arguments.containsKey(StringTable.decode(29582)) != that.arguments.containsKey(StringTable.decode(29582))) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(29583)) != that.arguments.containsKey(StringTable.decode(29583))) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(29584)) != that.arguments.containsKey(StringTable.decode(29584))) {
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
    int result = 1;
    // Fields fold in the order equals checks them and a null adds 0; all three null gives 1, 31,
    // 961, 29791, then 31*29791 + id = 923521 + id.
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    // Every instance has the same id, so equality turns on the three strings.
    return ViewIds.actionTripleArgDirections4;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Present keys are copied with putString; a null value is still written as a null entry.
    if (arguments.containsKey(StringTable.decode(29585))) {
      String code = (String) arguments.get(StringTable.decode(29585));
      __result.putString(StringTable.decode(29585), code);
    }
    if (arguments.containsKey(StringTable.decode(29586))) {
      String category = (String) arguments.get(StringTable.decode(29586));
      __result.putString(StringTable.decode(29586), category);
    }
    if (arguments.containsKey(StringTable.decode(29587))) {
      String title = (String) arguments.get(StringTable.decode(29587));
      __result.putString(StringTable.decode(29587), title);
    }
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(29591)
        + getActionId()
        + StringTable.decode(29592)
        + getCode()
        + StringTable.decode(29593)
        + getCategory()
        + StringTable.decode(29594)
        + getTitle()
        + StringTable.decode(29595);
  }

  /**
   * No null check: nulls are stored as entries, so their keys exist even when the value is null.
   */
  TripleArgDirections4(String code, String category, String title) {
    arguments.put(StringTable.decode(29579), code);
    arguments.put(StringTable.decode(29580), category);
    arguments.put(StringTable.decode(29581), title);
  }
}

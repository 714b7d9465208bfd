/*
 * A navigation action carrying six arguments (an int, a boolean and four strings) in a map keyed
 * by StringTable-decoded names. The constructor fills the map and the getters read values back
 * with casts. getArguments copies the values into a Bundle for the Navigation component. equals,
 * hashCode and toString are built from the same getters plus the fixed action id. Only the last
 * string argument is checked for null, so label, description and type may be null.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithFlags2 implements NavDirections {
  /**
   * Maps each argument name to its boxed value. It is written only in the constructor, so an
   * instance does not change after creation.
   */
  private final HashMap arguments = new HashMap<>();

  /**
   * The first five values are stored without checks; index and enabled are boxed to Integer and
   * Boolean.
   */
  ActionWithFlags2(int index, boolean enabled, String label, String description, String type, String reference) {
    this.arguments.put(StringTable.decode(17057), index);
    this.arguments.put(StringTable.decode(17058), enabled);
    this.arguments.put(StringTable.decode(17059), label);
    this.arguments.put(StringTable.decode(17060), description);
    this.arguments.put(StringTable.decode(17061), type);
    // reference is the one mandatory argument. A null value throws IllegalArgumentException and no
    // instance is created, even though the earlier values were already put into the map.
    if (reference == null) {
      throw new IllegalArgumentException(StringTable.decode(17063));
    }
    this.arguments.put(StringTable.decode(17062), reference);
  }

  public String getLabel() {
    return (String) arguments.get(StringTable.decode(17076));
  }

  public String getDescription() {
    return (String) arguments.get(StringTable.decode(17078));
  }

  public boolean isEnabled() {
    return (Boolean) arguments.get(StringTable.decode(17081));
  }

  public int getIndex() {
    return (Integer) arguments.get(StringTable.decode(17080));
  }

  public String getType() {
    return (String) arguments.get(StringTable.decode(17077));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionWithFlags2 that = (ActionWithFlags2) object;
    // For each argument, both objects must first agree on whether the key is present and then on
    // the value. Strings are compared null-safely, so two null labels count as equal. The action
    // id is compared last.
    if (arguments.containsKey(StringTable.decode(17064))
        != that.arguments.containsKey(StringTable.decode(17064))) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17065))
        != that.arguments.containsKey(StringTable.decode(17065))) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17066))
        != that.arguments.containsKey(StringTable.decode(17066))) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17067))
        != that.arguments.containsKey(StringTable.decode(17067))) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17068))
        != that.arguments.containsKey(StringTable.decode(17068))) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17069))
        != that.arguments.containsKey(StringTable.decode(17069))) {
      return false;
    }
    if (getReference() != null ? !getReference().equals(that.getReference()) : that.getReference() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  public String getReference() {
    return (String) arguments.get(StringTable.decode(17079));
  }

  @Override
  public int getActionId() {
    return ActionIds.actionWithFlags;
  }

  /**
   * Builds a new Bundle on each call, copying only keys that are present. It uses putInt,
   * putBoolean or putString to match the stored type.
   */
  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey(StringTable.decode(17070))) {
      result.putInt(StringTable.decode(17070), (Integer) arguments.get(StringTable.decode(17070)));
    }
    if (arguments.containsKey(StringTable.decode(17071))) {
      result.putBoolean(StringTable.decode(17071), (Boolean) arguments.get(StringTable.decode(17071)));
    }
    if (arguments.containsKey(StringTable.decode(17072))) {
      result.putString(StringTable.decode(17072), (String) arguments.get(StringTable.decode(17072)));
    }
    if (arguments.containsKey(StringTable.decode(17073))) {
      result.putString(StringTable.decode(17073), (String) arguments.get(StringTable.decode(17073)));
    }
    if (arguments.containsKey(StringTable.decode(17074))) {
      result.putString(StringTable.decode(17074), (String) arguments.get(StringTable.decode(17074)));
    }
    if (arguments.containsKey(StringTable.decode(17075))) {
      result.putString(StringTable.decode(17075), (String) arguments.get(StringTable.decode(17075)));
    }
    return result;
  }

  /**
   * Combines the same fields as equals with the usual 31 multiplier; null strings add 0 and
   * enabled adds 1 or 0. For example, index 2, enabled true and a null label give 1*31+2 = 33,
   * then 33*31+1 = 1024, then 1024*31 = 31744. Larger values wrap around in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getIndex();
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  /**
   * Alternates decoded separator strings with the action id and each argument in a fixed order;
   * null strings print as null.
   */
  @Override
  public String toString() {
    return StringTable.decode(17082) + getActionId()
        + StringTable.decode(17083) + getIndex()
        + StringTable.decode(17084) + isEnabled()
        + StringTable.decode(17085) + getLabel()
        + StringTable.decode(17086) + getDescription()
        + StringTable.decode(17087) + getType()
        + StringTable.decode(17088) + getReference()
        + StringTable.decode(17089);
  }
}

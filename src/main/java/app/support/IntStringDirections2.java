/*
 * Navigation action holding an int argument and a required string argument in a map, under keys
 * read from the string table. getArguments copies whichever entries are present into a Bundle. The
 * getters, equals, hashCode and toString read the values back through lookups in the same map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntStringDirections2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  IntStringDirections2(int intArg, String stringArg) {
    this.arguments.put(StringTable.decode(59371), intArg);
    // A null string stops construction with IllegalArgumentException.
    if (stringArg == null) {
      throw new IllegalArgumentException(StringTable.decode(59373));
    } else {
      this.arguments.put(StringTable.decode(59372), stringArg);
    }
  }

  public int getIntArg() {
    // Unboxing fails with NullPointerException if no entry exists under the looked-up key.
    return (Integer)this.arguments.get(StringTable.decode(59376));
  }

  public String getStringArg() {
    return (String)this.arguments.get(StringTable.decode(59379));
  }

  @Override
  public int getActionId() {
    return ViewIds.intStringArgAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String intKey = StringTable.decode(59377);
    // Entries are copied only when their key is present, so a missing value is left out of the
    // Bundle rather than written as a default.
    if (this.arguments.containsKey(intKey)) {
      int intArg = (Integer)this.arguments.get(intKey);
      bundle.putInt(intKey, intArg);
    }

    String stringKey = StringTable.decode(59378);
    if (this.arguments.containsKey(stringKey)) {
      String stringArgs = (String)this.arguments.get(stringKey);
      bundle.putString(stringKey, stringArgs);
    }

    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      IntStringDirections2 other = (IntStringDirections2)o;
      String intKey = StringTable.decode(59374);
      if (this.arguments.containsKey(intKey) != other.arguments.containsKey(intKey)) {
        return false;
      } else if (this.getIntArg() != other.getIntArg()) {
        return false;
      }
      String stringKey = StringTable.decode(59375);
      if (this.arguments.containsKey(stringKey) != other.arguments.containsKey(stringKey)) {
        return false;
      } else if (this.getStringArg() != null ? this.getStringArg().equals(other.getStringArg()) : other.getStringArg() == null) {
        return this.getActionId() == other.getActionId();
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Built from the same values equals compares, so equal objects hash alike.
    result = 31 * result + this.getIntArg();
    result = 31 * result + (this.getStringArg() != null ? this.getStringArg().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  @Override
  public String toString() {
    String description = StringTable.decode(59380) + this.getActionId() + StringTable.decode(59381) + this.getIntArg() + StringTable.decode(59382) + this.getStringArg() + StringTable.decode(59383);
    return description;
  }
}

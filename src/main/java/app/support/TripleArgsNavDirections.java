/*
 * Navigation action that carries three string arguments in a map. It has a getter for each
 * argument, a Bundle view and value-style equals, hashCode and toString. The constructor stores
 * all three under keys looked up from StringTable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgsNavDirections implements NavDirections {
  private final HashMap arguments;

  /**
   * No argument is checked for null. HashMap keeps null values, so a getter returns null both when
   * its key is absent and when null was stored.
   */
  TripleArgsNavDirections(String str1, String str2, String str3) {
    super();
    this.arguments = new HashMap();
    this.arguments.put(StringTable.decode(2131), str1);
    this.arguments.put(StringTable.decode(2132), str2);
    this.arguments.put(StringTable.decode(2133), str3);
  }

  public String getFirstArg() {
    return (String) this.arguments.get(StringTable.decode(2141));
  }

  public String getSecondArg() {
    return (String) this.arguments.get(StringTable.decode(2137));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && this.getClass() == obj.getClass()) {
      TripleArgsNavDirections navDirections = (TripleArgsNavDirections) obj;
      // The checks run in order: presence of one key, then the third args, then presence of a
      // second key and the first args, then presence of a third key and the second args, then the
      // action ids. The first difference returns false.
      if (this.arguments.containsKey(StringTable.decode(2134)) != navDirections.arguments.containsKey(StringTable.decode(2134))) {
        return false;
      }
      if (this.getThirdArg() != null ? !this.getThirdArg().equals(navDirections.getThirdArg()) : navDirections.getThirdArg() != null) {
        return false;
      }

      boolean contains1 = this.arguments.containsKey(StringTable.decode(2135));
      boolean contains2 = navDirections.arguments.containsKey(StringTable.decode(2135));
      return (contains1 != contains2)
              ? false
              : (this.getFirstArg() != null
              ? this.getFirstArg().equals(navDirections.getFirstArg())
              : navDirections.getFirstArg() == null)
              && this.arguments.containsKey(StringTable.decode(2136))
              == navDirections.arguments.containsKey(StringTable.decode(2136))
              && (
              this.getSecondArg() != null
                      ? this.getSecondArg().equals(navDirections.getSecondArg())
                      : navDirections.getSecondArg() == null
      )
                      && this.getActionId() == navDirections.getActionId();
    } else {
      return false;
    }
  }

  @Override
  public int getActionId() {
    return ViewIds.ID;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Each string is copied into the Bundle only when its key is present, so the Bundle holds zero
    // to three entries.
    if (this.arguments.containsKey(StringTable.decode(2138))) {
      bundle.putString(StringTable.decode(2138), (String)this.arguments.get(StringTable.decode(2138)));
    }

    if (this.arguments.containsKey(StringTable.decode(2139))) {
      bundle.putString(StringTable.decode(2139), (String)this.arguments.get(StringTable.decode(2139)));
    }

    if (this.arguments.containsKey(StringTable.decode(2140))) {
      bundle.putString(StringTable.decode(2140), (String)this.arguments.get(StringTable.decode(2140)));
    }

    return bundle;
  }

  @Override
  public int hashCode() {
    int thirdHash;
    if (this.getThirdArg() != null) {
      thirdHash = this.getThirdArg().hashCode();
    } else {
      thirdHash = 0;
    }

    int firstHash;
    if (this.getFirstArg() != null) {
      firstHash = this.getFirstArg().hashCode();
    } else {
      firstHash = 0;
    }

    int secondHash;
    if (this.getSecondArg() != null) {
      secondHash = this.getSecondArg().hashCode();
    } else {
      secondHash = 0;
    }

    // Each term is folded in with a factor of 31, starting from thirdHash + 31. Example: with all
    // three args null, the result is 31 * 31 * 31 * 31 + actionId, which is 923521 + actionId.
    return (((thirdHash + 31) * 31 + firstHash) * 31 + secondHash) * 31 + this.getActionId();
  }

  @Override
  public String toString() {
    // Appends the action id and then the args in the order third, first, second, the same order
    // used by hashCode.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(StringTable.decode(2143));
    stringBuilder.append(this.getActionId());
    stringBuilder.append(StringTable.decode(2144));
    stringBuilder.append(this.getThirdArg());
    stringBuilder.append(StringTable.decode(2145));
    stringBuilder.append(this.getFirstArg());
    stringBuilder.append(StringTable.decode(2146));
    stringBuilder.append(this.getSecondArg());
    stringBuilder.append(StringTable.decode(2147));
    return stringBuilder.toString();
  }

  public String getThirdArg() {
    return (String) this.arguments.get(StringTable.decode(2142));
  }
}

/*
 * Navigation directions carrying two required strings, both stored in a raw HashMap under table
 * keys. getArguments copies whichever keys are present into a Bundle, and equals, hashCode and
 * toString compare or print the two strings and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringDirections4 implements NavDirections {
  private final HashMap firstValue;

  TwoStringDirections4(String str, String str2) {
    this.firstValue = new HashMap();

    if (str == null) {
      // The first string is checked and stored before the second is checked, so a null second
      // string throws after the first has been put into a map that is then discarded.
      throw new IllegalArgumentException(StringTable.decode(6970));
    }
    this.firstValue.put(StringTable.decode(6967), str);
    if (str2 == null) {
      throw new IllegalArgumentException(StringTable.decode(6969));
    }
    this.firstValue.put(StringTable.decode(6968), str2);
  }

  public String getFirst() {
    return (String) this.firstValue.get(StringTable.decode(6976));
  }

  public String getSecond() {
    return (String) this.firstValue.get(StringTable.decode(6975));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TwoStringDirections4 twoStringDirections4 = (TwoStringDirections4) obj;
    // Key presence is compared before each value, so a missing key makes the instances unequal,
    // even when both getters answer null.
    if (this.firstValue.containsKey(StringTable.decode(6971)) != twoStringDirections4.firstValue.containsKey(StringTable.decode(6971))) {
      return false;
    }
    if (getFirst() == null ? twoStringDirections4.getFirst() != null : !getFirst().equals(twoStringDirections4.getFirst())) {
      return false;
    }
    if (this.firstValue.containsKey(StringTable.decode(6972)) != twoStringDirections4.firstValue.containsKey(StringTable.decode(6972))) {
      return false;
    }
    if (getSecond() == null ? twoStringDirections4.getSecond() != null : !getSecond().equals(twoStringDirections4.getSecond())) {
      return false;
    }
    // getActionId returns the same constant for every instance, so equality comes down to the two
    // strings.
    return getActionId() == twoStringDirections4.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTwoString;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String decode = StringTable.decode(6973);
    // Each value is copied only if its key is present, and both are copied as strings.
    if (this.firstValue.containsKey(decode)) {
      bundle.putString(decode, (String) this.firstValue.get(decode));
    }
    String decode2 = StringTable.decode(6974);
    if (this.firstValue.containsKey(decode2)) {
      bundle.putString(decode2, (String) this.firstValue.get(decode2));
    }
    return bundle;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Hashes the same fields that equals compares. For example, with first "a" (97) and second "b"
    // (98): (97 + 31) * 31 = 3968, plus 98 gives 4066, and 4066 * 31 = 126046, to which the action
    // id is added. With both strings null, the result is 29791 plus the action id.
    return (((((getFirst() != null ? getFirst().hashCode() : 0) + 31) * 31) + (getSecond() != null ? getSecond().hashCode() : 0)) * 31) + getActionId();
  }

  @Override // java.lang.Object
  public String toString() {
    // Table literals are interleaved with the action id, the first string and the second string,
    // in that order.
    return StringTable.decode(6977) + getActionId() + StringTable.decode(6978) + getFirst() + StringTable.decode(6979) + getSecond() + StringTable.decode(6980);
  }
}

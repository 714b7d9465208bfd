/*
 * Navigation directions carrying a required name and an int index. Both are stored in a raw
 * HashMap under table keys. getArguments copies the stored values into a Bundle by type, and
 * equals, hashCode and toString all read the values back through the getters.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameIndexDirections implements NavDirections {
  /**
   * A raw map from table-key strings to a String or a boxed Integer; it is filled only by the
   * constructor.
   */
  private final HashMap arguments;

  NameIndexDirections(String str, int i) {
    this.arguments = new HashMap();

    if (str == null) {
      // A null name is rejected before anything is stored, so a constructed instance never holds a
      // null name from this path.
      throw new IllegalArgumentException(StringTable.decode(1737));
    }
    this.arguments.put(StringTable.decode(1735), str);
    this.arguments.put(StringTable.decode(1736), Integer.valueOf(i));
  }

  public int getIndex() {
    // The stored Integer is unboxed, so if the map has no value under this key, intValue throws
    // NullPointerException.
    return ((Integer) this.arguments.get(StringTable.decode(1743))).intValue();
  }

  public String getName() {
    return (String) this.arguments.get(StringTable.decode(1742));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    NameIndexDirections nameIndexDirections = (NameIndexDirections) obj;
    // Key presence is compared before the values, so an instance with a key missing differs from
    // one that has it, even when both getters answer the same value.
    if (this.arguments.containsKey(StringTable.decode(1738)) != nameIndexDirections.arguments.containsKey(StringTable.decode(1738))) {
      return false;
    }
    if (getName() == null ? nameIndexDirections.getName() != null : !getName().equals(nameIndexDirections.getName())) {
      return false;
    }
    if (this.arguments.containsKey(StringTable.decode(1739)) != nameIndexDirections.arguments.containsKey(StringTable.decode(1739)) || getIndex() != nameIndexDirections.getIndex()) {
      return false;
    }
    // getActionId is a constant, so in practice equality rests on the name and the index.
    return getActionId() == nameIndexDirections.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.actionNameIndex;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String decode = StringTable.decode(1740);
    // Each value is copied only if its key is present, with the String going through putString and
    // the index through putInt.
    if (this.arguments.containsKey(decode)) {
      bundle.putString(decode, (String) this.arguments.get(decode));
    }
    String decode2 = StringTable.decode(1741);
    if (this.arguments.containsKey(decode2)) {
      bundle.putInt(decode2, ((Integer) this.arguments.get(decode2)).intValue());
    }
    return bundle;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Uses the same name, index and action id that equals compares, so equal instances hash
    // equally. For example, with name "a" (hash 97) and index 2: (97 + 31) * 31 = 3968, plus 2
    // gives 3970, and 3970 * 31 = 123070, to which the action id is added.
    return (((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + getIndex()) * 31) + getActionId();
  }

  @Override // java.lang.Object
  public String toString() {
    // Table literals are interleaved with the action id, the name and the index, in that order.
    return StringTable.decode(1744) + getActionId() + StringTable.decode(1745) + getName() + StringTable.decode(1746) + getIndex() + StringTable.decode(1747);
  }
}

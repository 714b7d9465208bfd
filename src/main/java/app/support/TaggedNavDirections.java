/*
 * Navigation directions that carry four required string arguments (owner, kind, label and path) in
 * a HashMap, with getters, a Bundle form and value equality. The constructor rejects any null
 * argument, checking them in that order, and is the only writer of the map. Keys are decoded from
 * StringTable at each use, and the constructor, getters, getArguments and equals each use separate
 * index ranges.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TaggedNavDirections implements NavDirections {
  /**
   * Maps each decoded key to its String argument and is never changed after the constructor
   * returns.
   */
  private final HashMap values;

  TaggedNavDirections(String owner, String kind, String label, String path) {
    this.values = new HashMap();
    // The first null argument found throws, so the arguments after it are never stored.
    if (owner == null) {
      throw new IllegalArgumentException(StringTable.decode(25985));
    } else {
      this.values.put(StringTable.decode(25978), owner);
      if (kind == null) {
        throw new IllegalArgumentException(StringTable.decode(25984));
      } else {
        this.values.put(StringTable.decode(25979), kind);
        if (label == null) {
          throw new IllegalArgumentException(StringTable.decode(25983));
        } else {
          this.values.put(StringTable.decode(25980), label);
          if (path == null) {
            throw new IllegalArgumentException(StringTable.decode(25982));
          } else {
            this.values.put(StringTable.decode(25981), path);
          }
        }
      }
    }
  }

  /**
   * Returns the stored value cast to String, or null if no entry exists under this decoded key.
   */
  public String getLabel() {
    return (String)this.values.get(StringTable.decode(25997));
  }

  public String getKind() {
    return (String)this.values.get(StringTable.decode(25994));
  }

  public String getPath() {
    return (String)this.values.get(StringTable.decode(25996));
  }

  public String getOwner() {
    return (String)this.values.get(StringTable.decode(25995));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && this.getClass() == other.getClass()) {
      TaggedNavDirections that = (TaggedNavDirections)other;
      // Key presence must agree in both maps before the null-safe value comparison of that field.
      if (this.values.containsKey(StringTable.decode(25986)) != that.values.containsKey(StringTable.decode(25986))) {
        return false;
      } else {
        if (this.getOwner() != null) {
          if (!this.getOwner().equals(that.getOwner())) {
            return false;
          }
        } else if (that.getOwner() != null) {
          return false;
        }

        if (this.values.containsKey(StringTable.decode(25987)) != that.values.containsKey(StringTable.decode(25987))) {
          return false;
        } else {
          if (this.getKind() != null) {
            if (!this.getKind().equals(that.getKind())) {
              return false;
            }
          } else if (that.getKind() != null) {
            return false;
          }

          if (this.values.containsKey(StringTable.decode(25988)) != that.values.containsKey(StringTable.decode(25988))) {
            return false;
          } else {
            if (this.getLabel() != null) {
              if (!this.getLabel().equals(that.getLabel())) {
                return false;
              }
            } else if (that.getLabel() != null) {
              return false;
            }

            if (this.values.containsKey(StringTable.decode(25989)) != that.values.containsKey(StringTable.decode(25989))) {
              return false;
            } else {
              if (this.getPath() != null) {
                if (!this.getPath().equals(that.getPath())) {
                  return false;
                }
              } else if (that.getPath() != null) {
                return false;
              }

              // getActionId is a constant, so this final check passes once every field has
              // matched.
              if (this.getActionId() != that.getActionId()) {
                return false;
              } else {
                return true;
              }
            }
          }
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public int getActionId() {
    return ViewIds.taggedNavAction;
  }

  @Override
  public Bundle getArguments() {
    // Creates a new Bundle per call; each string present in the map is copied with putString, and
    // absent keys are skipped.
    Bundle __outResult = new Bundle();
    if (this.values.containsKey(StringTable.decode(25990))) {
      __outResult.putString(StringTable.decode(25990), (String)this.values.get(StringTable.decode(25990)));
    }

    if (this.values.containsKey(StringTable.decode(25991))) {
      __outResult.putString(StringTable.decode(25991), (String)this.values.get(StringTable.decode(25991)));
    }

    if (this.values.containsKey(StringTable.decode(25992))) {
      __outResult.putString(StringTable.decode(25992), (String)this.values.get(StringTable.decode(25992)));
    }

    if (this.values.containsKey(StringTable.decode(25993))) {
      __outResult.putString(StringTable.decode(25993), (String)this.values.get(StringTable.decode(25993)));
    }

    return __outResult;
  }

  @Override
  public int hashCode() {
    // Uses the same four getters and action id as equals, so equal instances hash alike. For
    // example, if every getter returned null, the result would be 31 to the fifth power, 28629151,
    // plus the action id.
    int result = 1;
    result = 31 * result + (this.getOwner() != null ? this.getOwner().hashCode() : 0);
    result = 31 * result + (this.getKind() != null ? this.getKind().hashCode() : 0);
    result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
    result = 31 * result + (this.getPath() != null ? this.getPath().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id and the four values between decoded fragments.
    return StringTable.decode(25998) + this.getActionId() + StringTable.decode(25999) + this.getOwner() + StringTable.decode(26000) + this.getKind() + StringTable.decode(26001) + this.getLabel() + StringTable.decode(26002) + this.getPath() + StringTable.decode(26003);
  }
}

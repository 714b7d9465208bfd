/*
 * Navigation directions that carry four required strings (phone, email, name and code) for the
 * action id in ViewIds.fourFieldId. The constructor stores them in a raw HashMap under keys
 * decoded from StringTable. The getters, getArguments, equals and toString read that map back, but
 * each decodes its own key ids, so a value is found only where the decoded key matches the stored
 * one. equals and hashCode compare the same four values plus the action id, which keeps the two
 * consistent.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FourFieldDirections implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * Arguments are checked in the order phone, email, name, code, each just before it is stored.
   * The first null throws IllegalArgumentException, so no instance with a missing value is built.
   */
  FourFieldDirections(String phone, String email, String name, String code) {
    if (phone == null) {
      throw new IllegalArgumentException(StringTable.decode(74365));
    }
    this.values.put(StringTable.decode(74358), phone);
    if (email == null) {
      throw new IllegalArgumentException(StringTable.decode(74364));
    }
    this.values.put(StringTable.decode(74359), email);
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(74363));
    }
    this.values.put(StringTable.decode(74360), name);
    if (code == null) {
      throw new IllegalArgumentException(StringTable.decode(74362));
    }
    this.values.put(StringTable.decode(74361), code);
  }

  @SuppressWarnings("unchecked")
  public String getPhone() {
    return (String) values.get(StringTable.decode(74374));
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) values.get(StringTable.decode(74376));
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) values.get(StringTable.decode(74377));
  }

  @SuppressWarnings("unchecked")
  public String getCode() {
    return (String) values.get(StringTable.decode(74375));
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return ViewIds.fourFieldId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Builds a new Bundle on each call. Only entries whose key is present are copied, so a missing
    // key is left out of the Bundle rather than written as null.
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(74370))) {
      __result.putString(StringTable.decode(74370),
          (String) values.get(StringTable.decode(74370)));
    }
    if (values.containsKey(StringTable.decode(74371))) {
      __result.putString(StringTable.decode(74371),
          (String) values.get(StringTable.decode(74371)));
    }
    if (values.containsKey(StringTable.decode(74372))) {
      __result.putString(StringTable.decode(74372),
          (String) values.get(StringTable.decode(74372)));
    }
    if (values.containsKey(StringTable.decode(74373))) {
      __result.putString(StringTable.decode(74373),
          (String) values.get(StringTable.decode(74373)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Folds code, phone, email, name and the action id with multiplier 31, starting from 1, and a
    // null value adds 0. With every part zero the result is 31^5 = 28629151.
    int result = 1;
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    FourFieldDirections that = (FourFieldDirections) o;
    // For each field, key presence must match on both sides before the values are compared
    // null-safely. Fields are checked in the same order as in hashCode, with the action id last.
    if (values.containsKey(StringTable.decode(74366)) != that.values.containsKey(StringTable.decode(74366))) {
        return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
    }
    if (values.containsKey(StringTable.decode(74367)) != that.values.containsKey(StringTable.decode(74367))) {
        return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
    }
    if (values.containsKey(StringTable.decode(74368)) != that.values.containsKey(StringTable.decode(74368))) {
        return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
    }
    if (values.containsKey(StringTable.decode(74369)) != that.values.containsKey(StringTable.decode(74369))) {
        return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public String toString() {
    // Null values print as "null" through string concatenation.
    return StringTable.decode(74378)
        + getActionId()
        + StringTable.decode(74379)
        + getCode()
        + StringTable.decode(74380)
        + getPhone()
        + StringTable.decode(74381)
        + getEmail()
        + StringTable.decode(74382)
        + getName()
        + StringTable.decode(74383);
  }
}

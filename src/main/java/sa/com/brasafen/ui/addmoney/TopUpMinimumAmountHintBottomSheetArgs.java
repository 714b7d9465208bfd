/*
 * Wraps a single required string taken from a navigation Bundle and exposes it through
 * getMinimumAmount. The class can only be built through fromBundle, because the constructor is
 * private. fromBundle fails fast when the entry is absent or null. Equality, hashing and the text
 * form are computed from the getter's value, and equals also compares whether each map holds a
 * given key.
 */
package sa.com.brasafen.ui.addmoney;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TopUpMinimumAmountHintBottomSheetArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to values. fromBundle only ever puts a String into it.
   */
  private final HashMap arguments = new HashMap();

  private TopUpMinimumAmountHintBottomSheetArgs() {
  }

  @NonNull
  public static TopUpMinimumAmountHintBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    TopUpMinimumAmountHintBottomSheetArgs __result = new TopUpMinimumAmountHintBottomSheetArgs();
    // Sets the class loader before reading, so any parcelled content resolves against this app's
    // classes.
    bundle.setClassLoader(TopUpMinimumAmountHintBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(14576))) {
      String minimumAmount;
      minimumAmount = bundle.getString(StringTable.decode(14576));
      // Having the key is not enough: a null value also ends in IllegalArgumentException, with a
      // message separate from the missing-key case.
      if (minimumAmount == null) {
        throw new IllegalArgumentException(StringTable.decode(14577));
      }
      __result.arguments.put(StringTable.decode(14576), minimumAmount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14578));
    }
    return __result;
  }

  @Nullable
  public String getMinimumAmount() {
    // Yields null if no entry exists under this key. A non-String entry would fail the cast.
    return (String) arguments.get(StringTable.decode(14580));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TopUpMinimumAmountHintBottomSheetArgs that = (TopUpMinimumAmountHintBottomSheetArgs) object;
    if (arguments.containsKey(StringTable.decode(14579)) != that.arguments.containsKey(StringTable.decode(14579))) {
      return false;
    }
    // Both values null counts as a match; otherwise String.equals decides.
    if (getMinimumAmount() != null ? !getMinimumAmount().equals(that.getMinimumAmount()) : that.getMinimumAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a null amount hashes to 31*1+0 = 31.
    result = 31 * result + (getMinimumAmount() != null ? getMinimumAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null amount is printed as the text null, because string concatenation converts it that
    // way.
    return StringTable.decode(14581) + getMinimumAmount()
        + StringTable.decode(14582);
  }
}

/*
 * Carries two navigation arguments, a boolean result and a string transaction id, built either
 * from a Bundle or from a SavedStateHandle. Both factories require both keys and reject a null id
 * with IllegalArgumentException. The values are stored in one private map that the getters read
 * back. equals, hashCode and toString are built from the two getter values, and equals also
 * compares key presence in each map.
 */
package sa.com.brasafen.ui.downgradedusers.view.accountclosingstatus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DowngradedUsersLocalTransferResultFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to values. The factories only put a Boolean and a String into
   * it.
   */
  private final HashMap arguments = new HashMap();

  private DowngradedUsersLocalTransferResultFragmentArgs() {
  }

  @NonNull
  public static DowngradedUsersLocalTransferResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DowngradedUsersLocalTransferResultFragmentArgs __result = new DowngradedUsersLocalTransferResultFragmentArgs();
    // Sets the class loader before any read, so parcelled entries unpack with this app's classes.
    bundle.setClassLoader(DowngradedUsersLocalTransferResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(72718))) {
      boolean isSuccess;
      // getBoolean returns a primitive, so unlike the id this entry needs no null check.
      isSuccess = bundle.getBoolean(StringTable.decode(72718));
      __result.arguments.put(StringTable.decode(72718), Boolean.valueOf(isSuccess));
    } else {
      throw new IllegalArgumentException(StringTable.decode(72722));
    }
    if (bundle.containsKey(StringTable.decode(72719))) {
      String transactionId;
      transactionId = bundle.getString(StringTable.decode(72719));
      if (transactionId == null) {
        throw new IllegalArgumentException(StringTable.decode(72720));
      }
      __result.arguments.put(StringTable.decode(72719), transactionId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72721));
    }
    return __result;
  }

  /**
   * Applies the same required-key and non-null rules as fromBundle, but reads from a
   * SavedStateHandle, which needs no class loader.
   */
  @NonNull
  public static DowngradedUsersLocalTransferResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DowngradedUsersLocalTransferResultFragmentArgs __result = new DowngradedUsersLocalTransferResultFragmentArgs();
    if (savedStateHandle.contains(StringTable.decode(72723))) {
      boolean isSuccess;
      // The generic get result is unboxed into a primitive, so a present key that holds null
      // throws NullPointerException here rather than IllegalArgumentException.
      isSuccess = savedStateHandle.get(StringTable.decode(72723));
      __result.arguments.put(StringTable.decode(72723), Boolean.valueOf(isSuccess));
    } else {
      throw new IllegalArgumentException(StringTable.decode(72727));
    }
    if (savedStateHandle.contains(StringTable.decode(72724))) {
      String transactionId;
      transactionId = savedStateHandle.get(StringTable.decode(72724));
      if (transactionId == null) {
        throw new IllegalArgumentException(StringTable.decode(72725));
      }
      __result.arguments.put(StringTable.decode(72724), transactionId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72726));
    }
    return __result;
  }

  public boolean getIsSuccess() {
    // The cast unboxes the stored Boolean, so an absent entry under this key raises
    // NullPointerException instead of returning false.
    return (boolean) arguments.get(StringTable.decode(72730));
  }

  @Nullable
  public String getTransactionId() {
    return (String) arguments.get(StringTable.decode(72731));
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DowngradedUsersLocalTransferResultFragmentArgs that = (DowngradedUsersLocalTransferResultFragmentArgs) object;
    // Only key presence is compared here. The values themselves are compared on the following
    // checks.
    if (arguments.containsKey(StringTable.decode(72728)) != that.arguments.containsKey(StringTable.decode(72728))) {
      return false;
    }
    if (getIsSuccess() != that.getIsSuccess()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(72729)) != that.arguments.containsKey(StringTable.decode(72729))) {
      return false;
    }
    // Null-safe id comparison: two nulls match, and a null never matches a non-null value.
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: isSuccess true with a null id gives 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsSuccess() ? 1 : 0);
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null id is printed as the text null, because string concatenation converts it that way.
    return StringTable.decode(72732) + getIsSuccess()
        + StringTable.decode(72733) + getTransactionId()
        + StringTable.decode(72734);
  }
}

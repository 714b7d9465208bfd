/*
 * Carries one required navigation argument, a DowngradedLocalTransferSummaryData, into its screen.
 * It is built either from a Bundle or from a SavedStateHandle. Each factory throws
 * IllegalArgumentException when the key is absent or holds null. Otherwise it puts the value into
 * the arguments map, which the getter, equals, hashCode and toString all read. Key and message
 * texts come from StringTable.decode.
 */
package sa.com.brasafen.ui.downgradedusers.view.localtransfersummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData;

public class DowngradedLocalTransferSummaryFragmentArgs implements NavArgs {
  /**
   * Single-entry map set once by a factory; the getter casts the value back.
   */
  private final HashMap arguments = new HashMap();

  private DowngradedLocalTransferSummaryFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DowngradedLocalTransferSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DowngradedLocalTransferSummaryFragmentArgs __result = new DowngradedLocalTransferSummaryFragmentArgs();
    // The loader must be set before bundle.get reads the value, so the summary data class can be
    // found while unparceling.
    bundle.setClassLoader(DowngradedLocalTransferSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(17131))) {
      DowngradedLocalTransferSummaryData localTransferDowngradedSummaryData;
      // Only Parcelable or Serializable types can be read from a Bundle this way; any other type
      // throws UnsupportedOperationException naming the class. Because the check depends only on
      // the class, it has the same result on every call.
      if (Parcelable.class.isAssignableFrom(DowngradedLocalTransferSummaryData.class) || Serializable.class.isAssignableFrom(DowngradedLocalTransferSummaryData.class)) {
        localTransferDowngradedSummaryData = (DowngradedLocalTransferSummaryData) bundle.get(StringTable.decode(17131));
      } else {
        throw new UnsupportedOperationException(DowngradedLocalTransferSummaryData.class.getName() + StringTable.decode(17132));
      }
      // A key that is present but mapped to null is rejected here, with a message distinct from
      // the missing-key case below.
      if (localTransferDowngradedSummaryData == null) {
        throw new IllegalArgumentException(StringTable.decode(17133));
      }
      __result.arguments.put(StringTable.decode(17131), localTransferDowngradedSummaryData);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17134));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DowngradedLocalTransferSummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DowngradedLocalTransferSummaryFragmentArgs __result = new DowngradedLocalTransferSummaryFragmentArgs();
    if (savedStateHandle.contains(StringTable.decode(17135))) {
      DowngradedLocalTransferSummaryData localTransferDowngradedSummaryData;
      // There is no type check on this path. The generic get is cast at the assignment, so a
      // mismatched stored value throws ClassCastException there.
      localTransferDowngradedSummaryData = savedStateHandle.get(StringTable.decode(17135));
      if (localTransferDowngradedSummaryData == null) {
        throw new IllegalArgumentException(StringTable.decode(17136));
      }
      __result.arguments.put(StringTable.decode(17135), localTransferDowngradedSummaryData);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17137));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DowngradedLocalTransferSummaryData getLocalTransferDowngradedSummaryData() {
    // Yields null when the map lacks the key.
    return (DowngradedLocalTransferSummaryData) arguments.get(StringTable.decode(17139));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DowngradedLocalTransferSummaryFragmentArgs that = (DowngradedLocalTransferSummaryFragmentArgs) object;
    // Key presence must match before the values are compared null-safely.
    if (arguments.containsKey(StringTable.decode(17138)) != that.arguments.containsKey(StringTable.decode(17138))) {
      return false;
    }
    if (getLocalTransferDowngradedSummaryData() != null ? !getLocalTransferDowngradedSummaryData().equals(that.getLocalTransferDowngradedSummaryData()) : that.getLocalTransferDowngradedSummaryData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the data's hash code, or 31 when it is null.
    result = 31 * result + (getLocalTransferDowngradedSummaryData() != null ? getLocalTransferDowngradedSummaryData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Wraps the value's own toString between two decoded pieces.
    return StringTable.decode(17140) + getLocalTransferDowngradedSummaryData()
        + StringTable.decode(17141);
  }
}

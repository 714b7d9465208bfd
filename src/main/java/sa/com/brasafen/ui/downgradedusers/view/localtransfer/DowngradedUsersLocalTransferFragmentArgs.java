/*
 * Wraps a single required navigation argument, a DowngradedLocalTransferBeneficiaryModel, read
 * from either a Bundle or a SavedStateHandle. Each factory creates an empty private instance and
 * throws IllegalArgumentException if the key is missing or its value is null. Otherwise it stores
 * the model in the arguments map that the getter, equals, hashCode and toString read. Keys and
 * messages come from StringTable.decode.
 */
package sa.com.brasafen.ui.downgradedusers.view.localtransfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel;

public class DowngradedUsersLocalTransferFragmentArgs implements NavArgs {
  /**
   * Holds the one model value under its key, filled once by a factory method.
   */
  private final HashMap arguments = new HashMap();

  private DowngradedUsersLocalTransferFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DowngradedUsersLocalTransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DowngradedUsersLocalTransferFragmentArgs __result = new DowngradedUsersLocalTransferFragmentArgs();
    // Sets the loader before bundle.get so the model class can be resolved while the value is
    // unparceled.
    bundle.setClassLoader(DowngradedUsersLocalTransferFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(25076))) {
      DowngradedLocalTransferBeneficiaryModel localTransferInfoModel;
      // Guards the raw bundle.get cast, since only a Parcelable or Serializable value can sit in a
      // Bundle. Otherwise UnsupportedOperationException names the class. The test is on a class
      // literal, so it gives the same outcome on every call.
      if (Parcelable.class.isAssignableFrom(DowngradedLocalTransferBeneficiaryModel.class) || Serializable.class.isAssignableFrom(DowngradedLocalTransferBeneficiaryModel.class)) {
        localTransferInfoModel = (DowngradedLocalTransferBeneficiaryModel) bundle.get(StringTable.decode(25076));
      } else {
        throw new UnsupportedOperationException(DowngradedLocalTransferBeneficiaryModel.class.getName() + StringTable.decode(25077));
      }
      if (localTransferInfoModel == null) {
        throw new IllegalArgumentException(StringTable.decode(25078));
      }
      __result.arguments.put(StringTable.decode(25076), localTransferInfoModel);
    } else {
      throw new IllegalArgumentException(StringTable.decode(25079));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DowngradedUsersLocalTransferFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DowngradedUsersLocalTransferFragmentArgs __result = new DowngradedUsersLocalTransferFragmentArgs();
    if (savedStateHandle.contains(StringTable.decode(25080))) {
      DowngradedLocalTransferBeneficiaryModel localTransferInfoModel;
      // SavedStateHandle.get is generic and is not type-checked here; a stored value of another
      // type fails with ClassCastException at this assignment.
      localTransferInfoModel = savedStateHandle.get(StringTable.decode(25080));
      if (localTransferInfoModel == null) {
        throw new IllegalArgumentException(StringTable.decode(25081));
      }
      __result.arguments.put(StringTable.decode(25080), localTransferInfoModel);
    } else {
      throw new IllegalArgumentException(StringTable.decode(25082));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DowngradedLocalTransferBeneficiaryModel getLocalTransferInfoModel() {
    // Returns null if the key is absent from the map.
    return (DowngradedLocalTransferBeneficiaryModel) arguments.get(StringTable.decode(25084));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DowngradedUsersLocalTransferFragmentArgs that = (DowngradedUsersLocalTransferFragmentArgs) object;
    // Compares key presence first, then the model null-safely through its own equals.
    if (arguments.containsKey(StringTable.decode(25083)) != that.arguments.containsKey(StringTable.decode(25083))) {
      return false;
    }
    if (getLocalTransferInfoModel() != null ? !getLocalTransferInfoModel().equals(that.getLocalTransferInfoModel()) : that.getLocalTransferInfoModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the model's hash code, or exactly 31 when the model is null.
    result = 31 * result + (getLocalTransferInfoModel() != null ? getLocalTransferInfoModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null model prints as null between the two decoded pieces.
    return StringTable.decode(25085) + getLocalTransferInfoModel()
        + StringTable.decode(25086);
  }
}

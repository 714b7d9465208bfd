/*
 * Holds one required LocalTransferInfoModel navigation argument, read either from a Bundle or from
 * a SavedStateHandle. Both factories fill a fresh private instance's arguments map and throw
 * IllegalArgumentException when the key is missing or its value is null. The getter, equals,
 * hashCode and toString all read that map, and every key and message comes from
 * StringTable.decode.
 */
package sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel;

public class CloseAccountTransferBeneficiaryFragmentArgs implements NavArgs {
  /**
   * Map holding the one model entry, written only by the factory methods.
   */
  private final HashMap arguments = new HashMap();

  private CloseAccountTransferBeneficiaryFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CloseAccountTransferBeneficiaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CloseAccountTransferBeneficiaryFragmentArgs __result = new CloseAccountTransferBeneficiaryFragmentArgs();
    // Sets the loader before the read so the model class resolves when the bundle unparcels it.
    bundle.setClassLoader(CloseAccountTransferBeneficiaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(56578))) {
      LocalTransferInfoModel localTransferInfoModel;
      // Only Parcelable or Serializable models can be stored in a Bundle, so any other type throws
      // UnsupportedOperationException carrying the class name. The check is on the class alone and
      // cannot change between calls.
      if (Parcelable.class.isAssignableFrom(LocalTransferInfoModel.class) || Serializable.class.isAssignableFrom(LocalTransferInfoModel.class)) {
        localTransferInfoModel = (LocalTransferInfoModel) bundle.get(StringTable.decode(56578));
      } else {
        throw new UnsupportedOperationException(LocalTransferInfoModel.class.getName() + StringTable.decode(56579));
      }
      if (localTransferInfoModel == null) {
        throw new IllegalArgumentException(StringTable.decode(56580));
      }
      __result.arguments.put(StringTable.decode(56578), localTransferInfoModel);
    } else {
      throw new IllegalArgumentException(StringTable.decode(56581));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CloseAccountTransferBeneficiaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CloseAccountTransferBeneficiaryFragmentArgs __result = new CloseAccountTransferBeneficiaryFragmentArgs();
    if (savedStateHandle.contains(StringTable.decode(56582))) {
      LocalTransferInfoModel localTransferInfoModel;
      // The generic get is unchecked; if the handle holds another type, ClassCastException is
      // raised at this assignment.
      localTransferInfoModel = savedStateHandle.get(StringTable.decode(56582));
      if (localTransferInfoModel == null) {
        throw new IllegalArgumentException(StringTable.decode(56583));
      }
      __result.arguments.put(StringTable.decode(56582), localTransferInfoModel);
    } else {
      throw new IllegalArgumentException(StringTable.decode(56584));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LocalTransferInfoModel getLocalTransferInfoModel() {
    // Returns null if the map has no entry for the key.
    return (LocalTransferInfoModel) arguments.get(StringTable.decode(56586));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CloseAccountTransferBeneficiaryFragmentArgs that = (CloseAccountTransferBeneficiaryFragmentArgs) object;
    // Differing key presence makes the instances unequal before the values are compared.
    if (arguments.containsKey(StringTable.decode(56585)) != that.arguments.containsKey(StringTable.decode(56585))) {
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
    // Starts at 1, so the result is 31 plus the model's hash, or 31 for null.
    result = 31 * result + (getLocalTransferInfoModel() != null ? getLocalTransferInfoModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(56587) + getLocalTransferInfoModel()
        + StringTable.decode(56588);
  }
}

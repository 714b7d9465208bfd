/*
 * Copies the reward-card-type navigation argument out of a Bundle into a holder with value
 * equality. fromBundle is the only way to create an instance, because the constructor is private,
 * so the map holds only what was copied from the bundle. The getter, equals, hashCode and toString
 * all read back through that map.
 */
package sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.RewardCardType;

import java.io.Serializable;
import java.util.HashMap;

public class RewardTypeBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it is filled once in fromBundle and only read afterwards.
   */
  private final HashMap arguments = new HashMap();

  private RewardTypeBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RewardTypeBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardTypeBottomSheetFragmentArgs __result = new RewardTypeBottomSheetFragmentArgs();
    // Setting this class loader lets the bundle unmarshal the app's RewardCardType class rather
    // than failing to find it.
    bundle.setClassLoader(RewardTypeBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(52864))) {
      // The value is fetched with a plain get and a cast, which works only for Parcelable or
      // Serializable types. Any other type is rejected with UnsupportedOperationException instead
      // of a failed cast.
      if (Parcelable.class.isAssignableFrom(RewardCardType.class) || Serializable.class.isAssignableFrom(RewardCardType.class)) {
        // There is no null check here, so a key that is present but maps to null is stored, and
        // the getter later returns null.
        RewardCardType rewardCardType = (RewardCardType) bundle.get(StringTable.decode(52864));
        __result.arguments.put(StringTable.decode(52864), rewardCardType);
      } else {
        throw new UnsupportedOperationException(RewardCardType.class.getName() + StringTable.decode(52865));
      }
    } else {
      // A missing key throws, because this argument has no default value.
      throw new IllegalArgumentException(StringTable.decode(52866));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RewardCardType getRewardCardType() {
    return (RewardCardType) arguments.get(StringTable.decode(52868));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardTypeBottomSheetFragmentArgs that = (RewardTypeBottomSheetFragmentArgs) object;
    // Holders differ when only one of them has the entry, even if both values would read as null.
    if (arguments.containsKey(StringTable.decode(52867)) != that.arguments.containsKey(StringTable.decode(52867))) {
      return false;
    }
    if (getRewardCardType() != null ? !getRewardCardType().equals(that.getRewardCardType()) : that.getRewardCardType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 plus the value's hash, or exactly 31 when the value is null.
    result = 31 * result + (getRewardCardType() != null ? getRewardCardType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The value is placed between two fixed text pieces; a null value prints as "null" through
    // string concatenation.
    return StringTable.decode(52869) + getRewardCardType()
        + StringTable.decode(52870);
  }
}

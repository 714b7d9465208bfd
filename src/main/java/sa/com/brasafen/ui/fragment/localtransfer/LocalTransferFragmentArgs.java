/*
 * Reads the one argument of a local-transfer entry screen from a Bundle into a private map and
 * exposes it through getBeneficiary. The key must be present, or fromBundle throws
 * IllegalArgumentException, but its value may be null. equals looks at key presence and the value,
 * while hashCode uses only the value.
 */
package sa.com.brasafen.ui.fragment.localtransfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LocalTransferFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocalTransferFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LocalTransferFragmentArgs fromBundle(Bundle bundle) {
    LocalTransferFragmentArgs __result = new LocalTransferFragmentArgs();
    bundle.setClassLoader(LocalTransferFragmentArgs.class.getClassLoader());
    // Only the absence of the key fails; a null value is accepted and stored as null.
    if (bundle.containsKey(StringTable.decode(80489))) {
      String beneficiary;
      beneficiary = bundle.getString(StringTable.decode(80489));
      __result.arguments.put(StringTable.decode(80489), beneficiary);
    } else {
      throw new IllegalArgumentException(StringTable.decode(80490));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBeneficiary() {
    // Callers must handle null, since fromBundle allows it and the map may have no entry for this
    // key.
    return (String) arguments.get(StringTable.decode(80492));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocalTransferFragmentArgs that = (LocalTransferFragmentArgs) object;
    // An instance whose map has the key is not equal to one whose map lacks it, even when both
    // getters return null.
    if (arguments.containsKey(StringTable.decode(80491)) != that.arguments.containsKey(StringTable.decode(80491))) {
      return false;
    }
    if (getBeneficiary() != null ? !getBeneficiary().equals(that.getBeneficiary()) : that.getBeneficiary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null beneficiary gives 31, and a non-null one gives 31 plus its String hash.
    result = 31 * result + (getBeneficiary() != null ? getBeneficiary().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(80493) + getBeneficiary()
            + StringTable.decode(80494);
  }
}

/*
 * Carries the single navigation argument of the Sawa package details screen. fromBundle checks a
 * Bundle for the package, stores it in a private map, and the getter, equals, hashCode and
 * toString read it from there. The private constructor leaves fromBundle as the only way to create
 * an instance.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.SawaPackage;

import java.io.Serializable;
import java.util.HashMap;

public class SawaPackageDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SawaPackageDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SawaPackageDetailsFragmentArgs fromBundle(Bundle bundle) {
    SawaPackageDetailsFragmentArgs __result = new SawaPackageDetailsFragmentArgs();
    // Lets the bundle unmarshal a parcelled SawaPackage with this app's class loader. Without it,
    // looking up the model class can fail.
    bundle.setClassLoader(SawaPackageDetailsFragmentArgs.class.getClassLoader());
    String sawaPackage_name = StringTable.decode(34629);
    // A missing key throws IllegalArgumentException. A key that maps to null is accepted and
    // stores null.
    if (!bundle.containsKey(sawaPackage_name)) {
      throw new IllegalArgumentException(StringTable.decode(34631));
    }
    // The cast below relies on SawaPackage being Parcelable or Serializable, the only object kinds
    // this bundle path can carry.
    if (!Parcelable.class.isAssignableFrom(SawaPackage.class) && !Serializable.class.isAssignableFrom(SawaPackage.class)) {
      throw new UnsupportedOperationException(SawaPackage.class.getName() + StringTable.decode(34630));
    }
    SawaPackage sawaPackage = (SawaPackage) bundle.get(sawaPackage_name);
    __result.arguments.put(sawaPackage_name, sawaPackage);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SawaPackage getSawaPackage() {
    return (SawaPackage) arguments.get(StringTable.decode(34633));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SawaPackageDetailsFragmentArgs that = (SawaPackageDetailsFragmentArgs) object;
    String sawaPackage_name = StringTable.decode(34632);
    if (arguments.containsKey(sawaPackage_name) != that.arguments.containsKey(sawaPackage_name)) {
      return false;
    }
    // Values are compared null-safely, so two instances that both hold null are equal.
    if (getSawaPackage() != null ? !getSawaPackage().equals(that.getSawaPackage()) : that.getSawaPackage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null package gives 31 * 1 + 0 = 31; any other package adds its own hash code to 31.
    result = 31 * result + (getSawaPackage() != null ? getSawaPackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(34634) + getSawaPackage()
        + StringTable.decode(34635);
  }
}

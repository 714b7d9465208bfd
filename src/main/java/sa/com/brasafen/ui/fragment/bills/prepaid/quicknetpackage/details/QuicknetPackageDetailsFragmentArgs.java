/*
 * Carries the single navigation argument of the Quicknet package details screen. fromBundle checks
 * a Bundle for the package object and copies it into a private map. The getter, equals, hashCode
 * and toString all read the value back from that map. The constructor is private, so fromBundle is
 * the only way to create an instance.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.QuicknetPackage;

import java.io.Serializable;
import java.util.HashMap;

public class QuicknetPackageDetailsFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by names from StringTable. The map is filled only inside fromBundle and
   * is never changed after that, so an instance is effectively read-only.
   */
  private final HashMap arguments = new HashMap();

  private QuicknetPackageDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QuicknetPackageDetailsFragmentArgs fromBundle(Bundle bundle) {
    QuicknetPackageDetailsFragmentArgs __result = new QuicknetPackageDetailsFragmentArgs();
    // Gives the bundle this class's loader so a value stored under the key can be unmarshalled as
    // a QuicknetPackage. Without it, reading a parcelled app model class can fail with a
    // class-not-found error.
    bundle.setClassLoader(QuicknetPackageDetailsFragmentArgs.class.getClassLoader());
    String quicknetPackage_name = StringTable.decode(71742);
    // A missing key throws IllegalArgumentException. A key that is present but mapped to null
    // passes this check and stores null.
    if (!bundle.containsKey(quicknetPackage_name)) {
      throw new IllegalArgumentException(StringTable.decode(71744));
    }
    // A Bundle can hold this object only if the model type is Parcelable or Serializable; this
    // guard comes before the cast below.
    if (!Parcelable.class.isAssignableFrom(QuicknetPackage.class) && !Serializable.class.isAssignableFrom(QuicknetPackage.class)) {
      throw new UnsupportedOperationException(QuicknetPackage.class.getName() + StringTable.decode(71743));
    }
    QuicknetPackage quicknetPackage = (QuicknetPackage) bundle.get(quicknetPackage_name);
    __result.arguments.put(quicknetPackage_name, quicknetPackage);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public QuicknetPackage getQuicknetPackage() {
    return (QuicknetPackage) arguments.get(StringTable.decode(71746));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuicknetPackageDetailsFragmentArgs that = (QuicknetPackageDetailsFragmentArgs) object;
    String quicknetPackage_name = StringTable.decode(71745);
    if (arguments.containsKey(quicknetPackage_name) != that.arguments.containsKey(quicknetPackage_name)) {
      return false;
    }
    // Values are compared with equals, and two nulls count as equal. This matches hashCode, so
    // equal instances get equal hashes.
    if (getQuicknetPackage() != null ? !getQuicknetPackage().equals(that.getQuicknetPackage()) : that.getQuicknetPackage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The seed is 1, so a null package hashes to 31 and any other package hashes to 31 plus its
    // own hash code.
    result = 31 * result + (getQuicknetPackage() != null ? getQuicknetPackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(71747) + getQuicknetPackage()
        + StringTable.decode(71748);
  }
}

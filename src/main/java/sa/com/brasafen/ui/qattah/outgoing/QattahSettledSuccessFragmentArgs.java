/*
 * Carries the mobile number passed to a settlement success screen during navigation. fromBundle
 * validates the Bundle and copies the number into a private map. The accessor, equals, hashCode
 * and toString all read from that map. The private constructor means instances come only from
 * fromBundle.
 */
package sa.com.brasafen.ui.qattah.outgoing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QattahSettledSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by StringTable strings. The number is stored as a String and cast back on read.
   */
  private final HashMap arguments = new HashMap();

  private QattahSettledSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static QattahSettledSuccessFragmentArgs fromBundle(Bundle bundle) {
    QattahSettledSuccessFragmentArgs __result = new QattahSettledSuccessFragmentArgs();
    // The loader is assigned before the bundle is read, so unparceling resolves classes through
    // this app's loader.
    bundle.setClassLoader(QattahSettledSuccessFragmentArgs.class.getClassLoader());
    // The number is required and must be non-null. Each case has its own IllegalArgumentException,
    // thrown before the map is touched.
    if (bundle.containsKey(StringTable.get(33198))) {
      String mobileNumber;
      mobileNumber = bundle.getString(StringTable.get(33198));
      if (mobileNumber == null) {
        throw new IllegalArgumentException(StringTable.get(33199));
      }
      __result.arguments.put(StringTable.get(33198), mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.get(33200));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    // The cast map entry is returned as is, and null when the map holds nothing under this key.
    return (String) arguments.get(StringTable.get(33202));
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
    QattahSettledSuccessFragmentArgs that = (QattahSettledSuccessFragmentArgs) object;
    // A presence mismatch for the key settles inequality. Otherwise the numbers are compared
    // null-safely as strings, so formatting differences such as spaces make them unequal.
    if (arguments.containsKey(StringTable.get(33201)) != that.arguments.containsKey(StringTable.get(33201))) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null number gives 31; any other number gives 31 plus its String hash, with int overflow
    // wrapping silently.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The number, or null, is placed between a StringTable prefix and suffix.
    return StringTable.get(33203) + getMobileNumber()
        + StringTable.get(33204);
  }
}

/*
 * Navigation argument holder for the verification result screen, created only through fromBundle.
 * fromBundle copies one string entry from the bundle into a private map and throws when the bundle
 * lacks it. getType reads from that map, and equals, hashCode and toString are all built from what
 * getType returns.
 */
package sa.com.brasafen.ui.nafath.fragment.verificationresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class VerificationResultFragmentArgs implements NavArgs {
  /**
   * Filled only inside fromBundle; no method changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private VerificationResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static VerificationResultFragmentArgs 
      fromBundle(@NonNull Bundle bundle) {
    VerificationResultFragmentArgs __result = new VerificationResultFragmentArgs();
    // Set before any read so values in the bundle load with this class's loader.
    bundle.setClassLoader(VerificationResultFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(64825);
    if (bundle.containsKey(key)) {
      String type;
      // A present key holding null is stored as null; only a missing key throws.
      type = bundle.getString(key);
      __result.arguments.put(key, type);
    } else {
      throw new IllegalArgumentException(StringTable.decode(64826));
    }
    return __result;
  }

  public String getType() {
    return (String) arguments.get(StringTable.decode(64828));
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
    VerificationResultFragmentArgs that = (VerificationResultFragmentArgs) object;
    String key = StringTable.decode(64827);
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    // Null-safe: two null types match, while one null and one non-null do not.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and multiplies by 31, so a null type hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(64829) + getType()
        + StringTable.decode(64830);
  }
}

/*
 * Navigation argument holder for the incoming qattah detail screen, built only by fromBundle.
 * fromBundle requires a non-null string entry in the bundle, stores it in a private map and throws
 * IllegalArgumentException when the entry is missing or null. getIncomingQattah reads from the
 * map, and equality, hashing and the string form all derive from what it returns.
 */
package sa.com.brasafen.ui.qattah;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class IncomingQattahDetailFragmentArgs implements NavArgs {
  /**
   * Holds the single entry copied from the bundle; written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private IncomingQattahDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static IncomingQattahDetailFragmentArgs 
      fromBundle(@NonNull Bundle bundle) {
    IncomingQattahDetailFragmentArgs __result = new IncomingQattahDetailFragmentArgs();
    // Must precede the reads so bundle contents resolve with this class's loader.
    bundle.setClassLoader(IncomingQattahDetailFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(25344);
    if (bundle.containsKey(key)) {
      String incomingQattah;
      incomingQattah = bundle.getString(key);
      // Unlike an optional argument, a present key holding null is rejected, so only a non-null
      // string is stored.
      if (incomingQattah == null) {
        throw new IllegalArgumentException(StringTable.decode(25345));
      }
      __result.arguments.put(key, incomingQattah);
    } else {
      throw new IllegalArgumentException(StringTable.decode(25346));
    }
    return __result;
  }

  public String getIncomingQattah() {
    return (String) arguments.get(StringTable.decode(25348));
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
    IncomingQattahDetailFragmentArgs that = (IncomingQattahDetailFragmentArgs) object;
    String key = StringTable.decode(25347);
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    // Compares values null-safely, so two null results count as equal.
    if (getIncomingQattah() != null ? !getIncomingQattah().equals(that.getIncomingQattah()) : that.getIncomingQattah() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null value the hash is 31 * 1 + 0 = 31; otherwise 31 plus the string's hash.
    result = 31 * result + (getIncomingQattah() != null ? getIncomingQattah().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(25349) + getIncomingQattah()
        + StringTable.decode(25350);
  }
}

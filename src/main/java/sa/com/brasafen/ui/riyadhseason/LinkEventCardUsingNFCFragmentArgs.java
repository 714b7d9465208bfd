/*
 * Carries the one required integer argument, a destination fragment id, for the NFC card-linking
 * screen. fromBundle reads it from a navigation bundle, and the object is compared, hashed and
 * printed by that value.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LinkEventCardUsingNFCFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LinkEventCardUsingNFCFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LinkEventCardUsingNFCFragmentArgs fromBundle(Bundle bundle) {
    LinkEventCardUsingNFCFragmentArgs __result = new LinkEventCardUsingNFCFragmentArgs();
    // Set before reading so that unparcelling uses this class's loader.
    bundle.setClassLoader(LinkEventCardUsingNFCFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException. getInt returns a primitive, so there is no
    // null value to reject.
    if (bundle.containsKey(StringTable.decode(61256))) {
      int destinationFragmentId;
      destinationFragmentId = bundle.getInt(StringTable.decode(61256));
      // The int is autoboxed to an Integer when it goes into the raw map.
      __result.arguments.put(StringTable.decode(61256), destinationFragmentId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(61257));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDestinationFragmentId() {
    // Unboxes the stored Integer. If the map has no entry under the key read here, the unboxing
    // throws NullPointerException.
    return (int) arguments.get(StringTable.decode(61259));
  }

  @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LinkEventCardUsingNFCFragmentArgs that = (LinkEventCardUsingNFCFragmentArgs) object;
    // Both sides must agree on whether the entry exists before the ids are compared.
    if (arguments.containsKey(StringTable.decode(61258)) != that.arguments.containsKey(StringTable.decode(61258))) {
      return false;
    }
    if (getDestinationFragmentId() != that.getDestinationFragmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For id 5 the result is 31 * 1 + 5 = 36. A negative id lowers the hash the same way.
    result = 31 * result + getDestinationFragmentId();
    return result;
  }

  @Override
  public String toString() {
    // The id is appended as decimal text between the decoded prefix and suffix.
    return StringTable.decode(61260) + getDestinationFragmentId() + StringTable.decode(61261);
  }
}

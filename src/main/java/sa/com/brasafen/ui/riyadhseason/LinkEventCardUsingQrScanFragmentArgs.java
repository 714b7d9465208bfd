/*
 * Carries the single required integer destination fragment id for the QR-scan card-linking screen.
 * fromBundle parses it from a navigation bundle, and equality, hashing and the text form all
 * depend on that one value.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LinkEventCardUsingQrScanFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LinkEventCardUsingQrScanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LinkEventCardUsingQrScanFragmentArgs fromBundle(Bundle bundle) {
    LinkEventCardUsingQrScanFragmentArgs __result = new LinkEventCardUsingQrScanFragmentArgs();
    // Makes the bundle unparcel with this class's loader before any value is read.
    bundle.setClassLoader(LinkEventCardUsingQrScanFragmentArgs.class.getClassLoader());
    // An absent key throws IllegalArgumentException. getInt yields a primitive, so there is no
    // null case to check.
    if (bundle.containsKey(StringTable.decode(74317))) {
      int destinationFragmentId;
      destinationFragmentId = bundle.getInt(StringTable.decode(74317));
      // Stored as a boxed Integer in the untyped map.
      __result.arguments.put(StringTable.decode(74317), destinationFragmentId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74318));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDestinationFragmentId() {
    // The cast unboxes the stored Integer. A missing entry under this key would make it throw
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(74320));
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
    LinkEventCardUsingQrScanFragmentArgs that = (LinkEventCardUsingQrScanFragmentArgs) object;
    // Presence of the entry must match on both sides before the ids are compared.
    if (arguments.containsKey(StringTable.decode(74319)) != that.arguments.containsKey(StringTable.decode(74319))) {
      return false;
    }
    // A plain primitive comparison, with no null branch needed.
    if (getDestinationFragmentId() != that.getDestinationFragmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Id 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getDestinationFragmentId();
    return result;
  }

  @Override
  public String toString() {
    // The id is converted to decimal text between the two decoded strings.
    return StringTable.decode(74321) + getDestinationFragmentId() + StringTable.decode(74322);
  }
}

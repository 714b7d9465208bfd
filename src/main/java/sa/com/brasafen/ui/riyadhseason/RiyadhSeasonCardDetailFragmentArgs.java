/*
 * Holds the one required string argument for the event card detail screen, an event card value
 * read from a navigation bundle. fromBundle rejects the bundle when the key is missing and when
 * its value is null. equals, hashCode and toString all derive from that single string.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RiyadhSeasonCardDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RiyadhSeasonCardDetailFragmentArgs fromBundle(Bundle bundle) {
    RiyadhSeasonCardDetailFragmentArgs __result = new RiyadhSeasonCardDetailFragmentArgs();
    // Set first so that the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(RiyadhSeasonCardDetailFragmentArgs.class.getClassLoader());
    // The key must be present. A missing key takes the else branch and throws
    // IllegalArgumentException.
    if (bundle.containsKey(StringTable.decode(46934))) {
      String eventCardTO;
      eventCardTO = bundle.getString(StringTable.decode(46934));
      // A key that is present with a null value also throws, so every object built here stores a
      // non-null string.
      if (eventCardTO == null) {
        throw new IllegalArgumentException(StringTable.decode(46935));
      }
      __result.arguments.put(StringTable.decode(46934), eventCardTO);
    } else {
      throw new IllegalArgumentException(StringTable.decode(46936));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEventCardTO() {
    return (String) arguments.get(StringTable.decode(46938));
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
    RiyadhSeasonCardDetailFragmentArgs that = (RiyadhSeasonCardDetailFragmentArgs) object;
    // The two objects must agree on whether the entry exists before their strings are compared.
    if (arguments.containsKey(StringTable.decode(46937)) != that.arguments.containsKey(StringTable.decode(46937))) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a single null does not.
    if (getEventCardTO() != null ? !getEventCardTO().equals(that.getEventCardTO()) : that.getEventCardTO() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value adds 0, giving 31. For "ab", whose hash is 3105, the result is 3136.
    result = 31 * result + (getEventCardTO() != null ? getEventCardTO().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The value appears between a decoded prefix and a decoded suffix, and null prints as "null".
    return StringTable.decode(46939) + getEventCardTO() + StringTable.decode(46940);
  }
}

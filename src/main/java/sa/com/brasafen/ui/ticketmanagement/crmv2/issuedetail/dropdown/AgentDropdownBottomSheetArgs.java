/*
 * Holds the navigation arguments for a bottom sheet: an array of AgentLookupValues and a title
 * string. fromBundle is the only way to build an instance, since the constructor is private. It
 * copies each entry from the Bundle into a private map and throws IllegalArgumentException when a
 * key is absent. The getters, equals, hashCode and toString read values back out of that map using
 * keys from StringTable.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.model.AgentLookupValues;

import java.util.Arrays;
import java.util.HashMap;

public class AgentDropdownBottomSheetArgs implements NavArgs {
  /**
   * Raw map from key to argument value; each getter casts its value back to the expected type on
   * read.
   */
  private final HashMap arguments = new HashMap();

  private AgentDropdownBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AgentDropdownBottomSheetArgs fromBundle(Bundle bundle) {
    AgentDropdownBottomSheetArgs __result = new AgentDropdownBottomSheetArgs();
    // Set before any read so that unparceling the AgentLookupValues objects resolves their class
    // through this app's class loader.
    bundle.setClassLoader(AgentDropdownBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(16483))) {
      AgentLookupValues[] agentLookupValues;
      // getParcelableArray returns a Parcelable[], whose runtime type cannot be cast to
      // AgentLookupValues[], so System.arraycopy fills a new array of the element type instead.
      Parcelable[] __array = bundle.getParcelableArray(StringTable.decode(16483));
      if (__array != null) {
        agentLookupValues = new AgentLookupValues[__array.length];
        System.arraycopy(__array, 0, agentLookupValues, 0, __array.length);
      } else {
        // A present key holding a null array is accepted and stored as null rather than rejected.
        agentLookupValues = null;
      }
      __result.arguments.put(StringTable.decode(16483), agentLookupValues);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16486));
    }
    if (bundle.containsKey(StringTable.decode(16484))) {
      String title;
      // The title is not null-checked, so a present key mapped to null is stored as null.
      title = bundle.getString(StringTable.decode(16484));
      __result.arguments.put(StringTable.decode(16484), title);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16485));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AgentLookupValues[] getAgentLookupValues() {
    return (AgentLookupValues[]) arguments.get(StringTable.decode(16489));
  }

  public String getTitle() {
    return (String) arguments.get(StringTable.decode(16490));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AgentDropdownBottomSheetArgs that = (AgentDropdownBottomSheetArgs) object;
    if (arguments.containsKey(StringTable.decode(16487)) != that.arguments.containsKey(StringTable.decode(16487))) {
      return false;
    }
    // Null-safe comparison: two null arrays match, and one null against one non-null does not.
    if (getAgentLookupValues() != null ? !getAgentLookupValues().equals(that.getAgentLookupValues()) : that.getAgentLookupValues() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(16488)) != that.arguments.containsKey(StringTable.decode(16488))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode gives 0 for a null array and otherwise combines the element hashes; the
    // title's hash is then mixed in with the usual 31 multiplier.
    result = 31 * result + (java.util.Arrays.hashCode(getAgentLookupValues()));
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(16491) + getAgentLookupValues() + StringTable.decode(16492)
        + getTitle() + StringTable.decode(16493);
  }
}

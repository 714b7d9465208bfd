/*
 * Reads the arguments of an inbox channel screen out of a Bundle, keeps them in a private map, and
 * gives value-based equals, hashCode and toString. The constructor is private, so fromBundle is
 * the only way to build an instance. fromBundle throws IllegalArgumentException when the key is
 * absent or its string is null, so every built instance holds a non-null string under the key it
 * checked.
 */
package sa.com.brasafen.ui.fragment.inbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class InboxChannelFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private InboxChannelFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InboxChannelFragmentArgs fromBundle(Bundle bundle) {
    InboxChannelFragmentArgs __result = new InboxChannelFragmentArgs();
    // Set before any read so that values unparceled from the Bundle resolve against this app's
    // classes.
    bundle.setClassLoader(InboxChannelFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(31883))) {
      String channel;
      channel = bundle.getString(StringTable.decode(31883));
      // A key that is present but holds null is rejected here, separately from the absent-key case
      // below.
      if (channel == null) {
        throw new IllegalArgumentException(StringTable.decode(31884));
      }
      __result.arguments.put(StringTable.decode(31883), channel);
    } else {
      throw new IllegalArgumentException(StringTable.decode(31885));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getChannel() {
    return (String) arguments.get(StringTable.decode(31887));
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
    InboxChannelFragmentArgs that = (InboxChannelFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(31886)) != that.arguments.containsKey(StringTable.decode(31886))) {
      return false;
    }
    // Null-safe comparison: two nulls match, and a null never matches a non-null.
    if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so a null value gives 31 and any other value gives 31 plus its String hash.
    result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(31888) + getChannel()
        + StringTable.decode(31889);
  }
}

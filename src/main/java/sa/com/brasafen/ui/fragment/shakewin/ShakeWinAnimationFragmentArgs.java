/*
 * Reads the one required string argument of a navigation destination out of a Bundle and wraps it
 * in an object whose values sit in a private map. fromBundle is the only way to build an instance,
 * because the constructor is private. It rejects a bundle that lacks the entry or holds null
 * there. The getter, equals, hashCode and toString all read back from the map that fromBundle
 * filled.
 */
package sa.com.brasafen.ui.fragment.shakewin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ShakeWinAnimationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShakeWinAnimationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShakeWinAnimationFragmentArgs fromBundle(Bundle bundle) {
    ShakeWinAnimationFragmentArgs __result = new ShakeWinAnimationFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes instead of the framework default.
    bundle.setClassLoader(ShakeWinAnimationFragmentArgs.class.getClassLoader());
    String campaignKey = StringTable.decode(72612);
    if (bundle.containsKey(campaignKey)) {
      String campaign;
      campaign = bundle.getString(campaignKey);
      // A present key holding null is rejected on its own, apart from a missing key, and each case
      // has its own message.
      if (campaign == null) {
        throw new IllegalArgumentException(StringTable.decode(72613));
      }
      __result.arguments.put(campaignKey, campaign);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72614));
    }
    return __result;
  }

  public String getCampaign() {
    return (String) arguments.get(StringTable.decode(72616));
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
    ShakeWinAnimationFragmentArgs that = (ShakeWinAnimationFragmentArgs) object;
    String campaignKey = StringTable.decode(72615);
    if (arguments.containsKey(campaignKey) != that.arguments.containsKey(campaignKey)) {
      return false;
    }
    if (getCampaign() != null ? !getCampaign().equals(that.getCampaign()) : that.getCampaign() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null campaign gives 31; otherwise the result is 31 plus the string's hash,
    // wrapping on int overflow.
    result = 31 * result + (getCampaign() != null ? getCampaign().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(72617) + getCampaign() + StringTable.decode(72618);
  }
}

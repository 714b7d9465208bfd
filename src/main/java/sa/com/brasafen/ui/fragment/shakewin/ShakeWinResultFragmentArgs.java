/*
 * Unpacks four required arguments of a result screen from a navigation Bundle: two strings,
 * campaign and present, and two booleans, prize-claimed and winner. fromBundle reads them in the
 * fixed order campaign, prize-claimed, winner, present. It stops at the first missing entry and
 * throws IllegalArgumentException, and the string values must also be non-null. Values go into a
 * private map, with the booleans boxed, and the getters, equals, hashCode and toString read them
 * back from it. The private constructor leaves fromBundle as the only way to create an instance.
 */
package sa.com.brasafen.ui.fragment.shakewin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ShakeWinResultFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShakeWinResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShakeWinResultFragmentArgs fromBundle(Bundle bundle) {
    ShakeWinResultFragmentArgs __result = new ShakeWinResultFragmentArgs();
    bundle.setClassLoader(ShakeWinResultFragmentArgs.class.getClassLoader());
    String campaignKey = StringTable.decode(53508);
    if (bundle.containsKey(campaignKey)) {
      String campaign;
      campaign = bundle.getString(campaignKey);
      if (campaign == null) {
        throw new IllegalArgumentException(StringTable.decode(53516));
      }
      __result.arguments.put(campaignKey, campaign);
    } else {
      throw new IllegalArgumentException(StringTable.decode(53517));
    }
    String prizeClaimedKey = StringTable.decode(53509);
    if (bundle.containsKey(prizeClaimedKey)) {
      boolean prizeClaimed;
      // Booleans only need the key to be present. getBoolean returns a primitive, so there is no
      // null check, and a stored value of another type comes back as false.
      prizeClaimed = bundle.getBoolean(prizeClaimedKey);
      __result.arguments.put(prizeClaimedKey, prizeClaimed);
    } else {
      throw new IllegalArgumentException(StringTable.decode(53515));
    }
    String winnerKey = StringTable.decode(53510);
    if (bundle.containsKey(winnerKey)) {
      boolean winner;
      winner = bundle.getBoolean(winnerKey);
      __result.arguments.put(winnerKey, winner);
    } else {
      throw new IllegalArgumentException(StringTable.decode(53514));
    }
    String presentKey = StringTable.decode(53511);
    if (bundle.containsKey(presentKey)) {
      String present;
      present = bundle.getString(presentKey);
      if (present == null) {
        throw new IllegalArgumentException(StringTable.decode(53512));
      }
      __result.arguments.put(presentKey, present);
    } else {
      throw new IllegalArgumentException(StringTable.decode(53513));
    }
    return __result;
  }

  public String getCampaign() {
    return (String) arguments.get(StringTable.decode(53522));
  }

  public boolean getPrizeClaimed() {
    // The cast unboxes the stored Boolean, so a map with no entry under this key would throw
    // NullPointerException instead of returning false.
    return (Boolean) arguments.get(StringTable.decode(53524));
  }

  public boolean getWinner() {
    return (Boolean) arguments.get(StringTable.decode(53525));
  }

  public String getPresent() {
    return (String) arguments.get(StringTable.decode(53523));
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
    ShakeWinResultFragmentArgs that = (ShakeWinResultFragmentArgs) object;
    String campaignKey = StringTable.decode(53518);
    if (arguments.containsKey(campaignKey) != that.arguments.containsKey(campaignKey)) {
      return false;
    }
    if (getCampaign() != null ? !getCampaign().equals(that.getCampaign()) : that.getCampaign() != null) {
      return false;
    }
    String prizeClaimedKey = StringTable.decode(53519);
    if (arguments.containsKey(prizeClaimedKey) != that.arguments.containsKey(prizeClaimedKey)) {
      return false;
    }
    // The getters return primitives, so the booleans compare directly with != and need no null
    // handling.
    if (getPrizeClaimed() != that.getPrizeClaimed()) {
      return false;
    }
    String winnerKey = StringTable.decode(53520);
    if (arguments.containsKey(winnerKey) != that.arguments.containsKey(winnerKey)) {
      return false;
    }
    if (getWinner() != that.getWinner()) {
      return false;
    }
    String presentKey = StringTable.decode(53521);
    if (arguments.containsKey(presentKey) != that.arguments.containsKey(presentKey)) {
      return false;
    }
    if (getPresent() != null ? !getPresent().equals(that.getPresent()) : that.getPresent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCampaign() != null ? getCampaign().hashCode() : 0);
    // Each boolean adds 1 or 0 at its step. Example: campaign hash c, claimed true, winner false
    // and present hash p give 31*(31*(31*(31+c)+1)+0)+p, with int overflow wrapping.
    result = 31 * result + (getPrizeClaimed() ? 1 : 0);
    result = 31 * result + (getWinner() ? 1 : 0);
    result = 31 * result + (getPresent() != null ? getPresent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The decoded fragments are concatenated around the four values in the same order that
    // fromBundle reads them.
    return StringTable.decode(53526) + getCampaign() + StringTable.decode(53527) + getPrizeClaimed() + StringTable.decode(53528) + getWinner() + StringTable.decode(53529) + getPresent() + StringTable.decode(53530);
  }
}

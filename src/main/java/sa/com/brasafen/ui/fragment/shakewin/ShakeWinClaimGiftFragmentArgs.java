/*
 * Reads two required string arguments, a campaign and a prize, from a navigation Bundle and holds
 * them in a private map. fromBundle checks them in order, campaign first, so a bundle missing both
 * fails on the campaign. Each value must be present and non-null, or an IllegalArgumentException
 * is thrown. equals and hashCode combine both values, so two instances holding equal values
 * compare equal and hash alike.
 */
package sa.com.brasafen.ui.fragment.shakewin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ShakeWinClaimGiftFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShakeWinClaimGiftFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShakeWinClaimGiftFragmentArgs fromBundle(Bundle bundle) {
    ShakeWinClaimGiftFragmentArgs __result = new ShakeWinClaimGiftFragmentArgs();
    // The class loader is set before any read so that the Bundle unparcels its contents with this
    // app's classes.
    bundle.setClassLoader(ShakeWinClaimGiftFragmentArgs.class.getClassLoader());
    String campaignKey = StringTable.decode(69206);
    if (bundle.containsKey(campaignKey)) {
      String campaign;
      campaign = bundle.getString(campaignKey);
      if (campaign == null) {
        throw new IllegalArgumentException(StringTable.decode(69210));
      }
      __result.arguments.put(campaignKey, campaign);
    } else {
      throw new IllegalArgumentException(StringTable.decode(69211));
    }
    String prizeKey = StringTable.decode(69207);
    if (bundle.containsKey(prizeKey)) {
      String prize;
      prize = bundle.getString(prizeKey);
      if (prize == null) {
        throw new IllegalArgumentException(StringTable.decode(69208));
      }
      __result.arguments.put(prizeKey, prize);
    } else {
      throw new IllegalArgumentException(StringTable.decode(69209));
    }
    return __result;
  }

  public String getCampaign() {
    return (String) arguments.get(StringTable.decode(69214));
  }

  public String getPrize() {
    return (String) arguments.get(StringTable.decode(69215));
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
    ShakeWinClaimGiftFragmentArgs that = (ShakeWinClaimGiftFragmentArgs) object;
    String campaignKey = StringTable.decode(69212);
    if (arguments.containsKey(campaignKey) != that.arguments.containsKey(campaignKey)) {
      return false;
    }
    if (getCampaign() != null ? !getCampaign().equals(that.getCampaign()) : that.getCampaign() != null) {
      return false;
    }
    String prizeKey = StringTable.decode(69213);
    // Key presence is compared before the value, so an instance lacking the entry never equals one
    // that holds it, even when both getters return null.
    if (arguments.containsKey(prizeKey) != that.arguments.containsKey(prizeKey)) {
      return false;
    }
    if (getPrize() != null ? !getPrize().equals(that.getPrize()) : that.getPrize() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCampaign() != null ? getCampaign().hashCode() : 0);
    // Folds the prize into the running hash. With hashes c and p the result is 31*(31+c)+p, and a
    // null value adds 0.
    result = 31 * result + (getPrize() != null ? getPrize().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(69216) + getCampaign() + StringTable.decode(69217) + getPrize() + StringTable.decode(69218);
  }
}

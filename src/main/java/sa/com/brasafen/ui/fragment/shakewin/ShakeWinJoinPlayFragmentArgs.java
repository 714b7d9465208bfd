/*
 * Extracts one required campaign-status string from a navigation Bundle and keeps it in a private
 * map that backs every accessor. An instance can only be built through fromBundle. That method
 * throws IllegalArgumentException instead of producing an instance whose entry is missing or null.
 * equals treats two instances as equal only when they are the same class and agree on both key
 * presence and value.
 */
package sa.com.brasafen.ui.fragment.shakewin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ShakeWinJoinPlayFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShakeWinJoinPlayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShakeWinJoinPlayFragmentArgs fromBundle(Bundle bundle) {
    ShakeWinJoinPlayFragmentArgs __result = new ShakeWinJoinPlayFragmentArgs();
    // The class loader is assigned first so that the Bundle unparcels its values with this app's
    // classes.
    bundle.setClassLoader(ShakeWinJoinPlayFragmentArgs.class.getClassLoader());
    String campaignStatusKey = StringTable.decode(13537);
    if (bundle.containsKey(campaignStatusKey)) {
      String campaignStatus;
      campaignStatus = bundle.getString(campaignStatusKey);
      if (campaignStatus == null) {
        throw new IllegalArgumentException(StringTable.decode(13538));
      }
      __result.arguments.put(campaignStatusKey, campaignStatus);
    } else {
      throw new IllegalArgumentException(StringTable.decode(13539));
    }
    return __result;
  }

  public String getCampaignStatus() {
    return (String) arguments.get(StringTable.decode(13541));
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
    ShakeWinJoinPlayFragmentArgs that = (ShakeWinJoinPlayFragmentArgs) object;
    String campaignStatusKey = StringTable.decode(13540);
    if (arguments.containsKey(campaignStatusKey) != that.arguments.containsKey(campaignStatusKey)) {
      return false;
    }
    // The ternary gives a null-safe comparison: two nulls match, and a null never matches a value.
    if (getCampaignStatus() != null ? !getCampaignStatus().equals(that.getCampaignStatus()) : that.getCampaignStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCampaignStatus() != null ? getCampaignStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(13542) + getCampaignStatus() + StringTable.decode(13543);
  }
}

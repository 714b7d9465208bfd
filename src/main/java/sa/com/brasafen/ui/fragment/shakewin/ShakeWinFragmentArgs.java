/*
 * Turns the Bundle handed to a navigation destination into an object carrying one required
 * campaign-status string. fromBundle is the only factory, because the constructor is private. It
 * throws IllegalArgumentException when the entry is absent or null, so a built instance always
 * holds a non-null value in its map under the key it read.
 */
package sa.com.brasafen.ui.fragment.shakewin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ShakeWinFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShakeWinFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShakeWinFragmentArgs fromBundle(Bundle bundle) {
    ShakeWinFragmentArgs __result = new ShakeWinFragmentArgs();
    // The class loader must be set before getString so that the Bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(ShakeWinFragmentArgs.class.getClassLoader());
    String campaignStatusKey = StringTable.decode(18414);
    if (bundle.containsKey(campaignStatusKey)) {
      String campaignStatus;
      campaignStatus = bundle.getString(campaignStatusKey);
      if (campaignStatus == null) {
        throw new IllegalArgumentException(StringTable.decode(18415));
      }
      __result.arguments.put(campaignStatusKey, campaignStatus);
    } else {
      throw new IllegalArgumentException(StringTable.decode(18416));
    }
    return __result;
  }

  public String getCampaignStatus() {
    return (String) arguments.get(StringTable.decode(18418));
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
    ShakeWinFragmentArgs that = (ShakeWinFragmentArgs) object;
    String campaignStatusKey = StringTable.decode(18417);
    if (arguments.containsKey(campaignStatusKey) != that.arguments.containsKey(campaignStatusKey)) {
      return false;
    }
    if (getCampaignStatus() != null ? !getCampaignStatus().equals(that.getCampaignStatus()) : that.getCampaignStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a status whose hashCode is 5 gives 31*1+5 = 36, and a null status would give 31.
    result = 31 * result + (getCampaignStatus() != null ? getCampaignStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(18419) + getCampaignStatus() + StringTable.decode(18420);
  }
}

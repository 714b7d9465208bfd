/*
 * Reads an int account id and a QR text string from a Bundle into a private map keyed by
 * StringTable strings; both are required. fromBundle checks the id first, then the text, and
 * throws IllegalArgumentException on the first missing key; the text may be null. The getters
 * unbox or cast map entries, and equals, hashCode and toString combine the two values in the same
 * fixed order.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AtmCashWithdrawalFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private AtmCashWithdrawalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AtmCashWithdrawalFragmentArgs fromBundle(Bundle bundle) {
    AtmCashWithdrawalFragmentArgs __result = new AtmCashWithdrawalFragmentArgs();
    bundle.setClassLoader(AtmCashWithdrawalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(5952))) {
      int account_id;
      // The containsKey check guards this read because getInt would otherwise return 0 for a
      // missing key.
      account_id = bundle.getInt(StringTable.get(5952));
      __result.arguments.put(StringTable.get(5952), account_id);
    } else {
      throw new IllegalArgumentException(StringTable.get(5955));
    }
    if (bundle.containsKey(StringTable.get(5953))) {
      String qr_text;
      // There is no null check, so a key present with a null value is stored as null.
      qr_text = bundle.getString(StringTable.get(5953));
      __result.arguments.put(StringTable.get(5953), qr_text);
    } else {
      throw new IllegalArgumentException(StringTable.get(5954));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAccountId() {
    // The cast unboxes the stored Integer into an int.
    return (int) arguments.get(StringTable.get(5958));
  }

  @SuppressWarnings("unchecked")
  public String getQrText() {
    return (String) arguments.get(StringTable.get(5959));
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
    AtmCashWithdrawalFragmentArgs that = (AtmCashWithdrawalFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(5956)) != that.arguments.containsKey(StringTable.get(5956))) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(5957)) != that.arguments.containsKey(StringTable.get(5957))) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: account id 5 and null text give 31 + 5 = 36, then 31 * 36 + 0 = 1116; int overflow
    // simply wraps.
    result = 31 * result + getAccountId();
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(5960) + getAccountId()
        + StringTable.get(5961) + getQrText()
        + StringTable.get(5962);
  }

}

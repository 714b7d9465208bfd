/*
 * Builds an argument holder from three required Bundle entries: an int account id, a QR text
 * string and a filters string. fromBundle checks them in that order and throws
 * IllegalArgumentException for the first absent key; both strings may be null, since only their
 * presence is tested. The values sit in the private map, and each getter reads its entry by a
 * StringTable key. equals compares the three values in order with null-safe string checks, and
 * hashCode folds them with factor 31, so equal instances get equal hashes.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MerchantCashWithdrawalFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private MerchantCashWithdrawalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MerchantCashWithdrawalFragmentArgs fromBundle(Bundle bundle) {
    MerchantCashWithdrawalFragmentArgs __result = new MerchantCashWithdrawalFragmentArgs();
    // Set before any value is read, so the Bundle unmarshals with this class's loader.
    bundle.setClassLoader(MerchantCashWithdrawalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(40958))) {
      int account_id;
      // The preceding containsKey check stops getInt's default of 0 from passing as a real id.
      account_id = bundle.getInt(StringTable.get(40958));
      __result.arguments.put(StringTable.get(40958), account_id);
    } else {
      throw new IllegalArgumentException(StringTable.get(40963));
    }
    if (bundle.containsKey(StringTable.get(40959))) {
      String qr_text;
      qr_text = bundle.getString(StringTable.get(40959));
      __result.arguments.put(StringTable.get(40959), qr_text);
    } else {
      throw new IllegalArgumentException(StringTable.get(40962));
    }
    if (bundle.containsKey(StringTable.get(40960))) {
      String filters;
      // A null filters string is accepted and stored as-is.
      filters = bundle.getString(StringTable.get(40960));
      __result.arguments.put(StringTable.get(40960), filters);
    } else {
      throw new IllegalArgumentException(StringTable.get(40961));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAccountId() {
    return (int) arguments.get(StringTable.get(40967));
  }

  @SuppressWarnings("unchecked")
  public String getQrText() {
    return (String) arguments.get(StringTable.get(40969));
  }

  @SuppressWarnings("unchecked")
  public String getFilters() {
    return (String) arguments.get(StringTable.get(40968));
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
    MerchantCashWithdrawalFragmentArgs that = (MerchantCashWithdrawalFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(40964)) != that.arguments.containsKey(StringTable.get(40964))) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(40965)) != that.arguments.containsKey(StringTable.get(40965))) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(40966)) != that.arguments.containsKey(StringTable.get(40966))) {
      return false;
    }
    // This is the last check; once all earlier ones pass, only the filters can still make the
    // instances differ.
    if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getAccountId();
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    // Example: id 2, null text and null filters give 31 + 2 = 33, then 1023, then 31713.
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Values are joined between StringTable strings in the same order that hashCode uses.
    return StringTable.get(40970) + getAccountId()
        + StringTable.get(40971) + getQrText()
        + StringTable.get(40972) + getFilters()
        + StringTable.get(40973);
  }

}

/*
 * Holds two navigation arguments, an int account id and a QR text string, which fromBundle reads
 * from a Bundle into a map. Both keys must be present, but unlike the id, the QR text may be null.
 * The getters, equals, hashCode and toString all read from that map.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CashWithdrawalFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CashWithdrawalFragmentArgs() {
  }

  /**
   * Checks each key's presence in order, account id first, and the first missing key throws
   * IllegalArgumentException.
   */
  public static CashWithdrawalFragmentArgs fromBundle(Bundle bundle) {
    CashWithdrawalFragmentArgs __result = new CashWithdrawalFragmentArgs();
    bundle.setClassLoader(CashWithdrawalFragmentArgs.class.getClassLoader());
    String accountIdKey = StringTable.decode(70422);
    if (bundle.containsKey(accountIdKey)) {
      int accountId;
      // For a present key holding a non-int value, Bundle.getInt returns 0, so only the key's
      // presence is validated here.
      accountId = bundle.getInt(accountIdKey);
      __result.arguments.put(accountIdKey, accountId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70425));
    }
    String qrKey = StringTable.decode(70423);
    if (bundle.containsKey(qrKey)) {
      String qr;
      qr = bundle.getString(qrKey);
      // There is no null check here, so a present key with a null value is stored as null.
      __result.arguments.put(qrKey, qr);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70424));
    }
    return __result;
  }

  public int getAccountId() {
    // Unboxes the Integer stored by fromBundle.
    return (int) arguments.get(StringTable.decode(70428));
  }

  public String getQrText() {
    return (String) arguments.get(StringTable.decode(70429));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CashWithdrawalFragmentArgs that = (CashWithdrawalFragmentArgs) object;
    String accountIdKey = StringTable.decode(70426);
    if (arguments.containsKey(accountIdKey) != that.arguments.containsKey(accountIdKey)) {
      return false;
    }
    // Compares primitive ints directly.
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    String qrKey = StringTable.decode(70427);
    if (arguments.containsKey(qrKey) != that.arguments.containsKey(qrKey)) {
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
    // For example, id 5 with null text gives 31*1+5 = 36, then 31*36+0 = 1116.
    result = 31 * result + getAccountId();
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(70430) + getAccountId()
        + StringTable.decode(70431) + getQrText()
        + StringTable.decode(70432);
  }
}

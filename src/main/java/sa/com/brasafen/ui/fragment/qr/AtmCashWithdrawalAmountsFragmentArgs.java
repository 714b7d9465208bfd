/*
 * Reads two required navigation arguments, a QR string and a boolean flag, from a Bundle into a
 * private map. Both keys must be present or fromBundle throws, and the string may be null here
 * because no null check follows getString. equals and hashCode compare and mix both values in the
 * same order, so equal instances hash alike.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AtmCashWithdrawalAmountsFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private AtmCashWithdrawalAmountsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AtmCashWithdrawalAmountsFragmentArgs fromBundle(Bundle bundle) {
    AtmCashWithdrawalAmountsFragmentArgs __result = new AtmCashWithdrawalAmountsFragmentArgs();
    bundle.setClassLoader(AtmCashWithdrawalAmountsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(18199))) {
      String atmQR;
      // Unlike a missing key, a present-but-null string is accepted and stored as null.
      atmQR = bundle.getString(StringTable.get(18199));
      __result.arguments.put(StringTable.get(18199), atmQR);
    } else {
      throw new IllegalArgumentException(StringTable.get(18202));
    }
    // Checked after the string, so when both keys are missing the string's exception is the one
    // raised.
    if (bundle.containsKey(StringTable.get(18200))) {
      boolean balanceEnough = bundle.getBoolean(StringTable.get(18200));
      __result.arguments.put(StringTable.get(18200), balanceEnough);
    } else {
      throw new IllegalArgumentException(StringTable.get(18201));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAtmQR() {
    return (String) arguments.get(StringTable.get(18205));
  }

  @SuppressWarnings("unchecked")
  public boolean getBalanceEnough() {
    return (boolean) arguments.get(StringTable.get(18206));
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
    AtmCashWithdrawalAmountsFragmentArgs that = (AtmCashWithdrawalAmountsFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(18203)) != that.arguments.containsKey(StringTable.get(18203))) {
      return false;
    }
    if (getAtmQR() != null ? !getAtmQR().equals(that.getAtmQR()) : that.getAtmQR() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(18204)) != that.arguments.containsKey(StringTable.get(18204))) {
      return false;
    }
    // Reached only when the QR strings already match, including when both are null.
    if (getBalanceEnough() != that.getBalanceEnough()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAtmQR() != null ? getAtmQR().hashCode() : 0);
    // Example: a null QR and a true flag give 31 * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (getBalanceEnough() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins StringTable text around each value; string concatenation prints a null QR as "null".
    return StringTable.get(18207) + getAtmQR()
        + StringTable.get(18208) + getBalanceEnough()
        + StringTable.get(18209);
  }

}

/*
 * Holds one required bill transaction string for the cards screen. fromBundle copies it from a
 * Bundle into a private map, and getBillTransaction reads from that map. A missing key or a null
 * value makes fromBundle throw IllegalArgumentException. equals, hashCode and toString all rely on
 * the getter.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SawaCardsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SawaCardsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SawaCardsFragmentArgs fromBundle(Bundle bundle) {
    SawaCardsFragmentArgs __result = new SawaCardsFragmentArgs();
    // The class loader is set before reading so that the Bundle unparcels with this app's classes.
    bundle.setClassLoader(SawaCardsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(80331))) {
      String billTransaction;
      billTransaction = bundle.getString(StringTable.decode(80331));
      // Both a missing key and a null value fail, so no instance is returned with a null
      // transaction.
      if (billTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(80332));
      }
      __result.arguments.put(StringTable.decode(80331), billTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(80333));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBillTransaction() {
    return (String) arguments.get(StringTable.decode(80335));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SawaCardsFragmentArgs that = (SawaCardsFragmentArgs) object;
    // Key presence must match before the values are compared, and the value comparison then treats
    // two nulls as equal.
    if (arguments.containsKey(StringTable.decode(80334)) != that.arguments.containsKey(StringTable.decode(80334))) {
      return false;
    }
    if (getBillTransaction() != null ? !getBillTransaction().equals(that.getBillTransaction()) : that.getBillTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null transaction adds 0, giving 31; otherwise the result is 31 plus the string's hash,
    // wrapping on overflow.
    result = 31 * result + (getBillTransaction() != null ? getBillTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(80336)
        + getBillTransaction() + StringTable.decode(80337);
  }
}

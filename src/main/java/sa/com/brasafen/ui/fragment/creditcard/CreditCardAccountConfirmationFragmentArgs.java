/*
 * Holds the credit-card string passed as a navigation argument and gives it value equality. The
 * constructor is private, so an instance can only come from fromBundle, which demands the key with
 * a non-null value and otherwise throws IllegalArgumentException. Once built, the map is only
 * read: by the getter and by equals, hashCode and toString, which all use the getter's result.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardAccountConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreditCardAccountConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreditCardAccountConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditCardAccountConfirmationFragmentArgs __result = new CreditCardAccountConfirmationFragmentArgs();
    // Lets the bundle resolve this app's classes while it unmarshals its contents.
    bundle.setClassLoader(CreditCardAccountConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(47166))) {
      String creditCard;
      creditCard = bundle.getString(StringTable.decode(47166));
      // Present but null is refused, so getCreditCard's non-null contract holds for every holder
      // built here.
      if (creditCard == null) {
        throw new IllegalArgumentException(StringTable.decode(47167));
      }
      __result.arguments.put(StringTable.decode(47166), creditCard);
    } else {
      // The key has no fallback value; leaving it out is a caller error.
      throw new IllegalArgumentException(StringTable.decode(47168));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreditCard() {
    return (String) arguments.get(StringTable.decode(47170));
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
    CreditCardAccountConfirmationFragmentArgs that = (CreditCardAccountConfirmationFragmentArgs) object;
    // The first test compares whether each holder contains the entry; only when both agree are the
    // strings compared.
    if (arguments.containsKey(StringTable.decode(47169)) != that.arguments.containsKey(StringTable.decode(47169))) {
      return false;
    }
    if (getCreditCard() != null ? !getCreditCard().equals(that.getCreditCard()) : that.getCreditCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Single field: 31 times 1 plus the string hash, so "a" yields 128 and null yields 31.
    result = 31 * result + (getCreditCard() != null ? getCreditCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value would print as "null", but fromBundle never stores one.
    return StringTable.decode(47171) + getCreditCard()
        + StringTable.decode(47172);
  }
}

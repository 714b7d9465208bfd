/*
 * Copies two required strings, a transaction and a credit card, from a navigation Bundle into a
 * holder with value equality. fromBundle checks the transaction and then the credit card; the
 * first missing key or null value throws IllegalArgumentException, so no half-filled holder is
 * returned. Both getters are non-null for any holder built here, and equals, hashCode and toString
 * read both values through them in the same order.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardTopUpAmountWithExistingCardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreditCardTopUpAmountWithExistingCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreditCardTopUpAmountWithExistingCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditCardTopUpAmountWithExistingCardFragmentArgs __result = new CreditCardTopUpAmountWithExistingCardFragmentArgs();
    // Must come before the reads so the bundle can resolve app classes during unmarshalling.
    bundle.setClassLoader(CreditCardTopUpAmountWithExistingCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(58339))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(58339));
      // A null transaction stops the method before the credit card is looked at, so a bundle with
      // both problems reports only this one.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(58343));
      }
      __result.arguments.put(StringTable.decode(58339), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(58344));
    }
    // The credit card is checked only after the transaction has been accepted; it too is required
    // and must be non-null.
    if (bundle.containsKey(StringTable.decode(58340))) {
      String creditCard;
      creditCard = bundle.getString(StringTable.decode(58340));
      if (creditCard == null) {
        throw new IllegalArgumentException(StringTable.decode(58341));
      }
      __result.arguments.put(StringTable.decode(58340), creditCard);
    } else {
      throw new IllegalArgumentException(StringTable.decode(58342));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransaction() {
    return (String) arguments.get(StringTable.decode(58348));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreditCard() {
    return (String) arguments.get(StringTable.decode(58347));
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
    CreditCardTopUpAmountWithExistingCardFragmentArgs that = (CreditCardTopUpAmountWithExistingCardFragmentArgs) object;
    // Each field is compared in turn, presence first and then value, and the first mismatch
    // returns false.
    if (arguments.containsKey(StringTable.decode(58345)) != that.arguments.containsKey(StringTable.decode(58345))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(58346)) != that.arguments.containsKey(StringTable.decode(58346))) {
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
    // The fields are folded in order, so the result is 961 + 31 * h(transaction) + h(creditCard);
    // with "a" and "b" that is 31 * 128 + 98 = 4066.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    // Because of this ordering, swapping the two values changes the hash.
    result = 31 * result + (getCreditCard() != null ? getCreditCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Both values are joined with three fixed pieces in the order transaction, then card.
    return StringTable.decode(58349) + getTransaction() + StringTable.decode(58350) + getCreditCard()
        + StringTable.decode(58351);
  }
}

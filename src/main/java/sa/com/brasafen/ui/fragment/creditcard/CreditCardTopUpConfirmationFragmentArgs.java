/*
 * Copies three required strings, a transaction, a card display and the source fragment, from a
 * navigation Bundle into a holder with value equality. fromBundle validates them in that order and
 * throws IllegalArgumentException at the first missing key or null value, so any holder it returns
 * has all three strings non-null. The getters expose them, and equals, hashCode and toString walk
 * the three fields in the same fixed order. The private constructor leaves fromBundle as the only
 * way to build an instance.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardTopUpConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreditCardTopUpConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreditCardTopUpConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditCardTopUpConfirmationFragmentArgs __result = new CreditCardTopUpConfirmationFragmentArgs();
    // The class loader is set before the three reads so that the bundle can load app classes while
    // unmarshalling.
    bundle.setClassLoader(CreditCardTopUpConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(17834))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(17834));
      // Each of the three checks throws before the next key is examined, so only the first problem
      // in a bundle is ever reported.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(17841));
      }
      __result.arguments.put(StringTable.decode(17834), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17842));
    }
    // The card display is read only after the transaction has passed. Its null case and its
    // missing case raise different messages.
    if (bundle.containsKey(StringTable.decode(17835))) {
      String cardDisplay;
      cardDisplay = bundle.getString(StringTable.decode(17835));
      if (cardDisplay == null) {
        throw new IllegalArgumentException(StringTable.decode(17839));
      }
      __result.arguments.put(StringTable.decode(17835), cardDisplay);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17840));
    }
    // The last of the three required values; once it passes, the holder is complete.
    if (bundle.containsKey(StringTable.decode(17836))) {
      String fromFragment;
      fromFragment = bundle.getString(StringTable.decode(17836));
      if (fromFragment == null) {
        throw new IllegalArgumentException(StringTable.decode(17837));
      }
      __result.arguments.put(StringTable.decode(17836), fromFragment);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17838));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransaction() {
    return (String) arguments.get(StringTable.decode(17848));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCardDisplay() {
    return (String) arguments.get(StringTable.decode(17846));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromFragment() {
    return (String) arguments.get(StringTable.decode(17847));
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
    CreditCardTopUpConfirmationFragmentArgs that = (CreditCardTopUpConfirmationFragmentArgs) object;
    // For each field, presence is compared and then the value, and the first difference returns
    // false.
    if (arguments.containsKey(StringTable.decode(17843)) != that.arguments.containsKey(StringTable.decode(17843))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17844)) != that.arguments.containsKey(StringTable.decode(17844))) {
      return false;
    }
    if (getCardDisplay() != null ? !getCardDisplay().equals(that.getCardDisplay()) : that.getCardDisplay() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17845)) != that.arguments.containsKey(StringTable.decode(17845))) {
      return false;
    }
    if (getFromFragment() != null ? !getFromFragment().equals(that.getFromFragment()) : that.getFromFragment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folding three fields gives ((31 + h1) * 31 + h2) * 31 + h3; with "a", "b" and "c" this is
    // 128, then 4066, then 4066 * 31 + 99 = 126145.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    result = 31 * result + (getCardDisplay() != null ? getCardDisplay().hashCode() : 0);
    // With all three values null the result would be 31 * 31 * 31 = 29791, but fromBundle never
    // stores null.
    result = 31 * result + (getFromFragment() != null ? getFromFragment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The three values are joined with four fixed text pieces, in the same order as the fields.
    return StringTable.decode(17849) + getTransaction() + StringTable.decode(17850) + getCardDisplay()
        + StringTable.decode(17851) + getFromFragment() + StringTable.decode(17852);
  }
}

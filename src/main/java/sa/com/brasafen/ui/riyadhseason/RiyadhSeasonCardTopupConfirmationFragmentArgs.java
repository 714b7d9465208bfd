/*
 * Holds the four required string arguments for the top-up confirmation screen: account, event
 * card, top-up card and the validate top-up response. fromBundle reads each from a navigation
 * bundle in that fixed order and stops at the first one that is missing or null by throwing
 * IllegalArgumentException. The four getters read the entries back. equals and hashCode walk the
 * same four values in the same order, and toString joins them with decoded separators.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardTopupConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RiyadhSeasonCardTopupConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RiyadhSeasonCardTopupConfirmationFragmentArgs fromBundle(Bundle bundle) {
    RiyadhSeasonCardTopupConfirmationFragmentArgs __result = new RiyadhSeasonCardTopupConfirmationFragmentArgs();
    // Set once, before any read, so that all four values unparcel with this class's loader.
    bundle.setClassLoader(RiyadhSeasonCardTopupConfirmationFragmentArgs.class.getClassLoader());
    // Account is checked first. If it fails, the later three keys are never examined, so the error
    // always reports the earliest bad argument.
    if (bundle.containsKey(StringTable.decode(70454))) {
      String account;
      account = bundle.getString(StringTable.decode(70454));
      // A key that is present with a null value throws with a message different from the one for a
      // missing key.
      if (account == null) {
        throw new IllegalArgumentException(StringTable.decode(70464));
      }
      __result.arguments.put(StringTable.decode(70454), account);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70465));
    }
    // Event card is second, and it is only reached when account was valid.
    if (bundle.containsKey(StringTable.decode(70455))) {
      String eventCard;
      eventCard = bundle.getString(StringTable.decode(70455));
      if (eventCard == null) {
        throw new IllegalArgumentException(StringTable.decode(70462));
      }
      __result.arguments.put(StringTable.decode(70455), eventCard);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70463));
    }
    // Top-up card is third, and it follows the same present-and-non-null rule.
    if (bundle.containsKey(StringTable.decode(70456))) {
      String topupCard;
      topupCard = bundle.getString(StringTable.decode(70456));
      if (topupCard == null) {
        throw new IllegalArgumentException(StringTable.decode(70460));
      }
      __result.arguments.put(StringTable.decode(70456), topupCard);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70461));
    }
    // The validate top-up response is last. Only a bundle that passes all four checks produces an
    // object.
    if (bundle.containsKey(StringTable.decode(70457))) {
      String validateTopupResponse;
      validateTopupResponse = bundle.getString(StringTable.decode(70457));
      if (validateTopupResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(70458));
      }
      __result.arguments.put(StringTable.decode(70457), validateTopupResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70459));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAccount() {
    // Each getter casts its map entry to String. An absent entry yields null instead of throwing.
    return (String) arguments.get(StringTable.decode(70470));
  }

  @SuppressWarnings("unchecked")
  public String getEventCard() {
    return (String) arguments.get(StringTable.decode(70471));
  }

  @SuppressWarnings("unchecked")
  public String getTopupCard() {
    return (String) arguments.get(StringTable.decode(70472));
  }

  @SuppressWarnings("unchecked")
  public String getValidateTopupResponse() {
    return (String) arguments.get(StringTable.decode(70473));
  }

  @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RiyadhSeasonCardTopupConfirmationFragmentArgs that = (RiyadhSeasonCardTopupConfirmationFragmentArgs) object;
    // For each of the four arguments, entry presence is checked first and then the value. The
    // first mismatch returns false and skips the rest.
    if (arguments.containsKey(StringTable.decode(70466)) != that.arguments.containsKey(StringTable.decode(70466))) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a single null does not.
    if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(70467)) != that.arguments.containsKey(StringTable.decode(70467))) {
      return false;
    }
    if (getEventCard() != null ? !getEventCard().equals(that.getEventCard()) : that.getEventCard() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(70468)) != that.arguments.containsKey(StringTable.decode(70468))) {
      return false;
    }
    if (getTopupCard() != null ? !getTopupCard().equals(that.getTopupCard()) : that.getTopupCard() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(70469)) != that.arguments.containsKey(StringTable.decode(70469))) {
      return false;
    }
    // The last comparison. Reaching the final return means all four pairs matched.
    if (getValidateTopupResponse() != null ? !getValidateTopupResponse().equals(that.getValidateTopupResponse()) : that.getValidateTopupResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Values are folded in the order account, event card, top-up card, response, so swapping two
    // values usually changes the hash. A null adds 0 at its step.
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    result = 31 * result + (getEventCard() != null ? getEventCard().hashCode() : 0);
    result = 31 * result + (getTopupCard() != null ? getTopupCard().hashCode() : 0);
    // With all four values null the result is 31, 961, 29791 and then 923521, that is 31 to the
    // fourth power. The multiplication can overflow int and wrap, which hashCode tolerates.
    result = 31 * result + (getValidateTopupResponse() != null ? getValidateTopupResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four values are concatenated in field order between five decoded pieces, and null values
    // print as "null".
    return StringTable.decode(70474) + getAccount() + StringTable.decode(70475) + getEventCard() + StringTable.decode(70476) + getTopupCard() + StringTable.decode(70477) + getValidateTopupResponse() + StringTable.decode(70478);
  }
}

/*
 * Carries the arguments for a confirmation step: a collect request string, the selected account's
 * display text and an integer account id. fromBundle reads them in that order into a private map
 * and throws IllegalArgumentException at the first missing key, or when either string is null. The
 * getters, equals, hashCode and toString read the map back through the same keys.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCatchGameConfirmationFragmentArgs implements NavArgs {
  /**
   * Values are two Strings and one boxed Integer, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaCatchGameConfirmationFragmentArgs() {
  }

  /**
   * Reaching the return means all three keys were present and both strings were non-null; the id
   * has no null or range check.
   */
  public static EidyaCatchGameConfirmationFragmentArgs fromBundle(Bundle bundle) {
    EidyaCatchGameConfirmationFragmentArgs args = new EidyaCatchGameConfirmationFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents.
    bundle.setClassLoader(EidyaCatchGameConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(69525))) {
      String collectEidyaRequest = bundle.getString(StringTable.decode(69525));
      // getString yields null for a stored null and for a non-String value alike, so both fail
      // here with a message separate from the missing-key one.
      if (collectEidyaRequest == null) {
        throw new IllegalArgumentException(StringTable.decode(69531));
      } else {
        args.arguments.put(StringTable.decode(69525), collectEidyaRequest);
        if (bundle.containsKey(StringTable.decode(69526))) {
          String selectedAccountText = bundle.getString(StringTable.decode(69526));
          if (selectedAccountText == null) {
            throw new IllegalArgumentException(StringTable.decode(69529));
          } else {
            args.arguments.put(StringTable.decode(69526), selectedAccountText);
            if (bundle.containsKey(StringTable.decode(69527))) {
              // getInt returns 0 when the stored value is not an int, so a wrongly typed id
              // becomes 0 instead of failing.
              int accountId = bundle.getInt(StringTable.decode(69527));
              args.arguments.put(StringTable.decode(69527), accountId);
              return args;
            } else {
              throw new IllegalArgumentException(StringTable.decode(69528));
            }
          }
        } else {
          throw new IllegalArgumentException(StringTable.decode(69530));
        }
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(69532));
    }
  }

  /**
   * Checks key presence and then value for the request, then the account text, then the id,
   * returning false at the first mismatch. The id is compared as a primitive int.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      EidyaCatchGameConfirmationFragmentArgs that = (EidyaCatchGameConfirmationFragmentArgs)o;
      if (this.arguments.containsKey(StringTable.decode(69533)) != that.arguments.containsKey(StringTable.decode(69533))) {
        return false;
      } else {
        if (this.getCollectEidyaRequest() != null) {
          if (!this.getCollectEidyaRequest().equals(that.getCollectEidyaRequest())) {
            return false;
          }
        } else if (that.getCollectEidyaRequest() != null) {
          return false;
        }

        if (this.arguments.containsKey(StringTable.decode(69534)) != that.arguments.containsKey(StringTable.decode(69534))) {
          return false;
        } else {
          if (this.getSelectedAccountText() != null) {
            if (!this.getSelectedAccountText().equals(that.getSelectedAccountText())) {
              return false;
            }
          } else if (that.getSelectedAccountText() != null) {
            return false;
          }

          if (this.arguments.containsKey(StringTable.decode(69535)) == that.arguments.containsKey(StringTable.decode(69535))) {
            return this.getAccountId() == that.getAccountId();
          } else {
            return false;
          }
        }
      }
    } else {
      return false;
    }
  }

  /**
   * Unboxes the stored Integer; fromBundle always stores one, so instances it builds never reach a
   * null here.
   */
  public int getAccountId() {
    return (Integer)this.arguments.get(StringTable.decode(69536));
  }

  public String getCollectEidyaRequest() {
    return (String)this.arguments.get(StringTable.decode(69537));
  }

  public String getSelectedAccountText() {
    return (String)this.arguments.get(StringTable.decode(69538));
  }

  /**
   * Folds in the two string hashes, with null as 0, then the id, each with multiplier 31 and in
   * the same order as equals.
   */
  @Override
  public int hashCode() {
    int result = (31 * 1 + (this.getCollectEidyaRequest() != null ? this.getCollectEidyaRequest().hashCode() : 0)) * 31;
    result += this.getSelectedAccountText() != null ? this.getSelectedAccountText().hashCode() : 0;
    // Example: both strings null and id 5 give (31 * 31 + 0) * 31 + 5 = 29796.
    return result * 31 + this.getAccountId();
  }

  @Override
  public String toString() {
    // Concatenation prints null strings as the text null and the id in decimal.
    return StringTable.decode(69539) + this.getCollectEidyaRequest() + StringTable.decode(69540) + this.getSelectedAccountText() + StringTable.decode(69541) + this.getAccountId() + StringTable.decode(69542);
  }
}

/*
 * Extracts the six arguments of the remittance declaration screen from a Bundle: an int request
 * id, a boolean save-receiver flag, and String fee, fee account name, fee account id and analytics
 * values. fromBundle requires every key and checks them in that fixed order, throwing
 * IllegalArgumentException at the first one missing. Only the analytics value is also refused when
 * null. The values land in a private map that the getters read and cast back, and equals, hashCode
 * and toString walk the six fields in the same order.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceDeclarationFragmentArgs implements NavArgs {
  /**
   * Maps each decoded key to its value; the int and the boolean are stored boxed, as Integer and
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittanceDeclarationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceDeclarationFragmentArgs fromBundle(Bundle bundle) {
    RemittanceDeclarationFragmentArgs __result = new RemittanceDeclarationFragmentArgs();
    // The class loader is set before any read so parcelled values can be restored with this app's
    // classes.
    bundle.setClassLoader(RemittanceDeclarationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(48108))) {
      int requestId;
      // getInt falls back to 0 if the stored value is not an int; absence was already ruled out by
      // containsKey.
      requestId = bundle.getInt(StringTable.decode(48108));
      __result.arguments.put(StringTable.decode(48108), requestId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48120));
    }
    if (bundle.containsKey(StringTable.decode(48109))) {
      boolean saveReceiver;
      // The same pattern applies to the flag: getBoolean falls back to false when the value has
      // another type.
      saveReceiver = bundle.getBoolean(StringTable.decode(48109));
      __result.arguments.put(StringTable.decode(48109), saveReceiver);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48119));
    }
    if (bundle.containsKey(StringTable.decode(48110))) {
      String fee;
      // Fee, fee account name and fee account id only need the key to exist; a key mapped to null
      // is stored as null.
      fee = bundle.getString(StringTable.decode(48110));
      __result.arguments.put(StringTable.decode(48110), fee);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48118));
    }
    if (bundle.containsKey(StringTable.decode(48111))) {
      String feeAccountName;
      feeAccountName = bundle.getString(StringTable.decode(48111));
      __result.arguments.put(StringTable.decode(48111), feeAccountName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48117));
    }
    if (bundle.containsKey(StringTable.decode(48112))) {
      String feeAccountId;
      feeAccountId = bundle.getString(StringTable.decode(48112));
      __result.arguments.put(StringTable.decode(48112), feeAccountId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48116));
    }
    if (bundle.containsKey(StringTable.decode(48113))) {
      String remittanceAnalytics;
      remittanceAnalytics = bundle.getString(StringTable.decode(48113));
      // Only the analytics value is rejected when null, so after fromBundle it is non-null while
      // the three fee strings may be null.
      if (remittanceAnalytics != null) {
        __result.arguments.put(StringTable.decode(48113), remittanceAnalytics);
      } else {
        throw new IllegalArgumentException(StringTable.decode(48114));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(48115));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRequestId() {
    // Unboxes the stored Integer; with no entry under this decoded key, unboxing null throws
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(48131));
  }

  @SuppressWarnings("unchecked")
  public boolean getSaveReceiver() {
    // Unboxing works the same way here, so a missing entry throws NullPointerException instead of
    // returning false.
    return (boolean) arguments.get(StringTable.decode(48132));
  }

  @SuppressWarnings("unchecked")
  public String getFee() {
    // Returns null when there is no entry, or when fromBundle stored a null fee.
    return (String) arguments.get(StringTable.decode(48127));
  }

  @SuppressWarnings("unchecked")
  public String getFeeAccountName() {
    return (String) arguments.get(StringTable.decode(48129));
  }

  @SuppressWarnings("unchecked")
  public String getFeeAccountId() {
    return (String) arguments.get(StringTable.decode(48128));
  }

  @SuppressWarnings("unchecked")
  public String getRemittanceAnalytics() {
    return (String) arguments.get(StringTable.decode(48130));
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
    RemittanceDeclarationFragmentArgs that = (RemittanceDeclarationFragmentArgs) object;
    // Each field is compared by key presence first, then by value; primitives use != and strings
    // use null-safe equals.
    if (arguments.containsKey(StringTable.decode(48121)) != that.arguments.containsKey(StringTable.decode(48121))) {
      return false;
    }
    // Both calls unbox, so each map needs an entry under the getter's key for this comparison to
    // run.
    if (getRequestId() != that.getRequestId()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48122)) != that.arguments.containsKey(StringTable.decode(48122))) {
      return false;
    }
    if (getSaveReceiver() != that.getSaveReceiver()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48123)) != that.arguments.containsKey(StringTable.decode(48123))) {
      return false;
    }
    if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48124)) != that.arguments.containsKey(StringTable.decode(48124))) {
      return false;
    }
    if (getFeeAccountName() != null ? !getFeeAccountName().equals(that.getFeeAccountName()) : that.getFeeAccountName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48125)) != that.arguments.containsKey(StringTable.decode(48125))) {
      return false;
    }
    if (getFeeAccountId() != null ? !getFeeAccountId().equals(that.getFeeAccountId()) : that.getFeeAccountId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48126)) != that.arguments.containsKey(StringTable.decode(48126))) {
      return false;
    }
    if (getRemittanceAnalytics() != null ? !getRemittanceAnalytics().equals(that.getRemittanceAnalytics()) : that.getRemittanceAnalytics() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The int enters the hash as is, and the flag adds 1 for true and 0 for false. Example: id 7,
    // flag true, all strings null gives 38, then 1179, then four rounds of times 31 with nothing
    // added, ending at 1088831259.
    result = 31 * result + getRequestId();
    result = 31 * result + (getSaveReceiver() ? 1 : 0);
    result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
    result = 31 * result + (getFeeAccountName() != null ? getFeeAccountName().hashCode() : 0);
    result = 31 * result + (getFeeAccountId() != null ? getFeeAccountId().hashCode() : 0);
    result = 31 * result + (getRemittanceAnalytics() != null ? getRemittanceAnalytics().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins the six values between decoded literals in field order; a null string prints as
    // "null".
    return StringTable.decode(48133) + getRequestId()
        + StringTable.decode(48134) + getSaveReceiver()
        + StringTable.decode(48135) + getFee()
        + StringTable.decode(48136) + getFeeAccountName()
        + StringTable.decode(48137) + getFeeAccountId()
        + StringTable.decode(48138) + getRemittanceAnalytics()
        + StringTable.decode(48139);
  }
}

/*
 * Holds four required string navigation arguments for the beneficiary city screen: transaction,
 * remittance analytics, beneficiary id and purpose transfer id. The constructor is private, so
 * instances come only from fromBundle or fromSavedStateHandle. Both factories check the keys in
 * the same fixed order and throw IllegalArgumentException as soon as one is missing or null. The
 * getters read the values back from the shared map, and equals, hashCode and toString are all
 * built on those four getters.
 */
package sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceBeneficiaryCityFragmentArgs implements NavArgs {
  /**
   * Keys are strings decoded from the string table. A successful factory call leaves exactly four
   * non-null String values here.
   */
  private final HashMap arguments = new HashMap();

  private RemittanceBeneficiaryCityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceBeneficiaryCityFragmentArgs fromBundle(Bundle bundle) {
    RemittanceBeneficiaryCityFragmentArgs __result = new RemittanceBeneficiaryCityFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(RemittanceBeneficiaryCityFragmentArgs.class.getClassLoader());
    String transactionKey = StringTable.decode(16697);
    // An absent key and a present key with a null value fail with different messages, so the cause
    // can be told apart.
    if (bundle.containsKey(transactionKey)) {
      String transaction;
      transaction = bundle.getString(transactionKey);
      // A key mapped to null counts as invalid even though the key itself is present.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(16707));
      }
      __result.arguments.put(transactionKey, transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16708));
    }
    String remittanceAnalyticsKey = StringTable.decode(16698);
    // Same present-and-non-null check as for the transaction argument.
    if (bundle.containsKey(remittanceAnalyticsKey)) {
      String remittanceAnalytics;
      remittanceAnalytics = bundle.getString(remittanceAnalyticsKey);
      if (remittanceAnalytics == null) {
        throw new IllegalArgumentException(StringTable.decode(16705));
      }
      __result.arguments.put(remittanceAnalyticsKey, remittanceAnalytics);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16706));
    }
    String beneficiaryIdKey = StringTable.decode(16699);
    // Same check again, this time for the beneficiary id.
    if (bundle.containsKey(beneficiaryIdKey)) {
      String beneficiaryId;
      beneficiaryId = bundle.getString(beneficiaryIdKey);
      if (beneficiaryId == null) {
        throw new IllegalArgumentException(StringTable.decode(16703));
      }
      __result.arguments.put(beneficiaryIdKey, beneficiaryId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16704));
    }
    String purposeTransferIdKey = StringTable.decode(16700);
    // The last required argument. Reaching the return means all four were stored.
    if (bundle.containsKey(purposeTransferIdKey)) {
      String purposeTransferId;
      purposeTransferId = bundle.getString(purposeTransferIdKey);
      if (purposeTransferId == null) {
        throw new IllegalArgumentException(StringTable.decode(16701));
      }
      __result.arguments.put(purposeTransferIdKey, purposeTransferId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16702));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RemittanceBeneficiaryCityFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RemittanceBeneficiaryCityFragmentArgs __result = new RemittanceBeneficiaryCityFragmentArgs();
    String transactionKey = StringTable.decode(16709);
    if (savedStateHandle.contains(transactionKey)) {
      String transaction;
      transaction = savedStateHandle.get(transactionKey);
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(16719));
      }
      __result.arguments.put(transactionKey, transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16720));
    }
    String remittanceAnalyticsKey = StringTable.decode(16710);
    if (savedStateHandle.contains(remittanceAnalyticsKey)) {
      String remittanceAnalytics;
      remittanceAnalytics = savedStateHandle.get(remittanceAnalyticsKey);
      if (remittanceAnalytics == null) {
        throw new IllegalArgumentException(StringTable.decode(16717));
      }
      __result.arguments.put(remittanceAnalyticsKey, remittanceAnalytics);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16718));
    }
    String beneficiaryIdKey = StringTable.decode(16711);
    if (savedStateHandle.contains(beneficiaryIdKey)) {
      String beneficiaryId;
      beneficiaryId = savedStateHandle.get(beneficiaryIdKey);
      if (beneficiaryId == null) {
        throw new IllegalArgumentException(StringTable.decode(16715));
      }
      __result.arguments.put(beneficiaryIdKey, beneficiaryId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16716));
    }
    String purposeTransferIdKey = StringTable.decode(16712);
    if (savedStateHandle.contains(purposeTransferIdKey)) {
      String purposeTransferId;
      purposeTransferId = savedStateHandle.get(purposeTransferIdKey);
      if (purposeTransferId == null) {
        throw new IllegalArgumentException(StringTable.decode(16713));
      }
      __result.arguments.put(purposeTransferIdKey, purposeTransferId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16714));
    }
    return __result;
  }

  public String getTransaction() {
    // The cast relies on the factories storing only Strings. A key that is not in the map returns
    // null.
    return (String) arguments.get(StringTable.decode(16728));
  }

  public String getRemittanceAnalytics() {
    return (String) arguments.get(StringTable.decode(16727));
  }

  public String getBeneficiaryId() {
    return (String) arguments.get(StringTable.decode(16725));
  }

  public String getPurposeTransferId() {
    return (String) arguments.get(StringTable.decode(16726));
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
    RemittanceBeneficiaryCityFragmentArgs that = (RemittanceBeneficiaryCityFragmentArgs) object;
    String transactionKey = StringTable.decode(16721);
    // Checks key presence first, because a missing key and a null value both give null from the
    // getter.
    if (arguments.containsKey(transactionKey) != that.arguments.containsKey(transactionKey)) {
      return false;
    }
    // Null-safe comparison: two null values are equal, and a null value never equals a non-null
    // one.
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    String remittanceAnalyticsKey = StringTable.decode(16722);
    if (arguments.containsKey(remittanceAnalyticsKey) != that.arguments.containsKey(remittanceAnalyticsKey)) {
      return false;
    }
    if (getRemittanceAnalytics() != null ? !getRemittanceAnalytics().equals(that.getRemittanceAnalytics()) : that.getRemittanceAnalytics() != null) {
      return false;
    }
    String beneficiaryIdKey = StringTable.decode(16723);
    if (arguments.containsKey(beneficiaryIdKey) != that.arguments.containsKey(beneficiaryIdKey)) {
      return false;
    }
    if (getBeneficiaryId() != null ? !getBeneficiaryId().equals(that.getBeneficiaryId()) : that.getBeneficiaryId() != null) {
      return false;
    }
    String purposeTransferIdKey = StringTable.decode(16724);
    if (arguments.containsKey(purposeTransferIdKey) != that.arguments.containsKey(purposeTransferIdKey)) {
      return false;
    }
    if (getPurposeTransferId() != null ? !getPurposeTransferId().equals(that.getPurposeTransferId()) : that.getPurposeTransferId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold over the same four getters that equals compares, so equal
    // instances hash alike. A null adds 0; with all four null the result is 1→31→961→29791→923521.
    int __result = 1;
    __result = 31 * __result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    __result = 31 * __result + (getRemittanceAnalytics() != null ? getRemittanceAnalytics().hashCode() : 0);
    __result = 31 * __result + (getBeneficiaryId() != null ? getBeneficiaryId().hashCode() : 0);
    __result = 31 * __result + (getPurposeTransferId() != null ? getPurposeTransferId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Joins the four values between fragments from the string table. A null value appears as the
    // text "null".
    return StringTable.decode(16729) + getTransaction() + StringTable.decode(16730) + getRemittanceAnalytics() + StringTable.decode(16731) + getBeneficiaryId() + StringTable.decode(16732) + getPurposeTransferId() + StringTable.decode(16733);
  }
}

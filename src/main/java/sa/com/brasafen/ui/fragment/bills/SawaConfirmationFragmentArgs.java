/*
 * Collects five string arguments for the confirmation screen: bill transaction, VAT, card image
 * URL, toolbar title and type. fromBundle reads them from a Bundle in that order and stops at the
 * first problem with IllegalArgumentException, so it never returns a partly filled instance. The
 * transaction, VAT and type must be non-null. The image URL and toolbar title may be null as long
 * as their keys are present. The getters read the private map, and equals, hashCode and toString
 * are built from them field by field in the same order.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SawaConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SawaConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SawaConfirmationFragmentArgs fromBundle(Bundle bundle) {
    SawaConfirmationFragmentArgs __result = new SawaConfirmationFragmentArgs();
    // Setting the class loader first lets every value below unparcel with this app's classes.
    bundle.setClassLoader(SawaConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(78384))) {
      String billTransaction;
      billTransaction = bundle.getString(StringTable.decode(78384));
      // The transaction is the first check, so a Bundle with several problems reports this one
      // first.
      if (billTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(78395));
      }
      __result.arguments.put(StringTable.decode(78384), billTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(78396));
    }
    if (bundle.containsKey(StringTable.decode(78385))) {
      String vat;
      vat = bundle.getString(StringTable.decode(78385));
      // VAT is kept as a string, not a number, and a null value is rejected just like a missing
      // key.
      if (vat == null) {
        throw new IllegalArgumentException(StringTable.decode(78393));
      }
      __result.arguments.put(StringTable.decode(78385), vat);
    } else {
      throw new IllegalArgumentException(StringTable.decode(78394));
    }
    if (bundle.containsKey(StringTable.decode(78386))) {
      String sawaCardImageUrl;
      sawaCardImageUrl = bundle.getString(StringTable.decode(78386));
      // Unlike the transaction, VAT and type, a null image URL is accepted and stored, so
      // getSawaCardImageUrl can return null.
      __result.arguments.put(StringTable.decode(78386), sawaCardImageUrl);
    } else {
      throw new IllegalArgumentException(StringTable.decode(78392));
    }
    if (bundle.containsKey(StringTable.decode(78387))) {
      String toolbarTitle;
      toolbarTitle = bundle.getString(StringTable.decode(78387));
      // The toolbar title may also be null; only the absence of its key is an error.
      __result.arguments.put(StringTable.decode(78387), toolbarTitle);
    } else {
      throw new IllegalArgumentException(StringTable.decode(78391));
    }
    if (bundle.containsKey(StringTable.decode(78388))) {
      String sawaType;
      sawaType = bundle.getString(StringTable.decode(78388));
      // The type is the last check, so it is reached only when the four arguments before it
      // passed.
      if (sawaType == null) {
        throw new IllegalArgumentException(StringTable.decode(78389));
      }
      __result.arguments.put(StringTable.decode(78388), sawaType);
    } else {
      throw new IllegalArgumentException(StringTable.decode(78390));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBillTransaction() {
    return (String) arguments.get(StringTable.decode(78402));
  }

  @SuppressWarnings("unchecked")
  public String getVat() {
    return (String) arguments.get(StringTable.decode(78406));
  }

  @SuppressWarnings("unchecked")
  public String getSawaCardImageUrl() {
    // May return null, because fromBundle stores a null URL without complaint.
    return (String) arguments.get(StringTable.decode(78403));
  }

  @SuppressWarnings("unchecked")
  public String getToolbarTitle() {
    // May return null for the same reason as the image URL.
    return (String) arguments.get(StringTable.decode(78405));
  }

  @SuppressWarnings("unchecked")
  public String getSawaType() {
    return (String) arguments.get(StringTable.decode(78404));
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
    SawaConfirmationFragmentArgs that = (SawaConfirmationFragmentArgs) object;
    // Each of the five arguments is checked the same way, first for matching key presence and then
    // with a null-safe String comparison; the first mismatch returns false.
    if (arguments.containsKey(StringTable.decode(78397)) != that.arguments.containsKey(StringTable.decode(78397))) {
      return false;
    }
    if (getBillTransaction() != null ? !getBillTransaction().equals(that.getBillTransaction()) : that.getBillTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(78398)) != that.arguments.containsKey(StringTable.decode(78398))) {
      return false;
    }
    if (getVat() != null ? !getVat().equals(that.getVat()) : that.getVat() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(78399)) != that.arguments.containsKey(StringTable.decode(78399))) {
      return false;
    }
    // The null-safe form matters most for the image URL and the title, the two values that
    // fromBundle allows to be null.
    if (getSawaCardImageUrl() != null ? !getSawaCardImageUrl().equals(that.getSawaCardImageUrl()) : that.getSawaCardImageUrl() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(78400)) != that.arguments.containsKey(StringTable.decode(78400))) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(78401)) != that.arguments.containsKey(StringTable.decode(78401))) {
      return false;
    }
    if (getSawaType() != null ? !getSawaType().equals(that.getSawaType()) : that.getSawaType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Five terms fold left by 31 from 1. With all five getters null the result is 31^5 = 28629151,
    // and each non-null string adds its hash times the matching power of 31, wrapping on overflow.
    result = 31 * result + (getBillTransaction() != null ? getBillTransaction().hashCode() : 0);
    result = 31 * result + (getVat() != null ? getVat().hashCode() : 0);
    result = 31 * result + (getSawaCardImageUrl() != null ? getSawaCardImageUrl().hashCode() : 0);
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getSawaType() != null ? getSawaType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints a null value as the text null, which can appear here for the
    // optional URL and title.
    return StringTable.decode(78407)
        + getBillTransaction() + StringTable.decode(78408)
        + getVat() + StringTable.decode(78409)
        + getSawaCardImageUrl() + StringTable.decode(78410)
        + getToolbarTitle() + StringTable.decode(78411)
        + getSawaType() + StringTable.decode(78412);
  }
}

/*
 * Holds two navigation arguments, kycRequest and kycResponse, as strings. fromBundle requires both
 * keys to be present but, unlike the string arguments checked elsewhere, it accepts a null value
 * for either. The values go into a private map that the getters, equals, hashCode and toString
 * read.
 */
package sa.com.brasafen.ui.fragment.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PEPFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PEPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PEPFragmentArgs fromBundle(Bundle bundle) {
    PEPFragmentArgs __result = new PEPFragmentArgs();
    bundle.setClassLoader(PEPFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(15636))) {
      String kycRequest;
      // There is no null check after this read, so a present key holding null is stored as null
      // rather than rejected.
      kycRequest = bundle.getString(StringTable.decode(15636));
      __result.arguments.put(StringTable.decode(15636), kycRequest);
    } else {
      // Only a missing key throws; the request is checked before the response, so a bundle missing
      // both reports the request key.
      throw new IllegalArgumentException(StringTable.decode(15639));
    }
    if (bundle.containsKey(StringTable.decode(15637))) {
      String kycResponse;
      kycResponse = bundle.getString(StringTable.decode(15637));
      __result.arguments.put(StringTable.decode(15637), kycResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(15638));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getKycRequest() {
    // May return null, either for a stored null or for no entry under this decoded key; the String
    // cast does not throw on null.
    return (String) arguments.get(StringTable.decode(15642));
  }

  @SuppressWarnings("unchecked")
  public String getKycResponse() {
    return (String) arguments.get(StringTable.decode(15643));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PEPFragmentArgs that = (PEPFragmentArgs) object;
    // Key presence is compared first, then each string null-safely, so two instances whose values
    // are both null are equal.
    if (arguments.containsKey(StringTable.decode(15640)) != that.arguments.containsKey(StringTable.decode(15640))) {
      return false;
    }
    if (getKycRequest() != null ? !getKycRequest().equals(that.getKycRequest()) : that.getKycRequest() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(15641)) != that.arguments.containsKey(StringTable.decode(15641))) {
      return false;
    }
    if (getKycResponse() != null ? !getKycResponse().equals(that.getKycResponse()) : that.getKycResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null values add 0, so two nulls give 31*1+0 = 31 and then 31*31+0 = 961.
    result = 31 * result + (getKycRequest() != null ? getKycRequest().hashCode() : 0);
    result = 31 * result + (getKycResponse() != null ? getKycResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null request or response prints as the text null.
    return StringTable.decode(15644) + getKycRequest()
        + StringTable.decode(15645) + getKycResponse()
        + StringTable.decode(15646);
  }
}

/*
 * Carries one required string argument, a collect response, for a success screen. fromBundle
 * stores it in a private map, and the getter, equals, hashCode and toString read it back by key.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCatchGameCreateSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EidyaCatchGameCreateSuccessFragmentArgs() {
  }

  /**
   * Throws IllegalArgumentException with one message when the key is absent and with another when
   * it maps to null or to a non-String value, since getString returns null for both.
   */
  public static EidyaCatchGameCreateSuccessFragmentArgs fromBundle(Bundle bundle) {
    EidyaCatchGameCreateSuccessFragmentArgs args = new EidyaCatchGameCreateSuccessFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents.
    bundle.setClassLoader(EidyaCatchGameCreateSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(6712))) {
      String collectEidyaDtoResponse = bundle.getString(StringTable.decode(6712));
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(6713));
      } else {
        args.arguments.put(StringTable.decode(6712), collectEidyaDtoResponse);
        return args;
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(6714));
    }
  }

  /**
   * Equal when both maps agree on whether the key is present and the values match null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      EidyaCatchGameCreateSuccessFragmentArgs that = (EidyaCatchGameCreateSuccessFragmentArgs) o;
      if (this.arguments.containsKey(StringTable.decode(6715)) != that.arguments.containsKey(StringTable.decode(6715))) {
        return false;
      } else {
        if (this.getCollectEidyaDtoResponse() != null) {
          if (!this.getCollectEidyaDtoResponse().equals(that.getCollectEidyaDtoResponse())) {
            return false;
          }
        } else if (that.getCollectEidyaDtoResponse() != null) {
          return false;
        }

        return true;
      }
    } else {
      return false;
    }
  }

  public String getCollectEidyaDtoResponse() {
    return (String) this.arguments.get(StringTable.decode(6716));
  }

  @Override
  public int hashCode() {
    // Gives 31 plus the string's hash, or exactly 31 when it is null.
    int result = 31 * 1 + (this.getCollectEidyaDtoResponse() != null ? this.getCollectEidyaDtoResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value prints as the text null.
    return StringTable.decode(6717) + this.getCollectEidyaDtoResponse() + StringTable.decode(6718);
  }
}

/*
 * Carries a single game id string for a tab screen. fromBundle stores it in a private map, and the
 * getter, equals, hashCode and toString read it back by key.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCatchGameTabFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EidyaCatchGameTabFragmentArgs() {
  }

  /**
   * Only a missing key throws; the value itself is not null-checked, so getCatchEidiyaGameId may
   * return null.
   */
  public static EidyaCatchGameTabFragmentArgs fromBundle(Bundle bundle) {
    EidyaCatchGameTabFragmentArgs args = new EidyaCatchGameTabFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents.
    bundle.setClassLoader(EidyaCatchGameTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(79672))) {
      // getString yields null for a stored null or for a non-String value, and that null is kept.
      String catchEidiyaGameId = bundle.getString(StringTable.decode(79672));
      args.arguments.put(StringTable.decode(79672), catchEidiyaGameId);
      return args;
    } else {
      throw new IllegalArgumentException(StringTable.decode(79673));
    }
  }

  /**
   * Equal when both maps agree on the key's presence and the ids match, with two null ids counting
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      EidyaCatchGameTabFragmentArgs that = (EidyaCatchGameTabFragmentArgs) o;
      if (this.arguments.containsKey(StringTable.decode(79674)) != that.arguments.containsKey(StringTable.decode(79674))) {
        return false;
      } else {
        if (this.getCatchEidiyaGameId() != null) {
          if (!this.getCatchEidiyaGameId().equals(that.getCatchEidiyaGameId())) {
            return false;
          }
        } else if (that.getCatchEidiyaGameId() != null) {
          return false;
        }

        return true;
      }
    } else {
      return false;
    }
  }

  public String getCatchEidiyaGameId() {
    return (String) this.arguments.get(StringTable.decode(79675));
  }

  @Override
  public int hashCode() {
    // Gives 31 plus the id's hash, or 31 when the id is null.
    int result = 31 * 1 + (this.getCatchEidiyaGameId() != null ? this.getCatchEidiyaGameId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null id prints as the text null.
    return StringTable.decode(79676) + this.getCatchEidiyaGameId() + StringTable.decode(79677);
  }
}

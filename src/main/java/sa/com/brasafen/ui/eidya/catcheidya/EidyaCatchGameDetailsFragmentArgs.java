/*
 * Carries two required string arguments, contacts and a note, for a details screen. fromBundle
 * reads contacts and then the note into a private map, throwing IllegalArgumentException at the
 * first missing key or null value. The getters, equals, hashCode and toString read the map back
 * through the same keys.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCatchGameDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EidyaCatchGameDetailsFragmentArgs() {
  }

  /**
   * Contacts is checked first, so a bundle lacking both keys reports the contacts failure and
   * never looks at the note.
   */
  public static EidyaCatchGameDetailsFragmentArgs fromBundle(Bundle bundle) {
    EidyaCatchGameDetailsFragmentArgs args = new EidyaCatchGameDetailsFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents.
    bundle.setClassLoader(EidyaCatchGameDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(18210))) {
      String contacts = bundle.getString(StringTable.decode(18210));
      // getString returns null both for a stored null and for a non-String value, so either is
      // rejected here with a message distinct from the missing-key one.
      if (contacts == null) {
        throw new IllegalArgumentException(StringTable.decode(18214));
      } else {
        args.arguments.put(StringTable.decode(18210), contacts);
        if (bundle.containsKey(StringTable.decode(18211))) {
          String note = bundle.getString(StringTable.decode(18211));
          // The note follows the same rule: an empty string passes and only null fails.
          if (note == null) {
            throw new IllegalArgumentException(StringTable.decode(18212));
          } else {
            args.arguments.put(StringTable.decode(18211), note);
            return args;
          }
        } else {
          throw new IllegalArgumentException(StringTable.decode(18213));
        }
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(18215));
    }
  }

  /**
   * Compares key presence and then value for contacts, then does the same for the note,
   * null-safely, returning false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      EidyaCatchGameDetailsFragmentArgs that = (EidyaCatchGameDetailsFragmentArgs) o;
      if (this.arguments.containsKey(StringTable.decode(18216)) != that.arguments.containsKey(StringTable.decode(18216))) {
        return false;
      } else {
        if (this.getContacts() != null) {
          if (!this.getContacts().equals(that.getContacts())) {
            return false;
          }
        } else if (that.getContacts() != null) {
          return false;
        }

        if (this.arguments.containsKey(StringTable.decode(18217)) != that.arguments.containsKey(StringTable.decode(18217))) {
          return false;
        } else {
          if (this.getNote() != null) {
            if (!this.getNote().equals(that.getNote())) {
              return false;
            }
          } else if (that.getNote() != null) {
            return false;
          }

          return true;
        }
      }
    } else {
      return false;
    }
  }

  public String getContacts() {
    return (String) this.arguments.get(StringTable.decode(18218));
  }

  public String getNote() {
    return (String) this.arguments.get(StringTable.decode(18219));
  }

  @Override
  public int hashCode() {
    // Example: with both values null this gives (31 + 0) * 31 + 0 = 961; otherwise the two string
    // hashes are folded in, in the same order as equals.
    int result = (31 * 1 + (this.getContacts() != null ? this.getContacts().hashCode() : 0)) * 31;
    return result + (this.getNote() != null ? this.getNote().hashCode() : 0);
  }

  @Override
  public String toString() {
    // Null values print as the text null.
    return StringTable.decode(18220) + this.getContacts() + StringTable.decode(18221) + this.getNote() + StringTable.decode(18222);
  }
}

/*
 * Navigation directions that carry eight values to the action returned by getActionId: a required
 * title, two flags, a count and four optional strings. The constructor stores every value in one
 * map under keys produced by StringTable. getArguments copies the present entries into a Bundle,
 * and the typed getters read values back from the same map. equals, hashCode and toString are
 * built from those getters plus the action id, so equals returns true only when every key-presence
 * check, every getter value and the action id agree.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ConfirmDirections4 implements NavDirections {
  /**
   * Raw map shared by the constructor, getArguments, the getters and equals; it holds boxed
   * Strings, Booleans and one Integer under keys decoded from StringTable.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only title is checked for null, and a null title throws IllegalArgumentException before
   * anything is stored. The other strings may be null and are stored as given, while the boolean
   * and int parameters are autoboxed into the map.
   */
  ConfirmDirections4(String title, boolean dismissible, int count,
      String subtitle, String header, String footer, boolean cancelable,
      String message) {
    if (title == null) {
      throw new IllegalArgumentException(StringTable.decode(21783));
    }
    arguments.put(StringTable.decode(21775), title);
    arguments.put(StringTable.decode(21776), dismissible);
    arguments.put(StringTable.decode(21777), count);
    arguments.put(StringTable.decode(21778), subtitle);
    arguments.put(StringTable.decode(21779), header);
    arguments.put(StringTable.decode(21780), footer);
    arguments.put(StringTable.decode(21781), cancelable);
    arguments.put(StringTable.decode(21782), message);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each entry is copied only if its key is present, so an absent key leaves no Bundle entry.
    // The casts select putString, putBoolean or putInt to match the type the constructor stored.
    Bundle __outArguments = new Bundle();
    String titleKey = StringTable.decode(21792);
    if (arguments.containsKey(titleKey)) {
      __outArguments.putString(titleKey, (String) arguments.get(titleKey));
    }
    String dismissibleKey = StringTable.decode(21793);
    if (arguments.containsKey(dismissibleKey)) {
      __outArguments.putBoolean(dismissibleKey, (Boolean) arguments.get(dismissibleKey));
    }
    String countKey = StringTable.decode(21794);
    if (arguments.containsKey(countKey)) {
      __outArguments.putInt(countKey, (Integer) arguments.get(countKey));
    }
    String subtitleKey = StringTable.decode(21795);
    if (arguments.containsKey(subtitleKey)) {
      __outArguments.putString(subtitleKey, (String) arguments.get(subtitleKey));
    }
    String headerKey = StringTable.decode(21796);
    if (arguments.containsKey(headerKey)) {
      __outArguments.putString(headerKey, (String) arguments.get(headerKey));
    }
    String footerKey = StringTable.decode(21797);
    if (arguments.containsKey(footerKey)) {
      __outArguments.putString(footerKey, (String) arguments.get(footerKey));
    }
    String cancelableKey = StringTable.decode(21798);
    if (arguments.containsKey(cancelableKey)) {
      __outArguments.putBoolean(cancelableKey, (Boolean) arguments.get(cancelableKey));
    }
    String messageKey = StringTable.decode(21799);
    if (arguments.containsKey(messageKey)) {
      __outArguments.putString(messageKey, (String) arguments.get(messageKey));
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    // Fixed resource id of the navigation action; it also feeds equals, hashCode and toString.
    return R.id.ul;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get(StringTable.decode(21801));
  }

  @SuppressWarnings("unchecked")
  public String getSubtitle() {
    return (String) arguments.get(StringTable.decode(21802));
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get(StringTable.decode(21803));
  }

  @SuppressWarnings("unchecked")
  public String getFooter() {
    return (String) arguments.get(StringTable.decode(21806));
  }

  /**
   * Unboxes the stored Boolean, so it throws NullPointerException when the map has no entry under
   * the key looked up; getCount and isDismissible behave the same way.
   */
  public boolean isCancelable() {
    return (Boolean) arguments.get(StringTable.decode(21800));
  }

  public int getCount() {
    return (Integer) arguments.get(StringTable.decode(21807));
  }

  public boolean isDismissible() {
    return (Boolean) arguments.get(StringTable.decode(21805));
  }

  @SuppressWarnings("unchecked")
  public String getHeader() {
    return (String) arguments.get(StringTable.decode(21804));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact-class test means an instance of a subclass never equals an instance of this class,
    // which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmDirections4 that = (ConfirmDirections4) object;
    // For each argument, key presence in both maps is compared first, then the value through its
    // getter. Strings use a null-tolerant comparison, so two null subtitles count as equal.
    if (arguments.containsKey(StringTable.decode(21784)) != that.arguments.containsKey(StringTable.decode(21784))) {
        return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21785)) != that.arguments.containsKey(StringTable.decode(21785))) {
        return false;
    }
    if (isDismissible() != that.isDismissible()) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21786)) != that.arguments.containsKey(StringTable.decode(21786))) {
        return false;
    }
    if (getCount() != that.getCount()) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21787)) != that.arguments.containsKey(StringTable.decode(21787))) {
        return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21788)) != that.arguments.containsKey(StringTable.decode(21788))) {
        return false;
    }
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21789)) != that.arguments.containsKey(StringTable.decode(21789))) {
        return false;
    }
    if (getFooter() != null ? !getFooter().equals(that.getFooter()) : that.getFooter() != null) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21790)) != that.arguments.containsKey(StringTable.decode(21790))) {
        return false;
    }
    if (isCancelable() != that.isCancelable()) {
        return false;
    }
    if (arguments.containsKey(StringTable.decode(21791)) != that.arguments.containsKey(StringTable.decode(21791))) {
        return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the values in the same order as equals, using multiplier 31, 0 for a null string, and
    // 1 or 0 for a boolean. For example, a null title gives 31*1+0 = 31, and dismissible true then
    // gives 31*31+1 = 962; int overflow wraps silently.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (isDismissible() ? 1 : 0);
    result = 31 * result + getCount();
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    result = 31 * result + (getFooter() != null ? getFooter().hashCode() : 0);
    result = 31 * result + (isCancelable() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves decoded label fragments with the action id and each value; null strings render
    // as "null" through string concatenation.
    return StringTable.decode(21808) + getActionId() + StringTable.decode(21809)
        + getTitle() + StringTable.decode(21810) + isDismissible() + StringTable.decode(21811) + getCount()
        + StringTable.decode(21812) + getSubtitle() + StringTable.decode(21813) + getHeader() + StringTable.decode(21814) + getFooter() + StringTable.decode(21815) + isCancelable() + StringTable.decode(21816) + getMessage()
        + StringTable.decode(21817);
  }
}

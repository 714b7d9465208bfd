/*
 * Builds and holds the four required navigation arguments of a full-screen text-editing screen: an
 * int type, a non-null field title, non-null starting text and an int maximum length. The private
 * constructor leaves fromBundle as the only factory. fromBundle validates the keys in order,
 * stores each value in the private map, and throws IllegalArgumentException at the first missing
 * key or null string. The getters, equals, hashCode and toString all read from that map.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class FullScreenEditTextFragmentArgs implements NavArgs {
  /**
   * Maps decoded key strings to boxed Integer or String values. Primitive getters unbox, so an
   * absent entry throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private FullScreenEditTextFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FullScreenEditTextFragmentArgs fromBundle(Bundle bundle) {
    FullScreenEditTextFragmentArgs __result = new FullScreenEditTextFragmentArgs();
    // Sets the bundle's class loader before any read, so unparcelled values resolve against the
    // app's classes.
    bundle.setClassLoader(FullScreenEditTextFragmentArgs.class.getClassLoader());
    // Checks run in the order type, fieldTitle, text, maxLength, and the first failure throws; a
    // bundle missing only maxLength still has its three strings read and checked first.
    if (bundle.containsKey(StringTable.decode(15298))) {
      int type;
      // No check is made that type is a known value; any int is stored.
      type = bundle.getInt(StringTable.decode(15298));
      __result.arguments.put(StringTable.decode(15298), type);
    } else {
      throw new IllegalArgumentException(StringTable.decode(15307));
    }
    if (bundle.containsKey(StringTable.decode(15299))) {
      String fieldTitle;
      fieldTitle = bundle.getString(StringTable.decode(15299));
      if (fieldTitle == null) {
        throw new IllegalArgumentException(StringTable.decode(15305));
      }
      __result.arguments.put(StringTable.decode(15299), fieldTitle);
    } else {
      throw new IllegalArgumentException(StringTable.decode(15306));
    }
    if (bundle.containsKey(StringTable.decode(15300))) {
      String text;
      text = bundle.getString(StringTable.decode(15300));
      // Rejects a key that is present but null. Empty text passes, since only null is refused.
      if (text == null) {
        throw new IllegalArgumentException(StringTable.decode(15303));
      }
      __result.arguments.put(StringTable.decode(15300), text);
    } else {
      throw new IllegalArgumentException(StringTable.decode(15304));
    }
    if (bundle.containsKey(StringTable.decode(15301))) {
      int maxLength;
      // maxLength gets no range check, so zero or negative values are kept as given.
      maxLength = bundle.getInt(StringTable.decode(15301));
      __result.arguments.put(StringTable.decode(15301), maxLength);
    } else {
      throw new IllegalArgumentException(StringTable.decode(15302));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxes the stored Integer; a missing entry makes this cast throw NullPointerException.
    return (int) arguments.get(StringTable.decode(15315));
  }

  @SuppressWarnings("unchecked")
  public String getFieldTitle() {
    return (String) arguments.get(StringTable.decode(15312));
  }

  @SuppressWarnings("unchecked")
  public String getText() {
    return (String) arguments.get(StringTable.decode(15314));
  }

  @SuppressWarnings("unchecked")
  public int getMaxLength() {
    return (int) arguments.get(StringTable.decode(15313));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FullScreenEditTextFragmentArgs that = (FullScreenEditTextFragmentArgs) object;
    // Compares key presence first, then the value, for each argument in turn. The two strings are
    // compared null-safely, and the first difference returns false.
    if (arguments.containsKey(StringTable.decode(15308)) != that.arguments.containsKey(StringTable.decode(15308))) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(15309)) != that.arguments.containsKey(StringTable.decode(15309))) {
      return false;
    }
    if (getFieldTitle() != null ? !getFieldTitle().equals(that.getFieldTitle()) : that.getFieldTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(15310)) != that.arguments.containsKey(StringTable.decode(15310))) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(15311)) != that.arguments.containsKey(StringTable.decode(15311))) {
      return false;
    }
    if (getMaxLength() != that.getMaxLength()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Order-sensitive 31-multiplier hash seeded with 1. With type 1 and maxLength 0, the first
    // step gives 31*1+1 = 32 before the title, text and length are mixed in.
    result = 31 * result + getType();
    result = 31 * result + (getFieldTitle() != null ? getFieldTitle().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + getMaxLength();
    return result;
  }

  @Override
  public String toString() {
    // Concatenates decoded fragments with each value in field order.
    return StringTable.decode(15316) + getType()
        + StringTable.decode(15317) + getFieldTitle()
        + StringTable.decode(15318) + getText()
        + StringTable.decode(15319) + getMaxLength()
        + StringTable.decode(15320);
  }
}

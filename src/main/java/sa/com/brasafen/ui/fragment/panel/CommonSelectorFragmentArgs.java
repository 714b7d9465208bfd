/*
 * Stores seven navigation arguments in a private map: four strings, two booleans and one int.
 * fromBundle requires every key and fills the map. The typed getters unbox or cast the stored
 * values. equals, hashCode and toString walk the fields in the same fixed order.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CommonSelectorFragmentArgs implements NavArgs {
  /**
   * Map of boxed values keyed by StringTable strings; only fromBundle writes it, through the
   * private constructor's instance.
   */
  private final HashMap arguments = new HashMap();

  private CommonSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CommonSelectorFragmentArgs fromBundle(Bundle bundle) {
    CommonSelectorFragmentArgs __result = new CommonSelectorFragmentArgs();
    // The class loader is assigned first so that later reads can unparcel with this app's classes.
    bundle.setClassLoader(CommonSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(74158))) {
      String items;
      items = bundle.getString(StringTable.decode(74158));
      if (items == null) {
        throw new IllegalArgumentException(StringTable.decode(74171));
      }
      __result.arguments.put(StringTable.decode(74158), items);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74172));
    }
    if (bundle.containsKey(StringTable.decode(74159))) {
      boolean searchEnabled;
      searchEnabled = bundle.getBoolean(StringTable.decode(74159));
      __result.arguments.put(StringTable.decode(74159), searchEnabled);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74170));
    }
    if (bundle.containsKey(StringTable.decode(74160))) {
      int type;
      // getInt returns a primitive, which is boxed to Integer when stored.
      type = bundle.getInt(StringTable.decode(74160));
      __result.arguments.put(StringTable.decode(74160), type);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74169));
    }
    if (bundle.containsKey(StringTable.decode(74161))) {
      String key;
      key = bundle.getString(StringTable.decode(74161));
      __result.arguments.put(StringTable.decode(74161), key);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74168));
    }
    if (bundle.containsKey(StringTable.decode(74162))) {
      String relatedValue;
      relatedValue = bundle.getString(StringTable.decode(74162));
      __result.arguments.put(StringTable.decode(74162), relatedValue);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74167));
    }
    if (bundle.containsKey(StringTable.decode(74163))) {
      String title;
      title = bundle.getString(StringTable.decode(74163));
      __result.arguments.put(StringTable.decode(74163), title);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74166));
    }
    if (bundle.containsKey(StringTable.decode(74164))) {
      boolean freeTextEnabled;
      freeTextEnabled = bundle.getBoolean(StringTable.decode(74164));
      __result.arguments.put(StringTable.decode(74164), freeTextEnabled);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74165));
    }
    return __result;
  }

  public boolean getFreeTextEnabled() {
    // Unboxing cast: if the map holds no entry for the looked-up key, this throws
    // NullPointerException.
    return (boolean) arguments.get(StringTable.decode(74180));
  }

  public String getItems() {
    return (String) arguments.get(StringTable.decode(74181));
  }

  public String getKey() {
    return (String) arguments.get(StringTable.decode(74182));
  }

  public String getRelatedValue() {
    return (String) arguments.get(StringTable.decode(74183));
  }

  public boolean getSearchEnabled() {
    return (boolean) arguments.get(StringTable.decode(74184));
  }

  public String getTitle() {
    return (String) arguments.get(StringTable.decode(74185));
  }

  public int getType() {
    // Unboxes the stored Integer, so an absent entry throws NullPointerException just as the
    // boolean getters do.
    return (int) arguments.get(StringTable.decode(74186));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommonSelectorFragmentArgs that = (CommonSelectorFragmentArgs) object;
    // A key present in one map but absent from the other makes the instances unequal before their
    // values are checked.
    if (arguments.containsKey(StringTable.decode(74173)) != that.arguments.containsKey(StringTable.decode(74173))) {
      return false;
    }
    if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74174)) != that.arguments.containsKey(StringTable.decode(74174))) {
      return false;
    }
    if (getSearchEnabled() != that.getSearchEnabled()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74175)) != that.arguments.containsKey(StringTable.decode(74175))) {
      return false;
    }
    // Primitive comparison: type values must be identical.
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74176)) != that.arguments.containsKey(StringTable.decode(74176))) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74177)) != that.arguments.containsKey(StringTable.decode(74177))) {
      return false;
    }
    // This is a null-safe string test: both null counts as equal, and exactly one null does not.
    if (getRelatedValue() != null ? !getRelatedValue().equals(that.getRelatedValue()) : that.getRelatedValue() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74178)) != that.arguments.containsKey(StringTable.decode(74178))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(74179)) != that.arguments.containsKey(StringTable.decode(74179))) {
      return false;
    }
    if (getFreeTextEnabled() != that.getFreeTextEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and multiplies by 31 before adding each field. With every string null,
    // searchEnabled true and type 0, the steps run 31, 962, 29822, and int overflow may wrap later
    // steps.
    int result = 1;
    result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
    result = 31 * result + (getSearchEnabled() ? 1 : 0);
    result = 31 * result + getType();
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getRelatedValue() != null ? getRelatedValue().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // A boolean contributes 1 when true and 0 when false.
    result = 31 * result + (getFreeTextEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null strings appear as null in the output, because concatenation converts each getter value
    // with String.valueOf semantics.
    return StringTable.decode(74187) + getItems()
        + StringTable.decode(74188) + getSearchEnabled()
        + StringTable.decode(74189) + getType()
        + StringTable.decode(74190) + getKey()
        + StringTable.decode(74191) + getRelatedValue()
        + StringTable.decode(74192) + getTitle()
        + StringTable.decode(74193) + getFreeTextEnabled()
        + StringTable.decode(74194);
  }
}

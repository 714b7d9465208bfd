/*
 * Holds eight navigation arguments in a map: five strings, two booleans and one int. fromBundle
 * reads each of them from a bundle and demands that every key be present. Typed getters cast the
 * boxed values back out. equals checks key presence and then the value for each field in the order
 * fromBundle reads them. hashCode and toString follow that same order.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CommonMultiSelectorFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under StringTable keys; a raw map is used, so the getters cast to the
   * declared types.
   */
  private final HashMap arguments = new HashMap();

  private CommonMultiSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CommonMultiSelectorFragmentArgs fromBundle(Bundle bundle) {
    CommonMultiSelectorFragmentArgs __result = new CommonMultiSelectorFragmentArgs();
    // Set before the first read so unparcelling uses this app's class loader.
    bundle.setClassLoader(CommonMultiSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(14672))) {
      String items;
      items = bundle.getString(StringTable.decode(14672));
      if (items == null) {
        throw new IllegalArgumentException(StringTable.decode(14687));
      }
      __result.arguments.put(StringTable.decode(14672), items);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14688));
    }
    if (bundle.containsKey(StringTable.decode(14673))) {
      boolean searchEnabled;
      searchEnabled = bundle.getBoolean(StringTable.decode(14673));
      __result.arguments.put(StringTable.decode(14673), searchEnabled);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14686));
    }
    if (bundle.containsKey(StringTable.decode(14674))) {
      int type;
      // The int is boxed to Integer when it is put in the map, and getType unboxes it again.
      type = bundle.getInt(StringTable.decode(14674));
      __result.arguments.put(StringTable.decode(14674), type);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14685));
    }
    if (bundle.containsKey(StringTable.decode(14675))) {
      String key;
      key = bundle.getString(StringTable.decode(14675));
      __result.arguments.put(StringTable.decode(14675), key);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14684));
    }
    if (bundle.containsKey(StringTable.decode(14676))) {
      String relatedValue;
      relatedValue = bundle.getString(StringTable.decode(14676));
      // Like the key, title and country-list entries, this string may be stored as null.
      __result.arguments.put(StringTable.decode(14676), relatedValue);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14683));
    }
    if (bundle.containsKey(StringTable.decode(14677))) {
      String title;
      title = bundle.getString(StringTable.decode(14677));
      __result.arguments.put(StringTable.decode(14677), title);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14682));
    }
    if (bundle.containsKey(StringTable.decode(14678))) {
      boolean freeTextEnabled;
      freeTextEnabled = bundle.getBoolean(StringTable.decode(14678));
      __result.arguments.put(StringTable.decode(14678), freeTextEnabled);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14681));
    }
    if (bundle.containsKey(StringTable.decode(14679))) {
      String listOfCountries;
      listOfCountries = bundle.getString(StringTable.decode(14679));
      __result.arguments.put(StringTable.decode(14679), listOfCountries);
    } else {
      throw new IllegalArgumentException(StringTable.decode(14680));
    }
    return __result;
  }

  public boolean getFreeTextEnabled() {
    // Unboxing cast: if no entry exists for the looked-up key, it throws NullPointerException
    // rather than returning false.
    return (boolean) arguments.get(StringTable.decode(14697));
  }

  public String getItems() {
    return (String) arguments.get(StringTable.decode(14698));
  }

  public String getKey() {
    return (String) arguments.get(StringTable.decode(14699));
  }

  public String getListOfCountries() {
    return (String) arguments.get(StringTable.decode(14700));
  }

  public String getRelatedValue() {
    return (String) arguments.get(StringTable.decode(14701));
  }

  public boolean getSearchEnabled() {
    return (boolean) arguments.get(StringTable.decode(14702));
  }

  public String getTitle() {
    return (String) arguments.get(StringTable.decode(14703));
  }

  public int getType() {
    // Same unboxing rule as the boolean getters: an absent entry throws NullPointerException.
    return (int) arguments.get(StringTable.decode(14704));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommonMultiSelectorFragmentArgs that = (CommonMultiSelectorFragmentArgs) object;
    // Each field gets two tests: the key must be present in both maps or absent from both, and
    // then the values must match.
    if (arguments.containsKey(StringTable.decode(14689)) != that.arguments.containsKey(StringTable.decode(14689))) {
      return false;
    }
    if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14690)) != that.arguments.containsKey(StringTable.decode(14690))) {
      return false;
    }
    // The boolean getters return primitives, so != compares values directly and needs no null
    // handling.
    if (getSearchEnabled() != that.getSearchEnabled()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14691)) != that.arguments.containsKey(StringTable.decode(14691))) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14692)) != that.arguments.containsKey(StringTable.decode(14692))) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14693)) != that.arguments.containsKey(StringTable.decode(14693))) {
      return false;
    }
    if (getRelatedValue() != null ? !getRelatedValue().equals(that.getRelatedValue()) : that.getRelatedValue() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14694)) != that.arguments.containsKey(StringTable.decode(14694))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14695)) != that.arguments.containsKey(StringTable.decode(14695))) {
      return false;
    }
    if (getFreeTextEnabled() != that.getFreeTextEnabled()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14696)) != that.arguments.containsKey(StringTable.decode(14696))) {
      return false;
    }
    // The string checks treat two nulls as equal and call equals only when this side is non-null.
    if (getListOfCountries() != null ? !getListOfCountries().equals(that.getListOfCountries()) : that.getListOfCountries() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The order of the fields matters to the result. With items null, both booleans false and type
    // 2, the first three steps give 31, 961 and 29793. int arithmetic wraps on overflow, so with
    // eight fields the final value may be negative.
    int result = 1;
    result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
    result = 31 * result + (getSearchEnabled() ? 1 : 0);
    // The raw int is added unchanged, so a negative type lowers the running total.
    result = 31 * result + getType();
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getRelatedValue() != null ? getRelatedValue().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFreeTextEnabled() ? 1 : 0);
    result = 31 * result + (getListOfCountries() != null ? getListOfCountries().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints null strings as null and booleans as true or false, joining them
    // with decoded separators.
    return StringTable.decode(14705) + getItems()
        + StringTable.decode(14706) + getSearchEnabled()
        + StringTable.decode(14707) + getType()
        + StringTable.decode(14708) + getKey()
        + StringTable.decode(14709) + getRelatedValue()
        + StringTable.decode(14710) + getTitle()
        + StringTable.decode(14711) + getFreeTextEnabled()
        + StringTable.decode(14712) + getListOfCountries()
        + StringTable.decode(14713);
  }
}

/*
 * Reads two required string navigation arguments, a page title and a URL, from a Bundle into a
 * private map, and exposes them through getters with value-based equality. The constructor is
 * private, so instances come only from fromBundle. fromBundle validates both entries before
 * returning, so a caller either gets an object holding both strings or an
 * IllegalArgumentException.
 */
package sa.com.brasafen.ui.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap<String, Object>();

  private WebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // The title is checked first, so a bundle lacking both entries fails on the title; a key that
    // is present but holds null is rejected too, with its own message.
    if (bundle.containsKey(StringTable.decode(54458))) {
      String pageTitle;
      pageTitle = bundle.getString(StringTable.decode(54458));
      if (pageTitle == null) {
        throw new IllegalArgumentException(StringTable.decode(54462));
      }
      __result.arguments.put(StringTable.decode(54458), pageTitle);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(54463));
    }
    if (bundle.containsKey(StringTable.decode(54459))) {
      String url;
      url = bundle.getString(StringTable.decode(54459));
      if (url == null) {
        throw new IllegalArgumentException(StringTable.decode(54460));
      }
      __result.arguments.put(StringTable.decode(54459), url);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(54461));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPageTitle() {
    // HashMap.get returns null for an absent key, so this getter yields null rather than throwing.
    return (String) arguments.get(StringTable.decode(54466));
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get(StringTable.decode(54467));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(54464)) != that.arguments.containsKey(StringTable.decode(54464))) {
      return false;
    }
    if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(54465)) != that.arguments.containsKey(StringTable.decode(54465))) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination with null counted as 0: with both values null, result
    // goes from 1 to 31 and then to 961.
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(54468) + getPageTitle() + StringTable.decode(54469) + getUrl() + StringTable.decode(54470);
  }
}

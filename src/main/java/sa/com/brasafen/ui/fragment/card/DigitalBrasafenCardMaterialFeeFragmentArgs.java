/*
 * Carries three required string navigation arguments for a fee screen, parsed by fromBundle from a
 * Bundle into a private map. The private constructor forces every instance through fromBundle.
 * fromBundle checks the keys in order and throws IllegalArgumentException on the first one that is
 * missing or null, so a returned object has all three values set. Value equality, hashing and the
 * text form all come from the three getters.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DigitalBrasafenCardMaterialFeeFragmentArgs implements NavArgs {
  /**
   * Argument storage written only during fromBundle; raw HashMap, so getters cast on the way out.
   */
  private final HashMap arguments = new HashMap();

  private DigitalBrasafenCardMaterialFeeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DigitalBrasafenCardMaterialFeeFragmentArgs fromBundle(Bundle bundle) {
    DigitalBrasafenCardMaterialFeeFragmentArgs __result = new DigitalBrasafenCardMaterialFeeFragmentArgs();
    // Class loader is set first so that reading from the bundle can resolve the app's own classes.
    bundle.setClassLoader(DigitalBrasafenCardMaterialFeeFragmentArgs.class.getClassLoader());
    String _arg;
    // Order matters only for which error is reported: the first absent key in this sequence
    // decides the exception message.
    if (bundle.containsKey(StringTable.decode(36792))) {
      _arg = bundle.getString(StringTable.decode(36792));
      // A key that is present but mapped to null is rejected just like a missing one, with a
      // distinct message.
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(36799));
      }
      __result.arguments.put(StringTable.decode(36792), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(36800));
    }
    if (bundle.containsKey(StringTable.decode(36793))) {
      _arg = bundle.getString(StringTable.decode(36793));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(36797));
      }
      __result.arguments.put(StringTable.decode(36793), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(36798));
    }
    if (bundle.containsKey(StringTable.decode(36794))) {
      _arg = bundle.getString(StringTable.decode(36794));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(36795));
      }
      __result.arguments.put(StringTable.decode(36794), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(36796));
    }
    return __result;
  }

  public String getBrasafenCardSubscribe() {
    return (String) arguments.get(StringTable.decode(36806));
  }

  public String getProductDesign() {
    return (String) arguments.get(StringTable.decode(36805));
  }

  public String getFee() {
    return (String) arguments.get(StringTable.decode(36804));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    DigitalBrasafenCardMaterialFeeFragmentArgs that = (DigitalBrasafenCardMaterialFeeFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(36801)) != that.arguments.containsKey(StringTable.decode(36801))) {
      return false;
    }
    // Compares with equals when this side is non-null; otherwise the other side must also be null.
    if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(36802)) != that.arguments.containsKey(StringTable.decode(36802))) {
      return false;
    }
    if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(36803)) != that.arguments.containsKey(StringTable.decode(36803))) {
      return false;
    }
    if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked case: with all three values null, result goes 1, then 31, then 961, then 29791.
    result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
    result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
    result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins fixed table strings with the three values in getter order.
    return StringTable.decode(36807) + getBrasafenCardSubscribe() + StringTable.decode(36808) + getProductDesign() + StringTable.decode(36809) + getFee() + StringTable.decode(36810);
  }
}

/*
 * Holds three required string navigation arguments for a subscription selector screen, read from a
 * Bundle by fromBundle into a private map and exposed through getters. Since the constructor is
 * private, fromBundle is the only entry point. Its three checks run in a fixed order, and the
 * first key that is absent or null raises IllegalArgumentException, so a returned object always
 * holds three non-null strings. equals, hashCode and toString use the three getter values.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs implements NavArgs {
  /**
   * Key-to-value map written once during parsing; raw type, so each getter casts its entry to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs fromBundle(Bundle bundle) {
    PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs __result = new PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs();
    // Class loader is set on the bundle before reading so values unparcel against the app's
    // classes.
    bundle.setClassLoader(PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs.class.getClassLoader());
    String _arg;
    // For example, a bundle holding only the third key fails at this first check, and the later
    // blocks are never reached.
    if (bundle.containsKey(StringTable.decode(54222))) {
      _arg = bundle.getString(StringTable.decode(54222));
      // Separates a null value from an absent key, each with its own exception message.
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(54229));
      }
      __result.arguments.put(StringTable.decode(54222), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(54230));
    }
    if (bundle.containsKey(StringTable.decode(54223))) {
      _arg = bundle.getString(StringTable.decode(54223));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(54227));
      }
      __result.arguments.put(StringTable.decode(54223), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(54228));
    }
    if (bundle.containsKey(StringTable.decode(54224))) {
      _arg = bundle.getString(StringTable.decode(54224));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(54225));
      }
      __result.arguments.put(StringTable.decode(54224), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(54226));
    }
    return __result;
  }

  public String getBrasafenCardSubscribe() {
    return (String) arguments.get(StringTable.decode(54235));
  }

  public String getProductDesign() {
    return (String) arguments.get(StringTable.decode(54234));
  }

  public String getSubscriptions() {
    return (String) arguments.get(StringTable.decode(54236));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs that = (PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(54231)) != that.arguments.containsKey(StringTable.decode(54231))) {
      return false;
    }
    // Equal when both values are null or both are non-null and equal by String.equals.
    if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(54232)) != that.arguments.containsKey(StringTable.decode(54232))) {
      return false;
    }
    if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(54233)) != that.arguments.containsKey(StringTable.decode(54233))) {
      return false;
    }
    if (getSubscriptions() != null ? !getSubscriptions().equals(that.getSubscriptions()) : that.getSubscriptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with multiplier 31 in getter order; a null adds 0, so three nulls
    // give 29791.
    result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
    result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
    result = 31 * result + (getSubscriptions() != null ? getSubscriptions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Fixed table strings alternate with the three values; nulls would print as "null".
    return StringTable.decode(54237) + getBrasafenCardSubscribe() + StringTable.decode(54238) + getProductDesign() + StringTable.decode(54239) + getSubscriptions() + StringTable.decode(54240);
  }
}

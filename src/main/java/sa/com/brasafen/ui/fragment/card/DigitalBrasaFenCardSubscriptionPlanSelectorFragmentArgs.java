/*
 * Reads three required string navigation arguments out of a Bundle and exposes them through three
 * getters. The constructor is private, so fromBundle is the only way to get an instance. It checks
 * each key in a fixed order and throws IllegalArgumentException at the first one that is absent or
 * mapped to null, so a returned object always holds three non-null strings. equals, hashCode and
 * toString are all built from the getter values.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument key to value, filled only inside fromBundle and read afterwards by
   * the getters.
   */
  private final HashMap arguments = new HashMap();

  private DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs fromBundle(Bundle bundle) {
    DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs __result = new DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs();
    // Points the bundle at this class's loader before any value is read, so unparcelling resolves
    // against the app's classes.
    bundle.setClassLoader(DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs.class.getClassLoader());
    String _arg;
    // The blocks run one after another, so when several arguments are missing the exception comes
    // from the earliest one. For example, a bundle lacking both the first and third keys fails
    // here and never reaches the third check.
    if (bundle.containsKey(StringTable.decode(50095))) {
      _arg = bundle.getString(StringTable.decode(50095));
      // getString yields null when the key is present but holds null; that case gets its own
      // message, separate from the missing-key message in the else branch.
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(50102));
      }
      __result.arguments.put(StringTable.decode(50095), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(50103));
    }
    if (bundle.containsKey(StringTable.decode(50096))) {
      _arg = bundle.getString(StringTable.decode(50096));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(50100));
      }
      __result.arguments.put(StringTable.decode(50096), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(50101));
    }
    if (bundle.containsKey(StringTable.decode(50097))) {
      _arg = bundle.getString(StringTable.decode(50097));
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(50098));
      }
      __result.arguments.put(StringTable.decode(50097), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(50099));
    }
    return __result;
  }

  public String getAvailablePlans() {
    return (String) arguments.get(StringTable.decode(50107));
  }

  public String getProductDesign() {
    return (String) arguments.get(StringTable.decode(50108));
  }

  public String getBrasafenCardSubscribe() {
    return (String) arguments.get(StringTable.decode(50109));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs that = (DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(50104)) != that.arguments.containsKey(StringTable.decode(50104))) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null on only one side counts as
    // unequal.
    if (getAvailablePlans() != null ? !getAvailablePlans().equals(that.getAvailablePlans()) : that.getAvailablePlans() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(50105)) != that.arguments.containsKey(StringTable.decode(50105))) {
      return false;
    }
    if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(50106)) != that.arguments.containsKey(StringTable.decode(50106))) {
      return false;
    }
    if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31 in getter order, with a null contributing 0, so
    // objects that equals accepts hash alike.
    result = 31 * result + (getAvailablePlans() != null ? getAvailablePlans().hashCode() : 0);
    result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
    result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Interleaves fixed table strings with the three values; a null value would appear as the text
    // "null".
    return StringTable.decode(50110) + getAvailablePlans() + StringTable.decode(50111) + getBrasafenCardSubscribe() + StringTable.decode(50112) + getProductDesign() + StringTable.decode(50113);
  }
}

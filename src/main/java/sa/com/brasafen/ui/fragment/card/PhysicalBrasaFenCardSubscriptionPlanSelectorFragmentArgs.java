/*
 * Holds the navigation arguments for a physical-card subscription plan screen: three required
 * strings, covering the available plans, the subscribe data and the product design. fromBundle
 * reads them from a Bundle and stores them in a private map with keys from StringTable. Because
 * the constructor is private, fromBundle is the only entry point. It rejects any of the three that
 * is missing or null, so an instance it returns holds three non-null strings. equals, hashCode and
 * toString each go through the getters in the same field order.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs() {
    }

    public String getAvailablePlans() {
        return (String) this.arguments.get(StringTable.decode(14756));
    }

    public String getBrasafenCardSubscribe() {
        return (String) this.arguments.get(StringTable.decode(14758));
    }

    public String getProductDesign() {
        return (String) this.arguments.get(StringTable.decode(14757));
    }

    public static PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs __result = new PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs();
        // The class loader is set before the first read, so unparcelling can resolve this app's
        // classes.
        bundle.setClassLoader(PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs.class.getClassLoader());
        String availablePlansKey = StringTable.decode(14744);
        // The three keys are validated in a nested, fixed order: available plans, then subscribe
        // data, then product design. Each key can fail in two ways, missing or null, and each of
        // the six failures throws IllegalArgumentException with its own message.
        if (bundle.containsKey(availablePlansKey)) {
            String availablePlans = bundle.getString(availablePlansKey);
            if (availablePlans != null) {
                // The result is filled as each check passes. If a later key fails, the exception
                // discards the partly filled object, so callers never see it.
                __result.arguments.put(availablePlansKey, availablePlans);
                String brasafenCardSubscribeKey = StringTable.decode(14745);
                if (bundle.containsKey(brasafenCardSubscribeKey)) {
                    String brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
                    if (brasafenCardSubscribe != null) {
                        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
                        String productDesignKey = StringTable.decode(14746);
                        if (bundle.containsKey(productDesignKey)) {
                            String productDesign = bundle.getString(productDesignKey);
                            if (productDesign != null) {
                                __result.arguments.put(productDesignKey, productDesign);
                                return __result;
                            }
                            throw new IllegalArgumentException(StringTable.decode(14747));
                        }
                        throw new IllegalArgumentException(StringTable.decode(14748));
                    }
                    throw new IllegalArgumentException(StringTable.decode(14749));
                }
                throw new IllegalArgumentException(StringTable.decode(14750));
            }
            throw new IllegalArgumentException(StringTable.decode(14751));
        }
        throw new IllegalArgumentException(StringTable.decode(14752));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs that = (PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs) o;
        // The comparison follows the same field order as fromBundle. For each field, key presence
        // must match on both sides before the values are compared with a null-tolerant equals.
        String availablePlansKey = StringTable.decode(14753);
        if (this.arguments.containsKey(availablePlansKey) != that.arguments.containsKey(availablePlansKey)) {
            return false;
        }
        if (getAvailablePlans() != null ? !getAvailablePlans().equals(that.getAvailablePlans())
                : that.getAvailablePlans() != null) {
            return false;
        }
        String brasafenCardSubscribeKey = StringTable.decode(14754);
        if (this.arguments.containsKey(brasafenCardSubscribeKey) != that.arguments.containsKey(brasafenCardSubscribeKey)) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe())
                : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        String productDesignKey = StringTable.decode(14755);
        if (this.arguments.containsKey(productDesignKey) != that.arguments.containsKey(productDesignKey)) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign())
                : that.getProductDesign() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes left to right with multiplier 31. For example, if all three
        // values are null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        return (((getAvailablePlans() != null ? getAvailablePlans().hashCode() : 0) + 31) * 31
                + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0)) * 31
                + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Joins the three values between StringTable fragments in field order. A null value, which
        // fromBundle never stores, would print as "null".
        return StringTable.decode(14759) + getAvailablePlans() + StringTable.decode(14760) + getBrasafenCardSubscribe()
                + StringTable.decode(14761) + getProductDesign() + StringTable.decode(14762);
    }
}

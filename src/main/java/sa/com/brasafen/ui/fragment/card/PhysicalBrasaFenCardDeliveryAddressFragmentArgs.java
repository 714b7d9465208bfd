/*
 * Holds the three string arguments passed to a destination screen and implements androidx NavArgs.
 * An instance can only be built by fromBundle, because the constructor is private; it reads each
 * key from an Android Bundle in a fixed order, stores the values in the arguments map, and throws
 * IllegalArgumentException at the first missing or rejected value. The getters, equals, hashCode
 * and toString read only from that map, so they see exactly what fromBundle stored.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardDeliveryAddressFragmentArgs implements NavArgs {
    /**
     * Raw map from each Bundle key string to its value; fromBundle fills it once and nothing in
     * this class changes it afterwards.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so every instance comes from fromBundle with its map already checked and filled.
     */
    private PhysicalBrasaFenCardDeliveryAddressFragmentArgs() {
    }

    /**
     * The card-subscribe and product-design values must be present and non-null. The selected plan
     * only has to be present and may be null, so a Bundle holding just the first two keys still
     * fails at the third key check.
     */
    @SuppressWarnings("unchecked")
    public static PhysicalBrasaFenCardDeliveryAddressFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardDeliveryAddressFragmentArgs __result = new PhysicalBrasaFenCardDeliveryAddressFragmentArgs();
        // Set before any value is read, so that anything unparcelled from the Bundle is resolved
        // with this class's own class loader.
        bundle.setClassLoader(PhysicalBrasaFenCardDeliveryAddressFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.get(28642);
        if (!bundle.containsKey(brasafenCardSubscribeKey)) {
            throw new IllegalArgumentException(StringTable.get(28649));
        }
        java.lang.String brasafenCardSubscribe;
        brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
        // Bundle.getString returns null both for a stored null and for a value of another type
        // under this key, and both cases are rejected here.
        if (brasafenCardSubscribe == null) {
            throw new IllegalArgumentException(StringTable.get(28648));
        }
        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
        String productDesignKey = StringTable.get(28643);
        if (!bundle.containsKey(productDesignKey)) {
            throw new IllegalArgumentException(StringTable.get(28647));
        }
        java.lang.String productDesign;
        productDesign = bundle.getString(productDesignKey);
        if (productDesign == null) {
            throw new IllegalArgumentException(StringTable.get(28646));
        }
        __result.arguments.put(productDesignKey, productDesign);
        String selectedPlanKey = StringTable.get(28644);
        if (!bundle.containsKey(selectedPlanKey)) {
            throw new IllegalArgumentException(StringTable.get(28645));
        }
        java.lang.String selectedPlan;
        // No null check follows, so a present-but-null plan is stored and later returned as null
        // by getSelectedPlan.
        selectedPlan = bundle.getString(selectedPlanKey);
        __result.arguments.put(selectedPlanKey, selectedPlan);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBrasafenCardSubscribe() {
        // HashMap.get returns null when the key is absent, so this getter returns null rather than
        // throwing.
        return (java.lang.String) arguments.get(StringTable.get(28655));
    }

    @SuppressWarnings("unchecked")
    public String getProductDesign() {
        return (java.lang.String) arguments.get(StringTable.get(28653));
    }

    @SuppressWarnings("unchecked")
    public String getSelectedPlan() {
        return (java.lang.String) arguments.get(StringTable.get(28654));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PhysicalBrasaFenCardDeliveryAddressFragmentArgs that = (PhysicalBrasaFenCardDeliveryAddressFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(28650)) != that.arguments.containsKey(StringTable.get(28650))) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(28651)) != that.arguments.containsKey(StringTable.get(28651))) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(28652)) != that.arguments.containsKey(StringTable.get(28652))) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan()) : that.getSelectedPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three values with a multiplier of 31, counting null as 0, so equal instances
        // hash alike; with all three null the result is ((1*31)*31)*31 = 29791.
        int result = 1;
        result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
        result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
        result = 31 * result + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Values are joined between StringTable fragments, and a null plan appears as the text
        // null.
        return StringTable.get(28656) + getBrasafenCardSubscribe() + StringTable.get(28657)
                + getProductDesign() + StringTable.get(28658)
                + getSelectedPlan() + StringTable.get(28659);

    }
}

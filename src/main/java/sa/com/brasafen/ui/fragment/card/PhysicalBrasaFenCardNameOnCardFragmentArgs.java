/*
 * Wraps three string arguments for a destination screen behind androidx NavArgs. The static
 * fromBundle reads them from an Android Bundle in a fixed order and fills the arguments map. It
 * rejects a missing key for any of the three, and a null value for all but the selected plan, with
 * IllegalArgumentException. The getters, equals, hashCode and toString all read that same map,
 * which is not changed once fromBundle returns.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardNameOnCardFragmentArgs implements NavArgs {
    /**
     * Map from key strings to argument values; only fromBundle writes to it.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private to force construction through fromBundle.
     */
    private PhysicalBrasaFenCardNameOnCardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PhysicalBrasaFenCardNameOnCardFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardNameOnCardFragmentArgs __result = new PhysicalBrasaFenCardNameOnCardFragmentArgs();
        // Applied before reading so that any parcelled value is resolved with this class's loader.
        bundle.setClassLoader(PhysicalBrasaFenCardNameOnCardFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.get(34858);
        if (!bundle.containsKey(brasafenCardSubscribeKey)) {
            throw new IllegalArgumentException(StringTable.get(34865));
        }
        java.lang.String brasafenCardSubscribe;
        brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
        // Null here means an explicit null or a value of the wrong type, because Bundle.getString
        // returns null in both cases.
        if (brasafenCardSubscribe == null) {
            throw new IllegalArgumentException(StringTable.get(34864));
        }
        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
        String productDesignKey = StringTable.get(34859);
        if (!bundle.containsKey(productDesignKey)) {
            throw new IllegalArgumentException(StringTable.get(34863));
        }
        java.lang.String productDesign;
        productDesign = bundle.getString(productDesignKey);
        if (productDesign == null) {
            throw new IllegalArgumentException(StringTable.get(34862));
        }
        __result.arguments.put(productDesignKey, productDesign);
        String selectedPlanKey = StringTable.get(34860);
        if (!bundle.containsKey(selectedPlanKey)) {
            throw new IllegalArgumentException(StringTable.get(34861));
        }
        java.lang.String selectedPlan;
        // There is no null check, so a null plan is kept and getSelectedPlan returns it.
        selectedPlan = bundle.getString(selectedPlanKey);
        __result.arguments.put(selectedPlanKey, selectedPlan);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBrasafenCardSubscribe() {
        return (java.lang.String) arguments.get(StringTable.get(34871));
    }

    @SuppressWarnings("unchecked")
    public String getProductDesign() {
        // Yields null when nothing is stored under the looked-up key.
        return (java.lang.String) arguments.get(StringTable.get(34869));
    }

    @SuppressWarnings("unchecked")
    public String getSelectedPlan() {
        return (java.lang.String) arguments.get(StringTable.get(34870));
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
        PhysicalBrasaFenCardNameOnCardFragmentArgs that = (PhysicalBrasaFenCardNameOnCardFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(34866)) != that.arguments.containsKey(StringTable.get(34866))) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(34867)) != that.arguments.containsKey(StringTable.get(34867))) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(34868)) != that.arguments.containsKey(StringTable.get(34868))) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan()) : that.getSelectedPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each value into the result with a factor of 31, with null as 0; three null values
        // give 29791, which is 31 cubed.
        int result = 1;
        result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
        result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
        result = 31 * result + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from StringTable fragments around the three values, printing null for an
        // absent plan.
        return StringTable.get(34872) + getBrasafenCardSubscribe() + StringTable.get(34873)
                + getProductDesign() + StringTable.get(34874)
                + getSelectedPlan() + StringTable.get(34875);

    }
}

/*
 * Holds three string arguments for a destination screen and implements androidx NavArgs.
 * fromBundle is the single factory: it reads the subscribe, product-design and plan keys in that
 * order from an Android Bundle and stores them in the arguments map. A missing key, or a null
 * subscribe or product-design value, stops it with IllegalArgumentException. Getters and the value
 * methods read that map only, so an instance stays as fromBundle built it.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardReEnterPinFragmentArgs implements NavArgs {
    /**
     * Untyped map holding each argument under its Bundle key; it is filled in fromBundle only.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come from fromBundle and never have an unchecked map.
     */
    private PhysicalBrasaFenCardReEnterPinFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PhysicalBrasaFenCardReEnterPinFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardReEnterPinFragmentArgs __result = new PhysicalBrasaFenCardReEnterPinFragmentArgs();
        // Done first, so unparcelling during the reads below uses this class's loader.
        bundle.setClassLoader(PhysicalBrasaFenCardReEnterPinFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.get(10209);
        if (!bundle.containsKey(brasafenCardSubscribeKey)) {
            throw new IllegalArgumentException(StringTable.get(10216));
        }
        java.lang.String brasafenCardSubscribe;
        brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
        // Bundle.getString returns null for a stored null or a non-String entry, and either one
        // fails here.
        if (brasafenCardSubscribe == null) {
            throw new IllegalArgumentException(StringTable.get(10215));
        }
        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
        String productDesignKey = StringTable.get(10210);
        if (!bundle.containsKey(productDesignKey)) {
            throw new IllegalArgumentException(StringTable.get(10214));
        }
        java.lang.String productDesign;
        productDesign = bundle.getString(productDesignKey);
        if (productDesign == null) {
            throw new IllegalArgumentException(StringTable.get(10213));
        }
        __result.arguments.put(productDesignKey, productDesign);
        String selectedPlanKey = StringTable.get(10211);
        if (!bundle.containsKey(selectedPlanKey)) {
            throw new IllegalArgumentException(StringTable.get(10212));
        }
        java.lang.String selectedPlan;
        // A null plan is stored without complaint and comes back as null from getSelectedPlan.
        selectedPlan = bundle.getString(selectedPlanKey);
        __result.arguments.put(selectedPlanKey, selectedPlan);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBrasafenCardSubscribe() {
        return (java.lang.String) arguments.get(StringTable.get(10222));
    }

    @SuppressWarnings("unchecked")
    public String getProductDesign() {
        return (java.lang.String) arguments.get(StringTable.get(10220));
    }

    @SuppressWarnings("unchecked")
    public String getSelectedPlan() {
        // Returns null if the looked-up key is absent from the map.
        return (java.lang.String) arguments.get(StringTable.get(10221));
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
        PhysicalBrasaFenCardReEnterPinFragmentArgs that = (PhysicalBrasaFenCardReEnterPinFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(10217)) != that.arguments.containsKey(StringTable.get(10217))) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(10218)) != that.arguments.containsKey(StringTable.get(10218))) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(10219)) != that.arguments.containsKey(StringTable.get(10219))) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan()) : that.getSelectedPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values with a factor of 31, counting null as 0, so equal instances hash
        // alike; all-null input gives 29791.
        int result = 1;
        result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
        result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
        result = 31 * result + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates StringTable fragments with the three values, and a null plan is rendered as
        // null.
        return StringTable.get(10223) + getBrasafenCardSubscribe() + StringTable.get(10224) + getProductDesign() + StringTable.get(10225) + getSelectedPlan() + StringTable.get(10226);

    }
}

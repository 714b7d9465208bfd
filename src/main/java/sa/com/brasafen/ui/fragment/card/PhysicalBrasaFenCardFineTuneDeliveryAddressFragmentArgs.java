/*
 * Carries three string arguments for a destination screen, implementing androidx NavArgs.
 * fromBundle validates an Android Bundle key by key (card subscribe, then product design, then
 * selected plan) and copies the values into the arguments map, throwing IllegalArgumentException
 * on the first problem. Every other method only reads from that map, so the instance does not
 * change after construction.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs implements NavArgs {
    /**
     * Untyped key-to-value map, written only in fromBundle.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances exist only through fromBundle, which guarantees the required values
     * are in the map.
     */
    private PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs fromBundle(
            Bundle bundle) {
        PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs __result = new PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs();
        // Set before any read so that values are unparcelled with this class's loader instead of a
        // default one.
        bundle.setClassLoader(PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.get(78264);
        if (!bundle.containsKey(brasafenCardSubscribeKey)) {
            throw new IllegalArgumentException(StringTable.get(78271));
        }
        java.lang.String brasafenCardSubscribe;
        brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
        // getString returns null for an explicit null and for a value of a non-String type, so
        // both are refused here.
        if (brasafenCardSubscribe == null) {
            throw new IllegalArgumentException(StringTable.get(78270));
        }
        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
        String productDesignKey = StringTable.get(78265);
        if (!bundle.containsKey(productDesignKey)) {
            throw new IllegalArgumentException(StringTable.get(78269));
        }
        java.lang.String productDesign;
        productDesign = bundle.getString(productDesignKey);
        if (productDesign == null) {
            throw new IllegalArgumentException(StringTable.get(78268));
        }
        __result.arguments.put(productDesignKey, productDesign);
        String selectedPlanKey = StringTable.get(78266);
        if (!bundle.containsKey(selectedPlanKey)) {
            throw new IllegalArgumentException(StringTable.get(78267));
        }
        java.lang.String selectedPlan;
        // The plan is accepted even when null, and that null is stored as is.
        selectedPlan = bundle.getString(selectedPlanKey);
        __result.arguments.put(selectedPlanKey, selectedPlan);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBrasafenCardSubscribe() {
        // Returns null if the key looked up here is not in the map, since HashMap.get does not
        // throw.
        return (java.lang.String) arguments.get(StringTable.get(78277));
    }

    @SuppressWarnings("unchecked")
    public String getProductDesign() {
        return (java.lang.String) arguments.get(StringTable.get(78275));
    }

    @SuppressWarnings("unchecked")
    public String getSelectedPlan() {
        return (java.lang.String) arguments.get(StringTable.get(78276));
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
        PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs that = (PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(78272)) !=
                that.arguments.containsKey(StringTable.get(78272))) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ?
                !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) :
                that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(78273)) !=
                that.arguments.containsKey(StringTable.get(78273))) {
            return false;
        }
        if (getProductDesign() != null ?
                !getProductDesign().equals(that.getProductDesign()) :
                that.getProductDesign() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(78274)) !=
                that.arguments.containsKey(StringTable.get(78274))) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan()) : that.getSelectedPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the three values with null as 0; for example, with a
        // null plan and null product design, the result is (31 + h) * 31 * 31, where h is the
        // subscribe string's hash.
        int result = 1;
        result = 31 * result + (getBrasafenCardSubscribe() != null ?
                getBrasafenCardSubscribe().hashCode() :
                0);
        result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
        result = 31 * result + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates the values between StringTable fragments; a null plan prints as null.
        return StringTable.get(78278) + getBrasafenCardSubscribe() + StringTable.get(78279)
                + getProductDesign() + StringTable.get(78280)
                + getSelectedPlan() + StringTable.get(78281);

    }
}

/*
 * Holds four arguments for a destination screen, three strings and an array of
 * CardValidationRuleModel, and implements androidx NavArgs. fromBundle is the only way to get an
 * instance; it checks the keys in a fixed order, converts the parcelable array to the model type,
 * and stores each value in the arguments map, throwing IllegalArgumentException at the first
 * failure. The getters read that map back, and equals and hashCode compare the rules array by
 * content through Arrays rather than by reference.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class PhysicalBrasaFenCardEnterPinFragmentArgs implements NavArgs {
    /**
     * Raw map from Bundle key strings to values, written only inside fromBundle.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances exist only after fromBundle has validated every argument.
     */
    private PhysicalBrasaFenCardEnterPinFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PhysicalBrasaFenCardEnterPinFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardEnterPinFragmentArgs __result = new PhysicalBrasaFenCardEnterPinFragmentArgs();
        // Set first so the CardValidationRuleModel elements inside the Bundle can be unparcelled
        // with this app's class loader.
        bundle.setClassLoader(PhysicalBrasaFenCardEnterPinFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.get(34471);
        if (!bundle.containsKey(brasafenCardSubscribeKey)) {
            throw new IllegalArgumentException(StringTable.get(34481));
        }
        java.lang.String brasafenCardSubscribe;
        // getString gives null for a stored null or for a non-String value, and either one is
        // rejected on the next check.
        brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
        if (brasafenCardSubscribe == null) {
            throw new IllegalArgumentException(StringTable.get(34480));
        }
        __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
        String productDesignKey = StringTable.get(34472);
        if (!bundle.containsKey(productDesignKey)) {
            throw new IllegalArgumentException(StringTable.get(34479));
        }
        java.lang.String productDesign;
        productDesign = bundle.getString(productDesignKey);
        if (productDesign == null) {
            throw new IllegalArgumentException(StringTable.get(34478));
        }
        __result.arguments.put(productDesignKey, productDesign);
        String selectedPlanKey = StringTable.get(34473);
        if (!bundle.containsKey(selectedPlanKey)) {
            throw new IllegalArgumentException(StringTable.get(34477));
        }
        java.lang.String selectedPlan;
        // Stored without a null check, so getSelectedPlan may return null.
        selectedPlan = bundle.getString(selectedPlanKey);
        __result.arguments.put(selectedPlanKey, selectedPlan);
        String listOfPinRulesKey = StringTable.get(34474);
        if (!bundle.containsKey(listOfPinRulesKey)) {
            throw new IllegalArgumentException(StringTable.get(34476));
        }
        sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel[] listOfPinRules;
        // getParcelableArray returns a Parcelable[], so the elements are copied into a new
        // CardValidationRuleModel[] of the same length; System.arraycopy throws
        // ArrayStoreException if an element is not a CardValidationRuleModel. A three-element
        // input gives a three-element model array, and an empty input gives an empty array that
        // passes the null check below.
        Parcelable[] parcelables = bundle.getParcelableArray(listOfPinRulesKey);
        if (parcelables != null) {
            listOfPinRules = new sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel[parcelables.length];
            System.arraycopy(parcelables, 0, listOfPinRules, 0, parcelables.length);
        } else {
            // Reached when the key holds null or a value that is not a parcelable array; the
            // following check turns this into an exception.
            listOfPinRules = null;
        }
        if (listOfPinRules == null) {
            throw new IllegalArgumentException(StringTable.get(34475));
        }
        __result.arguments.put(listOfPinRulesKey, listOfPinRules);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBrasafenCardSubscribe() {
        return (java.lang.String) arguments.get(StringTable.get(34489));
    }

    @SuppressWarnings("unchecked")
    public String getProductDesign() {
        return (java.lang.String) arguments.get(StringTable.get(34487));
    }

    @SuppressWarnings("unchecked")
    public String getSelectedPlan() {
        return (java.lang.String) arguments.get(StringTable.get(34488));
    }

    @SuppressWarnings("unchecked")
    public CardValidationRuleModel[] getListOfPinRules() {
        // Returns the array that fromBundle built, not a copy, so changes to its elements are seen
        // by every later caller.
        return (sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel[]) arguments.get(StringTable.get(34486));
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
        PhysicalBrasaFenCardEnterPinFragmentArgs that = (PhysicalBrasaFenCardEnterPinFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(34482)) != that.arguments.containsKey(StringTable.get(34482))) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe()) : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(34483)) != that.arguments.containsKey(StringTable.get(34483))) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign()) : that.getProductDesign() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(34484)) != that.arguments.containsKey(StringTable.get(34484))) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan()) : that.getSelectedPlan() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(34485)) != that.arguments.containsKey(StringTable.get(34485))) {
            return false;
        }
        // Arrays.equals is true when both arrays are null, or have the same length and pairwise
        // equal elements, so two separately built arrays with equal rules still match.
        if (!Arrays.equals(getListOfPinRules(), that.getListOfPinRules())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0);
        result = 31 * result + (getProductDesign() != null ? getProductDesign().hashCode() : 0);
        result = 31 * result + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
        // Arrays.hashCode is built from the elements, which keeps it consistent with the
        // Arrays.equals test above; a null array counts as 0.
        result = 31 * result + Arrays.hashCode(getListOfPinRules());
        return result;
    }

    @Override
    public String toString() {
        return StringTable.get(34490) + getBrasafenCardSubscribe() + StringTable.get(34491)
                + getProductDesign() + StringTable.get(34492)
                + getSelectedPlan() + StringTable.get(34493)
                + getListOfPinRules() + StringTable.get(34494);

    }
}

/*
 * Holds the navigation arguments for a physical-card subscription summary screen: four strings for
 * the summary, the subscription, the product design and the selected plan. fromBundle copies them
 * from a Bundle into a private map keyed by strings from StringTable, and the private constructor
 * makes it the only way to build an instance. The first three must be present and non-null, while
 * the selected plan only has to be present. equals, hashCode and toString all read through the
 * getters, in the order summary, subscription, design, plan.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs() {
    }

    public String getSubscriptionSummary() {
        return (String) this.arguments.get(StringTable.decode(19302));
    }

    public String getSubscription() {
        return (String) this.arguments.get(StringTable.decode(19301));
    }

    public String getProductDesign() {
        return (String) this.arguments.get(StringTable.decode(19299));
    }

    public String getSelectedPlan() {
        return (String) this.arguments.get(StringTable.decode(19300));
    }

    public static PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs __result = new PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs();
        // Sets the class loader before reading, so unparcelling the Bundle can resolve this app's
        // classes.
        bundle.setClassLoader(PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs.class.getClassLoader());
        String subscriptionSummaryKey = StringTable.decode(19284);
        // The four keys are checked in a fixed, nested order, and the first failure throws
        // IllegalArgumentException with its own message. There are seven distinct failures:
        // missing or null for each of the first three keys, and missing for the selected plan.
        if (bundle.containsKey(subscriptionSummaryKey)) {
            String subscriptionSummary = bundle.getString(subscriptionSummaryKey);
            if (subscriptionSummary != null) {
                // Entries go into the result as each check passes. A later throw discards the
                // partial object, so it never escapes.
                __result.arguments.put(subscriptionSummaryKey, subscriptionSummary);
                String subscriptionKey = StringTable.decode(19285);
                if (bundle.containsKey(subscriptionKey)) {
                    String subscription = bundle.getString(subscriptionKey);
                    if (subscription != null) {
                        __result.arguments.put(subscriptionKey, subscription);
                        String productDesignKey = StringTable.decode(19286);
                        if (bundle.containsKey(productDesignKey)) {
                            String productDesign = bundle.getString(productDesignKey);
                            if (productDesign != null) {
                                __result.arguments.put(productDesignKey, productDesign);
                                String selectedPlanKey = StringTable.decode(19287);
                                // This last key is only tested for presence, with no null check,
                                // which is what separates the selected plan from the three fields
                                // before it.
                                if (bundle.containsKey(selectedPlanKey)) {
                                    // selectedPlan may be null
                                    String selectedPlan = bundle.getString(selectedPlanKey);
                                    // Because a null value is stored as is, getSelectedPlan is the
                                    // only getter here that can return null for a built instance.
                                    // That is why every later method treats it null-tolerantly.
                                    __result.arguments.put(selectedPlanKey, selectedPlan);
                                    return __result;
                                }
                                throw new IllegalArgumentException(StringTable.decode(19288));
                            }
                            throw new IllegalArgumentException(StringTable.decode(19289));
                        }
                        throw new IllegalArgumentException(StringTable.decode(19290));
                    }
                    throw new IllegalArgumentException(StringTable.decode(19291));
                }
                throw new IllegalArgumentException(StringTable.decode(19292));
            }
            throw new IllegalArgumentException(StringTable.decode(19293));
        }
        throw new IllegalArgumentException(StringTable.decode(19294));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs that = (PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs) o;
        // Fields are compared in the same order as fromBundle. Matching key presence is required
        // first, then values are compared with a null-safe equals.
        String subscriptionSummaryKey = StringTable.decode(19295);
        if (this.arguments.containsKey(subscriptionSummaryKey) != that.arguments.containsKey(subscriptionSummaryKey)) {
            return false;
        }
        if (getSubscriptionSummary() != null ? !getSubscriptionSummary().equals(that.getSubscriptionSummary())
                : that.getSubscriptionSummary() != null) {
            return false;
        }
        String subscriptionKey = StringTable.decode(19296);
        if (this.arguments.containsKey(subscriptionKey) != that.arguments.containsKey(subscriptionKey)) {
            return false;
        }
        if (getSubscription() != null ? !getSubscription().equals(that.getSubscription())
                : that.getSubscription() != null) {
            return false;
        }
        String productDesignKey = StringTable.decode(19297);
        if (this.arguments.containsKey(productDesignKey) != that.arguments.containsKey(productDesignKey)) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign())
                : that.getProductDesign() != null) {
            return false;
        }
        String selectedPlanKey = StringTable.decode(19298);
        if (this.arguments.containsKey(selectedPlanKey) != that.arguments.containsKey(selectedPlanKey)) {
            return false;
        }
        if (getSelectedPlan() != null ? !getSelectedPlan().equals(that.getSelectedPlan())
                : that.getSelectedPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31. For example, summary "a" (hash 97) with the
        // other three null gives ((((97 + 31) * 31 + 0) * 31 + 0) * 31) + 0 = 3813248. Larger
        // values wrap around in int arithmetic.
        return ((((getSubscriptionSummary() != null ? getSubscriptionSummary().hashCode() : 0) + 31) * 31
                + (getSubscription() != null ? getSubscription().hashCode() : 0)) * 31
                + (getProductDesign() != null ? getProductDesign().hashCode() : 0)) * 31
                + (getSelectedPlan() != null ? getSelectedPlan().hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null selected plan appears here as the text "null" between the surrounding StringTable
        // fragments.
        return StringTable.decode(19303) + getSubscriptionSummary() + StringTable.decode(19304) + getSubscription()
                + StringTable.decode(19305) + getProductDesign() + StringTable.decode(19306) + getSelectedPlan()
                + StringTable.decode(19307);
    }
}

/*
 * Directions tied to the prepaid order summary. The two static factories build ready-made actions
 * to the success or error screen. Instances instead carry one PrepaidServiceModel in a map and
 * turn it into a Bundle on request, with equals and hashCode based on the model and action id.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidServiceDirections implements NavDirections {

    /**
     * Holds the model under a StringTable key; the value can be null, since the constructor does
     * not check it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * From the order summary to the purchase success screen with the submitted model, under the
     * key PurchaseSuccessFragmentArgs reads.
     */
    public static NavDirections fromModel(PrepaidServiceModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringTable.decode(3415), model);
        // Returns a DestinationDirections with the filled Bundle, not an instance of this class.
        return new DestinationDirections(R.id.action_prepaidOrderSummary_to_purchaseSuccess, bundle);
    }

    /**
     * From the order summary to the purchase error screen, which takes no arguments.
     */
    public static NavDirections actionDefault() {
        return new ActionOnlyNavDirections(R.id.action_prepaidOrderSummary_to_purchaseError);
    }

    PrepaidServiceDirections(PrepaidServiceModel defaultValue) {
        this.arguments.put(StringTable.decode(12854), defaultValue);
    }

    public PrepaidServiceModel getModel() {
        return (PrepaidServiceModel) this.arguments.get(StringTable.decode(12858));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            PrepaidServiceDirections prepaidServiceDirections = (PrepaidServiceDirections) obj;
            if (this.arguments.containsKey(StringTable.decode(12855)) != prepaidServiceDirections.arguments.containsKey(StringTable.decode(12855))) {
                return false;
            }
            // Null-safe model comparison; the action ids must also match.
            if (getModel() == null ? prepaidServiceDirections.getModel() == null : getModel().equals(prepaidServiceDirections.getModel())) {
                return getActionId() == prepaidServiceDirections.getActionId();
            }
            return false;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.PREPAID_SERVICE;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(12856))) {
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) this.arguments.get(StringTable.decode(12856));
            // The class checks are fixed by the model's type. A Parcelable model, or a null one,
            // goes through putParcelable, and casting null yields null.
            if (!Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) && prepaidServiceModel != null) {
                if (Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                    bundle.putSerializable(StringTable.decode(12856), Serializable.class.cast(prepaidServiceModel));
                } else {
                    // Reached only when the model is non-null and neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(12857));
                }
            } else {
                bundle.putParcelable(StringTable.decode(12856), Parcelable.class.cast(prepaidServiceModel));
            }
        }
        return bundle;
    }

    /**
     * A null model counts as 0, giving (0 + 31) * 31 + actionId = 961 + actionId.
     */
    public int hashCode() {
        return ((getModel() != null ? getModel().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return StringTable.decode(12859) + getActionId() + StringTable.decode(12860) + getModel() + StringTable.decode(12861);
    }
}

/*
 * Navigation directions that carry one PrepaidServiceModel under a key read from StringTable, with
 * a fixed action id. getArguments writes the model into a Bundle as a Parcelable or a
 * Serializable, depending on what the model class implements. equals and hashCode depend on key
 * presence, the model and the action id.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidServiceDirections2 implements NavDirections {
    /**
     * Raw HashMap of argument values keyed by names read from StringTable.
     */
    private final HashMap params = new HashMap();

    PrepaidServiceDirections2(PrepaidServiceModel prepaidServiceModel) {
        // No null check is made, so a null model is stored as well.
        this.params.put(StringTable.decode(41581), prepaidServiceModel);
    }

    public PrepaidServiceModel getModel() {
        return (PrepaidServiceModel) this.params.get(StringTable.decode(41585));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrepaidServiceDirections2 prepaidServiceDirections2 = (PrepaidServiceDirections2) obj;
        // Two instances differ if only one of them holds this key, even when both models read as
        // null.
        if (this.params.containsKey(StringTable.decode(41582)) != prepaidServiceDirections2.params.containsKey(StringTable.decode(41582))) {
            return false;
        }
        // Null-safe comparison: two null models are equal, and a null against a non-null model is
        // not.
        if (getModel() == null ? prepaidServiceDirections2.getModel() != null : !getModel().equals(prepaidServiceDirections2.getModel())) {
            return false;
        }
        if (getActionId() == prepaidServiceDirections2.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ActionIds.prepaidServiceAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.params.containsKey(StringTable.decode(41583))) {
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) this.params.get(StringTable.decode(41583));
            // A null model takes the Parcelable branch, since casting null succeeds for either
            // type. A non-null model that is neither Parcelable nor Serializable ends in
            // UnsupportedOperationException naming the class.
            if (Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) || prepaidServiceModel == null) {
                bundle.putParcelable(StringTable.decode(41583), Parcelable.class.cast(prepaidServiceModel));
            } else if (Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                bundle.putSerializable(StringTable.decode(41583), Serializable.class.cast(prepaidServiceModel));
            } else {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(41584));
            }
        }
        return bundle;
    }

    public int hashCode() {
        // With a null model and action id A, the hash is (31 + 0) * 31 + A = 961 + A.
        return ((31 + (getModel() != null ? getModel().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is assembled from StringTable pieces placed around the action id and the model.
        sb.append(StringTable.decode(41586));
        sb.append(getActionId());
        sb.append(StringTable.decode(41587));
        sb.append(getModel());
        sb.append(StringTable.decode(41588));
        return sb.toString();
    }
}

/*
 * Navigation action that carries one PrepaidServiceModel and builds the destination's Bundle. The
 * model sits in a private HashMap under string-table keys, which the getter, equals, hashCode,
 * toString and getArguments all read. getActionId always returns ViewIds.actionPrepaidService.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidServiceDirections3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    PrepaidServiceDirections3(PrepaidServiceModel prepaidServiceModel) {
        // The model is stored even when null, so HashMap.containsKey reports true for this key
        // either way.
        this.arguments.put(StringTable.decode(36508), prepaidServiceModel);
    }

    public PrepaidServiceModel getPrepaidServiceModel() {
        return (PrepaidServiceModel) this.arguments.get(StringTable.decode(36512));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrepaidServiceDirections3 that = (PrepaidServiceDirections3) o;
        // Compares only whether each map holds the key, not the values. The models are compared
        // next with null-safe equals.
        if (this.arguments.containsKey(StringTable.decode(36509)) != that.arguments.containsKey(StringTable.decode(36509))) {
            return false;
        }
        if (getPrepaidServiceModel() != null ? !getPrepaidServiceModel().equals(that.getPrepaidServiceModel()) : that.getPrepaidServiceModel() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a model whose hashCode is h, the result is 31 * (31 + h) + actionId, that is 961 +
        // 31h + actionId. A null model gives 961 + actionId.
        result = 31 * result + (getPrepaidServiceModel() != null ? getPrepaidServiceModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(36513)
                + getActionId()
                + StringTable.decode(36514)
                + getPrepaidServiceModel()
                + StringTable.decode(36515);
    }

    @Override
    public int getActionId() {
        return ViewIds.actionPrepaidService;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(36510))) {
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) this.arguments.get(
                    StringTable.decode(36510));
            // The test is on the declared class, not the instance, so every call takes the same
            // branch. A null model always goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) || prepaidServiceModel == null) {
                __outBundle.putParcelable(StringTable.decode(36510), Parcelable.class.cast(prepaidServiceModel));
            } else if (Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                __outBundle.putSerializable(StringTable.decode(36510), Serializable.class.cast(prepaidServiceModel));
            } else {
                // Reached only for a non-null model whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(
                        PrepaidServiceModel.class.getName() + StringTable.decode(36511));
            }
        }
        return __outBundle;
    }
}

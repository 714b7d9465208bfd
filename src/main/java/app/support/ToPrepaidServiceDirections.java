/*
 * Navigation action that carries one PrepaidServiceModel argument in a HashMap and exposes it
 * through getModel and a Bundle. equals compares whether the key is present on both sides, then
 * the model and the action id. hashCode mixes the model's hash with the action id.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class ToPrepaidServiceDirections implements NavDirections {
    private final HashMap arguments;

    /**
     * Accepts a null model, which is stored under its key like any other value.
     */
    ToPrepaidServiceDirections(PrepaidServiceModel model) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put(StringTable.decode(74778), model);
    }

    public PrepaidServiceModel getModel() {
        return (PrepaidServiceModel) this.arguments.get(StringTable.decode(74782));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.actionToPrepaidService;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(74780))) {
            PrepaidServiceModel model = (PrepaidServiceModel) this.arguments.get(StringTable.decode(74780));
            // The class checks do not depend on the model, so a null model always takes the
            // Parcelable path, where casting null succeeds. A non-null model is stored as
            // Serializable when the class is not Parcelable, and a class that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) || model == null) {
                __result.putParcelable(StringTable.decode(74780), Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                __result.putSerializable(StringTable.decode(74780), Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(74781));
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToPrepaidServiceDirections that = (ToPrepaidServiceDirections) object;
        if (this.arguments.containsKey(StringTable.decode(74779)) != that.arguments.containsKey(StringTable.decode(74779))) {
            return false;
        }
        if (getModel() != null) {
            if (!getModel().equals(that.getModel())) {
                return false;
            }
        } else if (that.getModel() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null model gives (0 + 31) * 31 = 961, plus the action id.
        return (((getModel() != null ? getModel().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        // Puts the action id and the model between fixed pieces from StringTable.
        return StringTable.decode(74783) + getActionId() + StringTable.decode(74784) + getModel() + StringTable.decode(74785);
    }
}

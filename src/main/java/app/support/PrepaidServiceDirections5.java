/*
 * Navigation directions for action ResourceIds.ach carrying one PrepaidServiceModel. The
 * constructor stores the model in a map under a key from aHf.a, getServiceModel reads the map, and
 * getArguments copies an entry into a Bundle for the navigation component; equals, hashCode and
 * toString build on getServiceModel and getActionId.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.support.aHf;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidServiceDirections5 implements NavDirections {

    private final HashMap values = new HashMap<>();

    PrepaidServiceDirections5(PrepaidServiceModel model) {
        this.values.put(aHf.a(4029), model);
    }

    public PrepaidServiceModel getServiceModel() {
        return (PrepaidServiceModel) this.values.get(aHf.a(4033));
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            PrepaidServiceDirections5 that = (PrepaidServiceDirections5) other;
            String key;
            // Equal only when both have or both lack the key, models are equal or both null, and
            // action ids match; the getClass test keeps subclass instances from ever being equal.
            if (this.values.containsKey(key = aHf.a(4030)) != that.values.containsKey(key)) {
                return false;
            } else if (this.getServiceModel() != null ? this.getServiceModel().equals(that.getServiceModel()) : that.getServiceModel() == null) {
                if (this.getActionId() != that.getActionId()) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return ResourceIds.ach;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = aHf.a(4031);
        // Without an entry under the key the Bundle comes back empty.
        if (this.values.containsKey(key)) {
            PrepaidServiceModel model = (PrepaidServiceModel) this.values.get(key);
            // The test is on the declared class, not the value, so a null model always goes
            // through putParcelable; otherwise the class picks Parcelable, Serializable or an
            // UnsupportedOperationException naming it.
            if (Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) || model == null) {
                bundle.putParcelable(key, Parcelable.class.cast(model));
            } else {
                if (!Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                    StringBuilder message = new StringBuilder();
                    Class modelClass = PrepaidServiceModel.class;
                    String suffix = aHf.a(4032);
                    throw new UnsupportedOperationException(message.append(modelClass.getName()).append(suffix).toString());
                }

                bundle.putSerializable(key, Serializable.class.cast(model));
            }
        }

        return bundle;
    }

    @Override
    public int hashCode() {
        // A null model contributes 0, giving 31 * 31 + actionId = 961 + actionId.
        return ((this.getServiceModel() != null ? this.getServiceModel().hashCode() : 0) + 31) * 31 + this.getActionId();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append(aHf.a(4034)).append(this.getActionId()).append(aHf.a(4035)).append(this.getServiceModel());
        String suffix = aHf.a(4036);
        return builder.append(suffix).toString();
    }
}

/*
 * Describes one navigation action, identified by ViewIds.actionPrepaidService, that carries a
 * single PrepaidServiceModel in a HashMap under a StringTable key. getArguments copies that model
 * into a Bundle for the navigation component. equals, hashCode and toString are built from the
 * stored model and the action id.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidServiceDirections4 implements NavDirections {
	private final HashMap arguments = new HashMap();

	PrepaidServiceDirections4(PrepaidServiceModel prepaidServiceModel) {
		// The model is put under id 24732, while the readers look up 24733, 24734 and 24736; they
		// find it only if those entries decode to the same key.
		this.arguments.put(StringTable.decode(24732), prepaidServiceModel);
    }

	@Override
	public int getActionId() {
		return ViewIds.actionPrepaidService;
	}

	@Override
	public Bundle getArguments() {
		Bundle __outBundle = new Bundle();
		if (this.arguments.containsKey(StringTable.decode(24734))) {
			PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) this.arguments.get(StringTable.decode(24734));
			// The check is on the class, not the value, so a null model is also written with
			// putParcelable. A class that is neither Parcelable nor Serializable ends in
			// UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) || prepaidServiceModel == null) {
				__outBundle.putParcelable(StringTable.decode(24734), Parcelable.class.cast(prepaidServiceModel));
            } else if (Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
				__outBundle.putSerializable(StringTable.decode(24734), Serializable.class.cast(prepaidServiceModel));
            } else {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(24735));
            }
        }
		return __outBundle;
    }

	public PrepaidServiceModel getService() {
		return (PrepaidServiceModel) this.arguments.get(StringTable.decode(24736));
    }

	@Override
	public boolean equals(Object object) {
		boolean z = true;
		if (this == object) {
			return true;
        }
		if (object == null || getClass() != object.getClass()) {
			return false;
        }
		PrepaidServiceDirections4 prepaidServiceDirections = (PrepaidServiceDirections4) object;
		if (this.arguments.containsKey(StringTable.decode(24733)) != prepaidServiceDirections.arguments.containsKey(StringTable.decode(24733))) {
			return false;
        }
		if (getService() != null) {
			if (!getService().equals(prepaidServiceDirections.getService())) {
				return false;
            }
        } else if (prepaidServiceDirections.getService() != null) {
			return false;
        }
		if (getActionId() != prepaidServiceDirections.getActionId()) {
			z = false;
        }
		return z;
    }

	@Override
	public int hashCode() {
		// With a null model and an action id of 7, this gives (0 + 31) * 31 + 7 = 968.
		int hashCode = (((getService() != null ? getService().hashCode() : 0) + 31) * 31) + getActionId();
		return hashCode;
    }

	@Override
	public String toString() {
		return StringTable.decode(24737) + getActionId() + StringTable.decode(24738) + getService() + StringTable.decode(24739);
    }
}

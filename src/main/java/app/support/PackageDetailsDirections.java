/*
 * Navigation action that carries one SawaPackage in a HashMap, with keys looked up through
 * separate StringTable indices. getArguments copies the package into a Bundle as a Parcelable or a
 * Serializable. equals, hashCode and toString work from the action id and the package.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.SawaPackage;

import java.io.Serializable;
import java.util.HashMap;

public class PackageDetailsDirections implements NavDirections {
	
	
	/**
	 * Raw map; values are cast back to SawaPackage when read.
	 */
	private final HashMap arguments = new HashMap();

	public SawaPackage getSawaPackage() {
		return (SawaPackage) this.arguments.get(StringTable.decode(47333));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PackageDetailsDirections packageDetailsDirectionsDetails = (PackageDetailsDirections) obj;
		// Key presence is compared before the packages, so two directions differ if only one of
		// them holds this key.
		if (this.arguments.containsKey(StringTable.decode(47330)) != packageDetailsDirectionsDetails.arguments
				.containsKey(StringTable.decode(47330))) {
			return false;
		}
		// Null-safe comparison: two null packages are equal, and a null against a non-null is not.
		if (getSawaPackage() != null ? !getSawaPackage()
				.equals(packageDetailsDirectionsDetails.getSawaPackage())
				: packageDetailsDirectionsDetails.getSawaPackage() != null) {
			return false;
		}
		return getActionId() == packageDetailsDirectionsDetails.getActionId();
	}

	PackageDetailsDirections(SawaPackage sawaPackage) {

		this.arguments.put(StringTable.decode(47329), sawaPackage);
	}

	@Override
	public int getActionId() {
		return ViewIds.packageDetailsAction;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (this.arguments.containsKey(StringTable.decode(47331))) {
			SawaPackage sawaPackage = (SawaPackage) this.arguments.get(StringTable.decode(47331));
			// A null package is always stored as a null Parcelable. Otherwise the declared
			// SawaPackage type picks the Bundle method, and a type that is neither Parcelable nor
			// Serializable throws UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(SawaPackage.class) || sawaPackage == null) {
				bundle.putParcelable(StringTable.decode(47331), Parcelable.class.cast(sawaPackage));
			} else if (Serializable.class.isAssignableFrom(SawaPackage.class)) {
				bundle.putSerializable(StringTable.decode(47331), Serializable.class.cast(sawaPackage));
			} else {
				throw new UnsupportedOperationException(SawaPackage.class.getName() + StringTable.decode(47332));
			}
		}
		return bundle;
	}

	@Override
	public int hashCode() {
		// Combines the package hash and the action id as 31*(31+packageHash)+actionId. For
		// example, a null package with action id 5 gives 31*31+5 = 966.
		return (((31 + (getSawaPackage() != null ? getSawaPackage().hashCode() : 0)) * 31)
				+ getActionId());
	}

	@Override
	public String toString() {
		return StringTable.decode(47334) + getActionId()
				+ StringTable.decode(47335) + getSawaPackage()
				+ StringTable.decode(47336);
	}
}

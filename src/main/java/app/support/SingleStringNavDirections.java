/*
 * Navigation action carrying one required String argument, kept in a map and copied into a Bundle
 * by getArguments. The constructor rejects null; equals checks key presence, then the value with a
 * null-aware comparison, then the action id, and hashCode combines the value's hash with the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class  SingleStringNavDirections implements NavDirections {
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	SingleStringNavDirections(String value) {
		// Null is rejected up front, so the constructor never stores a null value.
		if (value == null) {
			throw new IllegalArgumentException(StringTable.decode(77115));
		}
		this.arguments.put(StringTable.decode(77114), value);
	}

	@SuppressWarnings("unchecked")
	public String getValue() {
		return (String) this.arguments.get(StringTable.decode(77118));
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		SingleStringNavDirections that = (SingleStringNavDirections) object;

		if (this.arguments.containsKey(StringTable.decode(77116)) != 
				that.arguments.containsKey(StringTable.decode(77116))) {
			return false;
		}
		// Null-aware comparison: two null values count as equal, while a null and a non-null value
		// do not.
		if (getValue() != null ? !getValue().equals
				(that.getValue()) : that.getValue() != null) {
			return false;
		}

		return getActionId() == that.getActionId();

	}

	@Override
	public int getActionId() {
		return ViewIds.actionSingleString;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle toReturn = new Bundle();
		// The String is copied only when its key is in the map; otherwise an empty Bundle is
		// returned.
		if (this.arguments.containsKey(StringTable.decode(77117))) {
			String txt = (String) this.arguments
					.get(StringTable.decode(77117));
			toReturn.putString(StringTable.decode(77117), txt);
		}
		return toReturn;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// A null value contributes 0, making the hash 31 * 31 + action id.
		result = 31 * result + (getValue() != null ? getValue()
				.hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		return StringTable.decode(77119) + getActionId() + StringTable.decode(77120) +
				getValue() + StringTable.decode(77121);
	}
}

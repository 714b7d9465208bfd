/*
 * Navigation action that carries one int argument, kept in a map under a key decoded from
 * StringTable and copied into a Bundle on demand. equals compares key presence, the int value and
 * the action id, and hashCode mixes the same int and action id, so equal instances hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntArgNavDirections implements NavDirections {
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	IntArgNavDirections(int intValue) {
		this.arguments.put(StringTable.decode(43436), intValue);
	}

	@SuppressWarnings("unchecked")
	public int getIntValue() {
		// The map holds the int boxed; if the looked-up key has no entry, unboxing the null result
		// throws a NullPointerException.
		return (Integer) this.arguments.get(StringTable.decode(43439));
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

		IntArgNavDirections that = (IntArgNavDirections) object;

		if (this.arguments.containsKey(StringTable.decode(43437)) != 
				that.arguments.containsKey(StringTable.decode(43437))) {
			return false;
		}
		if (getIntValue() != that.getIntValue()) {
			return false;
		}

		return getActionId() == that.getActionId();

	}

	@Override
	public int getActionId() {
		return ViewIds.actionIntArg;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle toReturn = new Bundle();
		// The int is copied only when its key is present, so the returned Bundle may be empty.
		if (this.arguments.containsKey(StringTable.decode(43438))) {
			int transactionId = (Integer) this.arguments
					.get(StringTable.decode(43438));
			toReturn.putInt(StringTable.decode(43438), transactionId);
		}
		return toReturn;
	}

	@Override
	public int hashCode() {
		// Usual 31-multiplier fold, e.g. value 5 and action id 7 give 31 * (31 + 5) + 7 = 1123.
		int result = 1;
		result = 31 * result + getIntValue();
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		return StringTable.decode(43440) + getActionId() + StringTable.decode(43441) +
				getIntValue() + StringTable.decode(43442);
	}
}

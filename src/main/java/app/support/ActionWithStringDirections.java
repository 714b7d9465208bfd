/*
 * Wraps one non-null string argument as NavDirections for a fixed action id, storing it in a map
 * keyed by a StringTable string and copying it into a new Bundle on each getArguments call.
 * Equality and hashing use the value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithStringDirections implements NavDirections {
	private final HashMap args = new HashMap();
	
	/**
	 * A null value is rejected with IllegalArgumentException before anything is put in the map.
	 */
	ActionWithStringDirections(String value) {
		if (value == null) {
			throw new IllegalArgumentException(StringTable.decode(55672));
		}
		this.args.put(StringTable.decode(55671),value);
	}
	
	public String getValue() {
		return (String)this.args.get(StringTable.decode(55675));
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		
		ActionWithStringDirections that = (ActionWithStringDirections)o;
		
		// Key presence must match on both sides before the values are compared with null-aware
		// equals.
		if (this.args.containsKey(StringTable.decode(55673)) != that.args.containsKey(StringTable.decode(55673)))
			return false;
		if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null)
			return false;
		if (getActionId() != that.getActionId())
			return false;
		
		return true;
	}
	
	@Override
	public int getActionId() {
		return ViewIds.ACTION_WITH_STRING;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// A missing key is skipped, so the Bundle may come back empty.
		if (this.args.containsKey(StringTable.decode(55674))) {
			String value = (String)this.args.get(StringTable.decode(55674));
			bundle.putString(StringTable.decode(55674),value);
		}
		return bundle;
	}
	
	@Override
	public int hashCode() {
		int __result = 1;
		// Folds the value's hash, or 0 if null, and then the action id, using multiplier 31.
		__result = 31 * __result + (getValue() != null ? getValue().hashCode()
			: 0);
		__result = 31 * __result + getActionId();
		return __result;
	}
	
	@Override
	public String toString() {
		return StringTable.decode(55676) + getActionId() + StringTable.decode(55677) + getValue() + StringTable.decode(55678);
	}
}

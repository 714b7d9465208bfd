/*
 * Carries three string arguments for one navigation action: the first two must be non-null and the
 * third may be null. Values sit in a map keyed by StringTable strings, and getArguments copies
 * each present entry into a new Bundle. equals, hashCode and toString all take the fields in the
 * order third, first, second, then the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithThreeStringsDirections implements NavDirections {
	private final HashMap args = new HashMap();
	
	/**
	 * Null checks are interleaved with the puts, so a null value throws after firstArg is already
	 * stored; the half-filled instance is never returned in that case.
	 */
	ActionWithThreeStringsDirections(String firstArg,
		String value,
		String argThree) {
		if (firstArg == null) {
			throw new IllegalArgumentException(StringTable.decode(27902));
		}
		this.args.put(StringTable.decode(27898),firstArg);
		if (value == null) {
			throw new IllegalArgumentException(StringTable.decode(27901));
		}
		this.args.put(StringTable.decode(27899),value);
		// argThree has no null check and may be stored as null.
		this.args.put(StringTable.decode(27900),argThree);
	}
	
	public String getFirstArg() {
		return (String)this.args.get(StringTable.decode(27909));
	}
	
	public String getSecondArg() {
		return (String)this.args.get(StringTable.decode(27910));
	}
	
	public String getThirdArg() {
		return (String)this.args.get(StringTable.decode(27911));
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		
		ActionWithThreeStringsDirections that = (ActionWithThreeStringsDirections)o;
		
		// For each argument, key presence must match on both sides before its values are compared
		// with null-aware equals.
		if (this.args.containsKey(StringTable.decode(27903)) != that.args.containsKey(StringTable.decode(27903)))
			return false;
		if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null)
			return false;
		if (this.args.containsKey(StringTable.decode(27904)) != that.args.containsKey(StringTable.decode(27904)))
			return false;
		if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null)
			return false;
		if (this.args.containsKey(StringTable.decode(27905)) != that.args.containsKey(StringTable.decode(27905)))
			return false;
		if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null)
			return false;
		if (getActionId() != that.getActionId())
			return false;
		
		return true;
	}
	
	@Override
	public int getActionId() {
		return ViewIds.ACTION_WITH_THREE_STRINGS;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		// Each argument's key is checked separately; a missing key is skipped, not written as
		// null.
		Bundle bundle = new Bundle();
		if (this.args.containsKey(StringTable.decode(27906))) {
			String firstArg = (String)this.args.get(StringTable.decode(27906));
			bundle.putString(StringTable.decode(27906),firstArg);
		}
		if (this.args.containsKey(StringTable.decode(27907))) {
			String value = (String)this.args.get(StringTable.decode(27907));
			bundle.putString(StringTable.decode(27907),value);
		}
		if (this.args.containsKey(StringTable.decode(27908))) {
			String argThree = (String)this.args.get(StringTable.decode(27908));
			bundle.putString(StringTable.decode(27908),argThree);
		}
		return bundle;
	}
	
	@Override
	public int hashCode() {
		// Folds third, first and second with multiplier 31, null giving 0, in the same order that
		// equals checks them, then adds the action id.
		int __result = 1;
		__result = 31 * __result + (getThirdArg() != null ? getThirdArg().hashCode()
			: 0);
		__result = 31 * __result + (getFirstArg() != null ? getFirstArg().hashCode()
			: 0);
		__result = 31 * __result + (getSecondArg() != null ? getSecondArg().hashCode()
			: 0);
		__result = 31 * __result + getActionId();
		return __result;
	}
	
	@Override
	public String toString() {
		return StringTable.decode(27912) + getActionId() + StringTable.decode(27913) + getThirdArg() + StringTable.decode(27914) + getFirstArg() + StringTable.decode(27915) + getSecondArg() + StringTable.decode(27916);
	}
}

/*
 * Holds a navigation action's title and count in a map keyed by strings from StringTable and
 * exposes them as androidx Navigation NavDirections under a fixed action id. The constructor fills
 * the map and the getters read it back by casting. getArguments copies each present entry into a
 * fresh Bundle. equals, hashCode and toString are built from the getters plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithStringAndIntDirections implements NavDirections {
	/**
	 * Raw map from argument key to boxed value; getCount unboxes its entry, so it throws
	 * NullPointerException if its key has no entry.
	 */
	private final HashMap args = new HashMap();
	
	/**
	 * Title is stored even when null, and count is boxed to Integer on put.
	 */
	ActionWithStringAndIntDirections(String title,
		int count) {
		this.args.put(StringTable.decode(59397),title);
		this.args.put(StringTable.decode(59398),count);
	}
	
	public int getCount() {
		return (int)this.args.get(StringTable.decode(59404));
	}
	
	public String getTitle() {
		return (String)this.args.get(StringTable.decode(59403));
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		
		ActionWithStringAndIntDirections that = (ActionWithStringAndIntDirections)o;
		
		// Two instances differ if one holds a key the other lacks, checked before the values are
		// compared.
		if (this.args.containsKey(StringTable.decode(59399)) != that.args.containsKey(StringTable.decode(59399)))
			return false;
		if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
			return false;
		if (this.args.containsKey(StringTable.decode(59400)) != that.args.containsKey(StringTable.decode(59400)))
			return false;
		if (getCount() != that.getCount())
			return false;
		if (getActionId() != that.getActionId())
			return false;
		
		return true;
	}
	
	@Override
	public int getActionId() {
		return ViewIds.ACTION_WITH_STRING_AND_INT;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		// Only keys present in the map are written, so the Bundle holds at most two entries.
		Bundle __outBundle = new Bundle();
		if (this.args.containsKey(StringTable.decode(59401))) {
			String title = (String)this.args.get(StringTable.decode(59401));
			__outBundle.putString(StringTable.decode(59401),title);
		}
		if (this.args.containsKey(StringTable.decode(59402))) {
			int count = (int)this.args.get(StringTable.decode(59402));
			__outBundle.putInt(StringTable.decode(59402),count);
		}
		return __outBundle;
	}
	
	@Override
	public int hashCode() {
		// Folds fields with multiplier 31, a null title adding 0; e.g. title null and count 2 give
		// 31, then 31*31+2=963, then 29853 plus the action id.
		int __result = 1;
		__result = 31 * __result + (getTitle() != null ? getTitle().hashCode()
			: 0);
		__result = 31 * __result + getCount();
		__result = 31 * __result + getActionId();
		return __result;
	}
	
	@Override
	public String toString() {
		return StringTable.decode(59405) + getActionId() + StringTable.decode(59406) + getTitle() + StringTable.decode(59407) + getCount() + StringTable.decode(59408);
	}
}

/*
 * Navigation action whose two string arguments and a boolean flag live in one map keyed by strings
 * from StringTable. getArguments copies those entries into a Bundle for the navigation library.
 * equals and hashCode use the same getters together with the fixed action id, so the two stay
 * consistent.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDirections3 implements NavDirections
{
	/**
	 * Raw map holding every argument value; the getters cast on read, so a value of the wrong type
	 * fails with ClassCastException only when it is read.
	 */
	private final HashMap values = new HashMap ();

	ActionDirections3 (String name, String code)
	{
		// Only name is required; code may be null and is stored as given.
		if (name == null) {
			throw new IllegalArgumentException (StringTable.decode (10015));
		} else {
			values.put (StringTable.decode (10013), name);
			values.put (StringTable.decode (10014), code);
		}
	}

	public String getName ()
	{
		return (String) values.get (StringTable.decode (10019));
	}

	public boolean isEnabled ()
	{
		Object value = values.get (StringTable.decode (10024));
		// A missing key and a stored null both read as false; the value is unboxed only after the
		// null check.
		return value != null && (Boolean) value;
	}

	public String getCode ()
	{
		return (String) values.get (StringTable.decode (10020));
	}

	@Override
	public boolean equals (Object object)
	{
		if (this == object) {
			return true;
		} else if (object != null && this.getClass () == object.getClass ()) {
			ActionDirections3 that = (ActionDirections3) object;
			// Key presence is compared separately from the values, because a missing key and a key
			// mapped to null both read as null through the getters.
			if (this.values.containsKey (StringTable.decode (10016)) != that.values.containsKey (StringTable.decode (10016))) {
				return false;
			} else if (this.getName () != null ? this.getName ().equals (that.getName ()) : that.getName () == null) {
				if (this.values.containsKey (StringTable.decode (10017)) != that.values.containsKey (StringTable.decode (10017))) {
					return false;
				} else if (this.getCode () != null ? this.getCode ().equals (that.getCode ()) : that.getCode () == null) {
					if (this.values.containsKey (StringTable.decode (10018)) != that.values.containsKey (StringTable.decode (10018))) {
						return false;
					} else if (this.isEnabled () != that.isEnabled ()) {
						return false;
					} else {
						return this.getActionId () == that.getActionId ();
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public int getActionId ()
	{
		return ViewIds.action_directions3;
	}

	@Override
	public Bundle getArguments ()
	{
		Bundle bundle = new Bundle ();
		// Each string entry is copied only when its key exists, so absent arguments stay absent
		// from the Bundle.
		if (values.containsKey (StringTable.decode (10021))) {
			bundle.putString (StringTable.decode (10021), (String) values.get (StringTable.decode (10021)));
		}

		if (values.containsKey (StringTable.decode (10022))) {
			bundle.putString (StringTable.decode (10022), (String) values.get (StringTable.decode (10022)));
		}

		if (values.containsKey (StringTable.decode (10023))) {
			bundle.putBoolean (StringTable.decode (10023), (Boolean) values.get (StringTable.decode (10023)));
		} else {
			// The boolean key is always written, defaulting to false, so readers of the Bundle
			// always find it.
			bundle.putBoolean (StringTable.decode (10023), false);
		}

		return bundle;
	}

	@Override
	public int hashCode ()
	{
		int result = 1;
		// Folds name, code, flag and action id with multiplier 31; a null string adds 0 and the
		// flag adds 1 or 0, mirroring the fields equals compares.
		result = 31 * result + (this.getName () != null ? this.getName ().hashCode () : 0);
		result = 31 * result + (this.getCode () != null ? this.getCode ().hashCode () : 0);
		result = 31 * result + (this.isEnabled () ? 1 : 0);
		result = 31 * result + this.getActionId ();
		return result;
	}

	@Override
	public String toString ()
	{
		return StringTable.decode (10025) + this.getActionId () + StringTable.decode (10026) + this.getName () + StringTable.decode (10027) + this.getCode () + StringTable.decode (10028) + this.isEnabled () + StringTable.decode (10029);
	}
}

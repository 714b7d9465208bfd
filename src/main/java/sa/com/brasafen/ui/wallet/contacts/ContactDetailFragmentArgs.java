/*
 * Holds the navigation arguments for a contact detail screen in a private map. Only fromBundle can
 * create an instance, and it requires one non-null string, throwing IllegalArgumentException
 * otherwise. The getter, equals, hashCode and toString all read that same map through decoded
 * keys. Nothing writes to the map after fromBundle returns.
 */
package sa.com.brasafen.ui.wallet.contacts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ContactDetailFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private ContactDetailFragmentArgs() {
	}

	public static ContactDetailFragmentArgs fromBundle(Bundle bundle) {
		ContactDetailFragmentArgs args = new ContactDetailFragmentArgs();
		// The bundle's class loader is set before any read so it can unparcel values using this
		// app's classes.
		bundle.setClassLoader(ContactDetailFragmentArgs.class.getClassLoader());
		// A missing key and a null value throw with different messages, so the two failures can be
		// told apart.
		if (bundle.containsKey(StringTable.decode(19695))) {
			String canBeShared = bundle.getString(StringTable.decode(19695));
			if (canBeShared == null) {
				throw new IllegalArgumentException(StringTable.decode(19696));
			} else {
				args.arguments.put(StringTable.decode(19695), canBeShared);
				return args;
			}
		} else {
			throw new IllegalArgumentException(StringTable.decode(19697));
		}
	}

	@Override
	public boolean equals(Object object) {
		// Both sides must agree on whether the compared key is present, and then their strings
		// must match; two nulls count as equal.
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			ContactDetailFragmentArgs other = (ContactDetailFragmentArgs) object;
			if (this.arguments.containsKey(StringTable.decode(19698)) != other.arguments.containsKey(StringTable.decode(19698))) {
				result = false;
			} else if (this.getLocalContact() != null) {
				result = this.getLocalContact().equals(other.getLocalContact());
			} else if (other.getLocalContact() != null) {
				result = false;
			}

			return result;
		} else {
			return false;
		}
	}

	public String getLocalContact() {
		return (String) this.arguments.get(StringTable.decode(19699));
	}

	@Override
	public int hashCode() {
		int result;

		// A null string hashes as 0 before 31 is added, so a string hashing to 5 gives 36; this
		// agrees with equals treating two nulls as equal.
		if (this.getLocalContact() != null) {
			result = this.getLocalContact().hashCode();
		} else {
			result = 0;
		}

		result = 31 + result;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Wraps the getter's value between two decoded fragments, and prints a null value as
		// "null".
		builder.append(StringTable.decode(19700));
		builder.append(this.getLocalContact());
		builder.append(StringTable.decode(19701));
		return builder.toString();
	}
}

/*
 * Arguments for the money request tab screen, held in a private map. fromBundle is the only
 * creator and requires one string key. A null value under that key is accepted, so the getter can
 * return null. equals, hashCode and toString compare, hash and print that one string.
 */
package sa.com.brasafen.ui.wallet.request.box;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MoneyRequestTabFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private MoneyRequestTabFragmentArgs() {
	}

	public static MoneyRequestTabFragmentArgs fromBundle(Bundle bundle) {
		MoneyRequestTabFragmentArgs args = new MoneyRequestTabFragmentArgs();
		// The class loader is set before the bundle is read.
		bundle.setClassLoader(MoneyRequestTabFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(81851))) {
			// Only presence is enforced; unlike the non-null screens, a stored null passes
			// through.
			String canBeShared = bundle.getString(StringTable.decode(81851));
			args.arguments.put(StringTable.decode(81851), canBeShared);
			return args;
		} else {
			throw new IllegalArgumentException(StringTable.decode(81852));
		}
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MoneyRequestTabFragmentArgs other = (MoneyRequestTabFragmentArgs) object;
			// After key presence matches, the strings are compared null-safely.
			if (this.arguments.containsKey(StringTable.decode(81853)) != other.arguments.containsKey(StringTable.decode(81853))) {
				return false;
			} else {
				if (this.getPhoneNumber() != null) {
					result = this.getPhoneNumber().equals(other.getPhoneNumber());
				} else if (other.getPhoneNumber() != null) {
					result = false;
				}

				return result;
			}
		} else {
			return false;
		}
	}

	public String getPhoneNumber() {
		return (String) this.arguments.get(StringTable.decode(81854));
	}

	@Override
	public int hashCode() {
		int result = 0;
		// A null string hashes as 0, so the result is 31 in that case.
		if (this.getPhoneNumber() != null) {
			result = this.getPhoneNumber().hashCode();
		}

		result = 31 + result;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringTable.decode(81855));
		builder.append(this.getPhoneNumber());
		builder.append(StringTable.decode(81856));
		return builder.toString();
	}
}

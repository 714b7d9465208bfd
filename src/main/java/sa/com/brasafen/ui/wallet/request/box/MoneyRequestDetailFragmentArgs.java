/*
 * Arguments for the money request detail screen, kept in a private map. fromBundle is the only
 * creator, and it requires one non-null string, throwing IllegalArgumentException if the key is
 * missing or its value is null. The getter reads that string back. equals, hashCode and toString
 * are all based on it.
 */
package sa.com.brasafen.ui.wallet.request.box;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MoneyRequestDetailFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private MoneyRequestDetailFragmentArgs() {
	}

	public static MoneyRequestDetailFragmentArgs fromBundle(Bundle bundle) {
		MoneyRequestDetailFragmentArgs args = new MoneyRequestDetailFragmentArgs();
		// Setting the class loader first lets the bundle unparcel its contents with this app's
		// classes.
		bundle.setClassLoader(MoneyRequestDetailFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(61287))) {
			String canBeShared = bundle.getString(StringTable.decode(61287));
			// Null is rejected here, so after a successful parse the stored string is non-null.
			if (canBeShared == null) {
				throw new IllegalArgumentException(StringTable.decode(61288));
			} else {
				args.arguments.put(StringTable.decode(61287), canBeShared);
				return args;
			}
		} else {
			throw new IllegalArgumentException(StringTable.decode(61289));
		}
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MoneyRequestDetailFragmentArgs other = (MoneyRequestDetailFragmentArgs) object;
			// Instances differ if only one holds the compared key; otherwise the strings are
			// compared null-safely.
			if (this.arguments.containsKey(StringTable.decode(61290)) != other.arguments.containsKey(StringTable.decode(61290))) {
				return false;
			} else {
				if (this.getRequestId() != null) {
					result = this.getRequestId().equals(other.getRequestId());
				} else if (other.getRequestId() != null) {
					result = false;
				}

				return result;
			}
		} else {
			return false;
		}
	}

	public String getRequestId() {
		return (String) this.arguments.get(StringTable.decode(61291));
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Null contributes 0 before 31 is added, so a string hashing to 10 gives 41.
		if (this.getRequestId() != null) {
			result = this.getRequestId().hashCode();
		}

		result = 31 + result;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Places the getter's value between two decoded fragments.
		builder.append(StringTable.decode(61292));
		builder.append(this.getRequestId());
		builder.append(StringTable.decode(61293));
		return builder.toString();
	}
}

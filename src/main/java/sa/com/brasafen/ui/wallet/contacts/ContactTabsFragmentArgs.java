/*
 * Parses the arguments for a contacts tab screen from a bundle into a private map: one required
 * boolean followed by one required non-null string. fromBundle is the only way to create an
 * instance, and it fails fast with IllegalArgumentException on the first argument that is missing.
 * The two getters read the map back. equals, hashCode and toString combine both values, with the
 * boolean checked first.
 */
package sa.com.brasafen.ui.wallet.contacts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ContactTabsFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private ContactTabsFragmentArgs() {
	}

	public static ContactTabsFragmentArgs fromBundle(Bundle bundle) {
		ContactTabsFragmentArgs args = new ContactTabsFragmentArgs();
		bundle.setClassLoader(ContactTabsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(14381))) {
			// getBoolean returns a primitive, so only the key's presence needs checking; the value
			// is boxed to fit in the untyped map.
			boolean canBeShared = bundle.getBoolean(StringTable.decode(14381));
			args.arguments.put(StringTable.decode(14381), Boolean.valueOf(canBeShared));
		} else {
			throw new IllegalArgumentException(StringTable.decode(14385));
		}

		if (bundle.containsKey(StringTable.decode(14382))) {

			String canBeShareds = bundle.getString(StringTable.decode(14382));
			// A key that is present but holds null is rejected separately from a missing key.
			if (canBeShareds == null) {
				throw new IllegalArgumentException(StringTable.decode(14383));
			} else {
				args.arguments.put(StringTable.decode(14382), canBeShareds);
				return args;
			}
		} else {
			throw new IllegalArgumentException(StringTable.decode(14384));
		}
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			ContactTabsFragmentArgs other = (ContactTabsFragmentArgs) object;
			if (this.arguments.containsKey(StringTable.decode(14386)) != other.arguments.containsKey(StringTable.decode(14386))) {
				return false;
			} else if (this.getContinueToDetail() != other.getContinueToDetail()) {
				return false;
			} else if (this.arguments.containsKey(StringTable.decode(14387)) != other.arguments.containsKey(StringTable.decode(14387))) {
				return false;
			} else {
				// Equal nulls pass, and a null on only one side fails the comparison.
				if (this.getConfigure() != null) {
					result = this.getConfigure().equals(other.getConfigure());
				} else if (other.getConfigure() != null) {
					result = false;
				}

				return result;
			}
		} else {
			return false;
		}
	}

	public String getConfigure() {
		return (String) this.arguments.get(StringTable.decode(14388));
	}

	public boolean getContinueToDetail() {
		return ((Boolean) this.arguments.get(StringTable.decode(14389))).booleanValue();
	}

	@Override
	public int hashCode() {
		int configureHash = 0;
		int result = 1;
		// The boolean contributes 1 or 0, then 31 is added and the sum is multiplied by 31. So
		// true gives 992 and false gives 961, each plus the string's hash or 0 when the string is
		// null.
		if (!this.getContinueToDetail()) {
			result = 0;
		}

		result = result + 31;
		if (this.getConfigure() != null) {
			configureHash = this.getConfigure().hashCode();
		}

		result = result * 31;
		return configureHash + result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringTable.decode(14390));
		builder.append(this.getContinueToDetail());
		builder.append(StringTable.decode(14391));
		builder.append(this.getConfigure());
		builder.append(StringTable.decode(14392));
		return builder.toString();
	}
}

/*
 * Carries two required navigation arguments, an amount and a transfer purpose, for a contact-list
 * screen. fromBundle copies both into a private map and throws IllegalArgumentException when
 * either key is missing or holds null. The getters, equals, hashCode and toString read that map
 * back through the same keys.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DownGradedUsersContactTabsFragmentArgs implements NavArgs {
	/**
	 * Holds exactly the two strings once fromBundle returns; nothing modifies it afterwards.
	 */
	private final HashMap arguments = new HashMap();

	private DownGradedUsersContactTabsFragmentArgs() {
	}

	/**
	 * The amount is checked first, so a bundle missing both keys reports the amount failure. A
	 * present key with a null or non-String value is also rejected, because getString returns null
	 * for both.
	 */
	public static DownGradedUsersContactTabsFragmentArgs fromBundle(Bundle bundle) {
		DownGradedUsersContactTabsFragmentArgs args = new DownGradedUsersContactTabsFragmentArgs();
		// Sets the loader the bundle uses to unparcel its contents.
		bundle.setClassLoader(DownGradedUsersContactTabsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(5353))) {
			String amount = bundle.getString(StringTable.decode(5353));
			if (amount == null) {
				throw new IllegalArgumentException(StringTable.decode(5357));
			} else {
				args.arguments.put(StringTable.decode(5353), amount);
				if (bundle.containsKey(StringTable.decode(5354))) {
					String purposeOfTransfer = bundle.getString(StringTable.decode(5354));
					if (purposeOfTransfer == null) {
						throw new IllegalArgumentException(StringTable.decode(5355));
					} else {
						args.arguments.put(StringTable.decode(5354), purposeOfTransfer);
						return args;
					}
				} else {
					throw new IllegalArgumentException(StringTable.decode(5356));
				}
			}
		} else {
			throw new IllegalArgumentException(StringTable.decode(5358));
		}
	}

	/**
	 * Compares key presence and then value for the amount, then does the same for the purpose,
	 * null-safely, returning false at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			DownGradedUsersContactTabsFragmentArgs that = (DownGradedUsersContactTabsFragmentArgs) o;
			if (this.arguments.containsKey(StringTable.decode(5359)) != that.arguments.containsKey(StringTable.decode(5359))) {
				return false;
			} else {
				if (this.getAmount() != null) {
					if (!this.getAmount().equals(that.getAmount())) {
						return false;
					}
				} else if (that.getAmount() != null) {
					return false;
				}

				if (this.arguments.containsKey(StringTable.decode(5360)) != that.arguments.containsKey(StringTable.decode(5360))) {
					return false;
				} else {
					if (this.getPurposeOfTransfer() != null) {
						if (!this.getPurposeOfTransfer().equals(that.getPurposeOfTransfer())) {
							return false;
						}
					} else if (that.getPurposeOfTransfer() != null) {
						return false;
					}

					return true;
				}
			}
		} else {
			return false;
		}
	}

	public String getAmount() {
		return (String) this.arguments.get(StringTable.decode(5361));
	}

	public String getPurposeOfTransfer() {
		return (String) this.arguments.get(StringTable.decode(5362));
	}

	@Override
	public int hashCode() {
		// Example: with both strings null this yields (31 + 0) * 31 + 0 = 961; otherwise each
		// string's hash is folded in, in the same order as equals.
		int result = (31 * 1 + (this.getAmount() != null ? this.getAmount().hashCode() : 0)) * 31;
		return result + (this.getPurposeOfTransfer() != null ? this.getPurposeOfTransfer().hashCode() : 0);
	}

	@Override
	public String toString() {
		// A null value prints as the text null through string concatenation.
		return StringTable.decode(5363) + this.getAmount() + StringTable.decode(5364) + this.getPurposeOfTransfer() + StringTable.decode(5365);
	}
}

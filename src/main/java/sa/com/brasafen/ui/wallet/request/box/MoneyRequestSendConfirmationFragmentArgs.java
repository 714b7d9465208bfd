/*
 * Arguments for the money request send confirmation screen, stored in a private map. They are
 * built only through fromBundle, which demands one non-null string and throws
 * IllegalArgumentException, with separate messages, when the key is missing or the value is null.
 * The single getter, equals, hashCode and toString all work from that one stored string.
 */
package sa.com.brasafen.ui.wallet.request.box;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MoneyRequestSendConfirmationFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private MoneyRequestSendConfirmationFragmentArgs() {
	}

	public static MoneyRequestSendConfirmationFragmentArgs fromBundle(Bundle bundle) {
		MoneyRequestSendConfirmationFragmentArgs args = new MoneyRequestSendConfirmationFragmentArgs();
		// The class loader is assigned before reading so that parcelled values resolve against
		// this app's classes.
		bundle.setClassLoader(MoneyRequestSendConfirmationFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(35296))) {
			String canBeShared = bundle.getString(StringTable.decode(35296));
			// A present key holding null fails here rather than yielding an instance whose getter
			// returns null.
			if (canBeShared == null) {
				throw new IllegalArgumentException(StringTable.decode(35297));
			} else {
				args.arguments.put(StringTable.decode(35296), canBeShared);
				return args;
			}
		} else {
			throw new IllegalArgumentException(StringTable.decode(35298));
		}
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MoneyRequestSendConfirmationFragmentArgs other = (MoneyRequestSendConfirmationFragmentArgs) object;
			// Key presence must match first; then two nulls are equal, and a null on only one side
			// is unequal.
			if (this.arguments.containsKey(StringTable.decode(35299)) != other.arguments.containsKey(StringTable.decode(35299))) {
				return false;
			} else {
				if (this.getMoneyRequestTransaction() != null) {
					result = this.getMoneyRequestTransaction().equals(other.getMoneyRequestTransaction());
				} else if (other.getMoneyRequestTransaction() != null) {
					result = false;
				}

				return result;
			}
		} else {
			return false;
		}
	}

	public String getMoneyRequestTransaction() {
		return (String) this.arguments.get(StringTable.decode(35300));
	}

	@Override
	public int hashCode() {
		int result = 0;
		// The hash is 31 plus the string's hash, or exactly 31 when the string is null, which is
		// consistent with equals.
		if (this.getMoneyRequestTransaction() != null) {
			result = this.getMoneyRequestTransaction().hashCode();
		}

		result = 31 + result;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The output is built from decoded fragments around the value; a null value prints as
		// "null".
		builder.append(StringTable.decode(35301));
		builder.append(this.getMoneyRequestTransaction());
		builder.append(StringTable.decode(35302));
		return builder.toString();
	}
}

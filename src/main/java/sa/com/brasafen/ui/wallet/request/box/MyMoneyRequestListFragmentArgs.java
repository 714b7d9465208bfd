/*
 * Arguments for the user's own money request list, kept in a private map. fromBundle requires a
 * string key (null allowed) and a boolean key, and checks them in that order. The public
 * constructor copies any map it is given without checks. The getters, equals, hashCode, toString
 * and toBundle all read the same map, and toBundle writes back only the entries that are present.
 */
package sa.com.brasafen.ui.wallet.request.box;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.AbstractHolder;
import app.support.StringTable;

import java.util.HashMap;

public class MyMoneyRequestListFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private MyMoneyRequestListFragmentArgs() {
	}

	/**
	 * putAll copies the entries into this instance's own map, so the caller's map stays separate.
	 */
	private MyMoneyRequestListFragmentArgs(HashMap map) {
		this.arguments.putAll(map);
	}

	/**
	 * The marker only selects this overload; no keys are validated on this path.
	 */
	public MyMoneyRequestListFragmentArgs(HashMap map, AbstractHolder marker) {
		this(map);
	}

	public static MyMoneyRequestListFragmentArgs fromBundle(Bundle bundle) {
		MyMoneyRequestListFragmentArgs args = new MyMoneyRequestListFragmentArgs();
		bundle.setClassLoader(MyMoneyRequestListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(47893))) {
			// A present key with a null value is stored as null, so the phone getter may return
			// null.
			String canBeShared = bundle.getString(StringTable.decode(47893));
			args.arguments.put(StringTable.decode(47893), canBeShared);
		} else {
			throw new IllegalArgumentException(StringTable.decode(47896));
		}

		if (bundle.containsKey(StringTable.decode(47894))) {
			boolean canBeShareds = bundle.getBoolean(StringTable.decode(47894));
			args.arguments.put(StringTable.decode(47894), Boolean.valueOf(canBeShareds));
		} else {
			// Reached only when the string key was present, because a missing string throws first.
			throw new IllegalArgumentException(StringTable.decode(47895));
		}

		return args;
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MyMoneyRequestListFragmentArgs other = (MyMoneyRequestListFragmentArgs) object;
			// Checks key presence, null-safe string equality, then the boolean flags, returning
			// false at the first mismatch.
			if (this.arguments.containsKey(StringTable.decode(47897)) != other.arguments.containsKey(StringTable.decode(47897))) {
				return false;
			} else {
				if (this.getPhoneNumber() != null) {
					result = this.getPhoneNumber().equals(other.getPhoneNumber());
				} else if (other.getPhoneNumber() != null) {
					result = false;
				}

				if (!result) {
					return false;
				} else if (this.arguments.containsKey(StringTable.decode(47898)) != other.arguments.containsKey(StringTable.decode(47898))) {
					return false;
				} else {
					return this.getShowAppBar() == other.getShowAppBar();
				}
			}
		} else {
			return false;
		}
	}

	public String getPhoneNumber() {
		return (String) this.arguments.get(StringTable.decode(47899));
	}

	public boolean getShowAppBar() {
		// Unboxing the stored Boolean throws NullPointerException if the map lacks it, which can
		// happen with the map constructor.
		return ((Boolean) this.arguments.get(StringTable.decode(47900))).booleanValue();
	}

	@Override
	public int hashCode() {
		int phoneHash = 0;
		if (this.getPhoneNumber() != null) {
			phoneHash = this.getPhoneNumber().hashCode();
		}

		// For a string hashing to 2 with the flag false: (2+31)*31 = 1023, plus 0, gives 1023.
		int result = (phoneHash + 31) * 31;
		int showAppBar;
		if (this.getShowAppBar()) {
			showAppBar = 1;
		} else {
			showAppBar = 0;
		}

		return result + showAppBar;
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		// Keys absent from the map are skipped rather than written with default values.
		if (this.arguments.containsKey(StringTable.decode(47901))) {
			bundle.putString(StringTable.decode(47901), (String)this.arguments.get(StringTable.decode(47901)));
		}

		if (this.arguments.containsKey(StringTable.decode(47902))) {
			bundle.putBoolean(StringTable.decode(47902), ((Boolean) this.arguments.get(StringTable.decode(47902))).booleanValue());
		}

		return bundle;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringTable.decode(47903));
		builder.append(this.getPhoneNumber());
		builder.append(StringTable.decode(47904));
		builder.append(this.getShowAppBar());
		builder.append(StringTable.decode(47905));
		return builder.toString();
	}
}

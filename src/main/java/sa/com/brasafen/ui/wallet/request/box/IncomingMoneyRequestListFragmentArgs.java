/*
 * Navigation arguments for the incoming money request list, held in a private map. Two paths fill
 * the map. fromBundle requires a string key (null values allowed) and a boolean key. The public
 * map constructor copies whatever entries it is given. The getters, equals, hashCode and toString
 * read from the map, and toBundle writes the present entries back into a new bundle.
 */
package sa.com.brasafen.ui.wallet.request.box;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.ConstructorMarker;
import app.support.StringTable;

import java.util.HashMap;

public class IncomingMoneyRequestListFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private IncomingMoneyRequestListFragmentArgs() {
	}

	/**
	 * putAll copies the entries, so later changes to the caller's map do not reach this instance.
	 */
	private IncomingMoneyRequestListFragmentArgs(HashMap map) {
		this.arguments.putAll(map);
	}

	/**
	 * The marker is ignored. The map is taken as given, without the presence checks that
	 * fromBundle applies.
	 */
	public IncomingMoneyRequestListFragmentArgs(HashMap map, ConstructorMarker marker) {
		this(map);
	}

	public static IncomingMoneyRequestListFragmentArgs fromBundle(Bundle bundle) {
		IncomingMoneyRequestListFragmentArgs args = new IncomingMoneyRequestListFragmentArgs();
		bundle.setClassLoader(IncomingMoneyRequestListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey(StringTable.decode(67346))) {
			// Only presence is checked, so a null string is stored and the getter may return null.
			String canBeShared = bundle.getString(StringTable.decode(67346));
			args.arguments.put(StringTable.decode(67346), canBeShared);
		} else {
			throw new IllegalArgumentException(StringTable.decode(67349));
		}

		if (bundle.containsKey(StringTable.decode(67347))) {
			// Order matters: the string is validated first, so a bundle missing both keys reports
			// the string's message.
			boolean canBeShareds = bundle.getBoolean(StringTable.decode(67347));
			args.arguments.put(StringTable.decode(67347), Boolean.valueOf(canBeShareds));
		} else {
			throw new IllegalArgumentException(StringTable.decode(67348));
		}

		return args;
	}

	@Override
	public boolean equals(Object object) {
		boolean result = true;
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			IncomingMoneyRequestListFragmentArgs other = (IncomingMoneyRequestListFragmentArgs) object;
			// Compares key presence, then the strings with null-safe equality, then the boolean
			// flags, stopping at the first difference.
			if (this.arguments.containsKey(StringTable.decode(67350)) != other.arguments.containsKey(StringTable.decode(67350))) {
				return false;
			} else {
				if (this.getPhoneNumber() != null) {
					result = this.getPhoneNumber().equals(other.getPhoneNumber());
				} else if (other.getPhoneNumber() != null) {
					result = false;
				}

				if (!result) {
					return false;
				} else if (this.arguments.containsKey(StringTable.decode(67351)) != other.arguments.containsKey(StringTable.decode(67351))) {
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
		return (String) this.arguments.get(StringTable.decode(67352));
	}

	public boolean getShowAppBar() {
		// Unboxing throws NullPointerException if the map has no value for this key, for example
		// when built from a map lacking it.
		return ((Boolean) this.arguments.get(StringTable.decode(67353))).booleanValue();
	}

	@Override
	public int hashCode() {
		int phoneHash = 0;
		if (this.getPhoneNumber() != null) {
			phoneHash = this.getPhoneNumber().hashCode();
		}

		// The string's hash (0 if null) plus 31 is multiplied by 31, then the flag adds 1 or 0. So
		// a null string with true gives 962.
		int result = (phoneHash + 31) * 31;
		int showAppBar;
		if (this.getShowAppBar()) {
			showAppBar = 1;
		} else {
			showAppBar = 0;
		}

		return result + showAppBar;
	}

	/**
	 * Only keys already in the map are written, so an absent value stays absent instead of
	 * becoming a default.
	 */
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (this.arguments.containsKey(StringTable.decode(67354))) {
			bundle.putString(StringTable.decode(67354), (String)this.arguments.get(StringTable.decode(67354)));
		}

		if (this.arguments.containsKey(StringTable.decode(67355))) {
			bundle.putBoolean(StringTable.decode(67355), ((Boolean) this.arguments.get(StringTable.decode(67355))).booleanValue());
		}

		return bundle;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringTable.decode(67356));
		builder.append(this.getPhoneNumber());
		builder.append(StringTable.decode(67357));
		builder.append(this.getShowAppBar());
		builder.append(StringTable.decode(67358));
		return builder.toString();
	}
}

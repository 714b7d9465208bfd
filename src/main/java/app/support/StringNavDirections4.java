/*
 * Navigation directions for one action id, carrying a single required string argument kept in a
 * map. equals, hashCode and toString all read that argument through getStringArgument.
 * getArguments copies it into a Bundle only when its key is present.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringNavDirections4 implements NavDirections {
	private final HashMap arguments = new HashMap();

	StringNavDirections4(String mockDest) {
        // A null argument is rejected right away with IllegalArgumentException, before anything is
        // stored.
        if (mockDest == null) {
  			throw new IllegalArgumentException(StringTable.decode(19884));
  		}
        this.arguments.put(StringTable.decode(19883), mockDest);
	}

	public String getStringArgument() {
		return (String) this.arguments.get(StringTable.decode(19887));
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
  			return true;
  		}
        if (object == null || getClass() != object.getClass()) {
			return false;
		}

		StringNavDirections4 that = (StringNavDirections4) object;
        // Two instances differ when only one of them holds this key, whatever their values.
        if (this.arguments.containsKey(StringTable.decode(19885)) !=
                that.arguments.containsKey(StringTable.decode(19885))) {
  			return false;
  		}

        if (this.getStringArgument() != null
                ? !this.getStringArgument().equals(that.getStringArgument())
                : that.getStringArgument() != null) {
            return false;
        }
		return this.getActionId() == that.getActionId();
	}

	@Override
	public int getActionId() {
        return ViewIds.LY;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
        // An absent key leaves the Bundle empty rather than holding a null string.
        if (this.arguments.containsKey(StringTable.decode(19886))) {
            bundle.putString(StringTable.decode(19886),
                    (String) this.arguments.get(StringTable.decode(19886)));
  		}
		return bundle;
	}

	@Override
	public int hashCode() {
        // Matches equals on the argument and action id. Example: with a null argument, the first
        // step gives 31 and the second gives 31 * 31 + actionId, that is 961 + actionId.
        int result = 1;
        result =
                31 * result + (this.getStringArgument() != null ? this.getStringArgument().hashCode() :
                        0);
        result = 31 * result + this.getActionId();
		return result;
	}

	@Override
	public String toString() {
        return StringTable.decode(19888) + this.getActionId() + StringTable.decode(19889)
                + this.getStringArgument() + StringTable.decode(19890);
	}
}

/*
 * Navigation action for R.id.action_text_and_flag carrying a required string and a boolean. The
 * constructor stores both in a map after rejecting a null string. getArguments copies present
 * entries into a fresh Bundle, and equals, hashCode and toString use the text, the flag and the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextAndFlagDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    TextAndFlagDirections(String text, boolean enabled) {
        // Only the string is checked, because the boolean is autoboxed and cannot be null when
        // stored.
        if (text == null) {
            throw new IllegalArgumentException(StringTable.decode(79830));
        }

        this.arguments.put(StringTable.decode(79828), text);
        this.arguments.put(StringTable.decode(79829), enabled);
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(79836));
    }

    public boolean getEnabled() {
        // Unboxes the stored Boolean. If the key read here has no entry, get returns null and
        // unboxing throws NullPointerException.
        return (Boolean) arguments.get(StringTable.decode(79835));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TextAndFlagDirections that = (TextAndFlagDirections) object;
        // Each key's presence is compared before its value, so one side missing an entry makes the
        // two unequal.
        if (arguments.containsKey(StringTable.decode(79831)) != that.arguments.containsKey(StringTable.decode(79831))) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(79832)) != that.arguments.containsKey(StringTable.decode(79832))) {
            return false;
        }
        // Compares the flags as primitives after unboxing, not as Boolean references.
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }
    @Override
    public int getActionId() {
        return R.id.action_text_and_flag;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(79833))) {
            __result.putString(StringTable.decode(79833), (String) arguments.get(StringTable.decode(79833)));
        }
        if (arguments.containsKey(StringTable.decode(79834))) {
            // putBoolean takes a primitive, so the stored Boolean is unboxed here.
            __result.putBoolean(StringTable.decode(79834), (Boolean) arguments.get(StringTable.decode(79834)));
        }
        return __result;
    }
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        // True adds 1 and false adds 0. For example, a null text with true gives 31 after the text
        // step, 962 after the flag, and 29822 plus the action id at the end.
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(79837) + getActionId()
                + StringTable.decode(79838) + getText()
                + StringTable.decode(79839) + getEnabled()
                + StringTable.decode(79840);
    }
}

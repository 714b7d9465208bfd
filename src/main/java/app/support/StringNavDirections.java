/*
 * Navigation directions that carry one text value in a HashMap; getArguments turns it into a
 * Bundle, and equality depends on key presence, the text and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringNavDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return ActionIds.STRING;
    }

    /**
     * Unlike the name in StringBoolNavDirections, a null text is stored as is, so getText can
     * return null.
     */
    StringNavDirections(String text) {
        this.arguments.put(StringTable.decode(63503), text);
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        String textKey = StringTable.decode(63505);
        // The text is copied only if its key is in the map, and its value there may be null.
        if (this.arguments.containsKey(textKey)) {
            __outBundle.putString(textKey, (String) this.arguments.get(textKey));
        }
        return __outBundle;
    }

    public String getText() {
        return (String) this.arguments.get(StringTable.decode(63506));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringNavDirections that = (StringNavDirections) object;
        String textKey = StringTable.decode(63504);
        // Key presence is compared before the text, so an instance whose key is absent differs
        // from one holding a null text.
        if (this.arguments.containsKey(textKey) != that.arguments.containsKey(textKey)) {
            return false;
        }
        if (getText() != null) {
            if (!getText().equals(that.getText())) {
                return false;
            }
        } else if (that.getText() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null text hashes as 0, giving (0 + 31) * 31 + id = 961 + id.
        return (((getText() != null ? getText().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(63507) + getActionId() + StringTable.decode(63508) + getText() + StringTable.decode(63509);
    }
}

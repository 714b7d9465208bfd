/*
 * Navigation directions that carry one required text argument to the destination R.id.text_arg.
 * The constructor stores the text in a private map under a key produced by StringTable.decode.
 * getArguments copies it into a new Bundle only if that key is present, and getText reads it back
 * from the map. Equality and hashing combine the text with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgDirections3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    TextArgDirections3(String text) {
        // Null text is refused with IllegalArgumentException, so this constructor never stores a
        // null value.
        if (text == null) {
            throw new IllegalArgumentException(StringTable.decode(16442));
        }
        this.arguments.put(StringTable.decode(16441), text);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // If the key is absent, the result is an empty Bundle rather than a Bundle holding a null
        // string.
        if (arguments.containsKey(StringTable.decode(16444))) {
            String text = (String) arguments.get(StringTable.decode(16444));
            __result.putString(StringTable.decode(16444), text);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.text_arg;
    }

    @SuppressWarnings("unchecked")
    public String getText() {
        return (String) arguments.get(StringTable.decode(16445));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TextArgDirections3 that = (TextArgDirections3) object;
        // Both objects must agree on whether the key is present before their texts are compared.
        // Two null texts count as equal.
        if (arguments.containsKey(StringTable.decode(16443)) != that.arguments.containsKey(StringTable.decode(16443))) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with text hash h the value becomes 31 + h, then (31 + h) * 31 + action id, with
        // int overflow wrapping.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(16446) + getActionId()
                + StringTable.decode(16447) + getText()
                + StringTable.decode(16448);
    }
}

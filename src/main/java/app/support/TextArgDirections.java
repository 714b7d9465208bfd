/*
 * Navigation action carrying one text argument that, unlike the other text variants, may be null.
 * It stores the text in a key-value map, copies it into a Bundle, and bases equality, hash and
 * text form on the text and ViewIds.textArgAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * NavDirections carrying a single text argument.
 */
public class TextArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    TextArgDirections(String text) {
        // There is no null check, so a null text is stored as a mapped null: the key is present
        // while getText returns null.
        arguments.put(StringTable.decode(66926), text);
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(66929));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TextArgDirections that = (TextArgDirections) object;
        if (arguments.containsKey(StringTable.decode(66927)) != that.arguments.containsKey(StringTable.decode(66927))) {
            return false;
        }
        // Null-safe comparison, needed because the stored text may be null.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.textArgAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // If the key maps to a null text, putString stores a null string under it.
        if (arguments.containsKey(StringTable.decode(66928))) {
            String text;
            text = (String) arguments.get(StringTable.decode(66928));
            result.putString(StringTable.decode(66928), text);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null text contributes 0, giving 961 plus the action id.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringTable.decode(66930)).append(getActionId()).append(StringTable.decode(66931)).append(getText())
                .append(StringTable.decode(66932)).toString();
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions from a card subscription summary to the card success screen. The text and the
 * secondary text go under the keys BrasaFenCardSuccessFragmentArgs reads.
 */
public class CardSuccessDirections {
    private CardSuccessDirections() {
    }

    public static ActionToSuccess actionToSuccess(String text, String secondaryText) {
        return new ActionToSuccess(text, secondaryText);
    }

    public static class ActionToSuccess implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToSuccess(String text, String secondaryText) {
            if (text == null) {
                throw new IllegalArgumentException(StringTable.decode(33214));
            }
            arguments.put(StringTable.decode(33211), text);
            arguments.put(StringTable.decode(33212), secondaryText);
        }

        @Override
        public int getActionId() {
            return ViewIds.action_to_success;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey(StringTable.decode(33211))) {
                bundle.putString(StringTable.decode(33211), (String) arguments.get(StringTable.decode(33211)));
            }
            if (arguments.containsKey(StringTable.decode(33212))) {
                bundle.putString(StringTable.decode(33212), (String) arguments.get(StringTable.decode(33212)));
            }
            return bundle;
        }
    }
}

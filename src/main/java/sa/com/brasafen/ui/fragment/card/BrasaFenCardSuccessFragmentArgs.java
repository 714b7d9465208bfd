/*
 * Reads a required text and a required secondary text from a Bundle into a private map, with
 * fromBundle as the only factory. The getters cast entries back to String, and equals, hashCode
 * and toString use them.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardSuccessFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardSuccessFragmentArgs() {
    }

    public static BrasaFenCardSuccessFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardSuccessFragmentArgs __result = new BrasaFenCardSuccessFragmentArgs();
        // Set before reading so parcelled data unpacks with this class's loader.
        bundle.setClassLoader(BrasaFenCardSuccessFragmentArgs.class.getClassLoader());
        // The text key must exist and hold a non-null value, or IllegalArgumentException is
        // thrown.
        if (bundle.containsKey(StringTable.decode(33211))) {
            String text;
            text = bundle.getString(StringTable.decode(33211));
            if (text == null) {
                throw new IllegalArgumentException(StringTable.decode(33214));
            }
            __result.arguments.put(StringTable.decode(33211), text);
        } else {
            throw new IllegalArgumentException(StringTable.decode(33215));
        }
        if (bundle.containsKey(StringTable.decode(33212))) {
            String secondaryText;
            // The secondary text only has to be present; a null value is stored as is.
            secondaryText = bundle.getString(StringTable.decode(33212));
            __result.arguments.put(StringTable.decode(33212), secondaryText);
        } else {
            throw new IllegalArgumentException(StringTable.decode(33213));
        }
        return __result;
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(33219));
    }

    public String getSecondaryText() {
        return (String) arguments.get(StringTable.decode(33218));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrasaFenCardSuccessFragmentArgs that = (BrasaFenCardSuccessFragmentArgs) object;
        // Equal only when both key presence and null-safe values match for each of the two fields.
        if (arguments.containsKey(StringTable.decode(33216)) != that.arguments.containsKey(StringTable.decode(33216))) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(33217)) != that.arguments.containsKey(StringTable.decode(33217))) {
            return false;
        }
        if (getSecondaryText() != null ? !getSecondaryText().equals(that.getSecondaryText()) : that.getSecondaryText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Two steps of the 31 fold: with both values null the result is 31, then 961.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded separator strings with both values, so a null secondary text prints as
        // null.
        return StringTable.decode(33220) + getText() + StringTable.decode(33221)
                + getSecondaryText() + StringTable.decode(33222);
    }
}

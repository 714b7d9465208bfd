/*
 * Reads three required navigation arguments (a text, a secondary text and a cancelled flag) from a
 * Bundle into a private map, and fromBundle is the only way to build an instance. Getters cast the
 * entries back, and equals, hashCode and toString are derived from them.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardSubscriptionSuccessFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardSubscriptionSuccessFragmentArgs() {
    }

    public static BrasaFenCardSubscriptionSuccessFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardSubscriptionSuccessFragmentArgs __result = new BrasaFenCardSubscriptionSuccessFragmentArgs();
        // Set before any read so parcelled values unpack with this class's loader.
        bundle.setClassLoader(BrasaFenCardSubscriptionSuccessFragmentArgs.class.getClassLoader());
        // All three keys must be present or IllegalArgumentException is thrown; the first missing
        // one, in this order, decides the message.
        if (bundle.containsKey(StringTable.decode(5325))) {
            String text;
            text = bundle.getString(StringTable.decode(5325));
            // The main text must be non-null as well as present.
            if (text == null) {
                throw new IllegalArgumentException(StringTable.decode(5330));
            }
            __result.arguments.put(StringTable.decode(5325), text);
        } else {
            throw new IllegalArgumentException(StringTable.decode(5331));
        }
        if (bundle.containsKey(StringTable.decode(5326))) {
            String secondaryText;
            // Unlike the text, a null secondary text is accepted and stored, so getSecondaryText
            // can return null even on an instance that passed validation.
            secondaryText = bundle.getString(StringTable.decode(5326));
            __result.arguments.put(StringTable.decode(5326), secondaryText);
        } else {
            throw new IllegalArgumentException(StringTable.decode(5329));
        }
        if (bundle.containsKey(StringTable.decode(5327))) {
            boolean isCancelled;
            isCancelled = bundle.getBoolean(StringTable.decode(5327));
            __result.arguments.put(StringTable.decode(5327), isCancelled);
        } else {
            throw new IllegalArgumentException(StringTable.decode(5328));
        }
        return __result;
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(5337));
    }

    public String getSecondaryText() {
        return (String) arguments.get(StringTable.decode(5336));
    }

    public boolean getIsCancelled() {
        // Unboxing throws NullPointerException if the entry being read is absent.
        return (boolean) arguments.get(StringTable.decode(5335));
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
        BrasaFenCardSubscriptionSuccessFragmentArgs that = (BrasaFenCardSubscriptionSuccessFragmentArgs) object;
        // Equality requires matching key presence and null-safe equal values for every field.
        if (arguments.containsKey(StringTable.decode(5332)) != that.arguments.containsKey(StringTable.decode(5332))) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(5333)) != that.arguments.containsKey(StringTable.decode(5333))) {
            return false;
        }
        if (getSecondaryText() != null ? !getSecondaryText().equals(that.getSecondaryText()) : that.getSecondaryText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(5334)) != that.arguments.containsKey(StringTable.decode(5334))) {
            return false;
        }
        if (getIsCancelled() != that.getIsCancelled()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Nulls and false contribute 0; with all three values null or false the fold goes 1, 31,
        // 961, 29791.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0);
        result = 31 * result + (getIsCancelled() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null values print as null through concatenation, which mainly affects the secondary
        // text.
        return StringTable.decode(5338) + getText() + StringTable.decode(5339)
                + getSecondaryText() + StringTable.decode(5340)
                + getIsCancelled() + StringTable.decode(5341);
    }
}

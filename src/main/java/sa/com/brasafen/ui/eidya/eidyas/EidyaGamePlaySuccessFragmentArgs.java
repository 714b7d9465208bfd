/*
 * Parses and holds the three navigation arguments for a game-play success screen: two required
 * strings and a required boolean. The constructor is private, so fromBundle is the only way to
 * build an instance. It copies each value out of the Bundle into the private map, and the getters
 * read the values back by key. equals, hashCode and toString are all built from those getter
 * values, so two instances parsed from bundles with the same values compare equal.
 */
package sa.com.brasafen.ui.eidya.eidyas;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaGamePlaySuccessFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();
    private EidyaGamePlaySuccessFragmentArgs() {
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static EidyaGamePlaySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EidyaGamePlaySuccessFragmentArgs __result = new EidyaGamePlaySuccessFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(EidyaGamePlaySuccessFragmentArgs.class.getClassLoader());
        // Each argument is required, and a missing key throws IllegalArgumentException. The checks
        // run in order (selected box, details, backToMain), so the first missing one decides which
        // message is thrown and no instance is returned.
        if (bundle.containsKey(StringTable.decode(75241))) {
            String selectedBoxResponse;
            selectedBoxResponse = bundle.getString(StringTable.decode(75241));
            // A key that is present but holds null is also rejected, because the getter is
            // declared non-null.
            if (selectedBoxResponse == null) {
                throw new IllegalArgumentException(StringTable.decode(75247));
            }
            __result.arguments.put(StringTable.decode(75241), selectedBoxResponse);
        } else {
            throw new IllegalArgumentException(StringTable.decode(75248));
        }
        if (bundle.containsKey(StringTable.decode(75242))) {
            String eidyaDetailsResponse;
            eidyaDetailsResponse = bundle.getString(StringTable.decode(75242));
            if (eidyaDetailsResponse == null) {
                throw new IllegalArgumentException(StringTable.decode(75245));
            }
            __result.arguments.put(StringTable.decode(75242), eidyaDetailsResponse);
        } else {
            throw new IllegalArgumentException(StringTable.decode(75246));
        }
        if (bundle.containsKey(StringTable.decode(75243))) {
            boolean backToMain;
            // getBoolean returns a primitive, so only the key's presence is checked here, with no
            // null check as for the strings.
            backToMain = bundle.getBoolean(StringTable.decode(75243));
            // The primitive is autoboxed into a Boolean for map storage, and getBackToMain unboxes
            // it again.
            __result.arguments.put(StringTable.decode(75243), backToMain);
        } else {
            throw new IllegalArgumentException(StringTable.decode(75244));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedBoxResponse() {
        return (String) arguments.get(StringTable.decode(75254));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEidyaDetailsResponse() {
        return (String) arguments.get(StringTable.decode(75253));
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToMain() {
        // The cast unboxes the stored Boolean. If the map has no entry for this key, the lookup
        // yields null and unboxing throws NullPointerException.
        return (boolean) arguments.get(StringTable.decode(75252));
    }

    @Override
    public int hashCode() {
        // This combines the three values with the usual 31 multiplier in a fixed order. For
        // example, with both strings null and backToMain true: 31*1+0=31, then 31*31+0=961, then
        // 31*961+1=29792.
        int result = 1;
        result = 31 * result + (getSelectedBoxResponse() != null ? getSelectedBoxResponse().hashCode() : 0);
        result = 31 * result + (getEidyaDetailsResponse() != null ? getEidyaDetailsResponse().hashCode() : 0);
        result = 31 * result + (getBackToMain() ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EidyaGamePlaySuccessFragmentArgs that = (EidyaGamePlaySuccessFragmentArgs) object;
        // For each argument, a key present in one map but absent from the other makes the objects
        // unequal before their values are compared.
        if (arguments.containsKey(StringTable.decode(75249)) != that.arguments.containsKey(StringTable.decode(75249))) {
            return false;
        }
        // This comparison is null-safe: two null values count as equal, and a null against a
        // non-null value counts as unequal.
        if (getSelectedBoxResponse() != null ? !getSelectedBoxResponse().equals(that.getSelectedBoxResponse()) : that.getSelectedBoxResponse() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(75250)) != that.arguments.containsKey(StringTable.decode(75250))) {
            return false;
        }
        if (getEidyaDetailsResponse() != null ? !getEidyaDetailsResponse().equals(that.getEidyaDetailsResponse()) : that.getEidyaDetailsResponse() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(75251)) != that.arguments.containsKey(StringTable.decode(75251))) {
            return false;
        }
        if (getBackToMain() != that.getBackToMain()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Decoded label fragments are joined with the three getter values, in the same order that
        // hashCode uses.
        return StringTable.decode(75255) + getSelectedBoxResponse()
                + StringTable.decode(75256) + getEidyaDetailsResponse()
                + StringTable.decode(75257) + getBackToMain()
                + StringTable.decode(75258);
    }
}

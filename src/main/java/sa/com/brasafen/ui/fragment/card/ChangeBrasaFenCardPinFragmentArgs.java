/*
 * Turns a navigation Bundle into a holder of two required values, an int account id and a non-null
 * pin setting string, and exposes them through getters. fromBundle is the only way to build an
 * instance. It checks each key, copies the value into a private map, and throws
 * IllegalArgumentException on the first missing or null entry. The getters, equals, hashCode and
 * toString all read back from that map, so they depend on fromBundle having filled it.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ChangeBrasaFenCardPinFragmentArgs implements NavArgs {
    /**
     * Holds the parsed values, keyed by the StringTable-decoded names, with the int stored boxed
     * as an Integer; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ChangeBrasaFenCardPinFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static ChangeBrasaFenCardPinFragmentArgs fromBundle(
            Bundle bundle) {
        ChangeBrasaFenCardPinFragmentArgs __result =
                new ChangeBrasaFenCardPinFragmentArgs();
        // Sets the loader the bundle uses to unmarshal its contents, before any key is read.
        bundle.setClassLoader(ChangeBrasaFenCardPinFragmentArgs.class.getClassLoader());
        // The key must be present, because Bundle.getInt would otherwise return 0 silently;
        // absence is turned into an exception instead.
        if (bundle.containsKey(StringTable
                .decode(59089))) {
            int accountId;
            accountId = bundle.getInt(StringTable
                    .decode(59089));
            __result.arguments.put(StringTable
                    .decode(59089), accountId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(59093));
        }
        if (bundle.containsKey(StringTable
                .decode(59090))) {
            String pinSetting;
            pinSetting = bundle.getString(StringTable
                    .decode(59090));
            // getString returns null both for an explicit null value and for a value of another
            // type, and this check rejects either case.
            if (pinSetting == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(59091));
            }
            __result.arguments.put(StringTable
                    .decode(59090), pinSetting);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(59092));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public int getAccountId() {
        // Unboxes the stored Integer; if the map holds nothing under this decoded key, the cast of
        // null throws NullPointerException.
        return (int) arguments.get(StringTable
                .decode(59096));
    }

    @SuppressWarnings("unchecked")

    public String getPinSetting() {
        return (String) arguments.get(StringTable
                .decode(59097));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChangeBrasaFenCardPinFragmentArgs that = (ChangeBrasaFenCardPinFragmentArgs) object;
        if (arguments.containsKey(StringTable
                .decode(59094)) != that.arguments.containsKey(StringTable
                .decode(59094))) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(59095)) != that.arguments.containsKey(StringTable
                .decode(59095))) {
            return false;
        }
        if (getPinSetting() != null ? !getPinSetting().equals(that.getPinSetting()) : that.getPinSetting() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: account id 5 with a null pin setting gives 31*1+5 = 36, then 31*36+0 =
        // 1116.
        result = 31 * result + getAccountId();
        result = 31 * result + (getPinSetting() != null ? getPinSetting().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable
                .decode(59098) + getAccountId() + StringTable
                .decode(59099) + getPinSetting() + StringTable
                .decode(59100);
    }
}

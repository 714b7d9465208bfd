/*
 * Reads three string arguments from a navigation Bundle into a private map, so a screen can fetch
 * them through typed getters. The private constructor leaves fromBundle as the only factory, and
 * it throws IllegalArgumentException at the first key that is missing. The getters, equals,
 * hashCode and toString all read from that one map under keys returned by StringTable.decode.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class InformationWebViewFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key to argument value; because it is untyped, each getter casts what it
     * reads.
     */
    private final HashMap arguments = new HashMap();

    private InformationWebViewFragmentArgs() {
    }

    /**
     * Keys are checked in a fixed order, so a bundle missing both the first and second key reports
     * only the first. Bundle.getString returns null for a stored null or for a value of another
     * type, and for the first two keys that null is rejected.
     */
    public static InformationWebViewFragmentArgs fromBundle(Bundle bundle) {
        InformationWebViewFragmentArgs __result = new InformationWebViewFragmentArgs();
        // The class loader is set before any read so that values in the bundle unmarshal with this
        // app's classes.
        bundle.setClassLoader(InformationWebViewFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(2452);
        if (bundle.containsKey(__key)) {
            String pageTitle;
            pageTitle = bundle.getString(__key);
            if (pageTitle == null) {
                throw new IllegalArgumentException(StringTable.decode(2458));
            }
            __result.arguments.put(__key, pageTitle);
        } else {
            throw new IllegalArgumentException(StringTable.decode(2459));
        }
        __key = StringTable.decode(2453);
        if (bundle.containsKey(__key)) {
            String detailUrl;
            detailUrl = bundle.getString(__key);
            if (detailUrl == null) {
                throw new IllegalArgumentException(StringTable.decode(2456));
            }
            __result.arguments.put(__key, detailUrl);
        } else {
            throw new IllegalArgumentException(StringTable.decode(2457));
        }
        __key = StringTable.decode(2454);
        if (bundle.containsKey(__key)) {
            String number;
            number = bundle.getString(__key);
            // Unlike the two keys above, a null here is accepted and stored, and getNumber later
            // returns it as null.
            __result.arguments.put(__key, number);
        } else {
            throw new IllegalArgumentException(StringTable.decode(2455));
        }
        return __result;
    }

    public String getPageTitle() {
        return (String) arguments.get(StringTable.decode(2465));
    }

    public String getDetailUrl() {
        return (String) arguments.get(StringTable.decode(2463));
    }

    public String getNumber() {
        return (String) arguments.get(StringTable.decode(2464));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InformationWebViewFragmentArgs that = (InformationWebViewFragmentArgs) object;
        // Each field is compared in two steps: first whether both maps hold an entry under the
        // decoded key, then the value, where null equals only null. A mismatch at either step ends
        // the check.
        if (arguments.containsKey(StringTable.decode(2460)) != that.arguments.containsKey(StringTable.decode(2460))) {
            return false;
        }
        if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(2461)) != that.arguments.containsKey(StringTable.decode(2461))) {
            return false;
        }
        if (getDetailUrl() != null ? !getDetailUrl().equals(that.getDetailUrl()) : that.getDetailUrl() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(2462)) != that.arguments.containsKey(StringTable.decode(2462))) {
            return false;
        }
        if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the values with multiplier 31 from a start of 1, with null counting as 0: a title
        // hash of 7, a null URL and a number hash of 2 give ((31+7)*31+0)*31+2 = 36520.
        result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
        result = 31 * result + (getDetailUrl() != null ? getDetailUrl().hashCode() : 0);
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints any null value as the text null.
        return StringTable.decode(2466) + getPageTitle() + StringTable.decode(2467) + getDetailUrl() + StringTable.decode(2468) + getNumber() + StringTable.decode(2469);
    }
}

/*
 * Wraps a single required string navigation argument, read from a Bundle, in a private map and
 * exposes it through getSubscription. equals, hashCode and toString are based on that one value.
 * fromBundle is the only way to build an instance, since the constructor is private.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardSubscriptionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardSubscriptionFragmentArgs() {
    }

    public static BrasaFenCardSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardSubscriptionFragmentArgs __result = new BrasaFenCardSubscriptionFragmentArgs();
        // Set before reading so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(BrasaFenCardSubscriptionFragmentArgs.class.getClassLoader());
        // The key must exist and map to a non-null string; either failure throws
        // IllegalArgumentException and no instance is returned.
        if (bundle.containsKey(StringTable.decode(16634))) {
            String subscription;
            subscription = bundle.getString(StringTable.decode(16634));
            if (subscription == null) {
                throw new IllegalArgumentException(StringTable.decode(16635));
            }
            __result.arguments.put(StringTable.decode(16634), subscription);
        } else {
            throw new IllegalArgumentException(StringTable.decode(16636));
        }
        return __result;
    }

    public String getSubscription() {
        return (String) arguments.get(StringTable.decode(16638));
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
        BrasaFenCardSubscriptionFragmentArgs that = (BrasaFenCardSubscriptionFragmentArgs) object;
        // Equal only when the key's presence matches on both sides and the values compare equal,
        // with a null value matching only null.
        if (arguments.containsKey(StringTable.decode(16637)) != that.arguments.containsKey(StringTable.decode(16637))) {
            return false;
        }
        if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 31 plus the string's hash, or just 31 when the value is null.
        result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(16639) + getSubscription() + StringTable.decode(16640);
    }
}

/*
 * Reads one required string and one required boolean navigation argument from a Bundle into a
 * private map; instances come only from fromBundle. Getters cast the stored values back, and
 * equals, hashCode and toString are built from those getters.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardSubscriptionPlansFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardSubscriptionPlansFragmentArgs() {
    }

    public static BrasaFenCardSubscriptionPlansFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardSubscriptionPlansFragmentArgs __result = new BrasaFenCardSubscriptionPlansFragmentArgs();
        // The class loader is set before reading so the Bundle unparcels with this app's classes.
        bundle.setClassLoader(BrasaFenCardSubscriptionPlansFragmentArgs.class.getClassLoader());
        // Keys are checked in order, detail first; a missing key, or a detail mapped to null,
        // throws IllegalArgumentException.
        if (bundle.containsKey(StringTable.decode(56449))) {
            String detail;
            detail = bundle.getString(StringTable.decode(56449));
            if (detail == null) {
                throw new IllegalArgumentException(StringTable.decode(56452));
            }
            __result.arguments.put(StringTable.decode(56449), detail);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56453));
        }
        if (bundle.containsKey(StringTable.decode(56450))) {
            boolean buyPlanClicked;
            // No null check here, since getBoolean returns a primitive.
            buyPlanClicked = bundle.getBoolean(StringTable.decode(56450));
            __result.arguments.put(StringTable.decode(56450), buyPlanClicked);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56451));
        }
        return __result;
    }

    public String getDetail() {
        return (String) arguments.get(StringTable.decode(56457));
    }

    public boolean getBuyPlanClicked() {
        // Casting the stored Object to boolean unboxes it, which throws NullPointerException if
        // the entry is absent.
        return (boolean) arguments.get(StringTable.decode(56456));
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
        BrasaFenCardSubscriptionPlansFragmentArgs that = (BrasaFenCardSubscriptionPlansFragmentArgs) object;
        // For the instances to be equal, each field must match both in key presence and in value.
        if (arguments.containsKey(StringTable.decode(56454)) != that.arguments.containsKey(StringTable.decode(56454))) {
            return false;
        }
        if (getDetail() != null ? !getDetail().equals(that.getDetail()) : that.getDetail() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(56455)) != that.arguments.containsKey(StringTable.decode(56455))) {
            return false;
        }
        if (getBuyPlanClicked() != that.getBuyPlanClicked()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a null detail with buyPlanClicked true gives 31 after the first step and
        // 31*31+1 = 962 after the second.
        result = 31 * result + (getDetail() != null ? getDetail().hashCode() : 0);
        result = 31 * result + (getBuyPlanClicked() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(56458) + getDetail() + StringTable.decode(56459)
                + getBuyPlanClicked() + StringTable.decode(56460);
    }
}

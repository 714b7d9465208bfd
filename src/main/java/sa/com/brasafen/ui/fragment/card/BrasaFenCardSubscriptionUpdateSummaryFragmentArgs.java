/*
 * Collects three required string navigation arguments (detail, update and summary) from a Bundle
 * into a private map. fromBundle is the sole factory, since the constructor is private. Each
 * getter casts its entry back to String, and equals, hashCode and toString are built from the
 * three getter values.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardSubscriptionUpdateSummaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardSubscriptionUpdateSummaryFragmentArgs() {
    }

    public static BrasaFenCardSubscriptionUpdateSummaryFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardSubscriptionUpdateSummaryFragmentArgs __result = new BrasaFenCardSubscriptionUpdateSummaryFragmentArgs();
        // Set first so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(BrasaFenCardSubscriptionUpdateSummaryFragmentArgs.class.getClassLoader());
        // Checks run in the order detail, update, summary. Each key must exist and hold a non-null
        // string, or IllegalArgumentException is thrown with its own message and no partial
        // instance is returned.
        if (bundle.containsKey(StringTable.decode(43667))) {
            String detail;
            detail = bundle.getString(StringTable.decode(43667));
            if (detail == null) {
                throw new IllegalArgumentException(StringTable.decode(43674));
            }
            __result.arguments.put(StringTable.decode(43667), detail);
        } else {
            throw new IllegalArgumentException(StringTable.decode(43675));
        }
        if (bundle.containsKey(StringTable.decode(43668))) {
            String update;
            update = bundle.getString(StringTable.decode(43668));
            if (update == null) {
                throw new IllegalArgumentException(StringTable.decode(43672));
            }
            __result.arguments.put(StringTable.decode(43668), update);
        } else {
            throw new IllegalArgumentException(StringTable.decode(43673));
        }
        if (bundle.containsKey(StringTable.decode(43669))) {
            String summary;
            summary = bundle.getString(StringTable.decode(43669));
            if (summary == null) {
                throw new IllegalArgumentException(StringTable.decode(43670));
            }
            __result.arguments.put(StringTable.decode(43669), summary);
        } else {
            throw new IllegalArgumentException(StringTable.decode(43671));
        }
        return __result;
    }

    public String getDetail() {
        // Returns null rather than throwing if the looked-up entry is absent, since a String cast
        // of null succeeds.
        return (String) arguments.get(StringTable.decode(43679));
    }

    public String getUpdate() {
        return (String) arguments.get(StringTable.decode(43681));
    }

    public String getSummary() {
        return (String) arguments.get(StringTable.decode(43680));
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
        BrasaFenCardSubscriptionUpdateSummaryFragmentArgs that = (BrasaFenCardSubscriptionUpdateSummaryFragmentArgs) object;
        // Each field is compared first by whether its key is present on both sides, then by a
        // null-safe string equals.
        if (arguments.containsKey(StringTable.decode(43676)) != that.arguments.containsKey(StringTable.decode(43676))) {
            return false;
        }
        if (getDetail() != null ? !getDetail().equals(that.getDetail()) : that.getDetail() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(43677)) != that.arguments.containsKey(StringTable.decode(43677))) {
            return false;
        }
        if (getUpdate() != null ? !getUpdate().equals(that.getUpdate()) : that.getUpdate() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(43678)) != that.arguments.containsKey(StringTable.decode(43678))) {
            return false;
        }
        if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the three hashes with multiplier 31, with nulls counting as 0; three nulls give 1,
        // 31, 961, 29791. Overflow wraps, as with any int arithmetic.
        result = 31 * result + (getDetail() != null ? getDetail().hashCode() : 0);
        result = 31 * result + (getUpdate() != null ? getUpdate().hashCode() : 0);
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded separator strings with the three values; null values print as null.
        return StringTable.decode(43682) + getDetail() + StringTable.decode(43683)
                + getUpdate() + StringTable.decode(43684)
                + getSummary() + StringTable.decode(43685);
    }
}

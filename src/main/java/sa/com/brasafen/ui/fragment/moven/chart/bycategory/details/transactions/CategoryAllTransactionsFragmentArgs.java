/*
 * Holds a category code plus month and year as navigation arguments, taken from a Bundle by
 * fromBundle and kept in a private map. Construction goes only through fromBundle, which requires
 * all three keys and a non-null code. The getters read back from the map, and equals, hashCode and
 * toString are built on them.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details.transactions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CategoryAllTransactionsFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key strings to boxed values; it is written only inside fromBundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances are created only through fromBundle.
     */
    private CategoryAllTransactionsFragmentArgs() {
    }

    public static CategoryAllTransactionsFragmentArgs fromBundle(Bundle bundle) {
        CategoryAllTransactionsFragmentArgs __result = new CategoryAllTransactionsFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(CategoryAllTransactionsFragmentArgs.class.getClassLoader());
        // Checked in the order code, month, year; the first absent key throws
        // IllegalArgumentException.
        if (bundle.containsKey(StringTable.decode(16657))) {
            String categoryCode;
            categoryCode = bundle.getString(StringTable.decode(16657));
            // A present key whose value is a null string is rejected too.
            if (categoryCode != null) {
                __result.arguments.put(StringTable.decode(16657), categoryCode);
            } else {
                throw new IllegalArgumentException(StringTable.decode(16662));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(16663));
        }
        if (bundle.containsKey(StringTable.decode(16658))) {
            int month;
            // getInt runs only after containsKey succeeds, so its default of 0 never replaces an
            // absent key.
            month = bundle.getInt(StringTable.decode(16658));
            __result.arguments.put(StringTable.decode(16658), month);
        } else {
            throw new IllegalArgumentException(StringTable.decode(16661));
        }
        if (bundle.containsKey(StringTable.decode(16659))) {
            int year;
            year = bundle.getInt(StringTable.decode(16659));
            __result.arguments.put(StringTable.decode(16659), year);
        } else {
            throw new IllegalArgumentException(StringTable.decode(16660));
        }
        return __result;
    }

    public String getCategoryCode() {
        // Plain cast; it returns null if nothing is stored under the decoded key.
        return (String) arguments.get(StringTable.decode(16667));
    }

    public int getMonth() {
        // Unboxes the stored Integer; a missing entry makes this throw NullPointerException.
        return (int) arguments.get(StringTable.decode(16668));
    }

    public int getYear() {
        return (int) arguments.get(StringTable.decode(16669));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoryAllTransactionsFragmentArgs that = (CategoryAllTransactionsFragmentArgs) object;
        // Key presence is compared first, then the value, for each of the three fields in turn,
        // returning false at the first difference.
        if (arguments.containsKey(StringTable.decode(16664)) != that.arguments.containsKey(StringTable.decode(16664))) {
            return false;
        }
        // Null-tolerant comparison in which two null codes are equal.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(16665)) != that.arguments.containsKey(StringTable.decode(16665))) {
            return false;
        }
        if (getMonth() != that.getMonth()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(16666)) != that.arguments.containsKey(StringTable.decode(16666))) {
            return false;
        }
        if (getYear() != that.getYear()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with null code, month 4, year 9: 1 -> 31*1+0=31 -> 31*31+4=965 ->
        // 31*965+9=29924.
        result = 31 * result + (getCategoryCode() != null ? getCategoryCode().hashCode() : 0);
        result = 31 * result + getMonth();
        result = 31 * result + getYear();
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded string-table pieces with code, month and year; a null code prints as
        // "null".
        return StringTable.decode(16670) + getCategoryCode()
                + StringTable.decode(16671) + getMonth()
                + StringTable.decode(16672) + getYear()
                + StringTable.decode(16673);
    }
}

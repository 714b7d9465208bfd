/*
 * Carries five navigation arguments (category list, spending category, a show-set-budget flag,
 * month and year) taken from a Bundle into a private map. fromBundle validates and stores them in
 * a fixed order and throws on the first absent key or null string. The getters then cast or unbox
 * values from the map, and equals, hashCode and toString are built on those getters.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CategoryDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key strings to boxed values; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to obtain an instance.
     */
    private CategoryDetailsFragmentArgs() {
    }

    public static CategoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        CategoryDetailsFragmentArgs __result = new CategoryDetailsFragmentArgs();
        // The class loader is set before reading so parcelled contents can be resolved with this
        // app's classes.
        bundle.setClassLoader(CategoryDetailsFragmentArgs.class.getClassLoader());
        // Checked in the order list, spending category, flag, month, year; the first failure
        // throws IllegalArgumentException and the partly filled result is discarded.
        if (bundle.containsKey(StringTable.decode(7079))) {
            String categoryList;
            categoryList = bundle.getString(StringTable.decode(7079));
            // A present key holding a null string is rejected, just like an absent key.
            if (categoryList != null) {
                __result.arguments.put(StringTable.decode(7079), categoryList);
            } else {
                throw new IllegalArgumentException(StringTable.decode(7089));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(7090));
        }
        if (bundle.containsKey(StringTable.decode(7080))) {
            String spendingCategory;
            spendingCategory = bundle.getString(StringTable.decode(7080));
            if (spendingCategory != null) {
                __result.arguments.put(StringTable.decode(7080), spendingCategory);
            } else {
                throw new IllegalArgumentException(StringTable.decode(7087));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(7088));
        }
        if (bundle.containsKey(StringTable.decode(7081))) {
            boolean showSetBudget;
            // getBoolean and getInt run only after containsKey succeeds, so their false and 0
            // defaults never stand in for an absent key.
            showSetBudget = bundle.getBoolean(StringTable.decode(7081));
            __result.arguments.put(StringTable.decode(7081), showSetBudget);
        } else {
            throw new IllegalArgumentException(StringTable.decode(7086));
        }
        if (bundle.containsKey(StringTable.decode(7082))) {
            int month;
            month = bundle.getInt(StringTable.decode(7082));
            __result.arguments.put(StringTable.decode(7082), month);
        } else {
            throw new IllegalArgumentException(StringTable.decode(7085));
        }
        if (bundle.containsKey(StringTable.decode(7083))) {
            int year;
            year = bundle.getInt(StringTable.decode(7083));
            __result.arguments.put(StringTable.decode(7083), year);
        } else {
            throw new IllegalArgumentException(StringTable.decode(7084));
        }
        return __result;
    }

    public String getCategoryList() {
        // Plain cast of the stored object; it returns null if nothing is stored under the decoded
        // key.
        return (String) arguments.get(StringTable.decode(7096));
    }

    public String getSpendingCategory() {
        return (String) arguments.get(StringTable.decode(7099));
    }

    public boolean getShowSetBudget() {
        // Unboxing a missing Boolean throws NullPointerException instead of yielding false.
        return (boolean) arguments.get(StringTable.decode(7098));
    }

    public int getMonth() {
        return (int) arguments.get(StringTable.decode(7097));
    }

    public int getYear() {
        return (int) arguments.get(StringTable.decode(7100));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoryDetailsFragmentArgs that = (CategoryDetailsFragmentArgs) object;
        // Each field is compared in two steps: whether both maps hold the key, then the value,
        // stopping at the first mismatch.
        if (arguments.containsKey(StringTable.decode(7091)) != that.arguments.containsKey(StringTable.decode(7091))) {
            return false;
        }
        // Null-tolerant string comparison; two nulls are equal.
        if (getCategoryList() != null ? !getCategoryList().equals(that.getCategoryList()) : that.getCategoryList() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(7092)) != that.arguments.containsKey(StringTable.decode(7092))) {
            return false;
        }
        if (getSpendingCategory() != null ? !getSpendingCategory().equals(that.getSpendingCategory()) : that.getSpendingCategory() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(7093)) != that.arguments.containsKey(StringTable.decode(7093))) {
            return false;
        }
        // The flag, month and year are primitives, so they are compared with != after unboxing.
        if (getShowSetBudget() != that.getShowSetBudget()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(7094)) != that.arguments.containsKey(StringTable.decode(7094))) {
            return false;
        }
        if (getMonth() != that.getMonth()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(7095)) != that.arguments.containsKey(StringTable.decode(7095))) {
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
        // 31-multiplier combine in int arithmetic, which wraps silently on overflow. Example with
        // null list, null spending category, flag true, month 2, year 7: 1 -> 31 -> 961 ->
        // 31*961+1=29792 -> 31*29792+2=923554 -> 31*923554+7=28630181.
        result = 31 * result + (getCategoryList() != null ? getCategoryList().hashCode() : 0);
        result = 31 * result + (getSpendingCategory() != null ? getSpendingCategory().hashCode() : 0);
        result = 31 * result + (getShowSetBudget() ? 1 : 0);
        result = 31 * result + getMonth();
        result = 31 * result + getYear();
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded string-table pieces with the five values; null strings print as "null" and
        // the flag as true or false.
        return StringTable.decode(7101) + getCategoryList()
                + StringTable.decode(7102) + getSpendingCategory()
                + StringTable.decode(7103) + getShowSetBudget()
                + StringTable.decode(7104) + getMonth()
                + StringTable.decode(7105) + getYear()
                + StringTable.decode(7106);
    }
}

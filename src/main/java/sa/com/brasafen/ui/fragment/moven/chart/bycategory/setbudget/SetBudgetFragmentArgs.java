/*
 * Parses two String navigation arguments from a Bundle into a private map, read back through
 * getCategoryList and getCode. fromBundle checks them in order: the first must be present and
 * non-null, and the second must be present but may hold null. It throws IllegalArgumentException
 * at the first failed check, so no partly filled instance escapes. equals, hashCode and toString
 * combine both values from the map.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.setbudget;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SetBudgetFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances exist only through fromBundle.
     */
    private SetBudgetFragmentArgs() {
    }

    public static SetBudgetFragmentArgs fromBundle(Bundle bundle) {
        SetBudgetFragmentArgs setBudgetFragmentArgs = new SetBudgetFragmentArgs();
        bundle.setClassLoader(SetBudgetFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(47199);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                setBudgetFragmentArgs.arguments.put(decrypt, string);
                String decrypt2 = StringTable.decrypt(47200);
                if (bundle.containsKey(decrypt2)) {
                    String string2 = bundle.getString(decrypt2);
                    // No null check here: a present key with a null value is stored, so getCode
                    // can return null even after a successful parse.
                    setBudgetFragmentArgs.arguments.put(decrypt2, string2);
                    return setBudgetFragmentArgs;
                }
                // Reached only after the first argument was stored; the local instance is dropped
                // along with the exception.
                throw new IllegalArgumentException(StringTable.decrypt(47201));
            }
            throw new IllegalArgumentException(StringTable.decrypt(47202));
        }
        throw new IllegalArgumentException(StringTable.decrypt(47203));
    }

    public String getCategoryList() {
        return (String) this.arguments.get(StringTable.decrypt(47206));
    }

    public String getCode() {
        return (String) this.arguments.get(StringTable.decrypt(47207));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetBudgetFragmentArgs setBudgetFragmentArgs = (SetBudgetFragmentArgs) obj;
        String decrypt = StringTable.decrypt(47204);
        if (this.arguments.containsKey(decrypt) != setBudgetFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        // Null-aware comparison: two null values count as equal, while one null and one non-null
        // do not.
        if (getCategoryList() != null ? !getCategoryList().equals(setBudgetFragmentArgs.getCategoryList()) : setBudgetFragmentArgs.getCategoryList() != null) {
            return false;
        }
        String decrypt2 = StringTable.decrypt(47205);
        if (this.arguments.containsKey(decrypt2) != setBudgetFragmentArgs.arguments.containsKey(decrypt2)) {
            return false;
        }
        if (getCode() != null ? !getCode().equals(setBudgetFragmentArgs.getCode()) : setBudgetFragmentArgs.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 31. Both null gives (0 + 31) * 31 + 0 = 961,
        // and swapping the two values generally changes the result.
        return (((getCategoryList() != null ? getCategoryList().hashCode() : 0) + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decrypt(47208) + getCategoryList() + StringTable.decrypt(47209) + getCode() + StringTable.decrypt(47210);
    }
}

/*
 * Parses navigation arguments for a screen out of an Android Bundle into a private map and exposes
 * them through one typed getter. fromBundle is the only way to get an instance. It reads one
 * required String and throws IllegalArgumentException when the key is absent or its value is null.
 * getSpendingTargetList, equals, hashCode and toString then read from that map.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.setbudget;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SetBudgetFailedFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so every instance comes from fromBundle and has passed its checks.
     */
    private SetBudgetFailedFragmentArgs() {
    }

    public static SetBudgetFailedFragmentArgs fromBundle(Bundle bundle) {
        SetBudgetFailedFragmentArgs setBudgetFailedFragmentArgs = new SetBudgetFailedFragmentArgs();
        // Set before reading, so values unparcelled from the bundle resolve with this app's class
        // loader.
        bundle.setClassLoader(SetBudgetFailedFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(79431);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                setBudgetFailedFragmentArgs.arguments.put(decrypt, string);
                return setBudgetFailedFragmentArgs;
            }
            // Key present but mapped to null; this gets its own exception, separate from the
            // missing-key case below.
            throw new IllegalArgumentException(StringTable.decrypt(79432));
        }
        throw new IllegalArgumentException(StringTable.decrypt(79433));
    }

    public String getSpendingTargetList() {
        return (String) this.arguments.get(StringTable.decrypt(79435));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetBudgetFailedFragmentArgs setBudgetFailedFragmentArgs = (SetBudgetFailedFragmentArgs) obj;
        String decrypt = StringTable.decrypt(79434);
        if (this.arguments.containsKey(decrypt) != setBudgetFailedFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        if (getSpendingTargetList() != null ? !getSpendingTargetList().equals(setBudgetFailedFragmentArgs.getSpendingTargetList()) : setBudgetFailedFragmentArgs.getSpendingTargetList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null value the hash is 0 + 31 = 31; a value whose hash is 7 gives 38.
        return (getSpendingTargetList() != null ? getSpendingTargetList().hashCode() : 0) + 31;
    }

    @Override
    public String toString() {
        return StringTable.decrypt(79436) + getSpendingTargetList() + StringTable.decrypt(79437);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

public abstract class DirectionsFactory {
    /**
     * Each call returns a new SingleStringNavDirections built from arg.
     */
    public static SingleStringNavDirections create(String arg) {
        return new SingleStringNavDirections(arg);
    }

    /** To the set-budget screen: the category list as JSON and the chosen category's code, under the keys SetBudgetFragmentArgs reads. */
    public static NavDirections categorySelection(String categoryList, String code) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decrypt(47199), categoryList);
        arguments.putString(StringTable.decrypt(47200), code);
        return new DestinationDirections(R.id.set_budget_fragment, arguments);
    }
}

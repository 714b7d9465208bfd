package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** The spending-by-category screens' directions, with the arguments under the keys their screens' Args read. */
public final class SpendingCategoryDirections {
    private SpendingCategoryDirections() {
    }

    /** To a category's details: the category list and the category as JSON, whether a budget may be set, the month and year. */
    @NonNull
    public static NavDirections categoryDetails(@NonNull String categoryList, @NonNull String spendingCategory,
            boolean showSetBudget, int month, int year) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(7079), categoryList);
        arguments.putString(StringTable.decode(7080), spendingCategory);
        arguments.putBoolean(StringTable.decode(7081), showSetBudget);
        arguments.putInt(StringTable.decode(7082), month);
        arguments.putInt(StringTable.decode(7083), year);
        return new DestinationDirections(R.id.category_details_fragment, arguments);
    }

    /** To all categories: the month and year, and the category list as JSON (the keys AllCategoriesFragmentArgs reads). */
    @NonNull
    public static NavDirections allCategories(int month, int year, @NonNull String categoryList) {
        Bundle arguments = new Bundle();
        arguments.putInt(StringTable.decode(23897), month);
        arguments.putInt(StringTable.decode(23898), year);
        arguments.putString(StringTable.decode(23899), categoryList);
        return new DestinationDirections(R.id.all_categories_fragment, arguments);
    }
}

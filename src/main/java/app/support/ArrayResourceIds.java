package app.support;

/**
 * The array resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ArrayResourceIds {

    private ArrayResourceIds() {
    }

    public static final int bottomNavHiddenDestinations = R.array.bottom_nav_hidden_destinations;
    public static final int contactTabs = R.array.contact_tabs;
    public static final int tabTitles = R.array.tab_titles;
    public static final int transactionTabTitles = R.array.transaction_tab_titles;
}

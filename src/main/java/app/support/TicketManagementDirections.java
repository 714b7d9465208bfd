/*
 * Creates navigation directions. The plain variants wrap a fixed ViewIds action in
 * ActionOnlyNavDirections with no arguments. The WithValue variants hand a string to a dedicated
 * directions class that carries it.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class TicketManagementDirections {
    public static NavDirections actionStart() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_START);
    }

    public static FaqListDirections actionStartWithValue(String value) {
        return new FaqListDirections(value);
    }

    public static NavDirections actionHome() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_HOME);
    }

    public static PageDirections actionHomeWithValue(String value) {
        return new PageDirections(value);
    }

    public static NavDirections actionBack() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_BACK);
    }

    public static SearchDirections actionBackWithValue(String value) {
        return new SearchDirections(value);
    }

    /**
     * The detail action is offered only in this value-carrying form.
     */
    public static BillDetailDirections actionDetailWithValue(String value) {
        return new BillDetailDirections(value);
    }
}

package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions {

    public static final int singleValue = R.id.single_value;

    public static final int paymentDetails = R.id.payment_details;

    public static final int transferConfirm = R.id.transfer_confirm;

    /**
     * Each call builds a new argument-free direction for ActionIds.navAction.
     */
    public static NavDirections emptyNavAction() {
        return new ActionOnlyNavDirections(ActionIds.navAction);
    }

}

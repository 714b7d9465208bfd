package app.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Direction factories. defaultDirections carries only the action id, with no arguments.
 */
public abstract class NavigationActions {
    public static NavDirections defaultDirections() {
        return new ActionOnlyNavDirections(ViewIds.defaultAction);
    }

    public static SingleArgNavDirections2 directionsTo(String str) {
        return new SingleArgNavDirections2(str);
    }

    /** To the subscription plans: the subscription detail as JSON and whether buy plan was chosen. */
    public static NavDirections toFlagged(String detail, boolean buyPlanClicked) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(56449), detail);
        arguments.putBoolean(StringTable.decode(56450), buyPlanClicked);
        return new DestinationDirections(R.id.card_subscription_to_plans, arguments);
    }

    /** To the subscription's fee payments, by subscription id. */
    public static NavDirections toPaymentHistory(String subscriptionId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(70239), subscriptionId);
        return new DestinationDirections(R.id.card_subscription_to_payment_history, arguments);
    }

    /** To the bank information screen with the customer's virtual accounts as JSON. */
    public static NavDirections toVirtualAccounts(String virtualAccounts) {
        return NavDirectionsProvider.openSingleDetails(virtualAccounts);
    }

    /** To adding a card for topping up. */
    public static NavDirections actionOnly() {
        return new ActionOnlyNavDirections(R.id.card_subscription_to_add_card);
    }

    /** A top-up with no saved card: to entering a new credit card, the transaction as JSON. */
    public static NavDirections toTopUpTransaction(String transaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(24090), transaction);
        return new DestinationDirections(R.id.card_subscription_to_enter_credit_card, arguments);
    }

    /**
     * A top-up with saved cards: to the card selector, the transaction as JSON and the caller's
     * value under the key SecondTwoArgNavDirections gives its second argument.
     */
    public static NavDirections toBundle(String transaction, String from) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(47291), transaction);
        arguments.putString(StringTable.decode(27148), from);
        return new DestinationDirections(R.id.card_subscription_to_card_selector, arguments);
    }
}

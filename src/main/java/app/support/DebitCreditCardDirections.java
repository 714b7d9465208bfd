package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The global top-up action from the debit/credit card add-money screen: the card selector of the
 * card top-up, with the top-up transaction as JSON under the key
 * CreditCardTopupCardSelectorFragmentArgs reads.
 */
public abstract class DebitCreditCardDirections {

    public static NavDirections actionGlobalTopUp(String transaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(47291), transaction);
        return new DestinationDirections(R.id.action_global_top_up, arguments);
    }
}

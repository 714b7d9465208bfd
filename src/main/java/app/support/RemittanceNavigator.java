package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * From the price estimator to its result, with the priced transaction as JSON under the key
 * RemittancePriceEstimatorResultFragmentArgs reads.
 */
public abstract class RemittanceNavigator {

    public static NavDirections toTransactionDirections(String transaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(49302), transaction);
        return new DestinationDirections(R.id.remittance_price_estimator_to_result, arguments);
    }
}

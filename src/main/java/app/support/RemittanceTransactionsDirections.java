package app.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * From the remittance transactions list: back to the start of a new remittance, or to one
 * transaction's detail with its request id and transaction id, under the keys
 * RemittanceTransactionDetailFragmentArgs reads.
 */
public abstract class RemittanceTransactionsDirections {

    public static NavDirections actionToRemittanceStart() {
        return new ActionOnlyNavDirections(R.id.remittance_transactions_to_start);
    }

    public static NavDirections actionToTransactionDetail(String id, String transactionId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(66398), id);
        arguments.putString(StringTable.decode(66399), transactionId);
        return new DestinationDirections(R.id.remittance_transactions_to_detail, arguments);
    }
}

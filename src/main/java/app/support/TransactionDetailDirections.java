package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.transactionDetailDirections: its arguments go to the destination under
 * their parameter names.
 */
public class TransactionDetailDirections extends DestinationDirections {
    TransactionDetailDirections(String transactionId, int time, boolean isIncoming) {
        super(R.id.transaction_detail_directions, new Bundle());
        getArguments().putString("transactionId", transactionId);
        getArguments().putInt("time", time);
        getArguments().putBoolean("isIncoming", isIncoming);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.transactionDetailDirections: its arguments go to the destination under
 * their parameter names.
 */
public class TransactionDetailDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    TransactionDetailDirections(String transactionId, int time, boolean isIncoming) {
        arguments.putString("transactionId", transactionId);
        arguments.putInt("time", time);
        arguments.putBoolean("isIncoming", isIncoming);
    }

    @Override
    public int getActionId() {
        return R.id.transaction_detail_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}

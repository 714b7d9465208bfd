package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * From the downgraded users' local transfer summary to its result, with the outcome and the
 * transaction id under the keys DowngradedUsersLocalTransferResultFragmentArgs reads.
 */
public abstract class ResultNavigationFactory {

    public static NavDirections createResultDirections(boolean isSuccess, String transactionId) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(StringTable.decode(72718), isSuccess);
        arguments.putString(StringTable.decode(72719), transactionId);
        return new DestinationDirections(R.id.downgraded_local_transfer_summary_to_result, arguments);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the local transfer confirmation to its result screen: the four arguments go to
 * the destination under the keys LocalTransferSuccessFragmentArgs reads. fee and feeAccountName
 * may be null.
 */
public abstract class LocalTransferDirections {

    public static NavDirections toTransferResult(String transactionInfo, String fee, String feeAccountName,
            String localTransaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(37841), transactionInfo);
        arguments.putString(StringTable.decode(37842), fee);
        arguments.putString(StringTable.decode(37843), feeAccountName);
        arguments.putString(StringTable.decode(37844), localTransaction);
        return new DestinationDirections(R.id.local_transfer_result_directions, arguments);
    }
}

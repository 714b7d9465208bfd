package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the whole-balance bank transfer form to its summary
 * (LocalTransferAllBalanceSummaryFragment): the arguments go under the keys
 * LocalTransferAllBalanceSummaryFragmentArgs reads.
 */
public abstract class LocalTransferAllBalanceFragmentDirections {

    public static NavDirections actionLocalTransferAllBalanceSummary(String transfer, String iban, String account) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(82518), transfer);
        arguments.putString(StringTable.decode(82519), iban);
        arguments.putString(StringTable.decode(82520), account);
        return new DestinationDirections(R.id.local_transfer_all_balance_to_summary, arguments);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * From the remittance declaration to the send-money success screen, with the finished
 * transaction's detail as JSON and the fee shown there, under the keys
 * RemittanceSendMoneySuccessFragmentArgs reads.
 */
public abstract class RemittanceDeclarationFragmentDirections {

    public static NavDirections toTransferSuccessFragment(String remittanceTransaction, String fee, String feeAccountName) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(63383), remittanceTransaction);
        arguments.putString(StringTable.decode(63384), fee);
        arguments.putString(StringTable.decode(63385), feeAccountName);
        return new DestinationDirections(R.id.remittance_declaration_to_send_money_success, arguments);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel;

/**
 * From the close-account transfer options: the local transfer goes to the beneficiary screen with
 * the local-transfer details, the transfer to a contact goes to the contact tabs with the amount
 * and the purpose, under the keys their Args read.
 */
public abstract class DirectionFactory {

    public static NavDirections createLocalTransferDirection(LocalTransferInfoModel localTransferInfoModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(StringTable.decode(56578), localTransferInfoModel);
        return new DestinationDirections(R.id.close_account_options_to_transfer_beneficiary, arguments);
    }

    public static NavDirections createTransferToContactDirection(String amount, String purposeOfTransfer) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(5353), amount);
        arguments.putString(StringTable.decode(5354), purposeOfTransfer);
        return new DestinationDirections(R.id.close_account_options_to_contact_tabs, arguments);
    }
}

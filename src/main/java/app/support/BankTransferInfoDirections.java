package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** The BankTransferInfoFragment's info menu action: to the deposit info screen, with no arguments. */
public final class BankTransferInfoDirections {
    private BankTransferInfoDirections() {
    }

    @NonNull
    public static NavDirections actionShowInfo() {
        return new DestinationDirections(R.id.bank_deposit_info_fragment, new Bundle());
    }
}

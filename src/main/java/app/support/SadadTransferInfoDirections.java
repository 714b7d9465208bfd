package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** The SadadTransferInfoFragment's info menu action: to the deposit info screen, with no arguments. */
public final class SadadTransferInfoDirections {
    private SadadTransferInfoDirections() {
    }

    @NonNull
    public static NavDirections actionShowInfo() {
        return new DestinationDirections(R.id.sadad_deposit_info_fragment, new Bundle());
    }
}

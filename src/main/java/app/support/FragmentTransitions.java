package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * From the bills store: the bulk bill payment screen, and the enter-number screen for the number
 * type the store's option stands for (1 another customer's bill, 2 a Sawa recharge), under the key
 * EnterNumberFragmentArgs reads.
 */
public final class FragmentTransitions {
    private FragmentTransitions() {
    }

    @NonNull
    public static NavDirections bulkBillRoute() {
        return new DestinationDirections(R.id.bulk_bill_payment_fragment, new Bundle());
    }

    @NonNull
    public static NavDirections nukeStackToBillsFragmentRoute(int numberType) {
        Bundle arguments = new Bundle();
        arguments.putInt(StringTable.decode(76485), numberType);
        return new DestinationDirections(R.id.enter_number_fragment, arguments);
    }
}

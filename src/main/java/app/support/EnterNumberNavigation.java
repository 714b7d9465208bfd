package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * From the enter-number screen: a Sawa recharge for the typed number goes to the Sawa cards with the
 * bill transaction; another customer's bill, once inquired, goes to the bill screen with the
 * transaction, the other-number flag and the service line. The arguments go under the keys
 * SawaCardsFragmentArgs and BillFragmentArgs read.
 */
public final class EnterNumberNavigation {
    private EnterNumberNavigation() {
    }

    @NonNull
    public static NavDirections toServiceDetails(String billTransaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(80331), billTransaction);
        return new DestinationDirections(R.id.sawa_cards_fragment, arguments);
    }

    @NonNull
    public static NavDirections toServiceDetailsWithType(String billTransaction, int isOtherNumber, String serviceLine) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(84079), billTransaction);
        arguments.putInt(StringTable.decode(84080), isOtherNumber);
        arguments.putString(StringTable.decode(84081), serviceLine);
        return new DestinationDirections(R.id.bill_fragment, arguments);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the gift's contact selection to the envelope selection
 * (GiftTransferEnvelopeSelectorFragment): the gift initiation and the chosen contacts as JSON,
 * under the keys GiftTransferEnvelopeSelectorFragmentArgs reads.
 */
public abstract class GiftTransferContactSelectorFragmentDirections {

    public static NavDirections gotoGiftDetailFragment(String giftInitiate, String contacts) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(4619), giftInitiate);
        arguments.putString(StringTable.decode(4620), contacts);
        return new DestinationDirections(R.id.gift_transfer_envelope_selector_fragment, arguments);
    }
}

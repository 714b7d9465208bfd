package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * The inbox channel's detail directions: a money request's details, a gift transfer's details and
 * an Eidya game, each with its ids under the keys the destination's Args class reads.
 */
public final class InboxChannelFragmentDirections {
    private InboxChannelFragmentDirections() {
    }

    /** To the money request details (MoneyRequestDetailFragmentArgs) of the request id. */
    @NonNull
    public static NavDirections fromInboxToDetails(@NonNull String requestId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(61287), requestId);
        return new DestinationDirections(R.id.money_request_detail_fragment, arguments);
    }

    /** To the gift transfer details (GiftTransferDetailFragmentArgs) of the transfer and envelope ids. */
    @NonNull
    public static NavDirections fromInboxToLinkedDetails(@NonNull String giftTransferId, @NonNull String envelopeId) {
        return new NavArguments(giftTransferId, envelopeId);
    }

    /** To the Eidya game view (EidyaGameViewFragmentArgs) with the Eidya as JSON. */
    @NonNull
    public static NavDirections fromInboxToWalletEidyaDetails(@NonNull String eidyaObject) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(83090), eidyaObject);
        return new DestinationDirections(R.id.change_number_directions, arguments);
    }
}

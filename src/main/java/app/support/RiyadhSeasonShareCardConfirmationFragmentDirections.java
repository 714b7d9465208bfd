package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** A shared event card goes on to the share success screen with the receiver's name, under the key that screen's Args read. */
public final class RiyadhSeasonShareCardConfirmationFragmentDirections {
    private RiyadhSeasonShareCardConfirmationFragmentDirections() {
    }

    @NonNull
    public static NavDirections navigateToRiyadhSeasonShareCardSuccessFragment(String receiverName) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(61677), receiverName);
        return new DestinationDirections(R.id.riyadh_season_share_card_success_fragment, arguments);
    }
}

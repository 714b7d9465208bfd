package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** From a newly created event card to its top-up screen, with the card as JSON under the key that screen's Args read. */
public final class CardTopupNavFactory {
    private CardTopupNavFactory() {
    }

    @NonNull
    public static NavDirections toCardTopup(@NonNull String eventCard) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(16419), eventCard);
        return new DestinationDirections(R.id.riyadh_season_card_topup_fragment, arguments);
    }
}

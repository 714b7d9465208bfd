package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the event cards screen: the JSON it passes goes to each destination under the key
 * its Args class reads (RiyadhSeasonCardDetailFragmentArgs, RiyadhSeasonCardTopupFragmentArgs,
 * RiyadhSeasonCardRemoveFragmentArgs).
 */
public abstract class RiyadhSeasonCardsFragmentDirections {

    public static NavDirections openEventPassCreate(String eventCardTO) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(46934), eventCardTO);
        return new DestinationDirections(R.id.riyadh_season_event_pass_create_directions, arguments);
    }

    public static NavDirections openRiyadhSeasonCardDetails(String eventCard) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(16419), eventCard);
        return new DestinationDirections(R.id.riyadh_season_card_details_directions, arguments);
    }

    public static NavDirections openRiyadhSeasonEditHideCard(String eventPass) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(60725), eventPass);
        return new DestinationDirections(R.id.riyadh_season_edit_hide_card_directions, arguments);
    }
}

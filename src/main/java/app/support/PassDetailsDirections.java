package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * From the event card screen to the created card's screen, with the created pass as JSON under
 * the key RiyadhSeasonCreateCardSuccessFragmentArgs reads.
 */
public abstract class PassDetailsDirections {

    public static NavDirections create(String eventCard) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(72650), eventCard);
        return new DestinationDirections(R.id.riyadh_season_card_detail_to_create_card_success, arguments);
    }
}

package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the received eidya list: to the finished game (players may be null, the screen
 * then loads them) and to the nickname dialog, under the keys their Args classes read.
 */
public abstract class EidyaDirectionsFactory {

    public static NavDirections createDirections(String collectEidyaDtoResponse, String players) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(35493), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(35494), players);
        return new DestinationDirections(R.id.eidya_receiver_finished_fragment, arguments);
    }

    public static NavDirections createDirectionsWithPosition(String eidyaItem, int nextDestination) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19828), eidyaItem);
        arguments.putInt(StringTable.decode(19829), nextDestination);
        return new DestinationDirections(R.id.eidya_receiver_nickname_dialog_fragment, arguments);
    }
}

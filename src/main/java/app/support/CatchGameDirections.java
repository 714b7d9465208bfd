package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the catch-game confirmation: once the game is created, on to its success screen with
 * the created game as JSON, under the key EidyaCatchGameCreateSuccessFragmentArgs reads.
 */
public abstract class CatchGameDirections {

    public static NavDirections toAction(String collectEidyaDtoResponse) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(6712), collectEidyaDtoResponse);
        return new DestinationDirections(R.id.eidya_catch_game_create_success_fragment, arguments);
    }
}

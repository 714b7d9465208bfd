package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the envelope selector: on to the game creation with the envelope id, the contacts
 * as JSON, the name and the note, under the keys EidyaGameCreateFragmentArgs reads.
 */
public abstract class EnvelopeSelectorDirections {

    public static NavDirections create(String envelopeId, String contacts, String name, String note) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(68212), contacts);
        arguments.putString(StringTable.decode(68213), envelopeId);
        arguments.putString(StringTable.decode(68214), name);
        arguments.putString(StringTable.decode(68215), note);
        return new DestinationDirections(R.id.eidya_game_create_fragment, arguments);
    }
}

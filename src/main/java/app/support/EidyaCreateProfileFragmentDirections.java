package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game profile screen: the emoji avatar choices open in their bottom
 * sheet, as JSON under the key EmojiOptionsBottomSheetDialog.ARG_EMOJI_OPTIONS.
 */
public abstract class EidyaCreateProfileFragmentDirections {

    public static NavDirections actionCreateProfileFragmentToSpinningGameAvatarOptionsDialogFragment(String emojiOptions) {
        Bundle arguments = new Bundle();
        arguments.putString("emojiOptions", emojiOptions);
        return new DestinationDirections(R.id.emoji_options_bottom_sheet_dialog, arguments);
    }
}

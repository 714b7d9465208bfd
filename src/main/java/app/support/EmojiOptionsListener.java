/*
 * Single callback that receives the options bottom sheet dialog in which a selection was made.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.profile.EmojiOptionsBottomSheetDialog;

public interface EmojiOptionsListener {

    void onOptionsSelected(EmojiOptionsBottomSheetDialog mOptionsBottomSheetDialog);
}

/*
 * Callback that receives the cards fragment through onCardsShown.
 */
package app.support;

import sa.com.brasafen.ui.riyadhseason.RiyadhSeasonCardsFragment;

public interface RiyadhSeasonCardsListener {
    void onCardsShown(RiyadhSeasonCardsFragment fragment);
}

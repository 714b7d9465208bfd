/*
 * Contract for handing a SpinningGamePlayFragment to an implementer.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment;

public interface PlayFragmentBinder {
   void bindPlayFragment(SpinningGamePlayFragment fragment);
}

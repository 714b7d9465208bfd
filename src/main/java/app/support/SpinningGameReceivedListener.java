/*
 * Single-method callback taking a SpinningGameReceivedFragment through showSpinningGameReceived.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment;

public interface SpinningGameReceivedListener {
  void showSpinningGameReceived(SpinningGameReceivedFragment spinningGameReceivedFragment);
}

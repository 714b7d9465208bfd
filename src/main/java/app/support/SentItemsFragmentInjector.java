/*
 * Injection contract that fills the dependencies of a SpinningGameSentItemsFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.sent.SpinningGameSentItemsFragment;

public interface SentItemsFragmentInjector {
    void inject(SpinningGameSentItemsFragment fragment);
}

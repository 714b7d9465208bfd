/*
 * Callback interface through which a SpinningStartGameFragment is handed to an implementer.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.create.SpinningStartGameFragment;

public interface SpinningGameListener {
    void bindFragment(SpinningStartGameFragment fragment);
}

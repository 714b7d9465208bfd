/*
 * Single-method callback that receives a SpinningGameDetailsFragment through onDetailsLoaded.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.details.SpinningGameDetailsFragment;

public interface SpinningGameDetailsCallback {

    void onDetailsLoaded(SpinningGameDetailsFragment detailsFragment);
}

/*
 * Callback contract with a single method that receives a SpinningGameCreateProfileFragment
 * instance.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.profile.SpinningGameCreateProfileFragment;

public interface SpinningGameProfileListener {
    void onProfileFragmentReady(SpinningGameCreateProfileFragment spinningGameCreateProfileFragment);
}

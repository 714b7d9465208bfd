/*
 * Callback interface whose single method is handed a ProfileInformationFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment;

public interface ProfileInformationListener {
    void onProfileReady(ProfileInformationFragment profileInformationFragment);
}

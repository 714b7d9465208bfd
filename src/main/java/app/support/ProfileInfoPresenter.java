/*
 * Click listener for the profile-information fragment. One button shows the fragment's progress
 * and asks CustomerService to turn a setting off. Another opens the AppNavigator destination when
 * a navigator exists, and onShow does nothing.
 */
package app.support;

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment;

public final class ProfileInfoPresenter implements app.support.ClickListener {
    final ProfileInformationFragment fragment;
    
    public ProfileInfoPresenter(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public void onShow() {
    }

    /** The prompt's primary button. */
    @java.lang.Override()
    public void onDismiss() {
        fragment.showProgress(true);
        CustomerService.getInstance().updateSetting(false);
    }
    
    /** The prompt's close-label button. */
    @java.lang.Override()
    public void onWriteReview() {
        AppNavigator navigator = AppNavigator.Companion.getInstance();
        // getInstance may return null; then the tap does nothing.
        if (navigator != null) {
            navigator.open(fragment.requireContext());
        }
    }
}

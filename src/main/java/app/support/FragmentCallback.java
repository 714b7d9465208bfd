package app.support;

import sa.com.brasafen.ui.fragment.BaseFragment;

/**
 * A callback interface used to perform actions on a BaseFragment.
 */
public interface FragmentCallback {
    /**
     * This is the only abstract method, so a lambda can implement this interface.
     */
    void onFragment(BaseFragment fragment);
}

/*
 * Callback interface with one method that receives a HomeFragment to bind.
 */
package app.support;

import sa.com.brasafen.ui.fragment.home.HomeFragment;

public interface HomeFragmentListener {
    void bindHomeFragment(HomeFragment homeFragment);
}

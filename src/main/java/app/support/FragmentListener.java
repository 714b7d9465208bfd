/*
 * Single-method listener that receives a FawazeerFragment through onFragmentAttached.
 */
package app.support;

import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment;

public interface FragmentListener {
    void onFragmentAttached(FawazeerFragment fawazeerFragment);
}

/*
 * Single-method callback that receives a LocalTransferSuccessFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferSuccessFragment;

public interface SuccessFragmentCallback {
    void onTransferSuccess(LocalTransferSuccessFragment fragment);
}

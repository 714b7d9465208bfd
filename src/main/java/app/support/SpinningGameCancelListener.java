/*
 * Callback that receives the cancel bottom sheet dialog when a cancel is reported.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.cancel.SpinningGameCancelBottomSheetDialog;

public interface SpinningGameCancelListener {
    void onCancel(SpinningGameCancelBottomSheetDialog dialog);
}

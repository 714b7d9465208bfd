/*
 * Adds to the base dismiss handling: after the superclass reacts to a dismiss, the scan fragment's
 * sliding panel is closed as well.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;

import sa.com.brasafen.qrscan.SlidingPanelScanQRFragment;

public final class SlidingPanelDismissHandler extends DismissHandler {
    final SlidingPanelScanQRFragment panel;

    public SlidingPanelDismissHandler(FragmentActivity activity, SlidingPanelScanQRFragment panel) {
        super(activity);
        this.panel = panel;
    }

    @Override // app.support.DismissHandler
    public void onDismiss() {
        super.onDismiss();
        this.panel.closeSlidingPanel();
    }
}

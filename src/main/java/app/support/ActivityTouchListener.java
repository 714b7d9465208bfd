package app.support;

import androidx.fragment.app.FragmentActivity;

import sa.com.brasafen.ui.fragment.panel.MyQRFragment;

/**
 * Touch listener of the my-QR panel's root: a downward swipe closes the sliding panel, as on the
 * scan-QR panel.
 */
public final class ActivityTouchListener extends DismissHandler {
    final MyQRFragment panel;

    public ActivityTouchListener(MyQRFragment panel, FragmentActivity activity) {
        super(activity);
        this.panel = panel;
    }

    @Override // app.support.DismissHandler
    public void onDismiss() {
        super.onDismiss();
        this.panel.closeSlidingPanel();
    }
}

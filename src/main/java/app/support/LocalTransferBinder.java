/*
 * Static helper that sets the confirmation fragment's addMoneySuccessHandler field to the given
 * RouteState, replacing any previous handler.
 */
package app.support;

import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferConfirmationFragment;

public abstract class LocalTransferBinder {
    public static void setAddMoneySuccessHandler(LocalTransferConfirmationFragment localTransferConfirmationFragment, RouteState routeState) {
        localTransferConfirmationFragment.addMoneySuccessHandler = routeState;
    }
}

/*
 * Callback interface that binds to a LocalTransferConfirmationFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferConfirmationFragment;

public interface LocalTransferConfirmationListener {

  void bind(LocalTransferConfirmationFragment fragment);
}

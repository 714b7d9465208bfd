/*
 * Callback interface that receives an EidyaReceivedFragment through its single onReceived method.
 */
package app.support;

import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceivedFragment;

public interface EidyaReceivedListener {
    void onReceived(EidyaReceivedFragment eidyaReceivedFragment);
}

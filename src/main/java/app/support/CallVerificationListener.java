/*
 * Callback interface that receives the CallVerificationFragment when a call verification happens.
 */
package app.support;

import sa.com.brasafen.ui.callverification.CallVerificationFragment;

public interface CallVerificationListener {
  void onCallVerification(CallVerificationFragment fragment);
}

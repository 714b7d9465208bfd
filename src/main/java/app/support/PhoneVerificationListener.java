/*
 * Single-method callback that receives a PhoneNumberNeedVerificationFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberNeedVerificationFragment;

public interface PhoneVerificationListener {

    void onPhoneVerification(PhoneNumberNeedVerificationFragment myReceiversFragment);
}

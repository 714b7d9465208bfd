/*
 * Single-method callback that receives the PhoneNumberOwnershipVerificationSuccessFragment
 * instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberOwnershipVerificationSuccessFragment;

public interface OwnershipVerifiedListener {
    void onOwnershipVerified(PhoneNumberOwnershipVerificationSuccessFragment context);
}

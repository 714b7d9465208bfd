/*
 * Interface with one method that takes a VerificationRequestFragment whose members it fills.
 */
package app.support;

import sa.com.brasafen.ui.nafath.fragment.verificationrequest.VerificationRequestFragment;

public interface VerificationRequestInjector {
    void injectMembers(VerificationRequestFragment verificationRequestFragment);
}

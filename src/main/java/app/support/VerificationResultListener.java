package app.support;

import sa.com.brasafen.ui.nafath.fragment.verificationresult.VerificationResultFragment;

/**
 * Single-method callback taking a VerificationResultFragment, so a lambda or method reference can
 * implement it.
 */
public interface VerificationResultListener {
    void onVerificationResult(VerificationResultFragment verificationResultFragment);
}

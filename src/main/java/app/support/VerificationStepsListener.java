/*
 * Single-method callback interface that receives the verification steps fragment.
 */
package app.support;

import sa.com.brasafen.ui.nafath.fragment.verificationsteps.VerificationStepsFragment;

public interface VerificationStepsListener {
    public abstract void onStepChanged(VerificationStepsFragment verificationStepsFragment);
}

/*
 * Single-method callback that receives a RegistrationSuccessFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.register.RegistrationSuccessFragment;

public interface RegistrationSuccessListener {
    void onRegistrationSuccess(RegistrationSuccessFragment registrationSuccessFragment);

}

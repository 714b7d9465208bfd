/*
 * Callback contract whose single accept method receives a PhoneNumberFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.phonenumber.PhoneNumberFragment;

public interface PhoneNumberListener {
    void accept(PhoneNumberFragment fragment);
}

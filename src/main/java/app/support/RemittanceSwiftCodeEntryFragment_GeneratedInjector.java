package app.support;

import sa.com.brasafen.ui.international.RemittanceSendMoneySuccessFragment;

/**
 * Entry point of the fragment component that injects RemittanceSendMoneySuccessFragment (cast in Hilt_RemittanceSendMoneySuccessFragment).
 */
public interface RemittanceSwiftCodeEntryFragment_GeneratedInjector {
    void injectRemittanceSendMoneySuccessFragment(RemittanceSendMoneySuccessFragment fragment);
}

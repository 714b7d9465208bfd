package sa.com.brasafen.ui.callverification;

/**
 * Entry point of the fragment component that injects CallVerificationFragment (cast in Hilt_CallVerificationFragment).
 */
public interface CallVerification_GeneratedInjector {
    void injectCallVerificationFragment(CallVerificationFragment fragment);
}

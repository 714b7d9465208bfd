package sa.com.brasafen.ui.bankmigration.onboarding;

/**
 * Entry point of the fragment component that injects BlockRegistrationFragment (cast in Hilt_BlockRegistrationFragment).
 */
public interface BlockRegistration_GeneratedInjector {
    void injectBlockRegistrationFragment(BlockRegistrationFragment fragment);
}

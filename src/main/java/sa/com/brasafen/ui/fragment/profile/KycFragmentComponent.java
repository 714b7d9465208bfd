package sa.com.brasafen.ui.fragment.profile;

/**
 * Entry point of the fragment component that injects KYCFragment (cast in Hilt_KYCFragment).
 */
public interface KycFragmentComponent {
    void inject(KYCFragment fragment);
}

package sa.com.brasafen.ui.fragment.creditcard;

/**
 * Entry point of the fragment component that injects CreditCardTopupSuccessFragment (cast in Hilt_CreditCardTopupSuccessFragment).
 */
public interface CreditCardTopupSuccessFragmentInjector {
    void injectFragment(CreditCardTopupSuccessFragment fragment);
}

package sa.com.brasafen.ui.eidya.catcheidya;

/**
 * Entry point of the fragment component that injects EidyaReceiverFinishedFragment (cast in Hilt_EidyaReceiverFinishedFragment).
 */
public interface EidyaReceiverFinishedFragment_GeneratedInjector {
    void injectEidyaReceiverFinishedFragment(EidyaReceiverFinishedFragment fragment);
}

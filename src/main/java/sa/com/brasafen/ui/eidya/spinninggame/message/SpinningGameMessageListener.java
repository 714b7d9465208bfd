package sa.com.brasafen.ui.eidya.spinninggame.message;

/**
 * Entry point of the fragment component that injects SpinningGameMessageFragment (cast in Hilt_SpinningGameMessageFragment).
 */
public interface SpinningGameMessageListener {
    void bindFragment(SpinningGameMessageFragment fragment);
}

package sa.com.brasafen.qrscan;

/**
 * Entry point of the fragment component that injects ScanQrFragment (cast in Hilt_ScanQrFragment).
 */
public interface ScanQrFragment_GeneratedInjector {
    void injectScanQrFragment(ScanQrFragment fragment);
}

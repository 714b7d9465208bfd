package app.support;

/**
 * Told when an OpenSSL engine ({@link PeerConnection}) is touched and when its last reference is
 * released (the leak tracker's place in netty's engine).
 */
public interface EngineReleaseListener {
    void onTouch(Object hint);

    void onReleased(PeerConnection engine);
}

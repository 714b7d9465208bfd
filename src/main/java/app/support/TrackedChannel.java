package app.support;

/**
 * PeerConnection subtype that always passes false as the sixth constructor argument. On
 * finalization, after super.finalize(), it passes itself to LocaleValidator.release.
 */
public final class TrackedChannel extends PeerConnection {

    TrackedChannel(
            AbstractSslContext ctx, Allocator allocator,
            String peerHost, int peerPort, boolean receiving, String trailingData) {
        super(ctx, allocator, peerHost, peerPort, receiving, false, trailingData);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        LocaleValidator.release(this);
    }
}

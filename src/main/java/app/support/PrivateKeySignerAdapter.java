package app.support;

import io.netty.internal.tcnative.SSLPrivateKeyMethod;

public final class PrivateKeySignerAdapter implements SSLPrivateKeyMethod
{
    private final EntryStore sessionHolder;

    private final PrivateKeyOperations signer;

    PrivateKeySignerAdapter(final EntryStore sessionHolder, final PrivateKeyOperations signer) {

        this.sessionHolder = sessionHolder;
        this.signer = signer;

    }

    @Override
    public byte[] sign(final long ssl, final int signatureAlgorithm, final byte[] input) throws Exception {
        // The engine is fetched before the try, so the catch can record a failure on it.
        final ChannelBase boringSslEngine = Up.access$4400(sessionHolder, ssl);
        try {
            return Up.access$4800(signer.sign(boringSslEngine, signatureAlgorithm, input));
        } catch (Exception e) {

            // The failure is recorded on the engine, then the same exception is rethrown.
            boringSslEngine.recordFailure(e);
            throw e;
        }
    }

    @Override
    public byte[] decrypt(final long ssl, final byte[] input) throws Exception {
        final ChannelBase boringSslEngine = Up.access$4400(sessionHolder, ssl);
        try {
            // Mirrors sign: same engine lookup, same failure recording.
            return Up.access$4800(signer.decrypt(boringSslEngine, input));
        } catch (Exception e) {

            boringSslEngine.recordFailure(e);
            throw e;
        }
    }
}

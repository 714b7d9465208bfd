/*
 * Releases a stream's decompressor state when the stream is removed.
 */
package app.support;

public class ResultListener3 extends NoOpListener {
    final DelegatingDecompressorFrameListener owner;

    ResultListener3(DelegatingDecompressorFrameListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStreamRemoved(Http2Stream2 endOfStream) {
        DecompressorState state = this.owner.getDecompressorState(endOfStream);
        // Null means no state was found for the stream, so there is nothing to clean up.
        if (state != null) {
            DelegatingDecompressorFrameListener.cleanup(state);
        }
    }
}

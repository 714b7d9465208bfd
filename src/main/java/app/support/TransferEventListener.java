/*
 * Stream listener that ties HTTP/2 streams to channels kept by its Sender. When a stream is added,
 * the channel registered under its id is bound to it under the sender's stream key. Activation and
 * change events look that channel up again and send it with the sender's context, and removal is
 * passed on to Sender.
 */
package app.support;

public final class TransferEventListener extends NoOpListener {
    final Sender owner;

    TransferEventListener(Sender sender) {
        super();
        this.owner = sender;
    }

    @Override
    public void onStreamActivated(Http2Stream2 stream) {
        this.dispatch(stream);
    }

    @Override
    public void onStreamChanged(Http2Stream2 stream) {
        this.dispatch(stream);
    }

    private void dispatch(Http2Stream2 stream) {
        // Streams with no channel stored under the key are ignored.
        BoundChannel channel = (BoundChannel) stream.getProperty(this.owner.streamKey);

        if (channel != null) {
            Sender sender = this.owner;
            sender.send(sender.ctx, channel);
        }
    }

    @Override
    public void onStreamAdded(Http2Stream2 stream) {
        // Binding happens only if the registry knows the stream id; later dispatch depends on this
        // binding.
        BoundChannel channel = this.owner.registry.find(stream.id());

        if (channel != null) {
            channel.bind(this.owner.streamKey, stream);
        }
    }

    @Override
    public void onStreamRemoved(Http2Stream2 stream) {
        Sender.access$4800(this.owner, stream);
    }
}

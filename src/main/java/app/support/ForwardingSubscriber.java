/*
 * Channel initializer that hands each channel given to accept straight to the listener's onStop,
 * letting any exception it throws propagate.
 */
package app.support;

public class ForwardingSubscriber extends ChannelInitializer<NetworkChannel2> {
    final ChannelPool context;
    final ActionListener2 listener;

    ForwardingSubscriber(
        ChannelPool context,
        ActionListener2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void accept(NetworkChannel2 channel) throws Exception {
        this.listener.onStop(channel);
    }
}

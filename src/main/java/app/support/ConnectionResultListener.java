/*
 * Completion listener that passes every finished future, whether successful or failed, together
 * with its connection to StreamChannelBase's access$5100.
 */
package app.support;

public class ConnectionResultListener implements CompletionListener2 {
    final StreamChannelBase connection;

    ConnectionResultListener(StreamChannelBase codec) {
        this.connection = codec;
    }

    @Override
    public void operationComplete(ChannelFutureExt extendedChannelFuture) {
        StreamChannelBase.access$5100(extendedChannelFuture, this.connection);
    }
}

package app.support;

public class ConnectionResultListener implements CompletionListener2 {
    final StreamFrameCodec connection;

    ConnectionResultListener(StreamFrameCodec codec) {
        this.connection = codec;
    }

    @Override
    public void operationComplete(ChannelFutureExt extendedChannelFuture) {
        // Every completed future, success or failure, is passed with the codec to access$5100.
        StreamFrameCodec.access$5100(extendedChannelFuture, this.connection);
    }
}

package app.support;

public class CompletionHandler2 implements CompletionListener2 {

    //region Private Properties

    final TcpSocketChannel channel;

    final ChannelPromise promise;

    //endregion


    //region Constructors

    CompletionHandler2(TcpSocketChannel channel, ChannelPromise promise) {
        this.channel = channel;
        this.promise = promise;
    }

    //endregion


    //region Public Methods

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        // On completion, passes the finished future and the stored promise back to the
        // TcpSocketChannel.
        channel.propagateShutdownAfter(future, promise);
    }

    //endregion


}

package app.support;

public class OperationRunnable implements Runnable {

    //region Private Properties

    final TcpSocketChannel channel;

    final ChannelPromise promise;

    //endregion


    //region Constructors

    OperationRunnable(TcpSocketChannel channel, ChannelPromise promise) {
        this.channel = channel;
        this.promise = promise;
    }

    //endregion


    //region Public Methods

    @Override
    public void run() {
        // Hands the stored channel and promise to a TcpSocketChannel static accessor when the task
        // runs.
        TcpSocketChannel.access$4600(channel, promise);
    }

    //endregion


}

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
        // Hands the stored promise to the TcpSocketChannel's input shutdown when the task runs.
        channel.shutdownInputAndNotify(promise);
    }

    //endregion


}

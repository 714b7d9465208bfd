/*
 * Completion listener that hands the finished future and the stored promise to the connection. It
 * uses transferProgressive when async is set and handle otherwise. It then calls
 * StreamChannelBase.access$5400 with the connection's channel, the stored timeout and false,
 * whichever path ran.
 */
package app.support;

public class ResponseHandler3 implements CompletionListener2 {
    final SessionOwner connection;
    final boolean async;
    final ChannelPromise listener;
    final long timeout;

    ResponseHandler3(SessionOwner connection, boolean async, ChannelPromise listener, long timeout) {
        this.connection = connection;
        this.async = async;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void operationComplete(ChannelFutureExt rf) {
        if (async) {
            connection.transferProgressive(rf, listener);
        } else {
            connection.handle(rf, listener);
        }

        StreamChannelBase.access$5400(connection.channel, timeout, false);
    }
}

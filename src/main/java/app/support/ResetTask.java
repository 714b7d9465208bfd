/*
 * Runnable that first clears the channel's readyTaskPending flag and then calls updateState on the
 * wrapped connection.
 */
package app.support;

public class ResetTask implements Runnable {

    final ConnectableChannelUnsafe connection;

    ResetTask(ConnectableChannelUnsafe connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        ConnectableChannelUnsafe connection = this.connection;
        connection.channel.readyTaskPending = false;
        connection.updateState();
    }
}

/*
 * Runnable that captures a connection and an event, then passes both to
 * ClientConnection.access$5300 when run.
 */
package app.support;

public class ListenerDispatchTask implements Runnable {

    final ClientConnection dispatcher;
    final DispatchEvent event;

    ListenerDispatchTask(ClientConnection dispatcher, DispatchEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        ClientConnection.access$5300(dispatcher, event);
    }
}

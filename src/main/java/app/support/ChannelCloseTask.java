/*
 * Task that, when run, passes its stored stream to the dispatcher's deliver method.
 */
package app.support;

public class ChannelCloseTask implements Task2 {
    final EventDispatcher dispatcher;

    final StreamImpl stream;

    ChannelCloseTask(EventDispatcher dispatcher, StreamImpl stream) {
        this.dispatcher = dispatcher;
        this.stream = stream;
    }

    @Override
    public void execute() {
        dispatcher.deliver(stream);
    }
}

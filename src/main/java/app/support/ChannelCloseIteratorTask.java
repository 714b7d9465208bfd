/*
 * Task that, when run, has the dispatcher remove and forward using the stored stream and iterator.
 */
package app.support;

import java.util.Iterator;

public class ChannelCloseIteratorTask implements Task2 {
    final EventDispatcher dispatcher;

    final StreamImpl stream;

    /**
     * Passed as is to removeAndForward.
     */
    final Iterator iterator;

    ChannelCloseIteratorTask(EventDispatcher dispatcher, StreamImpl programInfo, Iterator abstractEntry) {
        this.dispatcher = dispatcher;
        this.stream = programInfo;
        this.iterator = abstractEntry;
    }

    @Override
    public void execute() {
        dispatcher.removeAndForward(stream, iterator);
    }
}

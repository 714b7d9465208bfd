/*
 * Channel initializer that, for each channel it accepts, appends the context's handler to the
 * pipeline when one exists. It then hands further setup to a DispatchTask2 that runs on that
 * channel's event loop.
 */
package app.support;

import java.util.Collection;
import java.util.Map;

public class ExecutionTask extends ChannelInitializer<NetworkChannel2> {

    final ChannelHandlerLike settings;
    final ExecutionContext context;
    final Map.Entry[] entries;
    final ConnectionBootstrap handler;
    final Map.Entry[] extraEntries;
    final Collection items;

    ExecutionTask(ExecutionContext context, ConnectionBootstrap handler, ChannelHandlerLike settings, Map.Entry[] entries, Map.Entry[] extraEntries, Collection items) {
        super();
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        this.entries = entries;
        this.extraEntries = extraEntries;
        this.items = items;
    }

    @Override
    public void accept(NetworkChannel2 input) {
        Pipeline pipeline = input.metadata();
        ChannelHandlerLike handlerTemp = this.context.handlers.getHandler();
        if (handlerTemp != null) {
            pipeline.addLast(handlerTemp);
        }
        // The task receives this instance, which gives it the stored settings, entries, extra
        // entries and items.
        input.eventLoop().execute(new DispatchTask2(this, pipeline, input));
    }
}

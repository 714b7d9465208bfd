/*
 * Future listener that removes the future's channel from the registry once the operation
 * completes, whatever its outcome.
 */
package app.support;

public class RemoveOnCloseListener implements CompletionListener2 {
    final Registry registry;

    RemoveOnCloseListener(Registry registry) {
        this.registry = registry;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        registry.remove(future.channel());
    }
}

/*
 * When a channel future completes, hands that future, plus the key supplier, progress task and
 * flag fixed at construction, to the owning WriteQueueHandler's completeWrite.
 */
package app.support;

public class ForwardingListener implements CompletionListener2
{
    final WriteQueueHandler owner;

    final KeyMaterialSupplier key;

    final ProgressTask handler;

    final boolean flag;

    ForwardingListener
    (
        WriteQueueHandler owner, KeyMaterialSupplier key,
        ProgressTask handler, boolean flag
    )
    {
        this.owner = owner;
        this.key = key;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public void operationComplete(ChannelFutureExt f)
    {
        owner.completeWrite(f, key, handler, flag);
    }
}

package app.support;

/**
 * Listens to the write of a supplier's last chunk (netty's ChunkedWriteHandler end-of-input
 * listener): the owner's finishWrite then releases the supplier and settles its task.
 */
public class WriteCompleteListener implements CompletionListener2 {

    final WriteQueueHandler owner;

    final KeyMaterialSupplier<?> input;

    final ProgressTask task;

    WriteCompleteListener(WriteQueueHandler owner, KeyMaterialSupplier<?> input, ProgressTask task) {
        this.owner = owner;
        this.input = input;
        this.task = task;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        WriteQueueHandler.finishWrite(future, input, task);
    }
}

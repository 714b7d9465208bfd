/*
 * Runnable that builds a ComponentInitializer from the channel and the handler, settings, entries,
 * extra entries and items held by an ExecutionTask, then appends it to the end of the given
 * pipeline.
 */
package app.support;

/**
 * Adds the acceptor ({@link ComponentInitializer}) to the listening channel's pipeline.
 */
public class DispatchTask2 implements Runnable {

    final Pipeline pipeline;
    final NetworkChannel2 channel;
    final ExecutionTask task;

    DispatchTask2(ExecutionTask task, Pipeline pipeline, NetworkChannel2 channel) {

        this.pipeline = pipeline;
        this.channel = channel;
        this.task = task;
    }

    @Override
    public void run() {
        // The task's fields are read when run executes, not when the runnable is built, so changes
        // made to the task in between are picked up.
        ComponentInitializer message = new ComponentInitializer(
                this.channel,
                this.task.handler,
                this.task.settings,
                this.task.entries,
                this.task.extraEntries,
                this.task.items);

        this.pipeline.addLast(message);
    }
}

package app.support;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the executors in turn for counts that are not a power of two (ChooserFactory gives
 * those RoundRobinChooser): the index is the running count modulo the length.
 */
public final class RoundRobinSelector implements ResultSource {
    private final TaskExecutor2[] executors;
    private final AtomicLong index = new AtomicLong();

    RoundRobinSelector(TaskExecutor2[] executors) {
        this.executors = executors;
    }

    @Override
    public TaskExecutor2 getResult() {
        return executors[(int) Math.abs(index.getAndIncrement() % executors.length)];
    }
}

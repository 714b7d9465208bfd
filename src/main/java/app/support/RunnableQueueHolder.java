package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RunnableQueueHolder extends ObjectPool<Queue<Runnable>> {
    @Override
    protected Queue<Runnable> initialValue() throws Exception {
        return new ArrayDeque<>();
    }
}

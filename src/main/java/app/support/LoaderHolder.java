package app.support;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.nio.channels.spi.SelectorProvider;

/**
 * The NIO event loop (netty's NioEventLoop), written from its callers: a single-thread executor
 * ({@link TaskQueue}) whose thread waits on a {@link Selector} between its tasks. A channel
 * registered with {@link #register} carries its task as the key's attachment, and the loop runs that
 * task whenever the channel is ready. The select strategy ({@link Resource}) chooses between a
 * blocking select and a selectNow ({@link CountAdapter}) while tasks wait; ioRatio splits the time
 * between I/O and tasks. Where the JDK selector allows it, its selected-key sets are replaced by a
 * {@link SelectionKeySet} ({@link LoaderLookupAction}, {@link SelectorFieldSetter}).
 */
public final class LoaderHolder extends WorkerExecutor {

    private static final int SELECT = -1;
    /** Premature select() returns in a row after which the selector is rebuilt (the JDK's epoll spin). */
    private static final int SELECTOR_AUTO_REBUILD_THRESHOLD = 512;

    private final SelectorProvider provider;
    private final Resource selectStrategy;
    private final IntProvider selectNowSupplier = new CountAdapter(this);
    private final Queue<Runnable> tailTasks;
    private Selector selector;
    private Selector unwrappedSelector;
    private SelectionKeySet selectedKeys;
    private volatile int ioRatio = 50;
    private int cancelledKeys;
    private boolean needsToSelectAgain;

    LoaderHolder(EventExecutorBase parent, Executor executor, SelectorProvider selectorProvider,
                 Resource strategy, RetryPolicy2 rejectedExecutionHandler,
                 TaskQueueProvider taskQueueFactory, TaskQueueProvider tailTaskQueueFactory) {
        super(parent, executor, false, newTaskQueue(taskQueueFactory), rejectedExecutionHandler);
        this.provider = Preconditions2.checkNotNull(selectorProvider, "selectorProvider");
        this.selectStrategy = Preconditions2.checkNotNull(strategy, "selectStrategy");
        this.tailTasks = newTaskQueue(tailTaskQueueFactory);
        openSelector();
    }

    private static Queue<Runnable> newTaskQueue(TaskQueueProvider factory) {
        return factory == null
                ? new java.util.concurrent.LinkedBlockingQueue<Runnable>()
                : factory.getTaskQueue(DEFAULT_MAX_PENDING_TASKS);
    }

    private void openSelector() {
        try {
            unwrappedSelector = provider.openSelector();
        } catch (IOException e) {
            throw new IllegalStateException("failed to open a new selector", e);
        }
        selector = unwrappedSelector;
        selectedKeys = null;
        Object maybeSelectorImplClass = AccessController.doPrivileged(new LoaderLookupAction(this));
        if (!(maybeSelectorImplClass instanceof Class)
                || !((Class<?>) maybeSelectorImplClass).isAssignableFrom(unwrappedSelector.getClass())) {
            return;
        }
        SelectionKeySet keySet = new SelectionKeySet();
        Object failure = AccessController.doPrivileged(
                new SelectorFieldSetter(this, (Class) maybeSelectorImplClass, unwrappedSelector, keySet));
        if (failure == null) {
            selectedKeys = keySet;
            selector = new GuardedSelector(unwrappedSelector, keySet);
        }
    }

    // ---- selector ----

    /**
     * Registers a JDK channel: when it is ready for the given operations the loop runs the task.
     */
    public void register(SelectableChannel ch, int interestOps, Runnable task) {
        Preconditions2.checkNotNull(ch, "ch");
        if (interestOps == 0) {
            throw new IllegalArgumentException("interestOps must be non-zero.");
        }
        if ((interestOps & ~ch.validOps()) != 0) {
            throw new IllegalArgumentException(
                    "invalid interestOps: " + interestOps + "(validOps: " + ch.validOps() + ')');
        }
        Preconditions2.checkNotNull(task, "task");
        if (isShutdown()) {
            throw new IllegalStateException("event loop shut down");
        }
        if (inEventLoop()) {
            register0(ch, interestOps, task);
        } else {
            execute(new ChannelRegistrationTask(this, ch, interestOps, task));
        }
    }

    private void register0(SelectableChannel ch, int interestOps, Runnable task) {
        try {
            ch.register(unwrappedSelector, interestOps, task);
        } catch (Exception e) {
            throw new IllegalStateException("failed to register a channel", e);
        }
    }

    public void setIoRatio(int ioRatio) {
        if (ioRatio <= 0 || ioRatio > 100) {
            throw new IllegalArgumentException("ioRatio: " + ioRatio + " (expected: 0 < ioRatio <= 100)");
        }
        this.ioRatio = ioRatio;
    }

    /** Moves every registration to a new selector (on this loop's thread). */
    public void rebuildSelector() {
        if (!inEventLoop()) {
            execute(new CancelRunnable(this));
            return;
        }
        load();
    }

    /** Rebuilds the selector here, on the loop's thread. */
    void load() {
        Selector oldSelector = selector;
        if (oldSelector == null) {
            return;
        }
        Selector oldUnwrapped = unwrappedSelector;
        try {
            openSelector();
        } catch (Exception e) {
            LOG.warn("Failed to create a new Selector.", e);
            return;
        }
        int moved = 0;
        for (SelectionKey key : oldUnwrapped.keys()) {
            Object attachment = key.attachment();
            try {
                if (!key.isValid() || key.channel().keyFor(unwrappedSelector) != null) {
                    continue;
                }
                int interestOps = key.interestOps();
                key.cancel();
                key.channel().register(unwrappedSelector, interestOps, attachment);
                moved++;
            } catch (Exception e) {
                LOG.warn("Failed to re-register a Channel to the new Selector.", e);
            }
        }
        try {
            oldSelector.close();
        } catch (Throwable t) {
            LOG.warn("Failed to close the old Selector.", t);
        }
        LOG.info("Migrated " + moved + " channel(s) to the new Selector.");
    }

    /** The selector channels register with (the JDK's, not the key-set wrapper). */
    Selector selector() {
        return unwrappedSelector;
    }

    /** A non-blocking select; the number of ready keys. */
    int getCount() throws IOException {
        return selector.selectNow();
    }

    /** Counts a cancelled key; after 256 the loop selects again before going on with the keys. */
    void cancel(SelectionKey key) {
        key.cancel();
        cancelledKeys++;
        if (cancelledKeys >= 256) {
            cancelledKeys = 0;
            needsToSelectAgain = true;
        }
    }

    /** A task added from another thread ends the loop's select. */
    @Override
    protected void wakeup(boolean inEventLoop) {
        if (!inEventLoop) {
            selector.wakeup();
        }
    }

    private boolean hasTasks() {
        return !pendingTasks.isEmpty() || !tailTasks.isEmpty();
    }

    @Override
    public void runTasks() {
        int selectCnt = 0;
        for (;;) {
            try {
                int strategy;
                try {
                    strategy = selectStrategy.resolveSize(selectNowSupplier, hasTasks());
                    if (strategy == SELECT) {
                        long delay = nextSequence();
                        if (!hasTasks()) {
                            strategy = select(delay);
                        }
                    }
                } catch (IOException e) {
                    load();
                    selectCnt = 0;
                    handleLoopException(e);
                    continue;
                }
                selectCnt++;
                cancelledKeys = 0;
                needsToSelectAgain = false;
                boolean ranTasks;
                int ratio = ioRatio;
                if (ratio == 100) {
                    try {
                        if (strategy > 0) {
                            processSelectedKeys();
                        }
                    } finally {
                        ranTasks = runPendingTasks();
                    }
                } else if (strategy > 0) {
                    long ioStartTime = System.nanoTime();
                    try {
                        processSelectedKeys();
                    } finally {
                        long ioTime = System.nanoTime() - ioStartTime;
                        ranTasks = runPendingTasks(ioTime * (100 - ratio) / ratio);
                    }
                } else {
                    ranTasks = runPendingTasks(0);
                }
                runTailTasks();
                if (ranTasks || strategy > 0) {
                    selectCnt = 0;
                } else if (selectCnt >= SELECTOR_AUTO_REBUILD_THRESHOLD) {
                    LOG.warn("Selector.select() returned prematurely " + selectCnt
                            + " times in a row; rebuilding Selector " + selector + '.');
                    load();
                    selectCnt = 0;
                }
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                handleLoopException(t);
            } finally {
                try {
                    if (isShutdownNow()) {
                        closeAll();
                        if (confirmShutdown()) {
                            return;
                        }
                    }
                } catch (Error e) {
                    throw e;
                } catch (Throwable t) {
                    handleLoopException(t);
                }
            }
        }
    }

    private int select(long delayNanos) throws IOException {
        if (delayNanos < 0) {
            return selector.select();
        }
        long timeoutMillis = (delayNanos + 995000L) / 1000000L;
        return timeoutMillis <= 0 ? selector.selectNow() : selector.select(timeoutMillis);
    }

    private void runTailTasks() {
        Runnable task;
        while ((task = tailTasks.poll()) != null) {
            safeRun(task);
        }
    }

    private static void handleLoopException(Throwable t) {
        LOG.warn("Unexpected exception in the selector loop.", t);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Ignore.
        }
    }

    private void processSelectedKeys() {
        if (selectedKeys != null) {
            for (int i = 0; i < selectedKeys.keyCount; ++i) {
                SelectionKey k = selectedKeys.keys[i];
                selectedKeys.keys[i] = null;
                processSelectedKey(k);
                if (needsToSelectAgain) {
                    selectedKeys.clearFrom(i + 1);
                    selectAgain();
                    i = -1;
                }
            }
            selectedKeys.clearKeys();
            return;
        }
        Set<SelectionKey> keys = selector.selectedKeys();
        if (keys.isEmpty()) {
            return;
        }
        Iterator<SelectionKey> i = keys.iterator();
        for (;;) {
            SelectionKey k = i.next();
            i.remove();
            processSelectedKey(k);
            if (!i.hasNext()) {
                break;
            }
            if (needsToSelectAgain) {
                selectAgain();
                keys = selector.selectedKeys();
                if (keys.isEmpty()) {
                    break;
                }
                i = keys.iterator();
            }
        }
    }

    private void selectAgain() {
        needsToSelectAgain = false;
        try {
            selector.selectNow();
        } catch (Throwable t) {
            LOG.warn("Failed to update SelectionKeys.", t);
        }
    }

    /** Runs the ready channel's task; a task that throws has its key cancelled. */
    private void processSelectedKey(SelectionKey k) {
        Object attachment = k.attachment();
        if (!(attachment instanceof Runnable)) {
            return;
        }
        try {
            if (k.isValid()) {
                ((Runnable) attachment).run();
            }
        } catch (CancelledKeyException e) {
            cancel(k);
        } catch (Throwable t) {
            cancel(k);
            LOG.warn("A task raised an exception. Task: " + attachment, t);
        }
    }

    private void closeAll() {
        try {
            selector.selectNow();
        } catch (IOException e) {
            // Closing anyway.
        }
        for (SelectionKey k : selector.keys()) {
            k.cancel();
            try {
                k.channel().close();
            } catch (IOException e) {
                LOG.warn("Failed to close a channel.", e);
            }
        }
    }

    @Override
    protected void cleanup() {
        try {
            selector.close();
        } catch (IOException e) {
            LOG.warn("Failed to close a selector.", e);
        }
    }
}

/*
 * Group of selector-based event loops whose constructors fill in defaults and pass everything to
 * EventLoopGroupBase. The defaults are the platform SelectorProvider, DefaultProvider.INSTANCE as
 * the strategy factory and RetryPolicies.getDefaultPolicy() as the rejection policy. newChild
 * builds a LoaderHolder from an executor and a positional argument array. setIoRatio and
 * rebuildSelectors rely on each child being that type.
 */
package app.support;

import java.nio.channels.spi.SelectorProvider;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/** EventLoopGroup 的 SelectorProvider 选择器实现. */
public class SelectorEventLoopGroup extends EventLoopGroupBase {

    public SelectorEventLoopGroup() {
        // A thread count of 0 is passed on unchanged, leaving its meaning to the base class.
        this(0);
    }

    public SelectorEventLoopGroup(int nThreads) {
        // The cast selects the Executor overload, because a bare null would be ambiguous with the
        // ThreadFactory one.
        this(nThreads, (Executor) null);
    }

    public SelectorEventLoopGroup(int nThreads,
                                  Executor executor) {
        this(nThreads, executor, SelectorProvider.provider());
    }

    public SelectorEventLoopGroup(
            int nThreads, Executor executor, ProviderFactory chooserFactory,
            SelectorProvider selectorProvider, ValueProvider4 strategyFactory) {
        super(nThreads, executor, chooserFactory,
                selectorProvider, strategyFactory,
                RetryPolicies.getDefaultPolicy());
    }

    public SelectorEventLoopGroup(int nThreads,
                                  Executor executor, ProviderFactory chooserFactory,
                                  SelectorProvider selectorProvider, ValueProvider4 strategyFactory,
                                  RetryPolicy2 rejectionPolicy) {
        super(nThreads, executor, chooserFactory, selectorProvider,
                strategyFactory, rejectionPolicy);
    }

    public SelectorEventLoopGroup(
            int nThreads, Executor executor, ProviderFactory chooserFactory,
            SelectorProvider selectorProvider, ValueProvider4 strategyFactory,
            RetryPolicy2 rejectionPolicy, TaskQueueProvider taskQueueFactory) {
        super(nThreads, executor, chooserFactory, selectorProvider,
                strategyFactory, rejectionPolicy, taskQueueFactory);
    }

    public SelectorEventLoopGroup(
            int nThreads, Executor executor, ProviderFactory chooserFactory,
            SelectorProvider selectorProvider, ValueProvider4 strategyFactory,
            RetryPolicy2 rejectionPolicy, TaskQueueProvider taskQueueFactory,
            TaskQueueProvider tailTaskQueueFactory) {
        super(nThreads, executor, chooserFactory, selectorProvider,
                strategyFactory, rejectionPolicy, taskQueueFactory, tailTaskQueueFactory);
    }

    public SelectorEventLoopGroup(
            int nThreads, Executor executor,
            SelectorProvider selectorProvider) {
        this(nThreads, executor, selectorProvider,
                DefaultProvider.INSTANCE);
    }

    public SelectorEventLoopGroup(
            int nThreads, Executor executor,
            SelectorProvider selectorProvider, ValueProvider4 strategyFactory) {
        // No chooser factory is supplied here, so the base constructor without one is used.
        super(nThreads, executor, selectorProvider,
                strategyFactory, RetryPolicies.getDefaultPolicy());
    }

    public SelectorEventLoopGroup(
            int nThreads, ThreadFactory threadFactory) {
        this(nThreads, threadFactory, SelectorProvider.provider());
    }

    public SelectorEventLoopGroup(
            int nThreads, ThreadFactory threadFactory,
            SelectorProvider selectorProvider) {
        this(nThreads, threadFactory, selectorProvider,
                DefaultProvider.INSTANCE);
    }

    public SelectorEventLoopGroup(
            int nThreads, ThreadFactory threadFactory,
            SelectorProvider selectorProvider, ValueProvider4 strategyFactory) {
        super(nThreads, threadFactory, selectorProvider,
                strategyFactory, RetryPolicies.getDefaultPolicy());
    }

    public SelectorEventLoopGroup(ThreadFactory threadFactory) {
        // This uses 0 threads and the platform selector provider.
        this(0, threadFactory, SelectorProvider.provider());
    }

    public void setIoRatio(int ioRatio) {
        // Each child is cast to LoaderHolder. That cast holds as long as every child comes from
        // newChild.
        for (TaskExecutor2 child : this) {
            ((LoaderHolder) child).setIoRatio(ioRatio);
        }
    }

    @Override
    public BufferProvider newChild(Executor executor,
                                Object... args) throws Exception {
        // The arguments are positional: 0 is the selector provider, 1 the strategy factory, 2 the
        // rejection policy, and 3 and 4 the optional task-queue and tail-queue factories.
        SelectorProvider selectorProvider = (SelectorProvider) args[0];

        ValueProvider4 strategyFactory =
                (ValueProvider4) args[1];

        RetryPolicy2 rejectionPolicy = (RetryPolicy2) args[2];

        int length = args.length;
        // Absent factories become null, so a three-element array gives null for both queue
        // factories.
        TaskQueueProvider taskQueueFactory = ((length > 3) ? (TaskQueueProvider) args[3] : null);
        TaskQueueProvider tailTaskQueueFactory = ((length > 4) ? (TaskQueueProvider) args[4] : null);

        // getSnapshot is called on the shared strategy factory once for each child built.
        return new LoaderHolder(this, executor, selectorProvider, strategyFactory.getSnapshot(), rejectionPolicy, taskQueueFactory, tailTaskQueueFactory);
    }

    public void rebuildSelectors() {
        // rebuildSelector is called on each child in turn.
        for (TaskExecutor2 child : this) {
            ((LoaderHolder) child).rebuildSelector();
        }
    }
}

package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server bootstrap (netty's ServerBootstrap): the listening channel is set up by the base; each
 * channel it accepts gets the child group, handler, options and attributes through the
 * {@link ExecutionTask} it adds and the acceptor {@link ComponentInitializer}. Its read-only view is
 * {@link ConnectionDescriptor}.
 */
public class ExecutionContext extends AbstractBootstrap<ExecutionContext, NetworkChannel2> {
    private static final InternalLogger logger = LoggerFactory2.getLogger(ExecutionContext.class);

    /** Locked on every access, as the base's options are. */
    private final Map<SocketOption2<?>, Object> childOptions = new LinkedHashMap<SocketOption2<?>, Object>();
    private final Map<TypedKey2<?>, Object> childAttrs = new ConcurrentHashMap<TypedKey2<?>, Object>();
    final ConnectionDescriptor handlers = new ConnectionDescriptor(this);
    private volatile ConnectionBootstrap childGroup;
    private volatile ChannelHandlerLike childHandler;

    public ExecutionContext() {
    }

    private ExecutionContext(ExecutionContext bootstrap) {
        super(bootstrap);
        childGroup = bootstrap.childGroup;
        childHandler = bootstrap.childHandler;
        synchronized (bootstrap.childOptions) {
            childOptions.putAll(bootstrap.childOptions);
        }
        childAttrs.putAll(bootstrap.childAttrs);
    }

    /** The parent group accepts, the child group serves the accepted channels. */
    public ExecutionContext group(ConnectionBootstrap parentGroup, ConnectionBootstrap childGroup) {
        setHandler(parentGroup);
        if (this.childGroup != null) {
            throw new IllegalStateException("childGroup set already");
        }
        this.childGroup = Preconditions2.checkNotNull(childGroup, "childGroup");
        return this;
    }

    /** A null value removes the option. */
    public <T> ExecutionContext childOption(SocketOption2<T> childOption, T value) {
        Preconditions2.checkNotNull(childOption, "childOption");
        synchronized (childOptions) {
            if (value == null) {
                childOptions.remove(childOption);
            } else {
                childOptions.put(childOption, value);
            }
        }
        return this;
    }

    /** A null value removes the attribute. */
    public <T> ExecutionContext childAttr(TypedKey2<T> childKey, T value) {
        Preconditions2.checkNotNull(childKey, "childKey");
        if (value == null) {
            childAttrs.remove(childKey);
        } else {
            childAttrs.put(childKey, value);
        }
        return this;
    }

    public ExecutionContext childHandler(ChannelHandlerLike childHandler) {
        this.childHandler = Preconditions2.checkNotNull(childHandler, "childHandler");
        return this;
    }

    @Override
    public void init(NetworkChannel2 channel) {
        applyOptions(channel, config2(), logger);
        applyAttributes(channel, attributeEntries());
        // The child settings are taken now, so later changes do not reach this channel's children.
        Map.Entry<SocketOption2<?>, Object>[] currentChildOptions = copyEntries(childOptions);
        Map.Entry<TypedKey2<?>, Object>[] currentChildAttrs = entriesArray(childAttrs);
        Collection<ChannelExtension> extensions = read2();
        channel.metadata().addLast(new ExecutionTask(this, childGroup, childHandler, currentChildOptions,
                currentChildAttrs, extensions));
    }

    /** Without a child group the parent group serves the accepted channels too. */
    @Override
    public ExecutionContext isActive() {
        super.isActive();
        if (childHandler == null) {
            throw new IllegalStateException("childHandler not set");
        }
        if (childGroup == null) {
            logger.warn("childGroup is not set. Using parentGroup instead.");
            childGroup = handlers.group();
        }
        return this;
    }

    @Override
    public ExecutionContext clone() {
        return new ExecutionContext(this);
    }

    @Override
    public final ConnectionDescriptor id() {
        return handlers;
    }

    final ConnectionBootstrap getParent() {
        return childGroup;
    }

    final ChannelHandlerLike getChildHandler() {
        return childHandler;
    }

    /** Read-only snapshot taken under the options lock. */
    final Map<SocketOption2<?>, Object> getChildOptions() {
        synchronized (childOptions) {
            return unmodifiableCopy(childOptions);
        }
    }

    final Map<TypedKey2<?>, Object> getExtraAttributes() {
        return unmodifiableCopy(childAttrs);
    }
}

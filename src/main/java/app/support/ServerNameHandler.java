package app.support;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class ServerNameHandler<T> extends TlsRecordDecoder<T> {

    protected final long timeoutMillis;
    private ScheduledFuture2<?> timeoutFuture;
    private String serverName;

    /**
     * Passes 0 for both the client hello length and the timeout; a zero timeout means none is ever
     * scheduled.
     */
    public ServerNameHandler() {
        this(0, 0L);
    }

    protected ServerNameHandler(long timeoutMillis) {
        this(0, timeoutMillis);
    }

    protected ServerNameHandler(int maxClientHelloLength, long timeoutMillis) {
        super(maxClientHelloLength);
        // Negative values are rejected. Zero is allowed and disables the timeout.
        this.timeoutMillis = Preconditions2.checkNonNegative(timeoutMillis, StringTable.decode(13369));
    }

    private void scheduleTimeout(final ChannelContext3 ctx) {
        // Arms the timeout at most once per handler, and only when it is positive. The field is
        // never cleared, so repeat calls do nothing.
        if (!(timeoutMillis <= 0 || timeoutFuture != null)) {
            timeoutFuture = ctx.executor().schedule(new SslTimeoutTask(this, ctx),
                    timeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    private static void notifyResult(ChannelContext3 ctx, String hostname,
            PendingFuture<?> future) {
        Throwable cause = future.cause();
        // The event carries the failure cause when resolution failed, so downstream handlers see
        // both outcomes.
        if (cause == null) {
            ctx.fireUserEventTriggered(new NamedException(hostname));
        } else {
            ctx.fireUserEventTriggered(new NamedException(hostname, cause));
        }
    }

    /**
     * Returns the server name found in the given client hello, {@code null} if not found.
     *
     * @param input
     *            the {@link ReferenceCountedBuffer2} holding the client hello
     * @return the server name in lower case, {@code null} if not found.
     */
    private static String parseServerName(ReferenceCountedBuffer2 input) {
        final int readPos = input.readerIndex();
        final int limit = input.writerIndex();
        // skip protocol version(2) and random(32)
        int offset = readPos + 34;
        // At least six more bytes are needed: session id length (1), cipher suites length (2),
        // compression length (1) and extensions length (2). For example, readPos 0 gives offset
        // 34, and a 32-byte session id then moves it to 67.
        if (limit - offset < 6) {
            return null;
        }

        // session id
        offset += input.getUnsignedByte(offset) + 1;
        // cipher suites
        offset += input.getUnsignedShort(offset) + 2;
        // compression methods
        offset += input.getUnsignedByte(offset) + 1;
        // extensions
        int extensionsLength = input.getUnsignedShort(offset);
        offset += 2;
        // A block that claims more bytes than were received yields null rather than a partial
        // parse.
        int end = offset + extensionsLength;
        if (end > limit) {
            return null;
        }
        // each extension: type(2), length(2), data(length)
        while (end - offset >= 4) {
            int extensionType = input.getUnsignedShort(offset);
            offset += 2;
            int extensionLength = input.getUnsignedShort(offset);
            offset += 2;

            // An extension that runs past the block ends parsing with null instead of being
            // skipped.
            if (end - offset < extensionLength) {
                return null;
            }
            // Type 0 is server_name. Only the first entry of its list is examined.
            if (extensionType == 0) {
                // skip the name list length(2)
                offset += 2;
                // Reading the name type (1) and the name length (2) needs three bytes.
                if (end - offset < 3) {
                    return null;
                }
                short nameType = input.getUnsignedByte(offset);
                offset += 1;
                // Only the host_name entry type (0) is accepted; any other first entry gives null.
                if (nameType != 0) {
                    return null;
                }
                int serverNameLength = input.getUnsignedShort(offset);
                offset += 2;

                if (end - offset < serverNameLength) {
                    return null;
                }
                // Locale.US keeps the lower-casing independent of the default locale.
                return input.getStringAt(offset,
                        serverNameLength, CharsetCoders.charsetSix).toLowerCase(Locale.US);
            } else {
                // consume the extension
                offset += extensionLength;
            }
        }
        return null;
    }

    /**
     * Returns the {@link PendingFuture} that resolves the given server name.
     *
     * @param ctx
     *            the {@link ChannelContext3} which is used for this decoder
     * @param serverName
     *            the server name, {@code null} if the client hello carried none
     * @return the future of the resolution
     * @throws Exception if any error occurs
     */
    public abstract PendingFuture<T> resolve(ChannelContext3 ctx, String serverName)
            throws Exception;

    @Override
    public PendingFuture<T> decodeFuture(final ChannelContext3 ctx, ReferenceCountedBuffer2 clientHello) throws Exception {
        // A null client hello resolves with a null name. The name is kept so that onDecoded can
        // report it.
        String hostname = clientHello == null ? null : parseServerName(clientHello);
        serverName = hostname;
        return resolve(ctx, hostname);
    }

    /**
     * Called once the resolution of the server name has finished.
     * @param ctx
     *            the {@link ChannelContext3} which is used for this decoder
     * @param serverName
     *            the server name involved the resolution
     * @param future
     *            the {@link PendingFuture} of resolution
     * @throws Exception if any error occurs
     */
    public abstract void onServerName(ChannelContext3 ctx,
            String serverName, PendingFuture<T> future) throws Exception;

    @Override
    public void onDecoded(ChannelContext3 ctx, PendingFuture<T> future) throws Exception {
        // The pending timeout is cancelled without interrupting it, because resolution has already
        // finished.
        PendingFuture timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
        try {
            onServerName(ctx, serverName, future);
        } finally {
            // The result event fires even when onServerName throws.
            notifyResult(ctx, serverName, future);
        }
    }

    @Override
    public void channelActive(final ChannelContext3 ctx) throws Exception {
        // Activation is propagated before the timeout is armed.
        ctx.fireChannelActive();
        scheduleTimeout(ctx);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        // The timeout is armed on adding only while the channel is active.
        if (ctx.channel().isActive()) {
            scheduleTimeout(ctx);
        }
    }

}

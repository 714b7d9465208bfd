/*
 * Pipeline handler that compares each incoming request's reference with a configured host. On a
 * match it starts a handshake and removes itself from the pipeline. A non-matching request, and
 * any other message while no match is in effect, is forwarded; after a match, other messages are
 * released. handlerAdded must run first, because it stores the context and the promise that the
 * handshake and the timeout use.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public class PrefixAuthHandler extends ByteToMessageCodecBase {

    private final RequestConfig config;
    ChannelContext3 downstream;
    private boolean matched;
    private ChannelPromise timeoutFuture;

    PrefixAuthHandler(RequestConfig config) {
        this.config = Preconditions2.checkNotNull(config, StringTable.decode(50585));
    }

    private static String buildUrl(Pipeline pipeline,
                                   PaymentRequestBuilder request, String host) {
        // The scheme depends on whether a ChannelReadOwner handler is in the pipeline; the URL is
        // the scheme, a decoded separator, the request's lookupKey40 config value and then the
        // host.
        String scheme = pipeline.get(ChannelReadOwner.class) != null ?
                StringTable.decode(50586) : StringTable.decode(50587);
        String context = request.getRequestConfig().get(LookupKeys2.lookupKey40);
        return scheme + StringTable.decode(50588) + context + host;
    }

    private static void rejectUnauthorized(ChannelContext3 ctx, PaymentRequestBuilder request,
                                           OptionsBuilder response) {
        ChannelFutureExt future = ctx.writeAndFlush(response);
        if (!TransferEncodingUtil.isPersistent(request)
                || response.getConfig().getCode() != 200) {
            future.addListener(CompletionListener2.CLOSE);
        }
    }

    private void scheduleTimeout() {
        ChannelPromise future = timeoutFuture;
        long timeoutMs = config.getRetryCount();
        // The configured retry count is used as the timeout in milliseconds. A value of 0 or less,
        // or a promise that is already done, schedules nothing.
        if (timeoutMs > 0) {
            if (!future.isDone()) {
                ScheduledFuture2 timeoutFuture =
                        downstream.executor().schedule(new HandshakeTimeoutRunnable(this, future),
                                timeoutMs, TimeUnit.MILLISECONDS);
                future.addListener(new FutureCancelListener2(this, timeoutFuture));
            }
        }
    }

    private boolean matches(PaymentRequestBuilder request) {
        String host = config.getHost();
        String uri = request.getReference();

        // In secure mode the reference must start with host and, unless host equals one decoded
        // constant, the prefix must end on a path boundary; otherwise the reference must equal
        // host exactly.
        return config.isSecure() ? uri.startsWith(host) &&
                (StringTable.decode(50589).equals(host) || isPathBoundary(uri, host)) : uri.equals(host);
    }

    // ensure we are matching at the end of the prefix URI
    private boolean isPathBoundary(String uri, String host) {
        // For host /ws, the references /ws, /ws/chat and /ws?x=1 pass, but /wsx fails, because the
        // character right after the prefix must be / or ?.
        int requestUriLength = host.length();
        if (uri.length() > requestUriLength) {
            char nextChar = uri.charAt(requestUriLength);
            return nextChar == '/' || nextChar == '?';
        }
        return true;
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        LegacyProvider request = (LegacyProvider) msg;

        if (request instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder r = (PaymentRequestBuilder) request;
            matched = matches(r);
            if (!matched) {
                ctx.fireChannelRead(msg);
                return;
            }
            try {
                HandshakerFactory factory =
                        new HandshakerFactory(buildUrl(ctx.pipeline(), r,
                                config.getHost()), config.getPath(), config.getPolicy());
                WebSocketClientHandshaker2 handshaker = factory.newHandshaker(r);
                ChannelPromise future = this.timeoutFuture;
                if (handshaker == null) {
                    HandshakerFactory.rejectUnsupported(ctx.channel());
                } else {
                    WebSocketServerProtocolHandler.setHandshaker(ctx.channel(), handshaker);
                    // The handler removes itself before the handshake starts, so later reads
                    // bypass it; the timeout is armed only after the handshake has been started.
                    ctx.pipeline().remove(this);
                    handshaker.handshake(ctx.channel(), r).addListener(new
                            HandshakeListener2(this, future, ctx, r, handshaker));
                    scheduleTimeout();
                }
            } finally {
                // The matched request is released on every path, including when the factory or the
                // handshake throws.
                ReferenceCountUtil.release3(r);
            }
        } else if (!matched) {
            ctx.fireChannelRead(msg);
        } else {
            ReferenceCountUtil.release3(msg);
        }
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) {
        downstream = ctx;
        timeoutFuture = ctx.newPromise();
    }
}

/*
 * Duplex handler that counts inbound requests and, on outbound responses, decides whether the
 * connection stays persistent. channelRead raises pendingCount for each PaymentRequestBuilder
 * while continuePending holds, and each request's own persistence decides whether later requests
 * are still counted. write lowers the count for each non-informational OptionsBuilder response and
 * clears both fields when the response is not persistent or not accepted by shouldSkip. Once
 * nothing is pending, the response is marked non-persistent and a TrailingContent write gets the
 * CLOSE listener on its promise.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpStatusClass;

public class ContinueResponseHandler2 extends DuplexChannelHandler {

    private static final String logTag = null;

    static {
        NativeBridge.a(ContinueResponseHandler2.class, 2106);
    }
    /**
     * Requests read but not yet answered by a final response.
     */
    private int pendingCount;
    /**
     * Starts true so the first request is always counted; it becomes false after a non-persistent
     * request or a response that resets the state.
     */
    private boolean continuePending = true;

    private boolean hasPending() {
        return pendingCount != 0 || continuePending;
    }

    private static boolean isExpectContinue(OptionsBuilder request) {
        final String header = request.getHeaders().get(HttpHeaderNames.CONTENT_TYPE);
        // Case-insensitive match on the first 9 characters of the Content-Type header.
        return null != header && header.regionMatches(true, 0, StringTable.decode(59864), 0, 9);
    }

    private static boolean isInformational(OptionsBuilder request) {
        return request.getConfig().getStatusClass() == HttpStatusClass.INFORMATIONAL;
    }

    /**
     * True when the response length is known (content length or chunked), matches the Content-Type
     * prefix, is informational, or has the NO_CONTENT code.
     */
    private static boolean shouldSkip(OptionsBuilder request) {
        return TransferEncodingUtil.hasContentLength(request) || TransferEncodingUtil.isChunked(request)
                || isExpectContinue(request)
                || isInformational(request)
                || request.getConfig().getCode() == HttpResponseStatus.NO_CONTENT.getCode();
    }

    /**
     * Informational responses leave the count unchanged, since another response to the same
     * request is still expected.
     */
    private void decrementPending(OptionsBuilder request) {
        if (!isInformational(request)) {
            pendingCount--;
        }
    }

    @Override
    public void channelRead(final ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder request = (PaymentRequestBuilder) msg;
            // Example: one request that is not persistent sets pendingCount to 1 and
            // continuePending to false, so any later request is not counted.
            if (continuePending) {
                pendingCount++;
                continuePending = TransferEncodingUtil.isPersistent(request);
            }
        }
        super.channelRead(ctx, msg);
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (msg instanceof OptionsBuilder) {
            OptionsBuilder request = (OptionsBuilder) msg;
            decrementPending(request);
            // A non-persistent response, or one shouldSkip does not accept, ends tracking: with
            // both fields cleared, hasPending is false from here on.
            if (!TransferEncodingUtil.isPersistent(request) || !shouldSkip(request)) {
                pendingCount = 0;
                continuePending = false;
            }
            // Continuing the example: the response brings pendingCount to 0 with continuePending
            // false, so it is marked non-persistent here.
            if (!hasPending()) {
                TransferEncodingUtil.setPersistent(request, false);
            }
        }
        // The listener is added to the promise returned by unvoid, and that promise is the one
        // passed on.
        if (msg instanceof TrailingContent && !hasPending()) {
            promise = promise.unvoid().addListener(CompletionListener2.CLOSE);
        }
        super.write(ctx, msg, promise);
    }
}

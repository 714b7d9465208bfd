package app.support;

import io.netty.handler.codec.http.HttpStatusClass;

/**
 * Writes a response start line and adjusts length headers for status codes that forbid or fix the
 * body size.
 */
public class StatusAwareEncoder extends MessageEncoder6<OptionsBuilder> {
    @Override
    protected void encodeBody(ByteBuf obj, OptionsBuilder optionsBuilder) throws Exception {
        optionsBuilder.getStartLine().encode(obj);
        // Byte 32 is the ASCII space between the start line and the status.
        obj.writeByte(32);
        optionsBuilder.getConfig().encode(obj);
        ExtraWriter.writeCrlf(obj, 3338);
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        Class<?> aClass = msg.getClass();

        // Only an exact class match bypasses the parent check. Subclasses of these markers fall
        // through to it.
        if (aClass == MarkerMessage1.class || aClass == MarkerMessage2.class) {
            return true;
        }

        // PaymentRequestBuilder messages are refused even when the parent would accept them.
        return super.acceptsOutbound(msg) && !(msg instanceof PaymentRequestBuilder);
    }

    @Override
    public void updateState(OptionsBuilder msg, boolean requestStarted) {
        if (requestStarted) {
            HttpResponseStatus status = msg.getConfig();

            // Informational and 204 responses never carry a body, so their length headers are dropped.
            boolean isBodyForbidden = status.codeClass() == HttpStatusClass.INFORMATIONAL ||
                    status.code() == HttpResponseStatus.NO_CONTENT.code();

            if (isBodyForbidden) {
                msg.getHeaders().remove(HeaderNames.CONTENT_LENGTH);
                msg.getHeaders().remove(HeaderNames.TRANSFER_ENCODING);
            } else if (status.code() == HttpResponseStatus.RESET_CONTENT.code()) {
                msg.getHeaders().remove(HeaderNames.TRANSFER_ENCODING);
                msg.getHeaders().set(HeaderNames.CONTENT_LENGTH, 0);
            }
        }
    }

    /**
     * True for all 1xx statuses (101 only with an Upgrade header) and for 204, 304 and 205. Every
     * other status gives false.
     */
    @Override
    public boolean shouldAccept(OptionsBuilder msg) {
        HttpResponseStatus status = msg.getConfig();
        if (status.codeClass() == HttpStatusClass.INFORMATIONAL) {
            if (status.code() == HttpResponseStatus.SWITCHING_PROTOCOLS.code()) {
                // A protocol switch is accepted only when an Upgrade header is present.
                return msg.getHeaders().contains(HeaderNames.UPGRADE);
            }

            return true;
        }
        if (status.code() == HttpResponseStatus.NO_CONTENT.code() ||
                status.code() == HttpResponseStatus.NOT_MODIFIED.code() ||
                status.code() == HttpResponseStatus.RESET_CONTENT.code()) {
            return true;
        }

        return false;
    }
}

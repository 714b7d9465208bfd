/*
 * Writes the first line of an HTTP response and decides, per status, how body-length headers are
 * treated. writeHeaders emits the settings' string form, the status line and the reason phrase
 * separated by spaces, followed by a final two-byte write. acceptsOutbound admits two exact
 * message classes outright and otherwise defers to the superclass while excluding
 * PaymentRequestBuilder. setChunked and isChunkedMessage single out informational, 204, 205 and
 * 304 statuses.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpStatusClass;

public class StatusAwareEncoder extends MessageEncoder6<OptionsBuilder> {
    @Override
    public void writeHeaders(ReferenceCountedBuffer2 obj, OptionsBuilder optionsBuilder) throws Exception {
        // Byte 32 is an ASCII space and separates each of the three fields written here.
        obj.writeCharSequence(optionsBuilder.getSettings().toString(), CharsetCoders.charsetSix);
        obj.writeByte(32);
        AsciiUtil.writeAscii(obj, optionsBuilder.getConfig().getStatusLine());
        obj.writeByte(32);
        obj.writeCharSequence(optionsBuilder.getConfig().getReasonPhrase(), CharsetCoders.charsetSix);
        AsciiUtil.writeShort(obj, 3338);
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        Class<?> aClass = msg.getClass();

        // These are exact class checks, so subclasses of these two types fall through to the
        // superclass test.
        if (aClass == FullResponse.class || aClass == MarkerMessage2.class) {
            return true;
        }

        // Otherwise the message must pass the superclass test and must not be a
        // PaymentRequestBuilder.
        return super.acceptsOutbound(msg) && !(msg instanceof PaymentRequestBuilder);
    }

    @Override
    public void setChunked(OptionsBuilder msg, boolean requestStarted) {
        // Headers are adjusted only when requestStarted is true; otherwise they are left exactly
        // as set.
        if (requestStarted) {
            HttpResponseStatus status = msg.getConfig();

            // Informational and 204 responses never carry a body, so their length headers are dropped.
            boolean isBodyForbidden = status.getStatusClass() == HttpStatusClass.INFORMATIONAL ||
                    status.getCode() == HttpResponseStatus.NO_CONTENT.getCode();

            if (isBodyForbidden) {
                msg.getHeaders().remove(HttpHeaderNames.CONTENT_LENGTH);
                msg.getHeaders().remove(HttpHeaderNames.TRANSFER_ENCODING);
            } else if (status.getCode() == HttpResponseStatus.RESET_CONTENT.getCode()) {
                // 205 Reset Content keeps a length header, but it is forced to 0 and
                // Transfer-Encoding is dropped.
                msg.getHeaders().remove(HttpHeaderNames.TRANSFER_ENCODING);
                msg.getHeaders().set(HttpHeaderNames.CONTENT_LENGTH, 0);
            }
        }
    }

    @Override
    public boolean isChunkedMessage(OptionsBuilder msg) {
        HttpResponseStatus status = msg.getConfig();
        // Examples: 200 returns false, 304 returns true, 100 returns true, and 101 returns false
        // unless an Upgrade header is present.
        if (status.getStatusClass() == HttpStatusClass.INFORMATIONAL) {
            if (status.getCode() == HttpResponseStatus.SWITCHING_PROTOCOLS.getCode()) {
                // A protocol switch is accepted only when an Upgrade header is present.
                return msg.getHeaders().contains(HttpHeaderNames.UPGRADE);
            }

            return true;
        }
        // 304 is matched here but gets no header changes in setChunked.
        if (status.getCode() == HttpResponseStatus.NO_CONTENT.getCode() ||
                status.getCode() == HttpResponseStatus.NOT_MODIFIED.getCode() ||
                status.getCode() == HttpResponseStatus.RESET_CONTENT.getCode()) {
            return true;
        }

        return false;
    }
}

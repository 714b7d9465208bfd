/*
 * Encoder for RequestOptions2 messages that accepts only PaymentRequestBuilder and OptionsBuilder
 * instances and writes each as one header line ending in CR LF. The first kind writes its request
 * name, reference and settings text; the second writes settings text, status line and reason
 * phrase, in that order. ensureMin(32) is called between consecutive fields.
 */
package app.support;

import io.netty.handler.codec.UnsupportedMessageTypeException;

public class MessageEncoder5 extends MessageEncoder6<RequestOptions2> {
    private static final int ZERO = 0;

    static {
        NativeBridge.register(MessageEncoder5.class, 505);
    }

    @Override
    public boolean acceptsOutbound(Object obj) throws Exception {
        // Both the superclass test and one of the two instance checks must pass.
        return super.acceptsOutbound(obj) && ((obj instanceof PaymentRequestBuilder) || (obj instanceof OptionsBuilder));
    }

    @Override
    public void writeHeaders(ReferenceCountedBuffer2 referenceCountedBuffer2, RequestOptions2 requestOptions2) throws Exception {
        if (requestOptions2 instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder requestMessage = (PaymentRequestBuilder) requestOptions2;
            // The name goes out through AsciiUtil, while the reference and settings text use the
            // charset passed on each call.
            AsciiUtil.writeAscii(referenceCountedBuffer2, requestMessage.getRequestData().asciiName());
            referenceCountedBuffer2.ensureMin(32);
            referenceCountedBuffer2.writeCharSequence(requestMessage.getReference(), CharsetCoders.charsetFour);
            referenceCountedBuffer2.ensureMin(32);
            referenceCountedBuffer2.writeCharSequence(requestMessage.getSettings().toString(), CharsetCoders.charsetSix);
            // 3338 is 0x0D0A, the CR LF line ending
            AsciiUtil.writeShort(referenceCountedBuffer2, 3338);
        } else if (requestOptions2 instanceof OptionsBuilder) {
            OptionsBuilder statusRequest = (OptionsBuilder) requestOptions2;
            referenceCountedBuffer2.writeCharSequence(statusRequest.getSettings().toString(), CharsetCoders.charsetSix);
            referenceCountedBuffer2.ensureMin(32);
            AsciiUtil.writeAscii(referenceCountedBuffer2, statusRequest.getConfig().getStatusLine());
            referenceCountedBuffer2.ensureMin(32);
            referenceCountedBuffer2.writeCharSequence(statusRequest.getConfig().getReasonPhrase(), CharsetCoders.charsetSix);
            AsciiUtil.writeShort(referenceCountedBuffer2, 3338);
        } else {
            // Reached by any other RequestOptions2; the exception names both supported types.
            throw new UnsupportedMessageTypeException(requestOptions2, PaymentRequestBuilder.class, OptionsBuilder.class);
        }
    }
}

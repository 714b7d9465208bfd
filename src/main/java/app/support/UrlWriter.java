/*
 * Writes the request line of an outgoing PaymentRequestBuilder into a buffer: the request's ASCII
 * name, the reference, the version and a closing two-byte value. An empty reference is replaced by
 * a fixed three-byte value. A reference containing the separator but not starting with '/' gets a
 * '/' path added when none follows the separator. acceptsOutbound rejects OptionsBuilder messages.
 */
package app.support;

public class UrlWriter extends MessageEncoder6<PaymentRequestBuilder> {
    private static final int defaultCount = 0;
    private static final char defaultChar = 0;
    private static final int defaultOffset = 0;
    private static final char defaultSeparator = 0;

    static {
        NativeBridge.a(UrlWriter.class, 1325);
    }

    @Override
    public void writeHeaders(ReferenceCountedBuffer2 buffer, PaymentRequestBuilder request) throws Exception {
        AsciiUtil.writeAscii(buffer, request.getRequestData().asciiName());
        String reference = request.getReference();
        CharSequence sequence = reference;
        // An empty reference writes only the fixed three-byte value, and then the version follows.
        if (reference.isEmpty()) {
            AsciiUtil.writeMediumBE(buffer, 2109216);
        } else {
            boolean formatted = false;
            int separator = reference.indexOf(StringTable.decode(50481));
            // Add a '/' path when none follows the separator
            if (separator != -1 && reference.charAt(0) != '/') {
                // pathStart is three characters past the start of the separator; a separator found
                // at index 4 gives pathStart 7.
                int pathStart = separator + 3;
                int queryStart = reference.indexOf(63, pathStart);
                // With no character 63 after pathStart, formatted is set when no character 47
                // occurs at or after pathStart. With a 63, a '/' is inserted at its index when no
                // 47 lies between pathStart and that index.
                if (queryStart == -1) {
                    formatted = reference.lastIndexOf(47) < pathStart;
                } else if (reference.lastIndexOf(47, queryStart) < pathStart) {
                    sequence = new StringBuilder(reference).insert(queryStart, '/');
                }
            }
            buffer.ensureMin(32).writeCharSequence(sequence, CharsetCoders.charsetFour);
            // When formatted is set, the two-byte value written after the reference supplies the
            // missing path.
            if (formatted) {
                AsciiUtil.writeShort(buffer, 12064);
            } else {
                buffer.ensureMin(32);
            }
        }
        request.getVersion().writeTo(buffer);
        AsciiUtil.writeShort(buffer, 3338);
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        // Messages that the superclass accepts are still refused when they are OptionsBuilder
        // instances.
        return super.acceptsOutbound(msg) && !(msg instanceof OptionsBuilder);
    }
}

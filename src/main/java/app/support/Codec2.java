package app.support;

/**
 * Writes an address of the given type into a buffer; DEFAULT writes IPv4 and IPv6 literals as
 * their bytes and domain names as text.
 */
public interface Codec2 {

    Codec2 DEFAULT = new TypedStringEncoder();

    void encode(SeverityLevel type, String value, ReferenceCountedBuffer2 out) throws Exception;
}

/*
 * Deprecated CodecConfig subclass whose constructors all funnel into the last two, which hand
 * super one shared static DefaultHeaderEncoder, an options object, a codec and the header names.
 * The boolean overloads only choose between the default and fallback options and codecs.
 */
package app.support;

@Deprecated
public final class LegacyHeaderCodec extends CodecConfig {
    /**
     * One encoder instance is shared by every LegacyHeaderCodec and is always the first super
     * argument.
     */
    private static final SslEngineWrapper codec = new DefaultHeaderEncoder();

    /**
     * Without flags, both serializeValues and lenientDeserialization are false, giving
     * fallbackOptions and fallbackCodec.
     */
    public LegacyHeaderCodec(String... headers) {
        this(false, headers);
    }

    public LegacyHeaderCodec(Iterable<String> headers) {
        this(false, headers);
    }

    /**
     * A single flag drives both choices.
     */
    public LegacyHeaderCodec(boolean serializeValues, String... headers) {
        this(serializeValues, serializeValues, headers);
    }

    public LegacyHeaderCodec(boolean serializeValues, Iterable<String> headers) {
        this(serializeValues, serializeValues, headers);
    }

    public LegacyHeaderCodec(boolean serializeValues, boolean lenientDeserialization, String... headers) {
        // true picks the default member of each pair; for example (true, false, "a") yields
        // defaultOptions with fallbackCodec.
        this(serializeValues ? CodecConfig.defaultOptions : CodecConfig.fallbackOptions, lenientDeserialization ? CodecConfig.defaultCodec : CodecConfig.fallbackCodec, headers);
    }

    public LegacyHeaderCodec(boolean serializeValues, boolean lenientDeserialization, Iterable<String> headers) {
        this(serializeValues ? CodecConfig.defaultOptions : CodecConfig.fallbackOptions, lenientDeserialization ? CodecConfig.defaultCodec : CodecConfig.fallbackCodec, headers);
    }

    public LegacyHeaderCodec(ProtocolSelectorFactory options, SslSessionMapper codec2, String... others) {
        // Here codec2 is the caller's codec, while codec is the shared static encoder field.
        super(codec, options, codec2, others);
    }

    public LegacyHeaderCodec(ProtocolSelectorFactory options, SslSessionMapper codec2, Iterable<String> others) {
        super(codec, options, codec2, others);
    }
}

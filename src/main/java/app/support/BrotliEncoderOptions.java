/*
 * Wraps a Brotli encoder parameter set, and refuses to exist when the Brotli library cannot be
 * used. DEFAULT holds quality 4 in text mode.
 */
package app.support;

import com.aayushatharva.brotli4j.encoder.Encoder;

public final class BrotliEncoderOptions implements MarkerInterface {

    /**
     * Built during class initialization, so if Brotli is unavailable the constructor's exception
     * surfaces as an ExceptionInInitializerError on first use of this class.
     */
    static final BrotliEncoderOptions DEFAULT = new BrotliEncoderOptions(new Encoder.Parameters()
            .setQuality(4)
            .setMode(Encoder.Mode.TEXT));

    private final Encoder.Parameters parameters;

    BrotliEncoderOptions(Encoder.Parameters parameters) {
        // Availability is checked before the null check, so a missing library is reported even
        // when the parameters are null.
        if (!BrotliSupport.isAvailable()) {
            throw new IllegalStateException(StringTable.get(42758), BrotliSupport.getUnavailabilityCause());
        }
        this.parameters = Preconditions2.checkNotNull(parameters, StringTable.get(42757));
    }

    public Encoder.Parameters getParameters() {
        return parameters;
    }
}

package app.support;

/**
 * A SPDY GOAWAY frame (netty's SpdyGoAwayFrame): the precision is the last stream id the sender
 * handled, the config the session status. The setters return the frame, so calls can be chained.
 */
public interface NumericPrecision {
    int getPrecision();

    NumericPrecision setPrecision(int decimalPlaces);

    Severity getConfig();

    NumericPrecision setConfig(Severity rounding);
}

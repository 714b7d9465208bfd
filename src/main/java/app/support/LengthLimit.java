package app.support;

/**
 * A message of the key-value protocol codec; the codec's messages implement it.
 */
public interface LengthLimit {
}

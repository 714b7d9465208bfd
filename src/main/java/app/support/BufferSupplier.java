package app.support;

/**
 * Base of the buffer builders (BufferBuilder): the type their configs are handed around as.
 */
public interface BufferSupplier {
}

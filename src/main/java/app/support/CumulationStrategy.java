package app.support;

/**
 * How a decoder adds newly read bytes (in) to the bytes it has not decoded yet (cumulation):
 * returns the buffer that holds both, and takes over the release of in.
 */
public interface CumulationStrategy {

    ReferenceCountedBuffer2 merge(Allocator alloc, ReferenceCountedBuffer2 cumulation, ReferenceCountedBuffer2 in);
}

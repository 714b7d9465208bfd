package app.support;

/**
 * The read handle {@link BufferSizeTable} makes.
 */
public interface AllocationHandle extends SuFilter {
}

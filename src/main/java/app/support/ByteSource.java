package app.support;

/**
 * Contract of {@link PacketBuffer}, the holder of a buffer with a tag and a kind; its callers
 * read nothing through this type itself.
 */
public interface ByteSource {
}

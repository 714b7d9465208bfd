package app.support;

/** Maps a message to its size; unrecognized types get the configured default. */
public final class SizeWeigher implements IntExtractor {
  private final int unknownSize;

  SizeWeigher(int unknownSize) {
    this.unknownSize = unknownSize;
  }

  @Override
  public int toInt(Object value) {
    // Buffers count up to their writerIndex. The checks run in order, so a value of several types
    // takes the first match. CountedBuffer counts as 0.
    if (value instanceof ReferenceCountedBuffer2) {
      return ((ReferenceCountedBuffer2) value).writerIndex();
    }
    if (value instanceof RetainableContentHolder) {
      return ((RetainableContentHolder) value).content().writerIndex();
    }
    if (value instanceof CountedBuffer) {
      return 0;
    }
    return unknownSize;
  }
}

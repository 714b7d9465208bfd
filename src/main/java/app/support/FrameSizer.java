package app.support;

public final class FrameSizer extends HeaderExtractor {
  final HAProxyDecoder owner;

  public FrameSizer(HAProxyDecoder owner, int maxLength) {
    super(owner, maxLength);
    this.owner = owner;
  }

  @Override
  public int findHeaderEnd(ReferenceCountedBuffer2 data) {
    // The header end is located by the decoder's CRLF search.
    return HAProxyDecoder.findCrlf(data);
  }

  // Two bytes when the delimiter starts with a carriage return, else one.
  @Override
  public int delimiterLength(ReferenceCountedBuffer2 data, int offset) {
    return data.byteAt(offset) == '\r' ? 2 : 1;
  }
}

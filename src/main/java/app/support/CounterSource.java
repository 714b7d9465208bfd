package app.support;

public abstract class CounterSource implements IntExtractor
{
  private final IntExtractor delegate;

  CounterSource (IntExtractor extractor)
  {
    delegate = Preconditions2.checkNotNull (extractor, StringTable.decode(79140));
  }

  /**
   * A ClientConnection in the channel metadata wins. Otherwise a present outbound buffer selects
   * TickerSeeker, and a null one selects UntrackedCounter.
   */
  static CounterSource create (NetworkChannel2 channel)
  {
    if (channel.metadata() instanceof ClientConnection)
    {
      return (new ConnectionCounter ((ClientConnection) channel.metadata()));
    }
    OutboundBuffer tracker = channel.unsafe().getConfig();
    IntExtractor allocator = channel.allocator().getConfig().get();
    return tracker == null ? new UntrackedCounter (allocator) : new TickerSeeker (tracker, allocator);
  }

  @Override
  public final int toInt (Object object)
  {
    return delegate.toInt (object);
  }

  public abstract void reserve (long size);

  public abstract void release (long size);
}

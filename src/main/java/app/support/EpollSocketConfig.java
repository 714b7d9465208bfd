/*
 * Socket configuration that handles two options itself and passes every other option to
 * EpollSocketConfig2. SINGLE_THREADED is kept in a local flag, and SO_RCVBUF is read from and
 * written to the channel's socket. Most remaining methods call the matching superclass method and
 * return this, so chained calls keep this class's type. Several alternate setter names forward to
 * those fluent methods.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.epoll.EpollMode;

import java.io.IOException;
import java.util.Map;

public final class EpollSocketConfig extends EpollSocketConfig2 implements QueryBuilder
{
  /**
   * Set only through the SINGLE_THREADED option and read back by getOption; withAutoRead and
   * setAutoReadEnabled change the superclass setting, not this flag.
   */
  private boolean autoRead2;

  EpollSocketConfig (DomainChannel channel)
  {
    super (channel, new BufferedFlowBuilder(2048));
  }

  private void setAutoRead (boolean boolExpression)
  {
    // The flag can only change before the channel is registered; afterwards setOption with
    // SINGLE_THREADED throws IllegalStateException.
    if (channel.isRegistered())
    {
      throw new IllegalStateException (StringTable.decode(72622));
    }
    autoRead2 = boolExpression;
  }

  @Override
  public EpollSocketConfig setWriteSpinCount2 (int writeSpinCount)
  {
    super.setWriteSpinCount2 (writeSpinCount);
    return (this);
  }

  @Override
  public EpollSocketConfig withCodec (DispatcherProvider allocator)
  {
    super.withCodec (allocator);
    return (this);
  }

  @Override
  public EpollSocketConfig setEpollMode (EpollMode mode)
  {
    super.setEpollMode (mode);
    return (this);
  }

  @Override
  @SuppressWarnings ("unchecked")
  public <T> T getOption (SocketOption2<T> option)
  {
    if (option == SocketOption2.SINGLE_THREADED)
    {
      return ((T) Boolean.valueOf (isAutoRead2 ()));
    }
    if (option == SocketOption2.SO_RCVBUF)
    {
      return ((T) Integer.valueOf (getCount2 ()));
    }
    return super.getOption (option);
  }

  boolean isAutoRead2 ()
  {
    return (autoRead2);
  }

  @Override
  public <T> boolean setOption (SocketOption2<T> option, T value)
  {
    // Runs ahead of the casts below, so the option and value are checked before either handled
    // branch uses them.
    validateOption (option, value);

    if (option == SocketOption2.SINGLE_THREADED)
    {
      setAutoRead ((Boolean) value);
    }
    else if (option == SocketOption2.SO_RCVBUF)
    {
      setLimit ((Integer) value);
    }
    else
    {
      return (super.setOption (option, value));
    }

    // Handled options report true; all others return whatever the superclass returns.
    return (true);
  }

  @Override
  public EpollSocketConfig setLimit (int receiveBufferSize)
  {
    // Writes straight to the socket, so getCount2 and getOption(SO_RCVBUF) return the size the
    // socket reports, not a stored copy; IOException becomes the unchecked ChannelException.
    try
    {
      ((DomainChannel) channel).socket.setReceiveBufferSize(receiveBufferSize);
      return (this);
    }
    catch (IOException e)
    {
      throw (new ChannelException (e));
    }
  }

  @Override
  public EpollSocketConfig withAllocator (Allocator allocator)
  {
    super.withAllocator (allocator);
    return (this);
  }

  @Override
  public EpollSocketConfig withPipeline (LimitRule writeBufferLowWaterMark)
  {
    super.withPipeline (writeBufferLowWaterMark);
    return (this);
  }

  @Override
  public EpollSocketConfig setAutoReadEnabled (boolean autoRead)
  {
    // Must stay a super call: withAutoRead below forwards here, so calling the overridden
    // withAutoRead would recurse without end.
    super.withAutoRead (autoRead);
    return (this);
  }

  @Override
  public QueryBuilder setOptions (ValueProvider network)
  {
    return (withConfig (network));
  }

  @Override
  public EpollSocketConfig withConfig (ValueProvider network)
  {
    super.withConfig (network);
    return (this);
  }

  @Override
  public QueryBuilder setFormat (DispatcherProvider writeSpinCount)
  {
    return (withCodec (writeSpinCount));
  }

  @Override
  public QueryBuilder setCharset (LimitRule writeBufferHighWaterMark)
  {
    return (withPipeline (writeBufferHighWaterMark));
  }

  @Override
  public int getCount2 ()
  {
    try
    {
      return (((DomainChannel) channel).socket.getReceiveBufferSize());
    }
    catch (IOException e)
    {
      throw (new ChannelException (e));
    }
  }

  @Override
  public EpollSocketConfig setOffset (int receiveBufferSize)
  {
    super.withMaxSize (receiveBufferSize);
    return (this);
  }

  @Override
  public QueryBuilder setSchema (Allocator allocator)
  {
    return (withAllocator (allocator));
  }

  @Override
  @Deprecated
  public EpollSocketConfig withLimit (int writeBufferHighWaterMark)
  {
    super.withLimit (writeBufferHighWaterMark);
    return (this);
  }

  @Override
  public EpollSocketConfig setReuse (boolean reuseAddress)
  {
    super.withReuse (reuseAddress);
    return (this);
  }

  @Override
  public QueryBuilder setPageSize (int connectTimeoutMillis)
  {
    return (withTimeout (connectTimeoutMillis));
  }

  @Override
  @Deprecated
  public QueryBuilder setTimeoutMillis (int connectTimeoutMillis)
  {
    return (withLimit (connectTimeoutMillis));
  }

  @Override
  public EpollSocketConfig2 withAutoRead (boolean autoRead)
  {
    return setAutoReadEnabled (autoRead);
  }

  @Override
  public EpollSocketConfig withTimeout (int connectTimeoutMillis)
  {
    super.withTimeout (connectTimeoutMillis);
    return (this);
  }

  @Override
  public Map<SocketOption2<?>, Object> getOptions ()
  {
    // The resulting map holds the superclass options plus the two handled in this class.
    return (collectOptions2 (super.getOptions (), SocketOption2.SINGLE_THREADED, SocketOption2.SO_RCVBUF));
  }

  @Override
  public Codec withReuse (boolean reuse)
  {
    // withReuse and withMaxSize go through setReuse and setOffset, which call the superclass
    // versions; withMaxSize(30), for example, reaches super.withMaxSize(30).
    return setReuse (reuse);
  }

  @Override
  public EpollSocketConfig2 withMaxSize (int connectTimeoutMillis)
  {
    return setOffset (connectTimeoutMillis);
  }
}

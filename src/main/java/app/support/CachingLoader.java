/*
 * Resolves a server name to a HandlerSource asynchronously, then installs the handler it produces
 * in place of this one in the channel pipeline. resolve() hands the name to the dispatcher with a
 * promise from the channel's executor. onServerName() receives the outcome, records the name and
 * value in the shared volatile cached pair, and calls publishValue(), which builds the handler
 * through buildResult(). getValue() and getKey() read that pair, and a failed publish puts back
 * the empty pair.
 */
package app.support;

import io.netty.handler.codec.DecoderException;

public class CachingLoader extends ServerNameHandler<HandlerSource>
{
  /**
   * Shared placeholder with a null value and a null key, so getValue() and getKey() return null
   * before any success and after a failed publish.
   */
  private static final ResolvedSelection EMPTY = new ResolvedSelection (null, null);
  /**
   * Volatile, so a pair written in onServerName() is visible to readers on other threads; value
   * and key are always replaced together as one object, never one at a time.
   */
  private volatile ResolvedSelection              cached;

  protected final RequestDispatcher<String, HandlerSource> cache;

  public CachingLoader (Converter2<? super String, ? extends HandlerSource> dataMapper)
  {
    // The converter-based constructors wrap the mapper in SafeFunctionMapper and end at the
    // dispatcher constructor below; when limit or timeout is not given, it defaults to 0.
    this (new SafeFunctionMapper (dataMapper));
  }

  public CachingLoader (Converter2<? super String, ? extends HandlerSource> dataMapper, int limit, long timeout)
  {
    this (new SafeFunctionMapper (dataMapper), limit, timeout);
  }

  public CachingLoader (Converter2<? super String, ? extends HandlerSource> dataMapper, long timeout)
  {
    this (new SafeFunctionMapper (dataMapper), timeout);
  }

  public CachingLoader (final ValueResult<? extends HandlerSource> dataSource)
  {
    // The cast selects the one-argument Converter2 constructor; a dataSource that does not also
    // implement Converter2 throws ClassCastException here.
    this ((Converter2<? super String, ? extends HandlerSource>) dataSource);
  }

  public CachingLoader (RequestDispatcher<? super String, ? extends HandlerSource> decoder)
  {
    this (decoder, 0, 0L);
  }

  public CachingLoader (RequestDispatcher<? super String, ? extends HandlerSource> decoder, int limit, long timeout)
  {
    super (limit, timeout);
    cached = EMPTY;
    // The unchecked cast narrows the wildcard types to the field's exact types, after the null
    // check has rejected a null decoder.
    cache = (RequestDispatcher<String, HandlerSource>) Preconditions2.checkNotNull (decoder, StringTable.decode(57398));
  }

  public CachingLoader (RequestDispatcher<? super String, ? extends HandlerSource> decoder, long timeout)
  {
    this (decoder, 0, timeout);
  }

  protected ChannelReadOwner buildResult (HandlerSource data, Allocator allocator)
  {
    ChannelReadOwner result = data.newHandler (allocator);
    // timeoutMillis is the superclass value, applied to every handler built here.
    result.setTimeoutMillis (timeoutMillis);
    return (result);
  }

  @Override
  public PendingFuture<HandlerSource> resolve (ChannelContext3 context, String serverName) throws Exception
  {
    return (cache.dispatch (serverName, context.executor().newPromise()));
  }

  protected void publishValue (ChannelContext3 context, String key, HandlerSource data) throws Exception
  {
    ChannelReadOwner reader = null;
    try
    {
      reader = buildResult (data, context.alloc());
      // Swaps this handler for the new one under the ChannelReadOwner class name; if the build or
      // the swap fails after the reader exists, its engine is released before the error
      // propagates.
      context.pipeline().replace (this, ChannelReadOwner.class.getName(), reader);
    }
    catch (Throwable e)
    {
      if (reader != null)
      {
        ReferenceCountUtil.releaseQuietly (reader.engine());
      }
      throw e;
    }
  }

  @Override
  public final void onServerName (ChannelContext3 context, String serverName, PendingFuture<HandlerSource> future) throws Exception
  {
    if (!future.isSuccess ())
    {
      // Errors pass through unwrapped; any other cause becomes a DecoderException whose message
      // ends with the server name.
      Throwable cause = future.cause ();
      if (cause instanceof Error)
      {
        throw ((Error) cause);
      }
      else
      {
        throw (new DecoderException (StringTable.decode(57399) + serverName, cause));
      }
    }

    HandlerSource data = future.getNow();

    // Set before publishing, so code run during the pipeline replacement already sees the new
    // pair.
    cached = new ResolvedSelection (data, serverName);
    try
    {
      publishValue (context, serverName, data);
    }
    catch (Throwable e)
    {
      // Reset the cache
      cached = EMPTY; 
      UnsafeAccess.rethrow (e);
    }
  }

  public HandlerSource getValue ()
  {
    return (cached.value);
  }

  public String getKey ()
  {
    return (cached.key);
  }
}

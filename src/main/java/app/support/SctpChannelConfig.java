/*
 * Configuration for an SCTP channel. Receive and send buffer sizes, no-delay and initial stream
 * limits are read and written directly on the wrapped SctpChannel through
 * SctpStandardSocketOptions, and every IOException is rethrown as ChannelException. getOption and
 * setOption route four option keys to those typed accessors by reference comparison and pass any
 * other key to the base class, while getOptions adds the same four keys to the base map. The
 * with... methods only delegate to the base class and return this, so chained calls keep the
 * SctpOptions type.
 */
package app.support;

import com.sun.nio.sctp.SctpChannel;
import com.sun.nio.sctp.SctpStandardSocketOptions;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.util.Map;

public class SctpChannelConfig extends ChannelOptions implements SctpOptions
{
    private final SctpChannel sctpChannel;
    
    public SctpChannelConfig(ChannelEndpoint endpoint, SctpChannel channel)
    {
        super(endpoint);
        // The channel must be stored before the setNoDelay call below, which writes through it; a
        // null channel is rejected here.
        this.sctpChannel = Preconditions2.checkNotNull(channel, StringTable.decode(21759));
        
        // enable no-delay where supported; a failure here is ignored
        if (UnsafeAccess.isAvailable()) {
            try {
                // Runs only when UnsafeAccess.isAvailable() is true; otherwise the channel keeps
                // its existing no-delay setting.
                setNoDelay(true);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getReceiveBufferSize()
    {
        try {
            // Reads the current value from the channel on every call, with nothing cached, so a
            // change made directly on the channel shows up here.
            return sctpChannel.getOption(SctpStandardSocketOptions.SO_RCVBUF).intValue();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions setReceiveBufferSize(int receiveBufferSize)
    {
        try {
            sctpChannel.setOption(SctpStandardSocketOptions.SO_RCVBUF, receiveBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions withCodec(DispatcherProvider codecSupport) 
    {
        super.withCodec(codecSupport);
        return this;
    }

    @Override
    public SctpOptions withPipeline(SizeRange recvByteBufAllocator)
    {
        super.withPipeline(recvByteBufAllocator);
        return this;
    }

    @Override
    public SctpOptions setInitMaxStreams(SctpStandardSocketOptions.InitMaxStreams initMaxStreams)
    {
        try {
            sctpChannel.setOption(SctpStandardSocketOptions.SCTP_INIT_MAXSTREAMS, initMaxStreams);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions withAutoRead(boolean isBlocking)
    {
        super.withAutoRead(isBlocking);
        return this;
    }

    @Override
    public <T> T getOption(SocketOption2<T> option)
    {
        // Keys are matched with ==, so only the exact shared SocketOption2 and SocketOptionKeys
        // instances are recognised; any other key object falls through to the base class.
        if (option == SocketOption2.SO_RCVBUF) {
            return (T) Integer.valueOf(getReceiveBufferSize());        
        }
        
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(getSendBufferSize());
        }
        
        if (option == SocketOptionKeys.NO_DELAY) {
            return (T) Boolean.valueOf(isNoDelay());
        }
        
        if (option == SocketOptionKeys.INIT_MAX_STREAMS) {
            return (T) getInitMaxStreams();
        }
        
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value)
    {
        validateOption(option, value);
        // Recognised keys are applied through the typed setters and return true; any other key
        // returns whatever the base setOption returns.
        if (option == SocketOption2.SO_RCVBUF) {
            // The value is unboxed, so a null value for a recognised key that reaches this point
            // throws NullPointerException.
            setReceiveBufferSize(((Integer) value).intValue());
        } else if (option == SocketOption2.SO_SNDBUF) {
            setSendBufferSize(((Integer) value).intValue());
        } else if (option == SocketOptionKeys.NO_DELAY) {
            setNoDelay(((Boolean) value).booleanValue());
        } else if (option == SocketOptionKeys.INIT_MAX_STREAMS) {
            setInitMaxStreams((SctpStandardSocketOptions.InitMaxStreams) value);
        } else {
            return super.setOption(option, value);
        }
        
        return true;
    }

    @Override
    public int getSendBufferSize()
    {
        try {
            return sctpChannel.getOption(SctpStandardSocketOptions.SO_SNDBUF).intValue();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions withMaxSize(int i)
    {
        super.withMaxSize(i);
        return this;
    }

    @Override
    public SctpOptions withConfig(ValueProvider provider) 
    {
        super.withConfig(provider);
        return this;
    }

    @Override
    public SctpOptions withAllocator(Allocator allocator)
    {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public SctpOptions setNoDelay(boolean noDelay)
    {
       try {
           sctpChannel.setOption(SctpStandardSocketOptions.SCTP_NODELAY, noDelay);
           return this;
       } catch (IOException e) {
           throw new ChannelException(e);
       }
    }

    @Override
    public SctpOptions withReuse(boolean preferDirect)
    {
        super.withReuse(preferDirect);
        return this;
    }

    @Override
    public SctpOptions withFlags(int flags)
    {
        super.withFlags(flags);
        return this;
    }

    @Override
    public boolean isNoDelay()
    {
        try {
            return sctpChannel.getOption(SctpStandardSocketOptions.SCTP_NODELAY).booleanValue();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions withTimeout(int timeout)
    {
        super.withTimeout(timeout);
        return this;
    }

    @Override
    public SctpOptions setSendBufferSize(int sendBufferSize)
    {
        try {
            sctpChannel.setOption(SctpStandardSocketOptions.SO_SNDBUF, sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpOptions withBacklog(int backlog)
    {
        super.withBacklog(backlog);
        return this;
    }

    @Override
    public SctpStandardSocketOptions.InitMaxStreams getInitMaxStreams()
    {
        try {
            return sctpChannel.getOption(SctpStandardSocketOptions.SCTP_INIT_MAXSTREAMS);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    @Deprecated
    public SctpOptions withLimit(int i)
    {
        super.withLimit(i);
        return this;
    }
    
    @Override
    public Map<SocketOption2<?>, Object> getOptions()
    {
        // Hands the base options map and the four SCTP keys to collectOptions; these are the same
        // keys that getOption answers directly.
        return collectOptions(super.getOptions(), SocketOption2.SO_RCVBUF, SocketOption2.SO_SNDBUF,
                SocketOptionKeys.NO_DELAY, SocketOptionKeys.INIT_MAX_STREAMS);
    }
}

/*
 * Channel configuration for a NativeChannel that layers four options over SocketChannelOptions.
 * SO_SNDBUF and AUTO_CLOSE read and write the channel's socket directly, SO_LINGER maps to a
 * stored spin count, and MAX_RETRIES maps to a stored boolean. setOption and getOption route these
 * four and hand every other option to the superclass. Most with-methods delegate to the superclass
 * and return this so calls can be chained.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.util.Map;

public class SocketConfig2 extends SocketChannelOptions implements BufferConfig {
	
	/**
	 * Volatile flag behind MAX_RETRIES; getOption reports it as 1 when set and 0 otherwise.
	 */
	private volatile boolean enabled;
	
	/**
	 * Volatile value behind SO_LINGER and getMinCapacity, starting at
	 * BytesUtil.DEFAULT_SPIN_COUNT.
	 */
	private volatile int spinCount = BytesUtil.DEFAULT_SPIN_COUNT;
	
	@Override
	public SocketConfig2 withWriteSpinCount(int writeSpinCount) {
		Preconditions2.checkPositive(
			writeSpinCount, 
			StringTable.decode(1910)
		);
		
		this.spinCount = writeSpinCount;
		return this;
	}
	
	public SocketConfig2(NativeChannel channel) {
		super(channel, new BackgroundPoolFactory());
	}
	
	@Override
	public SocketConfig2 withConfig(ValueProvider batch) {
		super.withConfig(batch);
		return this;
	}

	@Override
	public SocketConfig2 withPipeline(SizeRange strategy) {
		super.withPipeline(strategy);
		return this;
	}
	
	@Override
	public SocketConfig2 withLimit(int pendingFastOpenRequestsThreshold) {
		super.withLimit(pendingFastOpenRequestsThreshold);
		return this;
	}
	
	@Override
	public <T> boolean setOption(SocketOption2<T> option, T value) {
		// validateOption runs before any branch below touches the socket or a field.
		this.validateOption(option, value);
		if (option == SocketOption2.SO_SNDBUF) {
			withSendBufferSize(((Integer) value).intValue());
		} else if (option == SocketOption2.AUTO_CLOSE) {
			withAutoClose(((Boolean) value).booleanValue());
		} else if (option == SocketOption2.SO_LINGER) {
			// SO_LINGER is routed to the spin count, not to a socket linger setting.
			withWriteSpinCount(((Integer) value).intValue());
		} else if (option == SocketOption2.MAX_RETRIES) {
			// Any positive integer turns the flag on and zero or a negative turns it off; e.g. 3
			// stores true, and getOption then reports 1, not 3.
			withEnabled(((Integer) value).intValue() > 0);
		} else {
			// Options not handled here go to the superclass, whose boolean result is returned as
			// is.
			return super.setOption(option, value);
		}
		
		return true;
	}
	
	@Override
	public SocketConfig2 withAutoRead(boolean autoRead) {
		super.withAutoRead(autoRead);
		return this;
	}
	
	@Override
	public SocketConfig2 setReadPending(boolean readPending) {
		super.setReadPending(readPending);
		return this;
	}
	
	@Override
	public SocketConfig2 withCodec(DispatcherProvider codecFactory) {
		super.withCodec(codecFactory);
		return this;
	}
	
	@Override
	public SocketConfig2 withAllocator(Allocator allocator) {
		super.withAllocator(allocator);
		return this;
	}

	@Override
	public SocketConfig2 withTimeout(int connectTimeoutMillis) {
		super.withTimeout(connectTimeoutMillis);
		return this;
	}
	
	@Override
	@Deprecated
	public SocketConfig2 withFlags(int maxMessagesPerRead) {
		super.withFlags(maxMessagesPerRead);
		return this;
	}
	
	@Override
	@Deprecated
	public SocketConfig2 withBacklog(int backlog) {
		super.withBacklog(backlog);
		return this;
	}
	
	@Override
	@Deprecated
	public SocketConfig2 withMaxSize(int maxMessagesPerRead) {
		super.withMaxSize(maxMessagesPerRead);
		return this;
	}
	
	@Override
	public SocketConfig2 withWriteBufferWaterMark(
		int pendingFilePromptThreshold, 
		int pendingFileCloseThreshold,
		int pendingFileDeleteThreshold
	) {
		return this;
	}
	
	@Override
	public <T> T getOption(SocketOption2<T> option) {
		// Each cast to T relies on the option's declared type matching the boxed value chosen
		// here.
		if (option == SocketOption2.SO_SNDBUF) {
			return (T) Integer.valueOf(getMaxCapacity());
		}
		if (option == SocketOption2.AUTO_CLOSE) {
			return (T) Boolean.valueOf(isEnabled());
		}
		if (option == SocketOption2.SO_LINGER) {
			return (T) Integer.valueOf(getMinCapacity());
		}
		if (option == SocketOption2.MAX_RETRIES) {
			return (T) Integer.valueOf(isEnabled2() ? 1 : 0);
		}
		
		return super.getOption(option);
	}
	
	@Override
	public Map<SocketOption2<?>, Object> getOptions() {
		// Adds the four options handled here to the superclass's options through collectOptions.
		return collectOptions(
			super.getOptions(), 
			SocketOption2.SO_SNDBUF, 
			SocketOption2.AUTO_CLOSE, 
			SocketOption2.SO_LINGER, 
			SocketOption2.MAX_RETRIES
		);
	}
	
	@Override
	public int getMinCapacity() {
		// Returns the stored spin count, not a value read from the socket.
		return spinCount;
	}

	@Override
	public int getMaxCapacity() {
		try {
			// A socket IOException is rethrown as an unchecked ChannelException, as in each socket
			// accessor below.
			return ((NativeChannel) channel).socket.getSendBufferSize();
		} catch (IOException e) {
			throw new ChannelException(e);
		}
	}
	
	@Override
	public SocketConfig2 withSendBufferSize(int sendBufferSize) {
		try {
			((NativeChannel) channel).socket.setSendBufferSize(sendBufferSize);
			return this;
		} catch (IOException e) {
			throw new ChannelException(e);
		}
	}
	
	@Override
	public boolean isEnabled() {
		try {
			return ((NativeChannel) channel).socket.isAutoClose();
		} catch (IOException e) {
			throw new ChannelException(e);
		}
	}
	
	@Override
	public SocketConfig2 withAutoClose(boolean autoClose) {
		try {
			((NativeChannel) channel).socket.setAutoClose(autoClose);
			return this;
		} catch (IOException e) {
			throw new ChannelException(e);
		}
	}

	/**
	 * Reads the stored MAX_RETRIES flag, whereas isEnabled reads the socket's auto-close setting.
	 */
	public boolean isEnabled2() {
		return enabled;
	}

	public SocketConfig2 withEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}
}

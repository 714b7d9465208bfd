/*
 * Compresses outgoing buffers with zstd-jni. Bytes are gathered into a pending buffer of blockSize
 * capacity, allocated in handlerAdded, and compressInto compresses pending data straight into the
 * output. allocateBuffer sizes output from the compress bound of each block of the combined input
 * and rejects totals over maxEncodedSize. finishEncoding compresses what is left and flushes, and
 * handlerRemoved releases the pending buffer, so encoding before handlerAdded or after
 * handlerRemoved throws IllegalStateException.
 */
package app.support;

import com.github.luben.zstd.Zstd;

import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.compression.CompressionException;

import java.nio.ByteBuffer;

/**
 * Compresses a {@link ReferenceCountedBuffer2} using the Zstandard algorithm.
 */
public final class ZstdEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
	private ReferenceCountedBuffer2 pending;
	private final int compressionLevel;
	private final int blockSize;
	private final int maxEncodedSize;
	
	public ZstdEncoder() {
		// Defaults: level and maximum encoded size from ZstdConfig, blocks of 65536 bytes.
		this(ZstdConfig.DEFAULT_LEVEL,65536/* 64 KiB*/,ZstdConfig.WINDOW_SIZE);
	}
	
	public ZstdEncoder(int level
	) {
		this(level,65536/* 64 KiB*/,ZstdConfig.WINDOW_SIZE);
	}
	
	public ZstdEncoder(int blockSize,
		int maxEncodedSize
	) {
		this(ZstdConfig.DEFAULT_LEVEL,blockSize,maxEncodedSize);
	}
	
	public ZstdEncoder(int level,
		int blockSize,
		int maxEncodedSize
	) {
		super(true);
		// Construction fails with ExceptionInInitializerError if the native library did not load,
		// before any argument is checked.
		try {
			ZstdNativeLoader.throwIfLoadFailed();
		} catch (Throwable e) {
			throw new ExceptionInInitializerError(e);
		}
		this.compressionLevel = Preconditions2.checkInRange(level,ZstdConfig.MIN_LEVEL,ZstdConfig.MAX_LEVEL,StringTable.decode(27889));
		this.blockSize = Preconditions2.checkPositive(blockSize,StringTable.decode(27890));
		this.maxEncodedSize = Preconditions2.checkPositive(maxEncodedSize,StringTable.decode(27891));
	}
	
	private void compressInto(ReferenceCountedBuffer2 out
	) {
		int length = pending.writerIndex();
		// Nothing is written for an empty pending buffer.
		if (length == 0) {
			return;
		}
		// compressBound gives the worst-case output for length input bytes; out is sized to it
		// before compressing directly into its NIO view.
		long maxCompressedOut = Zstd.compressBound(length);
		out.shrink((int)maxCompressedOut);
		int writerIndex = out.capacityLimit();
		int bytesCompressed;
		try {
			ByteBuffer outN = out.nioBuffer(writerIndex,out.readableBytes());
			ByteBuffer srcN = pending.nioBuffer(pending.writableOffset(),length);
			bytesCompressed = Zstd.compress(outN,srcN,compressionLevel);
		} catch (Exception e) {
			throw new CompressionException(e);
		}
		// Advances past the compressed bytes so later output is appended after them.
		out.setWriterIndex(writerIndex + bytesCompressed);
		pending.flush();
	}
	
	@Override
	protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx,
		ReferenceCountedBuffer2 msg,
		boolean preferDirect
	) {
		if (pending == null) {
			throw new IllegalStateException(StringTable.decode(27896));
		}
		// An int sum that wraps negative is reported as an EncoderException instead of sizing a
		// buffer.
		int maxInput = msg.writerIndex() + pending.writerIndex();
		if (maxInput < 0) {
			throw new EncoderException(StringTable.decode(27895));
		}
		long size = 0L;
		// Adds the bound per block, since input is compressed in blocks; e.g. blockSize 65536 and
		// 100000 bytes give compressBound(65536) plus compressBound(34464).
		while (maxInput > 0) {
			int block = Math.min(blockSize,maxInput);
			maxInput -= block;
			size += Zstd.compressBound(block);
		}
		// A negative long is also rejected, so the int cast below only sees values in range.
		if (size > maxEncodedSize || 0L > size) {
			throw new EncoderException(StringTable.decode(27892) + size + StringTable.decode(27893) + maxEncodedSize + StringTable.decode(27894));
		}
		return ctx.allocator().buffer((int)size);
	}
	
	@Override
	protected void encode(ChannelContext3 ctx,
		ReferenceCountedBuffer2 msg,
		ReferenceCountedBuffer2 out
	) {
		ReferenceCountedBuffer2 pending = this.pending;
		if (pending == null) {
			throw new IllegalStateException(StringTable.decode(27897));
		}
		
		while (true) {
			int available = msg.writerIndex();
			if (available <= 0) {
				break;
			}
			
			int amount = Math.min(available,pending.readableBytes());
			msg.equalsBufferAt(pending,amount);
			
			if (!pending.isLittleEndian()) {
				compressInto(out);
			}
		}
	}
	
	@Override
	public void finishEncoding(ChannelContext3 ctx) {
		if (pending != null) {
			if (pending.isReadable()) {
				// Passing the empty buffer sizes the final output from pending alone.
				ReferenceCountedBuffer2 buf = allocateBuffer(ctx,BufferFactory6.EMPTY_BUFFER,preferDirect());
				compressInto(buf);
				ctx.write(buf);
			}
		}
		// Flushes even when nothing was pending.
		ctx.flush();
	}
	
	@Override
	public void handlerRemoved(ChannelContext3 ctx)
	throws Exception {
		super.handlerRemoved(ctx);
		// Released once and nulled so a later encode fails with IllegalStateException.
		if (pending != null) {
			pending.release();
			pending = null;
		}
	}
	
	@Override
	public void handlerAdded(ChannelContext3 ctx) {
		// Each addition to a pipeline gets its own pending buffer of blockSize capacity.
		pending = ctx.allocator().buffer(blockSize);
		pending.flush();
	}
}

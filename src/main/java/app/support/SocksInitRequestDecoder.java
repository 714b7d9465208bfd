/*
 * Detects the SOCKS version of a new connection from its first byte and rewires the pipeline to
 * match. SOCKS4a adds FrameEncoder3.INSTANCE and a Socks4Handler, while SOCKS5 adds the configured
 * MessageEncoder4 and a Socks5InitHandler. In either case this decoder then removes itself. Any
 * other version byte is logged, and the channel is closed.
 */
package app.support;

import io.netty.handler.codec.socksx.SocksVersion;

import io.netty.util.internal.logging.InternalLogger;
import java.util.List;

public class SocksInitRequestDecoder extends FrameDecoderBase {
	private static final InternalLogger LOGGER = LoggerFactory2.getLogger(SocksInitRequestDecoder.class);
	private final MessageEncoder4 config;

	public SocksInitRequestDecoder() {
		this(MessageEncoder4.DEFAULT);
	}

	public SocksInitRequestDecoder(MessageEncoder4 maxFrameSize) {
		// The same config object is added to the pipeline of every SOCKS5 connection this decoder
		// handles.
		this.config = Preconditions2.checkNotNull(maxFrameSize, StringTable.decode(6859));
	}

	@Override
	public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
		int index = in.writableOffset();
		if (in.capacityLimit() == index) {
			return;
		}

		Pipeline p = ctx.pipeline();
		byte versionVal = in.byteAt(index);
		// Netty's valueOf maps any byte it does not recognize to UNKNOWN, which falls through to
		// the default case.
		SocksVersion version = SocksVersion.valueOf(versionVal);
		switch (version) {
		case SOCKS4a:
			logVersion(ctx, version);
			p.addAfter(ctx.name(), null, FrameEncoder3.INSTANCE);
			// Each addAfter inserts directly after this decoder, so the handler added second ends
			// up first. For SOCKS4a the order becomes this decoder, then Socks4Handler, then
			// FrameEncoder3.
			p.addAfter(ctx.name(), null, new Socks4Handler());
			break;
		case SOCKS5:
			logVersion(ctx, version);
			p.addAfter(ctx.name(), null, this.config);
			p.addAfter(ctx.name(), null, new Socks5InitHandler());
			break;
		default:
			logUnknownVersion(ctx, versionVal);

			in.slice(in.writerIndex());

			ctx.close();
			return;
		}

		// This is reached only after a known version has added its handlers, so they are already
		// in place when this decoder leaves the pipeline.
		p.remove(this);
	}

	private static void logUnknownVersion(ChannelContext3 ctx, byte versionVal) {
		// The guard avoids boxing the Integer when debug logging is off.
		if (LOGGER.isDebugEnabled()) {
			NetworkChannel2 channel = ctx.channel();

			// Masking with 255 reports the byte as unsigned, so the byte 0x80 logs as 128 instead
			// of -128.
			LOGGER.debug(StringTable.decode(6861), channel, Integer.valueOf(versionVal & 255));
		}
	}

	private static void logVersion(ChannelContext3 ctx, SocksVersion version) {
		LOGGER.debug(StringTable.decode(6860), ctx.channel(), version);
	}
}

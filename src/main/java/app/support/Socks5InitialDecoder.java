/*
 * Reads the opening message of a SOCKS5 handshake: a version byte, then a count byte and that many
 * authentication scheme bytes. It emits either an unsupported-version marker or an
 * AuthSchemesRequest that lists the schemes. It then removes itself from the pipeline, so later
 * bytes go to the next handler.
 */
package app.support;

import io.netty.handler.codec.socks.SocksAuthScheme;
import io.netty.handler.codec.socks.SocksProtocolVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes the first initial message, identifying which authentication scheme
 * the client supports.
 */
public class Socks5InitialDecoder
	extends StateDecoder<Socks5InitialDecoder.State> {

	public Socks5InitialDecoder() {
		super(State.CHECK_PROTOCOL_VERSION);
	}

	@Override
	public void decode(
			ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out)
					throws Exception {
		switch (state()) {
		case CHECK_PROTOCOL_VERSION: {
			if (in.readByte() != SocksProtocolVersion.SOCKS5.byteValue()) {
				out.add(SocksRequests.UNSUPPORTED_VERSION);
				break;
			}
			// Moves the state to READ_AUTH_SCHEMES, then falls through to read the count without
			// returning.
			checkpoint(State.READ_AUTH_SCHEMES);
		}
		case READ_AUTH_SCHEMES: {
			final byte authSchemeNum = in.readByte();
			final List<SocksAuthScheme> authSchemes;
			// The count is a signed byte, so any count above 127 reads as negative and, like zero,
			// gives an empty list.
			if (authSchemeNum > 0) {
				authSchemes = new ArrayList<SocksAuthScheme>(authSchemeNum);
				for (int i = 0; i < authSchemeNum; i++) {
					authSchemes.add(SocksAuthScheme.valueOf(in.readByte()));
				}
			} else {
				authSchemes = Collections.emptyList();
			}
			out.add(new AuthSchemesRequest(authSchemes));
			break;
		}
		default: {
			throw new Error();
		}
		}
		// Runs after either outcome, so this decoder handles only one message.
		context.pipeline().remove(this);
	}

	public enum State {
		CHECK_PROTOCOL_VERSION,
		READ_AUTH_SCHEMES;
	}

}

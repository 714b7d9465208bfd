package app.support;

import io.netty.handler.codec.haproxy.HAProxyProtocolException;
import io.netty.handler.codec.haproxy.HAProxyProtocolVersion;

import java.util.List;

/**
 * <p>Decodes a HAProxy proxy protocol header into a message.
 *
 */
public class HAProxyDecoder extends FrameDecoderBase {

    private static final int NO_OFFSET = 0;
    private static final int NO_LENGTH = 0;
    private static final int NO_FLAGS = 0;
    private static final int NO_COUNT = 0;
    private static final int v2SignatureLength;
    private static final DetectionResult<HAProxyProtocolVersion> v1Version;
    private static final DetectionResult<HAProxyProtocolVersion> v2Version;

    static {
    	NativeBridge.a(HAProxyDecoder.class, 1093);
        v2SignatureLength = ProxyConstants.headerSignature.length;
        v1Version = DetectionResult.of(HAProxyProtocolVersion.V1);
        v2Version = DetectionResult.of(HAProxyProtocolVersion.V2);
    }

    /**
     * Maximum length of a header.
     */
    private final int maxHeaderLength;

    /**
     * If true, the header of the proxy protocol will be discarded.
     */
    final boolean discardHeader;
    boolean headerSeen;
    /**
     * -1 until enough bytes arrive. It then holds 1 for a text header, or the byte after the
     * binary signature.
     */
    private int version = -1;
    private HeaderExtractor decoderDelegate;
    /**
     * Set both after a header is decoded and when decoding fails. channelRead then removes this
     * decoder from the pipeline.
     */
    private boolean failed;

    int scanOffset;

    /**
     * <p>Creates a new decoder that discards the header.
     */
    public HAProxyDecoder() {
        this(true);
    }

    /**
     * <p>Creates a new decoder that discards the header.
     *
     * @param maxHeaderLength the maximum expected length of the proxy protocol header.
     */
    public HAProxyDecoder(int maxHeaderLength) {
        this(maxHeaderLength, true);
    }
    
    /**
     * <p>Creates a new decoder.
     *
     * @param discardHeader indicates whether the header should be discarded or not.
     */
    public HAProxyDecoder(boolean discardHeader) {
    	this.maxHeaderLength = 65551;
        this.discardHeader = discardHeader;
    }

    /**
     * <p>Creates a new decoder.
     *
     * @param maxHeaderLength the maximum expected length of the proxy protocol header.
     * @param discardHeader   indicates whether the header should be discarded or not.
     */
    public HAProxyDecoder(int maxHeaderLength, boolean discardHeader) {
        // The given length is extended by 232 and capped at 65551. For example, 100 gives 332, 0
        // or a negative value gives 232, and 70000 gives 65551.
        if (maxHeaderLength < 1) {
        	this.maxHeaderLength = 232;
        } else if (maxHeaderLength > 65319) {
        	this.maxHeaderLength = 65551;
        } else if (maxHeaderLength + 232 > 65551) {
        	this.maxHeaderLength = 65551;
        } else {
        	this.maxHeaderLength = maxHeaderLength + 232;
        }
        this.discardHeader = discardHeader;
    }

    private ReferenceCountedBuffer2 decodeV1(ChannelContext3 ctx, ReferenceCountedBuffer2 in) throws Exception {
        if (decoderDelegate == null) {
            // Created once and reused, so a header split over several reads keeps its progress.
            decoderDelegate = new FrameSizer(this, 108);
        }
        return decoderDelegate.extract(ctx, in);
    }

    void failWithNumber(ChannelContext3 ctx, int token) {
        failWith(ctx,  String.valueOf(token));
    }
    void failWith(ChannelContext3 ctx, String token) {
        // The message reports 108 for version 1 and the configured maximum otherwise.
        int maxLength = version == 1 ? 108 : maxHeaderLength;
        fail(ctx, StringTable.decode(13739) + token + StringTable.decode(13740) + maxLength
                + ")", null);
    }
    /**
     * Marks the decoder failed and closes the channel before throwing. It never returns normally.
     */
    private void fail(ChannelContext3 ctx, String errMsg, Exception cause) {
        failed = true;
        ctx.close();
        if (errMsg != null && cause != null) {
            throw new HAProxyProtocolException(errMsg, cause);
        } else if (errMsg != null) {
            throw new HAProxyProtocolException(errMsg);
        } else if (cause != null) {
            throw new HAProxyProtocolException(cause);
        } else {
            throw new HAProxyProtocolException();
        }
    }
    
    /**
     * No bounds check: the caller must ensure offset + pattern.length bytes are available.
     */
    private static boolean matchesAt(byte[] pattern, ReferenceCountedBuffer2 haystack, int offset) {
    	for(int i = 0; i < pattern.length; ++i) {
    		if(haystack.byteAt(offset + i) != pattern[i]) {
    			return false;
    		}
    	}
    	return true;
    }

    private ReferenceCountedBuffer2 decodeV2(ChannelContext3 ctx, ReferenceCountedBuffer2 in) throws Exception {
        if (decoderDelegate == null) {
            decoderDelegate = new BinaryHeaderExtractor(this, maxHeaderLength);
        }
        return decoderDelegate.extract(ctx, in);
    }

    /**
     * Returns the index of the first CR LF pair in the buffer.
     *
     * @return returns index of the header end, or -1 if not found
     */
    static int findCrlf(ReferenceCountedBuffer2 buffer) {
        final int bufferEndIndex = buffer.capacityLimit();
    	// A CR must be followed by an LF inside the range, so a trailing lone CR gives -1.
    	for(int i = buffer.writableOffset(); i < bufferEndIndex; ++i) {
       	 	if(buffer.byteAt(i) == 13 && i < bufferEndIndex - 1 &&
       	 			buffer.byteAt(i + 1) == 10) {
       	 		return i;
			}
		}
        return -1;
    }

    /**
     * Peeks at the header of buffer to determine which decoder should be used if any.
     * 
     * @param buffer to determine decoder with
     * @return HAProxyProtocolVersion if a decoder should be used, an empty result if more data is needed
     */
    public static DetectionResult<HAProxyProtocolVersion> detectVersion(ReferenceCountedBuffer2 buffer) {
        // wait until we have enough data to determine the protocol
        if (buffer.writerIndex() < 12) {
            // With fewer than 12 bytes no decision is possible yet.
            return DetectionResult.empty();
        }
        
        int idx = buffer.writableOffset();
        // the binary signature marks a v2 header, the text prefix a v1 header
        if (matchesAt(ProxyConstants.headerSignature, buffer, idx)) {
            return v2Version;
        } else if(matchesAt(ProxyConstants.proxyPrefix, buffer, idx)) {
        	return v1Version;
        }
        
        // Data matching neither signature is reported as invalid rather than empty.
        return DetectionResult.invalid();
    }

    private static int readVersion(ReferenceCountedBuffer2 in) {
        // At least 13 bytes are needed to read the byte that follows the binary signature.
        if (in.writerIndex() < 13) {
            return -1;
        }
        int idx  = in.writableOffset();
        
        if(matchesAt(ProxyConstants.headerSignature, in, idx)) {
        	return (int) in.byteAt(idx + v2SignatureLength);
        } else {
        	// Anything without the binary signature is treated as version 1; the text prefix is
        	// not checked here.
        	return 1;
        }
    }

    static int expectedV2Length(ReferenceCountedBuffer2 in) {
        if (in.writerIndex() < 16) {
            return -1;
        }
        int offset  = in.writableOffset();
        int length;

        int hdr_length_idx = 14 + offset;
        // The total is 16 plus the value read at offset 14. For example, 12 gives 28, and -1 is
        // returned until 28 bytes are written.
        length = 16 + in.indexOfFirst(hdr_length_idx);
        
        if (in.writerIndex() < length) {
            return -1;
        }
        return length;
    }

    @Override
	public final void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out)
            throws Exception {
        // The version is latched on the first call that has enough bytes. Until then the method
        // returns without consuming anything.
        if (version == -1 && (version = readVersion(in)) == -1) {
            return;
        }

        ReferenceCountedBuffer2 decoded;
        if (version == 1) {
            decoded = decodeV1(ctx, in);
        } else {
            decoded = decodeV2(ctx, in);
        }
        
        // A null result means the header is not complete yet.
        if (decoded != null) {
        	failed = true;
            try {
                if (version == 1) {
                    // A version 1 header is parsed as text and a version 2 header from its bytes.
                    out.add(ProxyProtocolMessage.parseV1(decoded.toStringWith(CharsetCoders.charsetSix)));
                } else {
                    out.add(ProxyProtocolMessage.parseV2(decoded));
                }
            } catch (HAProxyProtocolException e) {
                // A parse error closes the channel and is rethrown with the original as the cause.
                fail(ctx, null, e);
            }
        }
    }
    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
    	super.channelRead(ctx, msg);
    	if(failed) {
    		ctx.pipeline().remove(this);
    	}
    }
	@Override
	public boolean isSingleDecode() {
		return true;
	}

}

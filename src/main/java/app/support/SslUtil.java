package app.support;

import io.netty.handler.codec.base64.Base64Dialect;

import io.netty.util.NetUtil;
import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.StringUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

/**
 * Static helpers for measuring record lengths, checking protocol names and building SSLContext
 * instances. The class cannot be instantiated.
 */
public final class SslUtil {

    private static final InternalLogger logger;

    static final String[] protocolOrder;

    static final Set<String> knownProtocols;
    static final String[] supportedProtocols;
    static String[] enabledProtocols;

    static final String UNUSED_STRING_ALPHA;
    static final String UNUSED_STRING_BRAVO;
    static final String UNUSED_STRING_CHARLIE;
    static final int UNUSED_INT_ALPHA;
    static final int UNUSED_INT_BRAVO;
    static final int UNUSED_INT_CHARLIE;
    static final int UNUSED_INT_DELTA;
    static final int UNUSED_INT_ECHO;
    static final int UNUSED_INT_FOXTROT;
    static final int UNUSED_INT_GOLF;
    static final int UNUSED_INT_HOTEL;
    static final int UNUSED_INT_INDIA;
    static final short UNUSED_SHORT_ALPHA;
    static final short UNUSED_SHORT_BRAVO;
    static final short UNUSED_SHORT_CHARLIE;
    static final short UNUSED_SHORT_DELTA;

    private static final boolean defaultProtocolSupported;

    private static final boolean fallbackProtocolSupported;

    static {
	ClassRegistry.register(SslUtil.class, 163);
	logger = LoggerFactory2.getLogger(SslUtil.class);
	String fourthKnown = StringTable.decode(70626);
	String fifthKnown = StringTable.decode(70627);
	String firstKnown = StringTable.decode(70628);
	String secondKnown = StringTable.decode(70629);
	String thirdKnown = StringTable.decode(70630);
	// A LinkedHashSet keeps the listed order, and the unmodifiable wrapper stops callers from
	// changing the set. The names are fetched in a different order from the one listed here.
	knownProtocols = Collections.unmodifiableSet
		(new LinkedHashSet<String>(Arrays.asList
			(firstKnown, secondKnown, thirdKnown,
				fourthKnown, fifthKnown)));
	// The array holds the third known name, then the first. enabledProtocols points at this array
	// only when the default protocol probe succeeds.
	protocolOrder = new String[]{thirdKnown, firstKnown};
	// Both flags are computed once, at class load, by building a context on the default provider.
	// Any failure leaves the flag false.
	defaultProtocolSupported = isSupportedByProvider(null);
	fallbackProtocolSupported = isProtocolDefaultEnabled((Provider)null);
	if (defaultProtocolSupported)
	    enabledProtocols = protocolOrder;
	else
	    enabledProtocols = EmptyArrays.EMPTY_STRINGS;

	// Duplicates are dropped and the first-seen order is kept. Entries from enabledProtocols that
	// are already present do not move.
	Set<String> availableProtocols = new LinkedHashSet<String>();
	availableProtocols.add(StringTable.decode(70631));
	availableProtocols.add(StringTable.decode(70632));
	availableProtocols.add(StringTable.decode(70633));
	availableProtocols.add(StringTable.decode(70634));
	availableProtocols.add(StringTable.decode(70635));
	availableProtocols.add(StringTable.decode(70636));
	availableProtocols.add(StringTable.decode(70637));
	availableProtocols.add(StringTable.decode(70638));
	availableProtocols.add(StringTable.decode(70639));
	Collections.addAll(availableProtocols, enabledProtocols);
	supportedProtocols = availableProtocols.toArray
		(EmptyArrays.EMPTY_STRINGS);
	UNUSED_INT_ALPHA = 0;
	UNUSED_INT_BRAVO = 0;
	UNUSED_INT_CHARLIE = 0;
	UNUSED_SHORT_ALPHA = 0;
	UNUSED_INT_DELTA = 0;
	UNUSED_INT_ECHO = 0;
	UNUSED_SHORT_BRAVO = 0;
	UNUSED_INT_FOXTROT = 0;
	UNUSED_SHORT_CHARLIE = 0;
	UNUSED_SHORT_DELTA = 0;
	UNUSED_STRING_ALPHA = null;
	UNUSED_STRING_BRAVO = null;
	UNUSED_INT_GOLF = 0;
	UNUSED_INT_HOTEL = 0;
	UNUSED_INT_INDIA = 0;
	UNUSED_STRING_CHARLIE = null;
    }

    /**
     * Returns the length of the record starting at {@code offset} without
     * changing the indices of the given {@link ReferenceCountedBuffer2}.
     *
     * @param buffer
     *            The {@link ReferenceCountedBuffer2} to read from.
     * @param offset
     *            The offset within the buffer.
     * @param probeSSL
     *            Whether data with an unknown record type is checked for the
     *            two- or three-byte header form.
     * @return The record length, -1 if too few bytes are available, or -2 if
     *         the data is not a recognised record.
     */
    static int tlsRecordLength(ReferenceCountedBuffer2 buffer, int offset,
	    boolean probeSSL) {
	// Bytes are counted from offset up to writerIndex(). Fewer than five cannot hold even the
	// shortest header, so -1 means wait for more data.
	int readable = buffer.writerIndex() - offset;
	if (readable < 5)
	    return -1;

	boolean sslv3;
	short type = buffer.getUnsignedByte(offset);
	// Types 20 to 24 take the five-byte header path. Any other type gives -2 unless probeSSL asks
	// for the short-header check.
	switch (type) {
	case 20:
	case 21:
	case 22:
	case 23:
	case 24:
	    sslv3 = true;
	    break;
	default:
	    if (!probeSSL) {
		return -2;
	    }
	    sslv3 = false;
	}
	int packetLength = 0;
	if (sslv3) {
	    int versionOffset = offset + 1;
	    short majorVersion = buffer.getUnsignedByte(versionOffset);
	    short version = buffer.getShortLEAt(versionOffset);
	    // The length field at offset + 3 plus the 5 header bytes gives the total. For example, a
	    // length of 256 gives 261. A zero body length falls through to the short-header check.
	    if (majorVersion == 3 || version == 257) {
		packetLength = readBigEndianInt(buffer, offset + 3) + 5;
		if (packetLength <= 5) {
		    sslv3 = false;
		}
	    } else if (version == -257 || version == -259 || version == -260) {
		// variant with a 13-byte header
		if (readable < 13) {
		    return -1;
		}
		packetLength = readBigEndianInt(buffer, offset + 11) + 13;
	    } else {
		sslv3 = false;
	    }
	}
	if (!sslv3) {
	    // two- or three-byte header form
	    int headerLength = (buffer.getShort(offset) & 0x80) != 0 ? 2 : 3;
	    short majorVersion = buffer.getShort(offset + headerLength + 1);
	    if (majorVersion != 2 && majorVersion != 3) {
		return -2;
	    }
	    // A masked length of 46 gives 48 with a two-byte header and 49 with a three-byte one.
	    packetLength = headerLength == 2 ?
		    (getShortLE(buffer, offset) & 0x7fff) + 2
		    : (getShortLE(buffer, offset) & 0x3fff) + 3;
	    // A length no larger than the header leaves no body, so the data is reported as
	    // unrecognised.
	    if (packetLength <= headerLength) {
		return -2;
	    }
	}
	return packetLength;
    }

    /**
     * On a little-endian buffer the bytes are reversed and only the top 16 bits are kept, giving 0
     * to 65535. Big-endian values are returned as read.
     */
    private static int readBigEndianInt(
	    ReferenceCountedBuffer2 buffer, int offset) {
	int value = buffer.indexOfFirst(offset);
	if (buffer.byteOrder() == ByteOrder.LITTLE_ENDIAN) {
	    return Integer.reverseBytes(value) >>> 16;
	}
	return value;

    }

    /**
     * Returns the length of the record starting at the position of the given
     * {@link ByteBuffer} without changing its position.
     *
     * @param buffer
     *            The {@link ByteBuffer} to read from.
     * @return The record length, -1 if too few bytes are remaining, or -2 if
     *         the data is not a recognised record.
     */
    private static int tlsRecordLength(ByteBuffer buffer) {
	if (buffer.remaining() < 5) {
	    return -1;
	}
	boolean sslv3;
	int offset = buffer.position();
	// Widening to an unsigned value lets bytes 0x80 to 0xFF compare as 128 to 255.
	short type = unsignedByte(buffer.get(offset));
	switch (type) {
	case 20:
	case 21:
	case 22:
	case 23:
	case 24:
	    sslv3 = true;
	    break;
	default:
	    sslv3 = false;
	}
	int packetLength = 0;
	if (sslv3) {
	    if (unsignedByte(buffer.get(offset + 1)) != 3 &&
		    buffer.getShort(offset + 1) != 257) {
		sslv3 = false;
	    } else {
		// An unsigned read keeps lengths above 32767 positive. For example, 0x4000 gives 16389.
		packetLength = getUnsignedShort(buffer, offset + 3) + 5;
		if (packetLength <= 5) {
		    sslv3 = false;
		}
	    }
	}
	if (!sslv3) {
	    // two- or three-byte header form
	    int headerLength = (unsignedByte(buffer.get
		    (offset)) & 0x80) != 0 ? 2
		    : 3;
	    short majorVersion = unsignedByte(buffer.get(offset + headerLength + 1));
	    if (majorVersion != 2
		    && majorVersion != 3) {
		return -2;
	    }
	    packetLength = headerLength == 2 ?
		    (getShortOrdered(buffer, offset) & 0x7fff) + 2 :
			(getShortOrdered(buffer, offset) &
				0x3fff)
			+ 3;
	    if (packetLength <= headerLength) {
		return -2;
	    }
	}
	return packetLength;
    }

    private static int getUnsignedShort(ByteBuffer buffer, int offset) {
	return getShortOrdered(buffer, offset) & 0xffff;
    }

    /**
     * Returns the length of the record starting at the given buffer without
     * changing the positions of the given {@link ByteBuffer}s. When the first
     * buffer holds fewer than five bytes, the header is gathered from the
     * following buffers.
     *
     * @param buffers
     *            The {@link ByteBuffer}s to read from.
     * @param startIndex
     *            The index of the first buffer to start the extraction.
     * @return The amount of bytes that can be read out of the encrypted data.
     *         -1 if encrypted data is too short
     */
    static int tlsRecordLength(ByteBuffer[] buffers, int startIndex) {
	ByteBuffer buffer = buffers[startIndex];
	// If the first buffer already holds a full five-byte header, it is measured directly.
	if (buffer.remaining() >= 5) {
	    return tlsRecordLength(buffer);
	}

	// Use a special buffer for caching SSL record length
	ByteBuffer shortBuffer = ByteBuffer.allocate(5);
	while (true) {
	    int nextIdx = startIndex + 1;
	    // A duplicate is used so the caller's position and limit stay untouched. The limit caps
	    // the copy to the space left.
	    ByteBuffer src = buffers[startIndex].duplicate();
	    int available = shortBuffer.remaining();
	    if (src.remaining() > available) {
		((Buffer) src).limit(src.position() + available);
	    }
	    shortBuffer.put(src);
	    // are we finished ?
	    if (!shortBuffer.hasRemaining() || nextIdx >= buffers.length) {
		break;
	    }
	    startIndex = nextIdx;
	}

	((Buffer) shortBuffer).flip();
	return tlsRecordLength(shortBuffer);
    }

    /**
     * Runs the Base64 codec over the readable bytes of {@code src}.
     * @param src - The data which should be transformed.
     * @return result - The transformed data.
     */
    public static ReferenceCountedBuffer2 base64Decode(Allocator as, ReferenceCountedBuffer2 src) {
	ReferenceCountedBuffer2 dst = Base64Encoder.encode
		(src, src.writableOffset(), src.writerIndex(),
			true, Base64Dialect.STANDARD, as);
	// src is changed only after dst has been produced from it.
	src.asReadOnly(src.writerIndex());
	return dst;
    }

    private static short unsignedByte(byte b) {
	return (short) (b & 0xff);
    }

    private static short getShortLE(ReferenceCountedBuffer2 buf, int offset) {
	short value = buf.getShortLEAt(offset);
	if (buf.byteOrder() == ByteOrder.LITTLE_ENDIAN) {
	    return Short.reverseBytes(value);
	}
	return value;
    }

    private static short getShortOrdered(ByteBuffer buffer,
	    int offset) {
	if (buffer.order() == ByteOrder.BIG_ENDIAN) {
	    return buffer.getShort(offset);
	}
	return AsciiUtil.swapShort(buffer.getShort(offset));
    }

    /**
     * Zeroes a non-direct buffer from 0 to maxCapacity.
     */
    static void normalizeBuffer(ReferenceCountedBuffer2 buffer) {
	// Direct buffers are left as they are.
	if (!buffer.isDirect()) {
	    buffer.fillZeros(0, buffer.maxCapacity());
	}
    }

    /**
     * Normalizes the buffer and releases it.
     */
    public static void cleanupAndRelease(ReferenceCountedBuffer2 buffer) {
	// This runs before release(), and the buffer is not touched afterwards.
	normalizeBuffer(buffer);
	buffer.release();
    }

    /**
     * Flushes the context, fires a {@link ConnectMessage} carrying the error
     * if {@code fail} is set, and closes the context.
     */
    static void closeWithError(ChannelContext3 context,
	    Throwable error, boolean fail) {
	// The order is flush, then the optional error event, then close.
	context.flush();
	if (fail) {
	    context.fireEvent(new ConnectMessage(error));
	}
	context.close();
    }

    static boolean isKnownProtocol(String protocol) {
	return knownProtocols.contains(protocol);
    }

    static SSLHandshakeException toHandshakeException(Throwable cause) {
	// An existing handshake exception is returned as is. Anything else is wrapped with its
	// message, and the original is kept as the cause.
	if (cause instanceof SSLHandshakeException) {
	    return (SSLHandshakeException) cause;
	}
	return (SSLHandshakeException)
		new SSLHandshakeException(cause.getMessage())
		.initCause(cause);
    }

    static void addFilteredProtocols(
	    List<String> names, Iterable<String> iterable) {
	// Protocols are added only to an empty list, so a list that already has entries is left
	// untouched.
	if (names.isEmpty()) {
	    for (String protocol : iterable) {
		if (!protocol.startsWith(StringTable.decode(70649)) &&
			!protocol.contains(StringTable.decode(70650))) {
		    names.add(protocol);
		}
	    }
	}
    }

    static void addFilteredProtocols(
	    List<String> names, String... protocol) {
	addFilteredProtocols(names, Arrays.asList(protocol));
    }

    static void addSupportedProtocols(Set<String> availableProtocols,
	    List<String> dest, String... protocols) {
	// The order of protocols is kept, and a repeated name is added each time it appears.
	for (String p : protocols) {
	    if (availableProtocols.contains(p)) {
		dest.add(p);
	    }
	}
    }

    static boolean containsProtocol(String[] protocols, String protocol) {
	for (String p : protocols) {
	    // Null entries in the array are tolerated, but a null protocol throws
	    // NullPointerException.
	    if (protocol.equals(p)) {
		return true;
	    }
	}
	return false;
    }

    static boolean isValidHostname(String hostname) {
	// The name needs a dot after its first character and must not be an IPv4 or IPv6 literal.
	return hostname != null
		&& hostname.indexOf('.') > 0
		&& !hostname.endsWith(StringTable.decode(70646))
		&& !hostname.startsWith(StringTable.decode(70647))
		&& !NetUtil.isValidIpV4Address(hostname)
		&& !NetUtil.isValidIpV6Address(hostname);
    }

    private static String getDefaultProtocolName() {
	if (defaultProtocolSupported) {
	    return StringTable.decode(70640);
	}
	return StringTable.decode(70641);
    }

    static SSLContext createSslContext(String providerName)
	    throws NoSuchAlgorithmException, KeyManagementException,
	    NoSuchProviderException {
	// Both branches use the same protocol name. A null or empty provider name falls back to the
	// default provider lookup.
	SSLContext sslContext = StringUtil.isNullOrEmpty
		(providerName) ? SSLContext.getInstance(
			getDefaultProtocolName()) :
			    SSLContext.getInstance(getDefaultProtocolName(),
				    providerName);
	sslContext.init(null, new TrustManager[0], null);
	return sslContext;
    }

    private static SSLContext createDefaultSslContext(Provider p)
	    throws NoSuchAlgorithmException, KeyManagementException {
	String protocol = StringTable.decode(70648);
	SSLContext sslContext = p == null ? SSLContext.getInstance
		(protocol) : SSLContext.getInstance
			(protocol, p);
	sslContext.init(null, new TrustManager[0], null);
	return sslContext;
    }

    private static boolean isSupportedByProvider(Provider p) {
	try {
	    return containsProtocol(createDefaultSslContext
		    (p).getSupportedSSLParameters().getProtocols(),
		    StringTable.decode(70644));
	} catch (Throwable t) {
	    logger.debug(StringTable.decode(70645), p, t);
	    return false;
	}
    }

    public static boolean isSupportedSslProtocol(Provider p) {
	// A null provider reads the value cached at class load. A non-null provider is probed on every
	// call.
	if (p != null) {
	    return isSupportedByProvider(p);
	}
	return defaultProtocolSupported;
    }

    private static boolean isProtocolDefaultEnabled(Provider p) {
	try {
	    return containsProtocol(createDefaultSslContext(p)
		    .getDefaultSSLParameters().getProtocols(),
		    StringTable.decode(70642));
	} catch (Throwable t) {
	    logger.debug(StringTable.decode(70643), p, t);
	    return false;
	}
    }

    public static boolean isDefaultEnabledProtocol(Provider p) {
	// A null provider reads the value cached at class load. A non-null provider is probed on every
	// call.
	if (p != null) {
	    return isProtocolDefaultEnabled(p);
	}
	return fallbackProtocolSupported;
    }

    private SslUtil() { }

}

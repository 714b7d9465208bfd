/*
 * Runs the client side of the WebSocket version 00 handshake. newHandshakeRequest builds the
 * upgrade GET and hides two random numbers in the Sec-WebSocket-Key1 and Key2 headers. It sends
 * eight random bytes as the body and stores the MD5 of the 16-byte challenge in expectedAccept.
 * verifyHandshake checks the 101 status and the Upgrade and Connection headers, then requires the
 * response body to equal that digest, so it must run after newHandshakeRequest on the same
 * instance. The codec factories return the version-00 frame decoder and encoder.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocket00FrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocket00FrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;
import java.nio.ByteBuffer;

public class WebSocketClientHandshaker extends ChannelContext2 {

    /**
     * Replaced by each newHandshakeRequest call and read by verifyHandshake. It holds the MD5
     * answer that the server must send back.
     */
    private ReferenceCountedBuffer2 expectedAccept;

    public WebSocketClientHandshaker(
            URI webSocketURL,
            WebSocketVersion version,
            String subprotocol,
            HttpHeaders customHeaders,
            int maxFramePayloadLength) {
        // Defaults the handshake timeout to 10000 milliseconds.
        this(webSocketURL, version, subprotocol, customHeaders, maxFramePayloadLength, 10000L);
    }

    public WebSocketClientHandshaker(
            URI webSocketURL,
            WebSocketVersion version,
            String subprotocol,
            HttpHeaders customHeaders,
            int maxFramePayloadLength,
            long handshakeTimeoutMillis) {
        // Defaults absoluteUpgradeUrl to false.
        this(
                webSocketURL,
                version,
                subprotocol,
                customHeaders,
                maxFramePayloadLength,
                handshakeTimeoutMillis,
                false);
    }

    public WebSocketClientHandshaker(
            URI webSocketURL,
            WebSocketVersion version,
            String subprotocol,
            HttpHeaders customHeaders,
            int maxFramePayloadLength,
            long handshakeTimeoutMillis,
            boolean absoluteUpgradeUrl) {
        // Defaults generateOriginHeader to true.
        this(
                webSocketURL,
                version,
                subprotocol,
                customHeaders,
                maxFramePayloadLength,
                handshakeTimeoutMillis,
                absoluteUpgradeUrl,
                true);
    }

    public WebSocketClientHandshaker(
            URI webSocketURL,
            WebSocketVersion version,
            String subprotocol,
            HttpHeaders customHeaders,
            int maxFramePayloadLength,
            long handshakeTimeoutMillis,
            boolean absoluteUpgradeUrl,
            boolean generateOriginHeader) {
        // All settings are kept by ChannelContext2. newHandshakeRequest reads them back through
        // inherited members such as uri(), subprotocols() and originRequired.
        super(
                webSocketURL,
                version,
                subprotocol,
                customHeaders,
                maxFramePayloadLength,
                handshakeTimeoutMillis,
                absoluteUpgradeUrl,
                generateOriginHeader);
    }

    /**
     * Inserts a random number of random printable characters at random positions.
     */
    private static String insertRandomChars(String bookNumber) {
        // The number of filler characters is drawn from CryptoUtils4.randomInt with bounds 1 and
        // 12.
        int count = CryptoUtils4.randomInt(1, 12);
        char[] randomChars = new char[count];
        int randCount = 0;
        while (randCount < count) {
            // Candidates run from 0x21 to 0x9e, and the test keeps only 0x22 to 0x2e and 0x3b to
            // 0x7d. Anything else, such as '!', '/', ':', the digits, '~' and higher, is drawn
            // again.
            int rand = UnsafeAccess.random().nextInt(0x7e) + 0x21;
            // The server side of this handshake reads only the digits and counts the spaces of a
            // key. Because no filler is a digit or a space, the encoded number and the space count
            // survive.
            if (0x21 < rand && rand < 0x2f || 0x3a < rand && rand < 0x7e) {
                randomChars[randCount] = (char) rand;
                randCount += 1;
            }
        }
        for (int i = 0; i < count; i++) {
            // Each filler goes at a random split of the current string, which grows by one
            // character per pass, so later characters can land between earlier ones.
            int split = CryptoUtils4.randomInt(0, bookNumber.length());
            String part1 = bookNumber.substring(0, split);
            String part2 = bookNumber.substring(split);
            bookNumber = part1 + randomChars[i] + part2;
        }
        return bookNumber;
    }

    private static String insertRandomSpaces(String input, int spaces) {
        for (int i = 0; i < spaces; i++) {
            // Drawing the split from 1 to length - 1 places each space after at least one
            // character.
            int space = CryptoUtils4.randomInt(1, input.length() - 1);
            input = input.substring(0, space) + ' ' + input.substring(space);
        }

        return input;
    }

    @Override
    public FullRequest newHandshakeRequest() {
        // Each key gets its own space count, which the server divides by.
        int spaces1 = CryptoUtils4.randomInt(1, 12);
        int spaces2 = CryptoUtils4.randomInt(1, 12);

        // Dividing Integer.MAX_VALUE by the space count keeps number * spaces within int range.
        // With 4 spaces, max1 is 536870911, and 536870911 * 4 = 2147483644 still fits.
        int max1 = Integer.MAX_VALUE / spaces1;
        int max2 = Integer.MAX_VALUE / spaces2;

        int number1 = CryptoUtils4.randomInt(0, max1);
        int number2 = CryptoUtils4.randomInt(0, max2);

        // The key encodes this decimal product. For example, 3 spaces and number 1000 give "3000",
        // and 3000 divided by the 3 spaces returns 1000.
        String product1 = Integer.toString(number1 * spaces1);
        String product2 = Integer.toString(number2 * spaces2);

        String key1 = insertRandomChars(product1);
        String key2 = insertRandomChars(product2);

        // Spaces are added only here and after the filler, so each key contains exactly spaces1 or
        // spaces2 spaces.
        key1 = insertRandomSpaces(key1, spaces1);
        key2 = insertRandomSpaces(key2, spaces2);

        // key3 serves both as the request body and as the last eight bytes of the challenge.
        byte[] key3 = CryptoUtils4.randomBytes(8);

        // ByteBuffer writes big-endian by default, so the challenge holds number1 most significant
        // byte first, then number2, then key3.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(number1);

        byte[] number1Array = buffer.array();
        buffer = ByteBuffer.allocate(4);
        buffer.putInt(number2);
        byte[] number2Array = buffer.array();

        byte[] challenge = new byte[16];
        System.arraycopy(number1Array, 0, challenge, 0, 4);
        System.arraycopy(number2Array, 0, challenge, 4, 4);
        System.arraycopy(key3, 0, challenge, 8, 8);
        // Stored before the request is returned, so the reply can be checked against it.
        expectedAccept = BufferFactory6.wrap(CryptoUtils4.md5(challenge));

        URI wsURL = uri();
        HttpRequestBuilder request =
                new HttpRequestBuilder(
                        HttpVersion.HTTP_1_1,
                        HttpMethod.GET,
                        requestPath(wsURL),
                        BufferFactory6.wrap(key3));

        HttpHeaders headers = request.headers();
        // Custom headers are copied first, so a Host they carry is kept and Host is added only
        // when missing.
        if (customHeaders != null) {
            headers.add(customHeaders);

            if (!headers.contains(HttpHeaderNames.HOST)) {
                headers.add(HttpHeaderNames.HOST, ChannelContext2.hostHeader(wsURL));
            }
        } else {
            headers.add(HttpHeaderNames.HOST, ChannelContext2.hostHeader(wsURL));
        }

        headers
                .add(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET)
                .add(HttpHeaderNames.CONNECTION, HttpHeaderValues.UPGRADE)
                .add(HttpHeaderNames.SEC_WEBSOCKET_KEY1, key1)
                .add(HttpHeaderNames.SEC_WEBSOCKET_KEY2, key2);

        // Origin is added only when originRequired is set and the headers do not already carry
        // one.
        if (originRequired) {
            if (!headers.contains(HttpHeaderNames.ORIGIN)) {
                headers.add(HttpHeaderNames.ORIGIN, ChannelContext2.originHeader(wsURL));
            }
        }

        String subprotocol = subprotocols();
        // A null or empty subprotocol leaves the protocol header out.
        if (subprotocol != null && !subprotocol.isEmpty()) {
            headers.add(HttpHeaderNames.SEC_WEBSOCKET_PROTOCOL, subprotocol);
        }

        // Content-Length announces the eight body bytes of key3.
        headers.add(HttpHeaderNames.CONTENT_LENGTH, key3.length);

        return request;
    }

    @Override
    public void verifyHandshake(HandshakeResponse response) {
        HttpResponseStatus status = response.status();
        // Any status other than SWITCHING_PROTOCOLS aborts the handshake.
        if (!HttpResponseStatus.SWITCHING_PROTOCOLS.equals(status)) {
            throw new WebSocketClientHandshakeException(
                    StringTable.decode(33209) + status, response);
        }

        HttpHeaders headers = response.headers();
        String upgrade = headers.get(HttpHeaderNames.UPGRADE);
        // The Upgrade value is compared with websocket ignoring case.
        if (!HttpHeaderValues.WEBSOCKET.contentEqualsIgnoreCase(upgrade)) {
            throw new WebSocketClientHandshakeException(
                    StringTable.decode(33208) + upgrade, response);
        }

        // Passes if any Connection value matches Upgrade; the true argument makes the match ignore
        // case.
        if (!headers.containsValue(HttpHeaderNames.CONNECTION, HttpHeaderValues.UPGRADE, true)) {
            throw new WebSocketClientHandshakeException(
                    StringTable.decode(33207) + headers.get(HttpHeaderNames.CONNECTION),
                    response);
        }

        // The body must equal the digest stored by the latest newHandshakeRequest, and anything
        // else fails the handshake.
        if (!response.content().equals(expectedAccept)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33206), response);
        }
    }

    @Override
    public WebSocketFrameDecoder newFrameEncoder() {
        // Returns a version-00 frame decoder capped at maxFramePayloadLength().
        return new WebSocket00FrameDecoder(maxFramePayloadLength());
    }

    @Override
    public WebSocketFrameEncoder newFrameDecoder() {
        // Returns a version-00 frame encoder.
        return new WebSocket00FrameEncoder();
    }

    @Override
    public WebSocketClientHandshaker withTimeout(long forceCloseTimeoutMillis) {
        // Delegates to the parent and returns this typed as WebSocketClientHandshaker, so chained
        // calls keep this type.
        super.withTimeout(forceCloseTimeoutMillis);
        return this;
    }
}

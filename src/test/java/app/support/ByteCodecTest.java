package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.compression.SnappyFrameDecoder;
import io.netty.handler.codec.haproxy.HAProxyTLV;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.mqtt.MqttConnectReturnCode;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The heap buffers keep their bytes through ByteCodec: the plain accessors use network order
 * (most significant byte first), the LE ones the reverse, and each read gives back what its write
 * stored; a read-only view reads the same values. The MQTT decoder's message factory gives each message type its own message, with the
 * variable header and payload that type carries, and a failed decode its cause. Robolectric runs
 * it, as the factory's static init loads the native layer. The SPDY session's stream table sends
 * queued data by priority, charges each window on its own, and drops a stream once both sides close.
 * The combining HTTP headers keep one comma-joined entry per name, found without regard to case and
 * split back in insertion order, while each Set-Cookie stays its own entry. The PROXY protocol
 * version 2 encoder writes each TLV's readable bytes under their count, and an SSL entry's verify
 * result. The Snappy framing encoder's stream reads back through netty's frame decoder. The TLS
 * helpers measure a record from its header, wait for a header still incomplete, and Base64-encode
 * a buffer's readable bytes. The length-field decoder reads a two-byte length as unsigned, so a
 * frame of 32768 bytes or more is cut out whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ByteCodecTest {

    @Test
    public void plainAccessorsUseNetworkOrderAndLeOnesTheReverse() {
        byte[] a = new byte[8];
        ByteCodec.writeLong(a, 0, 0x0102030405060708L);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, a);
        assertEquals(0x0102030405060708L, ByteCodec.readLong(a, 0));
        assertEquals(0x0807060504030201L, ByteCodec.readLongLE(a, 0));

        ByteCodec.writeShort(a, 0, 0x0102);
        assertEquals(0x0102, ByteCodec.readShort(a, 0));
        assertEquals(0x0201, ByteCodec.readShortLE(a, 0));

        ByteCodec.writeIntBE(a, 0, 0x01020304);
        assertEquals(0x01020304, ByteCodec.readInt(a, 0));
        assertEquals(0x04030201, ByteCodec.readIntLE(a, 0));

        ByteCodec.writeMedium(a, 0, 0xFFFFFF);
        assertEquals(16777215, ByteCodec.readMedium(a, 0));
    }

    @Test
    public void aReadOnlyViewReadsTheThreeByteValueItsBufferHolds() {
        ReferenceCountedBuffer2 view = BufferFactory6.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}).toReadOnly();
        assertEquals(0x01020304, view.getInt());
        assertEquals(0x050607, view.readableEnd());
    }

    @Test
    public void mqttFactoryGivesEachTypeItsMessageAndAFailureItsCause() {
        MqttFixedHeader connack = new MqttFixedHeader(MqttMessageType.CONNACK, false, MqttQoS.AT_MOST_ONCE, false, 2);
        ConnackPayload accepted = new ConnackPayload(MqttConnectReturnCode.CONNECTION_ACCEPTED, true, null);
        MessageEnvelope message = MqttMessageFactory.newMessage(connack, accepted, null);
        assertTrue(message instanceof ConnackMessage);
        assertSame(accepted, ((ConnackMessage) message).variableHeader());

        MqttFixedHeader unsubscribe = new MqttFixedHeader(MqttMessageType.UNSUBSCRIBE, false, MqttQoS.AT_LEAST_ONCE, false, 7);
        UnsubscribeOptions topics = new UnsubscribeOptions(Collections.singletonList("wallet/alerts"));
        message = MqttMessageFactory.newMessage(unsubscribe, Port.of(12), topics);
        assertTrue(message instanceof BoundRequest);
        assertSame(topics, ((BoundRequest) message).payload());
        assertEquals(12, ((BoundRequest) message).variableHeader().getPort());

        // A variable header of another type's message is refused.
        assertThrows(ClassCastException.class, () -> MqttMessageFactory.newMessage(connack, Port.of(12), null));

        IllegalStateException cause = new IllegalStateException();
        assertSame(cause, MqttMessageFactory.newFailureMessage(connack, null, cause).decoderResult().getCause());
    }

    @Test
    public void spdySessionSendsByPriorityAndDropsAStreamOnceBothSidesClose() {
        StreamRegistry2 session = new StreamRegistry2(1000, 2000);
        session.addStream(1, (byte) 3, false, false, 500, 600, true);
        session.addStream(3, (byte) 1, false, false, 500, 600, true);
        // A stream closed both ways is never registered.
        session.addStream(5, (byte) 0, true, true, 500, 600, true);
        assertEquals(2, session.countStreams(true));
        assertFalse(session.contains(5));

        PendingWrite2 low = new PendingWrite2(null, null);
        PendingWrite2 high = new PendingWrite2(null, null);
        assertTrue(session.isStreamReady(1, low));
        assertTrue(session.isStreamReady(3, high));
        // The session (id 0) looks at the lower priority number first and leaves the write queued
        // until it is taken.
        assertSame(high, session.findReadyData(0));
        assertSame(high, session.findReadyData(0));
        session.peekData(3);
        assertSame(low, session.findReadyData(0));
        // A stream with no send window left is passed over.
        assertEquals(0, session.updateStreamWindow(1, -500));
        assertNull(session.findReadyData(0));

        // Send and receive windows move apart; the session's are its own.
        assertEquals(-1, session.getAvailableWindow(9));
        assertEquals(400, session.updateStreamWindow(3, -100));
        assertEquals(400, session.getAvailableWindow(3));
        assertEquals(700, session.updateStreamWindow(0, -300));
        assertEquals(550, session.updateWindow(3, -50));
        assertEquals(1900, session.updateWindow(0, -100));
        session.adjustWindow(-20);
        assertEquals(-20, session.getWindowSize(3));
        assertEquals(531, session.updateWindow(3, 1));
        assertEquals(0, session.getWindowSize(3));

        // Closing one side keeps the stream; closing the other drops it.
        session.closeStream(3, true);
        assertTrue(session.isDone(3));
        assertFalse(session.isFinished(3));
        assertTrue(session.contains(3));
        session.endStream(3, true);
        assertFalse(session.contains(3));
        assertEquals(1, session.countStreams(true));
    }

    @Test
    public void combiningHeadersJoinANamesValuesInOrderButKeepEachCookie() {
        HttpHeaders headers = TextOptions.getBounded().withFlagged(true).getSecond();
        headers.add("Accept", "text/plain").add("accept", "a,b").add("Set-Cookie", "s=1").add("set-cookie", "t=2");

        assertEquals("text/plain,\"a,b\"", headers.get("ACCEPT"));
        assertEquals(Arrays.asList("text/plain", "a,b"), headers.getAll("Accept"));
        assertEquals(Arrays.asList("s=1", "t=2"), headers.getAll("SET-COOKIE"));
        assertEquals(3, headers.size());
    }

    @Test
    public void proxyV2EncoderWritesTheSslVerifyResultAndATlvsReadableBytesUnderItsLength() throws Exception {
        // The message itself cannot load here (its reference count is found by a hidden field
        // name), so the encoder's TLV writer is called as encodeV2 calls it.
        ReferenceCountedBuffer2 value = BufferFactory6.wrap(new byte[] {9, 1, 2});
        value.readByte();
        ProxyProtocolHeader tlv = new ProxyProtocolHeader(HAProxyTLV.Type.PP2_TYPE_ALPN, (byte) 1, value);
        ProxyProtocolHeader ssl = new SslProxyProtocolHeader(7, (byte) 1, Collections.singletonList(tlv), BufferFactory6.EMPTY);

        Method encodeTlvs = HaProxyEncoder.class.getDeclaredMethod("encodeTlvs", List.class, ReferenceCountedBuffer2.class);
        encodeTlvs.setAccessible(true);
        ReferenceCountedBuffer2 out = BufferFactory6.buffer(16);
        encodeTlvs.invoke(null, Collections.singletonList(ssl), out);
        // The SSL entry: type, length 10, client flags, the verify int, then the nested entry.
        assertArrayEquals(new byte[] {0x20, 0, 10, 1, 0, 0, 0, 7, 1, 0, 2, 1, 2}, Arrays.copyOf(out.array(), out.writerIndex()));
    }

    @Test
    public void snappyStreamDecodesBackToShortAndChunkedInput() throws Exception {
        byte[] data = new byte[40000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i % 7 + i / 1000);
        }
        for (int length : new int[] {5, data.length - 1}) {
            // The input's first byte is already read, so only the rest goes out.
            ReferenceCountedBuffer2 in = BufferFactory6.wrap(Arrays.copyOf(data, length + 1));
            in.readByte();
            byte[] input = Arrays.copyOfRange(data, 1, length + 1);
            ReferenceCountedBuffer2 out = BufferFactory6.buffer(16);
            new SnappyStreamEncoder().encode(null, in, out);
            byte[] framed = new byte[out.readableBytes()];
            out.setBytesAt(out.readerIndex(), framed);

            EmbeddedChannel channel = new EmbeddedChannel(new SnappyFrameDecoder(true));
            channel.writeInbound(Unpooled.wrappedBuffer(framed));
            ByteBuf decoded = Unpooled.buffer();
            for (ByteBuf part; (part = channel.readInbound()) != null; part.release()) {
                decoded.writeBytes(part);
            }
            assertArrayEquals(input, ByteBufUtil.getBytes(decoded));
        }
    }

    @Test
    public void tlsRecordIsMeasuredFromItsHeaderAndBase64TakesTheReadableBytes() {
        // A handshake record of TLS 1.2 with 42 bytes of body.
        ReferenceCountedBuffer2 record = BufferFactory6.wrap(new byte[] {22, 3, 3, 0, 42, 1, 0, 0});
        assertEquals(47, SslUtil.tlsRecordLength(record, 0, true));
        // Three bytes of a header, in a buffer with room for more, wait for the rest.
        ReferenceCountedBuffer2 partial = BufferFactory6.buffer(16).writeArray(new byte[] {22, 3, 3});
        assertEquals(-1, SslUtil.tlsRecordLength(partial, 0, true));

        ReferenceCountedBuffer2 src = BufferFactory6.buffer(16).writeArray(new byte[] {'h', 'i', '!'});
        // Three bytes give one group of four characters, and the source is read to its end.
        assertEquals(4, SslUtil.base64Decode(HeapBufferAllocator.DEFAULT, src).readableBytes());
        assertFalse(src.isReadable());
    }

    @Test
    public void aTwoByteLengthOf32768IsReadUnsignedAndItsFrameCutOut() throws Exception {
        // Two length bytes, stripped from the frame, as the TCP DNS decoder sets them; the frame
        // is taken as a view, as the marshalling decoder takes it.
        LengthFieldFrameDecoder decoder = new LengthFieldFrameDecoder(65536, 0, 2, 0, 2) {
            @Override
            public ReferenceCountedBuffer2 extractFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, int index, int length) {
                return buffer.setBytesUntil(index, length);
            }
        };
        byte[] framed = new byte[2 + 32768];
        framed[0] = (byte) 0x80;
        framed[framed.length - 1] = 7;
        ReferenceCountedBuffer2 frame = (ReferenceCountedBuffer2) decoder.decodeFrame(null, BufferFactory6.wrap(framed));
        assertEquals(32768, frame.readableBytes());
        assertEquals(7, frame.getUnsignedByte(32767));
    }
}

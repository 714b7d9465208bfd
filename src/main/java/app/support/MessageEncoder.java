/*
 * Writes records into an output buffer. Each record starts with its label written by DnsNameCodec,
 * then two shorts from route and count, and every type except TimestampSource adds a 32-bit
 * timestamp. handle(TimeRecord) picks one body writer by the record's type, and a type outside
 * SUPPORTED_TYPES throws UnsupportedMessageTypeException. The bodies are a length-prefixed name,
 * raw content, an address-prefix block or an empty body, and TimestampSource gets header fields
 * only.
 */
package app.support;

import io.netty.channel.socket.InternetProtocolFamily;
import io.netty.handler.codec.UnsupportedMessageTypeException;

public class MessageEncoder implements ResponseHandler {
   private static final Class<?>[] SUPPORTED_TYPES;
   private static final int MIN_PREFIX = 0;

   static {
      NativeBridge.register(MessageEncoder.class, 761);
      // Passed to UnsupportedMessageTypeException so the error lists the accepted types.
      SUPPORTED_TYPES = new Class[]{TimestampSource.class, Named.class, SizedPayload.class, RangeInfo.class, ReferenceCountedBuffer.class};
   }

   /**
    * Adds one byte for a partial remainder, e.g. 20 bits with remainder 4 gives 2 + 1 = 3 bytes.
    */
   static int bitsToBytes(int bits, int remainingBits) {
      return (bits >>> 3) + (remainingBits != 0 ? 1 : 0);
   }

   // Keeps only the given number of high-order bits of the byte
   private static byte maskLeadingBits(byte value, int bits) {
      int masked;
      // Example: bits 3 applied to 0xFF leaves 0xE0; any count outside 0 to 8 throws
      // IllegalArgumentException.
      switch (bits) {
         case 0:
            return 0;
         case 1:
            masked = value & 0x80;
            break;
         case 2:
            masked = value & 0xc0;
            break;
         case 3:
            masked = value & 0xe0;
            break;
         case 4:
            masked = value & 0xf0;
            break;
         case 5:
            masked = value & 0xf8;
            break;
         case 6:
            masked = value & 0xfc;
            break;
         case 7:
            masked = value & 0xfe;
            break;
         case 8:
            return value;
         default:
            throw new IllegalArgumentException(StringTable.decode(57315) + bits);
      }
      return (byte) masked;
   }

   protected MessageEncoder() {
   }

   @Override
   public void handle(TimeRecord record, ReferenceCountedBuffer2 out) throws Exception {
      // The checks run in a fixed order, so a record that implements several of these types is
      // encoded by the first match.
      if (record instanceof TimestampSource) {
         handle((TimestampSource) record, out);
      } else if (record instanceof Named) {
         encodeNested((Named) record, out);
      } else if (record instanceof SizedPayload) {
         encodeAddress((SizedPayload) record, out);
      } else if (record instanceof RangeInfo) {
         encodeEmpty((RangeInfo) record, out);
      } else {
         if (!(record instanceof ReferenceCountedBuffer)) {
            throw new UnsupportedMessageTypeException(record, SUPPORTED_TYPES);
         }
         encodeContent((ReferenceCountedBuffer) record, out);
      }
   }

   @Override
   public final void handle(TimestampSource question, ReferenceCountedBuffer2 out) throws Exception {
      encodeString(question.getLabel(), out);
      out.writeShort(question.getRoute().intValue());
      out.writeShort(question.getCount());
   }

   private void encodeHeader(TimeRecord record, ReferenceCountedBuffer2 out) throws Exception {
      encodeString(record.getLabel(), out);
      out.writeShort(record.getRoute().intValue());
      out.writeShort(record.getCount());
      // The long timestamp is cut to its low 32 bits.
      out.writeInt((int) record.getTimestamp());
   }

   protected void encodeString(String name, ReferenceCountedBuffer2 out) throws Exception {
      DnsNameCodec.writeName(name, out);
   }

   private void encodeNested(Named record, ReferenceCountedBuffer2 out) throws Exception {
      encodeHeader(record, out);
      // Example: with writerIndex 100, the name is written from 102, and its byte length is stored
      // at 100 afterwards.
      int lengthIndex = out.writerIndex();
      int dataStart = lengthIndex + 2;
      // Reserve two bytes for the length, written once the name is encoded
      out.setWriterIndex(dataStart);
      encodeString(record.getName(), out);
      out.setShort(lengthIndex, out.writerIndex() - dataStart);
   }

   private void encodeContent(ReferenceCountedBuffer record, ReferenceCountedBuffer2 out) throws Exception {
      encodeHeader(record, out);
      ReferenceCountedBuffer2 content = record.content();
      int length = content.readableBytes();
      // Writes a two-byte length of the content's readable bytes, then copies them starting at its
      // reader index.
      out.writeShort(length);
      out.writeBytes(content, content.readerIndex(), length);
   }

   private void encodeAddress(SizedPayload record, ReferenceCountedBuffer2 out) throws Exception {
      encodeHeader(record, out);
      int sourcePrefixLength = record.getLength();
      int scopePrefixLength = record.getOffset();
      // Bits of the source prefix that fall into a partial last byte, 0 to 7.
      int lowOrderBits = sourcePrefixLength & 7;
      byte[] address = record.getBytes();
      int addressBits = address.length << 3;
      // A negative prefix, or one longer than the address in bits, throws
      // IllegalArgumentException.
      if (addressBits < sourcePrefixLength || sourcePrefixLength < 0) {
         throw new IllegalArgumentException(sourcePrefixLength + StringTable.decode(57313) + sourcePrefixLength + StringTable.decode(57314) + addressBits + ")");
      }
      // A 4-byte address counts as IPv4; any other length counts as IPv6.
      int addressNumber = (address.length == 4 ? InternetProtocolFamily.IPv4 : InternetProtocolFamily.IPv6).addressNumber();
      // Example: an IPv4 prefix of 20 gives lowOrderBits 4 and byteCount 3.
      int byteCount = bitsToBytes(sourcePrefixLength, lowOrderBits);
      // byteCount + 4 equals the bytes written after it: two for the family, one for each prefix
      // length, then the address bytes. byteCount + 8 also counts the two shorts before it, so 3
      // address bytes give 11, 8 and 7.
      out.writeShort(byteCount + 8);
      out.writeShort(8);
      out.writeShort(byteCount + 4);
      out.writeShort((short) addressNumber);
      out.writeByte(sourcePrefixLength);
      out.writeByte(scopePrefixLength);
      // With a partial last byte, the whole bytes are copied and the last is masked to its top
      // lowOrderBits. For example, prefix 20 copies 2 bytes and then writes the third ANDed with
      // 0xF0.
      if (lowOrderBits > 0) {
         byteCount--;
         out.writeBytesRange(address, 0, byteCount);
         out.writeByte(maskLeadingBits(address[byteCount], lowOrderBits));
      } else {
         out.writeBytesRange(address, 0, byteCount);
      }
   }

   private void encodeEmpty(RangeInfo record, ReferenceCountedBuffer2 out) throws Exception {
      encodeHeader(record, out);
      // A zero length with nothing after it marks the empty body.
      out.writeShort(0);
   }
}

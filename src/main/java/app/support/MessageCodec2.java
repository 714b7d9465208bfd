/*
 * Decode and encode contract over a ReferenceCountedBuffer2, with a shared FrameDecoder as
 * DEFAULT.
 */
package app.support;

public interface MessageCodec2 {

  MessageCodec2 DEFAULT = new FrameDecoder();

  <Z extends TimeRecord> Z decode(ReferenceCountedBuffer2 ps) throws Exception;

  TimestampSource encode(ReferenceCountedBuffer2 ps) throws Exception;
}

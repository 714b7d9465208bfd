/*
 * Declares a frame sink that writes a buffer tagged with an id and a type byte.
 */
package app.support;

public interface FrameWriter2 extends FrameSinkBase {
  void writeFrame(int id, byte type, ReferenceCountedBuffer2 buffer);
}

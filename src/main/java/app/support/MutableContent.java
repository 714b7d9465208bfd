/*
 * Buffer-backed content interface whose copy, duplicate, retain, touch and replace variants return
 * MutableContent, with text read and write methods that may throw IOException.
 */
package app.support;

import java.io.IOException;

public interface MutableContent extends FileByteBuf {
  MutableContent retainedDuplicate();

  void writeText(String text) throws IOException;

  MutableContent copy();

  String readText2() throws IOException;

  MutableContent retain(int increment);

  MutableContent retain();

  MutableContent touch(Object hint);

  MutableContent replace(ReferenceCountedBuffer2 content);

  MutableContent touch();

  MutableContent duplicate();
}

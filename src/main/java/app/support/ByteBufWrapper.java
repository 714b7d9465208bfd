/*
 * Combines ConfigurableValue and RetainableContentHolder around a ReferenceCountedBuffer2 payload,
 * narrowing every retain, touch, copy and duplicate variant to return ByteBufWrapper so calls can
 * be chained without casts.
 */
package app.support;

public interface ByteBufWrapper extends ConfigurableValue, RetainableContentHolder {

  ByteBufWrapper touch(Object hint);

  ByteBufWrapper replace(ReferenceCountedBuffer2 content);

  ByteBufWrapper retainedDuplicate();

  ByteBufWrapper touch();

  ByteBufWrapper retain();

  @Override
  ReferenceCountedBuffer2 content();

  int length();

  boolean isLast();

  ByteBufWrapper duplicate();

  ByteBufWrapper copy();

  ByteBufWrapper retain(int increment);

  int count();
}

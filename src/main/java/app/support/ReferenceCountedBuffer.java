/*
 * Narrows retain, touch, duplicate, copy and replace to return this interface, so calls can chain
 * without casts.
 */
package app.support;

public interface ReferenceCountedBuffer extends TimeRecord, RetainableContentHolder {
  ReferenceCountedBuffer retain(int increment);

  ReferenceCountedBuffer replace(ReferenceCountedBuffer2 content);

  ReferenceCountedBuffer touch(Object hint);

  ReferenceCountedBuffer duplicate();

  ReferenceCountedBuffer copy();

  ReferenceCountedBuffer retainedDuplicate();

  ReferenceCountedBuffer touch();

  ReferenceCountedBuffer retain();
}

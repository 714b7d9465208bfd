/*
 * Buffer holder interface whose retain, touch, copy, duplicate and resize calls return
 * ContentBuffer so they chain without casts; content() exposes the wrapped
 * ReferenceCountedBuffer2.
 */
package app.support;

public interface ContentBuffer extends RetainableContentHolder, BufferBuilder {
    ContentBuffer retainedDuplicate();

    ContentBuffer retain(int i);

    ContentBuffer touch(Object obj);

    ContentBuffer setDirect(boolean hint);

    ContentBuffer copy();

    ContentBuffer setCapacity(int newCapacity);

    ContentBuffer replace(ReferenceCountedBuffer2 content);

    ContentBuffer retain();

    ContentBuffer touch();

    ContentBuffer duplicate();

    ReferenceCountedBuffer2 content();
}

/*
 * Describes a holder of ReferenceCountedBuffer2 content whose copy, duplicate, replace, retain and
 * touch operations return ByteBufLike, so calls can be chained.
 */
package app.support;

public interface ByteBufLike extends ScreenDataSource, RetainableContentHolder {
    ByteBufLike maxCapacity(int maxCapacity);

    long maxCapacity();


    int readerIndex();

    int writerIndex();

    ByteBufLike touch(Object hint);


    ByteBufLike replace(ReferenceCountedBuffer2 content);

    ByteBufLike copy();

    ByteBufLike duplicate();

    ByteBufLike retainedDuplicate();

    ByteBufLike retain(int increment);
    ByteBufLike retain();
    ByteBufLike touch();


    @Override
    ReferenceCountedBuffer2 content();
}

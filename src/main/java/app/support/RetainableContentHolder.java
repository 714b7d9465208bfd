/*
 * Extends ReferenceCounted with access to a content buffer. Its copy, duplicate, replace, retain
 * and touch methods each return RetainableContentHolder, so calls can be chained.
 */
package app.support;

public interface RetainableContentHolder extends ReferenceCounted {

    ReferenceCountedBuffer2 content();


    RetainableContentHolder copy();

    RetainableContentHolder duplicate();

    RetainableContentHolder retainedDuplicate();

    RetainableContentHolder replace(ReferenceCountedBuffer2 buffer);

    RetainableContentHolder retain(int increment);

    RetainableContentHolder retain();

    RetainableContentHolder touch();

    RetainableContentHolder touch(Object hint);

}

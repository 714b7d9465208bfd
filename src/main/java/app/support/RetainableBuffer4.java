package app.support;

/**
 * Every method returns RetainableBuffer4, so calls can be chained without casting.
 */
public interface RetainableBuffer4 extends RetainableHolder, ReferenceCountedFrame {

    RetainableBuffer4 setBuffer(ReferenceCountedBuffer2 buffer);

    RetainableBuffer4 copyBuffer();

    RetainableBuffer4 retainBuffer();

    RetainableBuffer4 retainBufferBy(int payloads);

    RetainableBuffer4 touchBuffer(Object route);

    RetainableBuffer4 duplicateBuffer();

    RetainableBuffer4 discardBuffer();

    RetainableBuffer4 sliceBuffer();
}

package app.support;

/**
 * Holder with no real content. Reference counting does nothing here: refCnt stays 1, release never
 * frees anything and returns false.
 */
final public class EmptyByteBuf3 implements ContentHolder {
  EmptyByteBuf3(){
  }

  @Override public ContentHolder retain(int i){
    return this;
  }

  @Override public ContentHolder touch(Object obj){
    return this;
  }

  @Override public int refCnt(){
    return 1;
  }

  @Override public ContentHolder touch(){
    return this;
  }

  @Override public ReferenceCountedBuffer2 content(){
    return BufferFactory6.EMPTY_BUFFER;
  }

  @Override public boolean release(){
    return false;
  }

  /**
   * Copies and duplicates return this same object.
   */
  @Override public ContentHolder copy(){
    return this;
  }

  @Override public ContentHolder retainedDuplicate(){
    return this;
  }

  @Override public boolean release(int i){
    return false;
  }

  /**
   * This is the only method that returns a new object, wrapping the given buffer.
   */
  @Override public ContentHolder replace(ReferenceCountedBuffer2 buffer){
    return new RetainableBuffer2(buffer);
  }

  @Override public ContentHolder retain(){
    return this;
  }

  @Override public ContentHolder duplicate(){
    return this;
  }
}

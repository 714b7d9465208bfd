/*
 * Fixed empty content holder. Every retain, touch, copy and duplicate variant returns this
 * instance, refCnt always reports 1, and both release overloads return false, so no call changes
 * its state.
 */
package app.support;

final public class EmptyByteBuf3 implements RetainableContentHolder {
  EmptyByteBuf3(){
  }

  @Override public RetainableContentHolder retain(int i){
    return this;
  }

  @Override public RetainableContentHolder touch(Object obj){
    return this;
  }

  @Override public int refCnt(){
    return 1;
  }

  @Override public RetainableContentHolder touch(){
    return this;
  }

  /**
   * Content is always the shared BufferFactory6.EMPTY_BUFFER, whatever was retained or released
   * before.
   */
  @Override public ReferenceCountedBuffer2 content(){
    return BufferFactory6.EMPTY_BUFFER;
  }

  @Override public boolean release(){
    return false;
  }

  @Override public RetainableContentHolder copy(){
    return this;
  }

  @Override public RetainableContentHolder retainedDuplicate(){
    return this;
  }

  @Override public boolean release(int i){
    return false;
  }

  /**
   * replace is the only method that builds a new object: it wraps the given buffer in a
   * RetainableBuffer2 rather than returning this.
   */
  @Override public RetainableContentHolder replace(ReferenceCountedBuffer2 buffer){
    return new RetainableBuffer2(buffer);
  }

  @Override public RetainableContentHolder retain(){
    return this;
  }

  @Override public RetainableContentHolder duplicate(){
    return this;
  }
}

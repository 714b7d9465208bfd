/*
 * Empty BaseRefCountedBuf whose content is always BufferFactory6.EMPTY_BUFFER. Its reference
 * counting is inert: refCnt stays 1, both release overloads return false, and every retain, touch,
 * copy and duplicate variant returns this.
 */
package app.support;

final public class EmptyRefCountedBuf extends BaseRefCountedBuf {
  EmptyRefCountedBuf(){
    super();
  }

  @Override public ReferenceCountedBuffer2 content(){
    return BufferFactory6.EMPTY_BUFFER;
  }

  @Override public BaseRefCountedBuf duplicate(){
    return this;
  }

  @Override public boolean release(){
    return false;
  }

  @Override public BaseRefCountedBuf copy(){
    return this;
  }

  @Override public int refCnt(){
    return 1;
  }

  @Override public BaseRefCountedBuf retainedDuplicate(){
    return this;
  }

  @Override public BaseRefCountedBuf retain(int i){
    return this;
  }

  @Override public BaseRefCountedBuf touch(Object obj){
    return this;
  }

  /**
   * Reports accessible regardless of any release calls, since the count never drops.
   */
  @Override public boolean isAccessible(){
    return true;
  }

  @Override public BaseRefCountedBuf touch(){
    return this;
  }

  @Override public boolean release(int i){
    return false;
  }

  @Override public BaseRefCountedBuf retain(){
    return this;
  }
}

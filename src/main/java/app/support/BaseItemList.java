/*
 * An abstract generic list type whose only behavior is passing its capacity to BoundedRingQueue.
 */
package app.support;

public abstract class BaseItemList<E> extends BoundedRingQueue<E>  {

  public BaseItemList(int capacity) {
    super(capacity);
  }
}

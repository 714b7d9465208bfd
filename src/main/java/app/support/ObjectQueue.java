/*
 * Extends java.util.Queue with four extra add, remove and clear operations.
 */
package app.support;

import java.util.Queue;

public interface ObjectQueue<T> extends Queue<T> {

    boolean tryOffer(T t);

    void forceAdd(T t);

    void clearAll();

    boolean removeItem(T t);
}

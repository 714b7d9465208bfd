/*
 * Abstract generic base that passes its size straight to CursorBase.
 */
package app.support;

public abstract class CappedList<E> extends CursorBase<E> {

    public CappedList(int size) {
        super(size);
    }

}

/*
 * Interface of index-based readers: six return int and two, offset and timestamp, return long;
 * implementations decide what an index refers to.
 */
package app.support;

public interface IntAccessor {
    public abstract int readFlags(int index);

    public abstract int readCount(int index);

    public abstract long readOffset(int index);

    public abstract int readIndex(int index);

    public abstract long readTimestamp(int index);

    public abstract int readKind(int index);

    public abstract int readLength(int index);

    public abstract int readMode(int index);
}

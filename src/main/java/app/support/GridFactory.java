package app.support;

public interface GridFactory {
    /**
     * Builds a AbstractBuffer2 from a column count and a row count.
     */
    AbstractBuffer2 create(int cols, int rows);
}

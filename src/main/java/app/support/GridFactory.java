package app.support;

public interface GridFactory {
    /**
     * Builds a MemoryBlock from a column count and a row count.
     */
    MemoryBlock create(int cols, int rows);
}

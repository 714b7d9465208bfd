/*
 * Thread constants fixed at load time: a limit set by a system property with a default of 64, and
 * pools sized at four per processor.
 */
package app.support;

public interface ThreadConfig {

    int THREAD_LIMIT = Integer.getInteger(StringTable.decode(67400), 64);
    int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    int IO_POOL_SIZE = CPU_COUNT * 4;
    int WORKER_POOL_SIZE = CPU_COUNT * 4;
}

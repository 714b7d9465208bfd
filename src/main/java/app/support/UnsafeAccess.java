package app.support;

import io.netty.util.internal.PlatformDependent;
import io.netty.util.internal.logging.InternalLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentMap;

/**
 * What the networking block asks of the platform (Java version, sun.misc.Unsafe, direct memory,
 * concurrent collections), answered by the served library's PlatformDependent.
 */
public final class UnsafeAccess {

    public static final boolean bigEndian = PlatformDependent.BIG_ENDIAN_NATIVE_ORDER;

    static final InternalLogger logger = LoggerFactory2.getLogger(UnsafeAccess.class);

    private UnsafeAccess() {
    }

    public static int javaVersion() {
        return PlatformDependent.javaVersion();
    }

    public static int sdkVersion() {
        return PlatformDependent.javaVersion();
    }

    public static int getSdkVersion() {
        return PlatformDependent.javaVersion();
    }

    public static int apiLevel() {
        return PlatformDependent.javaVersion();
    }

    public static int getApiLevel() {
        return PlatformDependent.javaVersion();
    }

    public static int g() {
        return PlatformDependent.javaVersion();
    }

    public static boolean isAvailable() {
        return PlatformDependent.hasUnsafe();
    }

    public static boolean hasUnsafe() {
        return PlatformDependent.hasUnsafe();
    }

    public static boolean isUnsafeAvailable() {
        return PlatformDependent.hasUnsafe();
    }

    public static Throwable getLoadError() {
        return PlatformDependent.getUnsafeUnavailabilityCause();
    }

    public static boolean isAndroid() {
        return PlatformDependent.isAndroid();
    }

    public static boolean isWindows() {
        return PlatformDependent.isWindows();
    }

    public static boolean maybeSuperUser() {
        return PlatformDependent.maybeSuperUser();
    }

    /** Throws the throwable as it is, checked or not, without declaring it. */
    public static void throwException(Throwable t) {
        PlatformDependent.throwException(t);
    }

    public static void throwUnchecked(Throwable t) {
        PlatformDependent.throwException(t);
    }

    public static void rethrow(Throwable t) {
        PlatformDependent.throwException(t);
    }

    public static void sneakyThrow(Throwable t) {
        PlatformDependent.throwException(t);
    }

    public static Random random() {
        return PlatformDependent.threadLocalRandom();
    }

    public static Random threadLocalRandom() {
        return PlatformDependent.threadLocalRandom();
    }

    public static Random getRandom() {
        return PlatformDependent.threadLocalRandom();
    }

    public static <K, V> ConcurrentMap<K, V> newConcurrentMap() {
        return PlatformDependent.newConcurrentHashMap();
    }

    public static <K, V> ConcurrentMap<K, V> newMap() {
        return PlatformDependent.newConcurrentHashMap();
    }

    /** A queue for many producers and one consumer. */
    public static <T> Queue<T> newQueue() {
        return PlatformDependent.newMpscQueue();
    }

    public static <T> Queue<T> newMpscQueue() {
        return PlatformDependent.newMpscQueue();
    }

    public static <T> Queue<T> newQueue(int capacity) {
        return PlatformDependent.newFixedMpmcQueue(capacity);
    }

    /** A queue for many producers and one consumer, growing in chunks up to maxCapacity. */
    public static <T> Queue<T> newQueue(int chunkSize, int maxCapacity) {
        return PlatformDependent.newMpscQueue(chunkSize, maxCapacity);
    }

    /** True on J9, where a thread's end is read through isAlive rather than getState. */
    public static boolean useAliveCheck() {
        return PlatformDependent.isJ9Jvm();
    }

    public static boolean isDirectSupported() {
        return PlatformDependent.directBufferPreferred();
    }

    public static boolean isDirectPreferred() {
        return PlatformDependent.directBufferPreferred();
    }

    /** Whether direct buffers are made without a cleaner (netty's useDirectBufferNoCleaner). */
    public static boolean isNativePreferred() {
        return PlatformDependent.useDirectBufferNoCleaner();
    }

    /** Whether a direct buffer can be made without a cleaner (hasDirectBufferNoCleanerConstructor). */
    public static boolean supportsNative() {
        return PlatformDependent.hasDirectBufferNoCleanerConstructor();
    }

    public static long maxDirectMemory() {
        return PlatformDependent.maxDirectMemory();
    }

    public static ByteBuffer allocateUnsafe(int capacity) {
        return PlatformDependent.allocateDirectNoCleaner(capacity);
    }

    /** Moves a buffer from allocateUnsafe to one of newCapacity, keeping its content. */
    public static ByteBuffer sliceOf(ByteBuffer buffer, int newCapacity) {
        return PlatformDependent.reallocateDirectNoCleaner(buffer, newCapacity);
    }

    public static void freeUnsafe(ByteBuffer buffer) {
        PlatformDependent.freeDirectNoCleaner(buffer);
    }

    public static void freeDirect(ByteBuffer buffer) {
        PlatformDependent.freeDirectBuffer(buffer);
    }

    public static byte[] allocateBytes(int size) {
        return PlatformDependent.allocateUninitializedArray(size);
    }

    public static byte[] newByteArray(int size) {
        return PlatformDependent.allocateUninitializedArray(size);
    }

    public static long address(ByteBuffer buffer) {
        return PlatformDependent.directBufferAddress(buffer);
    }

    public static long addressOf(ByteBuffer buffer) {
        return PlatformDependent.directBufferAddress(buffer);
    }

    public static boolean isAlignmentSupported() {
        return PlatformDependent.hasAlignDirectByteBuffer();
    }

    public static ByteBuffer alignedSlice(ByteBuffer buffer, int alignment) {
        return PlatformDependent.alignDirectBuffer(buffer, alignment);
    }

    public static long objectFieldOffset(Field field) {
        return PlatformDependent.objectFieldOffset(field);
    }

    public static int getInt(long address) {
        return PlatformDependent.getInt(address);
    }

    public static short getShort(long address) {
        return PlatformDependent.getShort(address);
    }

    public static long getLong(long address) {
        return PlatformDependent.getLong(address);
    }

    public static void putShort(long address, short value) {
        PlatformDependent.putShort(address, value);
    }

    public static void putInt(long address, int value) {
        PlatformDependent.putInt(address, value);
    }

    public static void putLong(long address, long value) {
        PlatformDependent.putLong(address, value);
    }

    public static int getInt(Object object, long fieldOffset) {
        return PlatformDependent.getInt(object, fieldOffset);
    }

    public static void putInt(Object object, long fieldOffset, int value) {
        UnsafeAccess2.UNSAFE.putInt(object, fieldOffset, value);
    }

    public static void putObject(Object object, long offset, Object value) {
        PlatformDependent.putObject(object, offset, value);
    }

    public static ClassLoader getClassLoader(Class<?> clazz) {
        return PlatformDependent.getClassLoader(clazz);
    }

    public static ClassLoader getClassLoader() {
        return PlatformDependent.getSystemClassLoader();
    }

    public static File createTempFile(String prefix, String suffix, File directory) throws IOException {
        return PlatformDependent.createTempFile(prefix, suffix, directory);
    }
}

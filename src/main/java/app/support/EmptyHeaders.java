/*
 * Implements HttpHeaders as a set of headers that is always empty. Every lookup answers as if the
 * name were absent, returning the caller's default, null, false or an empty collection. Every
 * mutator throws UnsupportedOperationException. One instance is shared through INSTANCE, which is
 * taken from DeprecatedHolder when the class initializes.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides an immutable, empty {@link HttpHeaders} object.
 */
public class EmptyHeaders extends HttpHeaders {
    /**
     * Declared before INSTANCE, so it is already set during class initialization. One iterator can
     * serve all callers because an empty iterator never changes state.
     */
    static final Iterator<Map.Entry<CharSequence, CharSequence>> emptyIterator =
            Collections.<Map.Entry<CharSequence, CharSequence>>emptyList().iterator();

    /** Shared empty instance. */
    public static final EmptyHeaders INSTANCE = createInstance();

    /**
     * Returns the shared instance held by {@link DeprecatedHolder}.
     * @return EmptyHeaders
     */
    @Deprecated
    static EmptyHeaders createInstance() {
        // INSTANCE takes whatever this field contains at the moment EmptyHeaders initializes; it
        // is read once, not on each use of INSTANCE.
        return DeprecatedHolder.sharedInstance;
    }

    @Override
    public Iterator<Map.Entry<CharSequence, CharSequence>> iteratorCharSequence() {
        return emptyIterator;
    }

    @Override
    public int getInt(CharSequence name, int defaultValue) {
        // No header exists, so the caller's default comes back unchanged; getInt("x", 5) returns
        // 5.
        return defaultValue;
    }

    @Override
    public long getTimeMillis(CharSequence name, long defaultValue) {
        return defaultValue;
    }

    @Override
    public short getShort(CharSequence name, short defaultValue) {
        return defaultValue;
    }

    @Override
    public Integer getInt(CharSequence name) {
        // The boxed getters signal absence with null instead of a default.
        return null;
    }

    @Override
    public Short getShort(CharSequence name) {
        return null;
    }

    @Override
    public Long getTimeMillis(CharSequence name) {
        return null;
    }

    @Override
    public String get(String name) {
        return null;
    }

    @Override
    public List<String> getAll(String name) {
        // Returns an empty list rather than null, so callers can iterate the result without
        // checking it.
        return Collections.emptyList();
    }

    @Override
    public List<Map.Entry<String, String>> entries() {
        return Collections.emptyList();
    }

    @Override
    public boolean contains(String name) {
        return false;
    }

    @Override
    public Set<String> names() {
        return Collections.emptySet();
    }

    @Override
    public HttpHeaders add(String name, Object value) {
        // Mutation is refused; the exception message is looked up in StringTable by index.
        throw new UnsupportedOperationException(StringTable.decode(430));
    }

    @Override
    public HttpHeaders add(String name, Iterable<?> values) {
        throw new UnsupportedOperationException(StringTable.decode(429));
    }

    @Override
    public HttpHeaders set(String name, Object value) {
        throw new UnsupportedOperationException(StringTable.decode(436));
    }

    @Override
    public HttpHeaders set(String name, Iterable<?> values) {
        throw new UnsupportedOperationException(StringTable.decode(435));
    }

    @Override
    public HttpHeaders remove(String name) {
        throw new UnsupportedOperationException(StringTable.decode(434));
    }

    @Override
    public HttpHeaders addInt(CharSequence name, int value) {
        throw new UnsupportedOperationException(StringTable.decode(431));
    }

    @Override
    public HttpHeaders addShort(CharSequence name, short value) {
        throw new UnsupportedOperationException(StringTable.decode(438));
    }

    @Override
    public HttpHeaders setShort(CharSequence name, short value) {
        throw new UnsupportedOperationException(StringTable.decode(432));
    }

    @Override
    public HttpHeaders clear() {
        // Throws even though there is nothing to clear, matching the other mutators.
        throw new UnsupportedOperationException(StringTable.decode(433));
    }

    @Override
    public HttpHeaders setInt(CharSequence name, int value) {
        throw new UnsupportedOperationException(StringTable.decode(437));
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        // Goes through entries(), so it returns the iterator of an empty list and hasNext() is
        // false from the start.
        return entries().iterator();
    }
}

package app.support;

/**
 * One pair of a {@link CharMapView} as its iterator {@link WrappingIterator2} hands it out (netty's
 * unmodifiable char map entry): code and value are read from the wrapped pair, and setting the
 * value throws.
 */
final class SourcedValue<V> implements CodedValue<V> {
    final CharMapView<V> source;
    private final CodedValue<V> pair;

    SourcedValue(CharMapView<V> source, CodedValue<V> pair) {
        this.source = source;
        this.pair = pair;
    }

    @Override
    public char getCode() {
        return pair.getCode();
    }

    @Override
    public V getValue() {
        return pair.getValue();
    }

    @Override
    public void setValue(V value) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Presents a LoaderHolder's count as an IntProvider value, reading it again on every call and
 * letting any exception through.
 */
package app.support;

public class CountAdapter implements IntProvider {

    final LoaderHolder source;

    CountAdapter(LoaderHolder source) {
        this.source = source;
    }

    @Override
    public int getValue() throws Exception {
        return source.getCount();
    }
}

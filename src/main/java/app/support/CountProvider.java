/*
 * Adapts a CountSource to IntProvider by returning its count() on each getValue call.
 */
package app.support;

public class CountProvider implements IntProvider {

    final CountSource source;

    CountProvider(CountSource source) {
        this.source = source;
    }

    @Override
    public int getValue() throws Exception {

        return source.count();
    }
}
